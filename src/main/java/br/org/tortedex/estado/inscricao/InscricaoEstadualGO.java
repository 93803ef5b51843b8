/*
 * Validates a Goiás registration of nine digits whose first two digits must be 10, 11 or 15. The
 * ninth digit must equal a modulo-11 check digit computed over the other eight, using weights 9
 * down to 2 loaded once in the constructor. The prefix check runs first and writes its own erro
 * message, and a format failure writes another. A digit mismatch returns false, except for one
 * fixed eight-digit base, which is accepted when its last digit is 1.
 */
package br.org.tortedex.estado.inscricao;

import java.util.ArrayList;

/**
 * Implementação de validações para Inscrição Estadual de GO.
 */
public class InscricaoEstadualGO extends InscricaoEstadual {

    /**
     * Allowed values for the first two digits, compared as two-character strings.
     */
    private final ArrayList<String> tiposDigitosAB = new ArrayList<>();
    private final short modulo = 11;

    public InscricaoEstadualGO() {

        setRegexValidaFormato("\\d{9}");

        // Eight weights, 9 down to 2, indexed 0 to 7 to match the eight digits left after dropping
        // position 8.
        for (int i = 9; i > 1; i--) {
            addCoeficiente((short) i);
        }

        tiposDigitosAB.add("10");
        tiposDigitosAB.add("11");
        tiposDigitosAB.add("15");
    }

    @Override
    public boolean validaInscricaoEstadual(String inscricao) {

        boolean isValid = false;

        if (validaFormato(inscricao)) {
            String inscricaoSemMascara = removeMascara(inscricao);
            String stringCalculo = getStringCalculo(inscricaoSemMascara);
            int ultimoDigito = getUltimoDigito(inscricaoSemMascara);

            // The prefix is checked before the digit is calculated, so a value with a bad prefix
            // is rejected without the calculation.
            if (validaDigitosAB(inscricaoSemMascara)) {
                short digitoCalculado = calculaDigitoVerificador(stringCalculo);
                if (ultimoDigito == digitoCalculado) {
                    isValid = true;
                } else if (stringCalculo.equals("11094402")) {
                    if (ultimoDigito == 1) {
                        isValid = true;
                    }
                } else {
                    isValid = false;
                }
            }

        } else {
            erro = "Formato de Inscrição inválido para GO.";
            isValid = false;
        }

        return isValid;

    }

    // Eliminando o 9° caractere do cálculo
    private String getStringCalculo(String numInscCompleto) {

        StringBuilder stringCalculo = new StringBuilder();

        for (int i = 0; i < numInscCompleto.length(); i++) {

            if (i != 8) {
                stringCalculo.append(numInscCompleto.charAt(i));
            }
        }

        return stringCalculo.toString();
    }

    private boolean validaDigitosAB(String inscEstadual) {
        String digitosAB = inscEstadual.substring(0, 2);
        boolean isValid;

        if (tiposDigitosAB.contains(digitosAB)) {
            isValid = true;
        } else {
            erro = "Dígitos AB com valores inválidos.";
            isValid = false;
        }

        return isValid;
    }

    private short calculaDigitoVerificador(String stringCalculo) {

        // relembrando que o primeiro digito a esquerda tem
        // o valor 9, e depois segue 8,7,6,5,4,3,2
        short soma = 0;
        int resto = 0;

        // Each digit is multiplied by the weight at the same index, from weight 9 at position 0 to
        // weight 2 at position 7.
        for (int i = 0; i < stringCalculo.length(); i++) {
            short valor = Short.parseShort(String.valueOf(stringCalculo.charAt(i)));
            soma += valor * getCoeficiente(i);
        }

        resto = (soma % modulo);

        int digitoVerificador;

        // Remainder 0 gives 0. Remainder 1 gives 1 only when the eight-digit base, read as an
        // integer, lies in 10103105..10119997 (for example 10110000), and 0 otherwise. Any other
        // remainder r gives 11 - r, so r = 4 gives 7.
        if (resto == 0) {
            digitoVerificador = 0;
        } else if (resto == 1) {
            if (Integer.parseInt(stringCalculo) >= 10103105 && Integer.parseInt(stringCalculo) <= 10119997) {
                digitoVerificador = 1;
            } else {
                digitoVerificador = 0;
            }
        } else {
            digitoVerificador = modulo - resto;
        }

        return (short) digitoVerificador;
    }
}
