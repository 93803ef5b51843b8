package br.org.tortedex.cadastro;

import br.org.tortedex.util.StringUtils;

import java.util.Random;

public abstract class CadastroPessoa {

	protected final byte MODULO = 11;
	
	public abstract boolean validaCadastroPessoa(String valor);
	
	/**
	 * Gerar um novo cadastro (somente para números)
	 */
	public String gerarCadastro() {
		Random random = new Random();
		StringBuilder stringBuilder = new StringBuilder();
		for(int i=0; i < getDigitosRadical(); i++) {
			stringBuilder.append(random.nextInt(10)); // Encontrar o valor segundo a regra da quantidade de dígitos configurada
		}
		stringBuilder.append(getDigitoVerificador(stringBuilder.toString()));
		return stringBuilder.toString();
	}
	
	protected abstract byte getDigitosRadical();
	
	protected abstract String getDigitoVerificador(String valor);
	 
	/**
	 * Retorna true quando o valor não nulo não possui exatamente a quantidade de dígitos informada
	 */
	protected final boolean validatorRegexDigits(String value, byte digits) {
		return ((value != null) && (!value.matches("^(\\d{"+digits+"})$")));
	}
	
	protected final String limpaMascara(String valor) {
		return StringUtils.removeMascara(valor);
	}

}
