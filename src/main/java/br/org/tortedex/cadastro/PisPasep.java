/*
 * Validates and computes the single check digit of an 11-digit number from its first 10 digits,
 * using a fixed weight table.
 */
package br.org.tortedex.cadastro;

import br.org.tortedex.util.StringUtils;

public class PisPasep extends CadastroPessoa {

	private final byte QUANTIDADE_DIGITOS = 11;
	
	private final byte QUANTIDADE_DIGITO_VERIFICADOR = 1;

	/**
	 * Validar o cadastro
	 */
	@Override
	public boolean validaCadastroPessoa(String pispasep) {
		String pispasepLimpo = StringUtils.removeMascara(pispasep);
		
		// The explicit null test matters because validatorRegexDigits returns false for null,
		// which on its own would read as a well-formed value.
		boolean formatoPisValido = pispasepLimpo != null && !validatorRegexDigits(pispasepLimpo, QUANTIDADE_DIGITOS);
		if (formatoPisValido) {
			String radicalPIS = pispasepLimpo.substring(0, 10);
			String digitoVerificador = pispasepLimpo.substring(10);
	        
	        String digitoVerificadorCalculado = getDigitoVerificador(radicalPIS);
	        return digitoVerificador.equalsIgnoreCase(digitoVerificadorCalculado);
		}
		
		return false;
	}

	/**
	 * Algoritmo para encontrar o dígito verificador do PIS/PASEP
	 */
	@Override
	protected String getDigitoVerificador(String valor) {
		int tamanho = valor.length();
		int soma = 0;
		String peso = "3298765432";
		for (byte i=(byte) (tamanho - 1); i >= 0; i--) {
		   int num = valor.charAt(i) - 48;
		   // Each digit takes the weight at its own position in the table, so the input must be at
		   // most 10 characters long.
		   soma += (num * Integer.parseInt(""+peso.charAt(i)));
		}

		int resto = soma%MODULO;
		int digito;

		if (resto <= 1) {
			digito = 0;
		} else {
			digito = MODULO - resto;
		}
		
		// A 10-digit radical makes tamanho+1 equal 11, so no recursion occurs and exactly one
		// digit is returned.
		if ((tamanho+1) != QUANTIDADE_DIGITOS) {
			return String.valueOf(digito) + getDigitoVerificador(valor+String.valueOf(digito));
		} else {
			return String.valueOf(digito);
		}
	}

	/**
	 * @see CadastroPessoa
	 */
	@Override
	protected byte getDigitosRadical() {
		return (QUANTIDADE_DIGITOS - QUANTIDADE_DIGITO_VERIFICADOR);
	}
	
}
