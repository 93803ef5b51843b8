/*
 * Validates an eight- or nine-digit Bahia registration whose last two characters are check digits.
 * The second check digit is computed first from the leading digits, then appended to them to
 * compute the first. One digit picks the modulus for both, stored in the modulo field. Both the
 * modulus and the inherited weights must be set before calculaDigitoVerificador runs.
 */
package br.org.tortedex.estado.inscricao;

import java.util.ArrayList;
import java.util.List;

public class InscricaoEstadualBA extends InscricaoEstadual {

    private short modulo;
    private final List<Short> digitoInicialGrupo1;

    public InscricaoEstadualBA() {
        super();
        setRegexValidaFormato("^(\\d{8}|\\d{9})$");
        digitoInicialGrupo1 = new ArrayList<>();

        digitoInicialGrupo1.add((short) 0);
        digitoInicialGrupo1.add((short) 1);
        digitoInicialGrupo1.add((short) 2);
        digitoInicialGrupo1.add((short) 3);
        digitoInicialGrupo1.add((short) 4);
        digitoInicialGrupo1.add((short) 5);
        digitoInicialGrupo1.add((short) 8);
    }

    /**
     * Reads the character eight places from the end, which is the first digit of an eight-digit
     * value and the second digit of a nine-digit one. A digit of 0–5 or 8 selects modulus 10; any
     * other digit selects 11.
     */
    private Short verificaPrimeiroDigito(String inscricao) {
        String stringPrimeiroDigito = String.valueOf(inscricao.charAt(inscricao.length() - 8));
        Short primeiroDigito = Short.valueOf(stringPrimeiroDigito);

        if (digitoInicialGrupo1.contains(primeiroDigito)) {
            return (short) 10;
        }

        return (short) 11;
    }

    @Override
    public boolean validaInscricaoEstadual(String inscricao) {
        boolean isValid;

        if (validaFormato(inscricao)) {
            String inscricaoSemMascara = removeMascara(inscricao);

            // Obtem os coeficientes para o cálculo do segundo dígito verificador
            limpaCoeficientes();
            // Weights run from length − 1 down to 2, one for each leading digit: 7 6 5 4 3 2 for
            // eight characters.
            for (int i = (inscricaoSemMascara.length() - 1); i > 1; i--) {
                addCoeficiente((short) i);
            }
            modulo = verificaPrimeiroDigito(inscricaoSemMascara);

            // Calculo do dígito verificador
            String stringCalculo = getStringCalculo(inscricaoSemMascara);
            String digitoVerificador = inscricaoSemMascara.substring(inscricaoSemMascara.length() - 2, inscricaoSemMascara.length());
            String segundoDigitoCalculado = calculaDigitoVerificador(stringCalculo);

            // Define a String necessária para calcular o primeiro dígito verificador
            stringCalculo = stringCalculo + segundoDigitoCalculado;
            // The list is cleared because addCoeficiente appends; otherwise the old weights would
            // stay at the first positions.
            limpaCoeficientes();
            renovaCoeficientes(stringCalculo);
            // For 12345663 with modulus 10, 123456 weighted 7 down to 2 sums to 77, so the second
            // digit is 3. Then 1234563 weighted 8 down to 2 sums to 104, so the first digit is 6,
            // which matches "63".
            String primeiroDigitoCalculado = calculaDigitoVerificador(stringCalculo);

            String digitoCalculado = primeiroDigitoCalculado + segundoDigitoCalculado;

            isValid = digitoCalculado.equals(digitoVerificador);

            if (!isValid) {
                erro = "Inscrição Estadual Inválida";
            }
        } else {
            erro = "Formato de Inscrição inválido para BA.";
            isValid = false;
        }

        return isValid;
    }

    private String getStringCalculo(String numInscCompleto) {
        StringBuilder stringCalculo = new StringBuilder();
        for (int i = 0; i < numInscCompleto.length(); i++) {
            if (i < (numInscCompleto.length() - 2)) {
                stringCalculo.append(numInscCompleto.charAt(i));
            }
        }
        return stringCalculo.toString();
    }

    private String calculaDigitoVerificador(String stringCalculo) {
        int calculoDigito = 0;
        for (int j = 0; j < stringCalculo.length(); j++) {
            int digitoAtual = Integer.parseInt(String.valueOf(stringCalculo.charAt(j)));
            calculoDigito += digitoAtual * getCoeficiente(j);
        }

        int resto = calculoDigito % modulo;

        // A remainder of 0 gives 0, and under modulus 11 so does a remainder of 1. Otherwise the
        // digit is the modulus minus the remainder, which is always one digit.
        if (resto == 0 || (modulo == 11 && resto == 1)) {
            calculoDigito = 0;
        } else {
            calculoDigito = modulo - resto;
        }

        return String.valueOf(calculoDigito);
    }

    /**
     * Adds weights from length + 1 down to 2, one more at the front than the previous pass, to
     * match the appended digit.
     */
    private void renovaCoeficientes(String inscricao) {
        for (int i = (inscricao.length() + 1); i > 1; i--) {
            addCoeficiente((short) i);
        }
    }
}
