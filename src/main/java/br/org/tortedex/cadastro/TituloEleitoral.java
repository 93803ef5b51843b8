/*
 * Validates and generates 12-digit numbers made of a random radical, a two-digit state code from
 * 00 to 28 and two check digits; validation also accepts 13 digits. The check digits are chained:
 * the first covers the radical before the state code, and the second covers the state code plus
 * the first check digit.
 */
package br.org.tortedex.cadastro;

import br.org.tortedex.util.StringUtils;

import java.util.Random;

public class TituloEleitoral extends CadastroPessoa {

	protected final byte QUANTIDADE_DIGITOS = 12;
	protected final byte QUANTIDADE_DIGITO_VERIFICADOR = 2;
	protected final byte QUANTIDADE_DIGITO_ESTADO = 2;
	
	/**
	 * Validar o cadastro
	 */
	@Override
	public boolean validaCadastroPessoa(String valor) {
		String valorLimpo = limpaMascara(valor);
		// A value is rejected only when both length tests fail, so both 12 and 13 digits pass.
		if (validatorRegexDigits(valorLimpo, QUANTIDADE_DIGITOS) && validatorRegexDigits(valorLimpo, (byte)(QUANTIDADE_DIGITOS+1))) {
			return false;
		}
		
		// In either length, the state code sits just before the two check digits.
		String digitoEstado = valorLimpo.substring(valorLimpo.length()-4, valorLimpo.length()-2);
		
		// Validar o código do estado do título, que não pode ser maior que 28
		if (Integer.valueOf(digitoEstado) > 28) {
			return false;
		}

		String digitoVerificador = valorLimpo.substring(valorLimpo.length()-2, valorLimpo.length());
		String radical = valorLimpo.substring(0, valorLimpo.length()-2);
		String digitoVerificadorCalculado = getDigitoVerificador(radical);
		return digitoVerificadorCalculado.equalsIgnoreCase(digitoVerificador);
	}

	/**
	 * @see CadastroPessoa 
	 */
	@Override
	protected byte getDigitosRadical() {
		// Subtracting 2 + 2 from 12 leaves 8 random digits for generation.
		return (QUANTIDADE_DIGITOS - (QUANTIDADE_DIGITO_VERIFICADOR + QUANTIDADE_DIGITO_ESTADO));
	}

	/**
	 * @see CadastroPessoa 
	 */
	@Override
	protected String getDigitoVerificador(String valor) {
		byte digito1 = getDigito1(valor);
		byte digito2 = getDigito2(valor + digito1);
		return digito1 + "" + digito2;
	}
	
	private byte getDigito1(String valor) {
		int soma = 0;
		int peso = 9;
		// Starting at length-3 skips the trailing state code. Weights run 9, 8 and so on leftward,
		// so an 8-digit radical uses 9 down to 2.
		for (byte i=(byte) (valor.length() -2 - 1); i >= 0 ; i--) {
		   int num = valor.charAt(i) - 48;
		   soma += (num * peso);
		   peso --;
		}
		
		int resto = soma%MODULO;
		int digito = resto;
		// Only remainder 10 exceeds 9, and it becomes 0.
		if (resto > 9) {
			digito = 0;
		}
		
		return (byte) digito;
	}
	
	private byte getDigito2(String valor) {
		int soma = 0;
		int peso = 7;
		// The last three characters are the state code and digit1, weighted 7, 8 and 9. For state
		// 05 and digit1 3: 0*7 + 5*8 + 3*9 = 67, and 67 % 11 = 1.
		for (byte i=(byte) (valor.length() -2 - 1); i < valor.length(); i++) {
		   int num = valor.charAt(i) - 48;
		   soma += (num * peso);
		   peso ++;
		}
		
		int resto = soma%MODULO;
		int digito = resto;
		if (resto > 9) {
			digito = 0;
		}
		
		return (byte) digito;
	}
	
	/**
	 * @see CadastroPessoa 
	 * @return String
	 */
	@Override
	public String gerarCadastro() {
		Random random = new Random();
		StringBuilder stringBuilder = new StringBuilder();
		for(int i=0; i < getDigitosRadical(); i++) {
			stringBuilder.append(random.nextInt(10)); // Encontrar o valor segundo a regra da quantidade de dígitos configurada
		}
		
		// código do estado entre 00 e 28
		// acrescentar zero a esquerda, pois deve possuir dois dígitos
		stringBuilder.append(StringUtils.completeZero(""+random.nextInt(29), QUANTIDADE_DIGITO_ESTADO));
		stringBuilder.append(getDigitoVerificador(stringBuilder.toString()));
		return stringBuilder.toString();
	}

}
