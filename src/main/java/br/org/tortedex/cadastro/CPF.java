/*
 * Validates and computes the two check digits of an 11-digit number by the same strip, compute and
 * compare path, but with weights that fall from left to right.
 */
package br.org.tortedex.cadastro;

public class CPF extends CadastroPessoa {

	private final byte QUANTIDADE_DIGITOS = 11;
	
	private final byte QUANTIDADE_DIGITO_VERIFICADOR = 2;
	
	@Override
	public boolean validaCadastroPessoa(String valor) {
		String valorLimpo = limpaMascara(valor);
		if (validatorRegexDigits(valorLimpo, QUANTIDADE_DIGITOS)) {
			return false;
		}
		
		String digitoVerificador = valorLimpo.substring(9, 11);
		String radicalcpf = valorLimpo.substring(0, 9);
		String digitoVerificadorCalculado = getDigitoVerificador(radicalcpf);
		return digitoVerificadorCalculado.equalsIgnoreCase(digitoVerificador);
	}
	
	@Override
	protected String getDigitoVerificador(String valor) {
		int tamanho = valor.length();
		int soma = 0;
		// Weights start at tamanho+1 and drop by one per digit, so the 9-digit radical uses 10
		// down to 2 and the 10-digit second pass uses 11 down to 2.
		int peso = (tamanho+1);
		for(byte i = 0; i <= (byte) (tamanho - 1); i++) {
		   int num = valor.charAt(i) - 48;
		   soma += (num*peso);
		   peso = peso - 1;
		}
		
		int resto = soma%MODULO;
		int digito = MODULO-resto;
		// Remainders 0 and 1 make 11 minus the remainder reach 11 or 10, and both become 0.
		if (digito >= 10) {
			digito = 0;
		}
		
		if ((tamanho+1) != QUANTIDADE_DIGITOS) {
			return String.valueOf(digito) + getDigitoVerificador(valor+String.valueOf(digito));
		} else {
			return String.valueOf(digito);
		}
	}

	@Override
	protected byte getDigitosRadical() {
		return (QUANTIDADE_DIGITOS - QUANTIDADE_DIGITO_VERIFICADOR);
	}

}
