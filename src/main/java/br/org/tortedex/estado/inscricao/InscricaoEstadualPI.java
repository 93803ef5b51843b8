/*
 * Validates a Piauí registration of nine digits whose ninth digit is a modulo-11 check over the
 * first eight, with weights 9 down to 2 loaded once in the constructor and read by index. The
 * calculated digit is compared as a number, and only a format failure writes erro.
 */
package br.org.tortedex.estado.inscricao;

/**
 * Implementação de validações para Inscrição Estadual de PI.
 */
public class InscricaoEstadualPI extends InscricaoEstadual {

    private final short modulo = 11;

    public InscricaoEstadualPI() {

        setRegexValidaFormato("\\d{9}");

        // Adiciona os coeficientes à lista para serem reutilizados no uso de cálculo
        // do digíto verificador da Inscrição estadual do Estado do PI
        for (int i = 9; i > 1; i--) {
            addCoeficiente((short) i);
        }
    }

    @Override
    public boolean validaInscricaoEstadual(String inscricao) {

        boolean isValid = false;

        if (validaFormato(inscricao)) {
            String inscricaoSemMascara = removeMascara(inscricao);
            // For nine digits, dropping position 8 leaves the first eight, one for each loaded
            // weight.
            String stringCalculo = getStringCalculo(inscricaoSemMascara);
            int digitoVerificador = getUltimoDigito(inscricaoSemMascara);

            short digitoCalculado = calculaDigitoVerificador(stringCalculo);
            if (digitoCalculado == digitoVerificador) {
                isValid = true;
            }

        } else {
            erro = "Formato de Inscrição inválido para PI.";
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

    private short calculaDigitoVerificador(String stringCalculo) {

        // relembrando que o primeiro digito é a esquerda tem valor 9, e depois segue 8,7,6,5,4,3,2
        int calculoDigito = 0;

        for (int j = 0; j < stringCalculo.length(); j++) {

            int digitoAtual = Integer.parseInt(String.valueOf(stringCalculo.charAt(j)));
            calculoDigito += digitoAtual * getCoeficiente(j);

        }

        int resto = calculoDigito % modulo;
        // Eleven minus the remainder: remainder 0 gives 11 and remainder 1 gives 10, and both are
        // turned into 0. For example, a sum of 160 leaves 6 and yields 5.
        calculoDigito = modulo - resto;
        if (calculoDigito == 10 || calculoDigito == 11) {
            calculoDigito = 0;
        }

        return (short) calculoDigito;
    }
}
