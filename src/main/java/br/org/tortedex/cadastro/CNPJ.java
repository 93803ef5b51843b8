/*
 * Validates and computes the two check digits of a 14-digit number. The mask is stripped, the
 * first 12 digits are weighted and reduced modulo MODULO, and the computed pair is compared with
 * the last two digits.
 */
package br.org.tortedex.cadastro;

public class CNPJ extends CadastroPessoa {

	protected final byte QUANTIDADE_DIGITOS = 14;
	
	protected final byte QUANTIDADE_DIGITO_VERIFICADOR = 2;
	
	@Override
	public boolean validaCadastroPessoa(String valor) {
		String valorLimpo = limpaMascara(valor);
		if (validatorRegexDigits(valorLimpo, QUANTIDADE_DIGITOS)) {
			return false;
		}
		
		String digitoVerificador = valorLimpo.substring(12, 14);
		String radicalcnpj = valorLimpo.substring(0, 12);
		String digitoVerificadorCalculado = getDigitoVerificador(radicalcnpj);
		return digitoVerificadorCalculado.equalsIgnoreCase(digitoVerificador);
	}
	
	@Override
	protected String getDigitoVerificador(String valor) {
		
		int tamanho = valor.length();
		int soma = 0;
		int peso = 2;
		// Weights run from 2 to 9 starting at the rightmost digit and moving left, then restart at
		// 2.
		for (byte i=(byte) (tamanho - 1); i>=0; i--) {
		   int num = valor.charAt(i) - 48;
		   soma += (num*peso);
		   peso ++;
		   if (peso > 9) {
			   peso = 2;
		   }
		}
		
		int resto = soma%MODULO;
		int digito;
		
		// Remainders 0 and 1 give digit 0; any other remainder gives 11 minus it, so remainder 5
		// gives 6.
		if (resto <= 1) {
			digito = 0;
		} else {
			digito = MODULO - resto;
		}
		
		// The first call on 12 digits appends its digit and recurses on 13, where tamanho+1 equals
		// 14 and recursion stops, so two digits return.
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
