/*
 * Checks a 10-digit Rio Grande do Sul registration with one mod-11 check digit. The constructor
 * fixes the format and the weight list. Validation strips the mask, keeps the first nine digits,
 * computes the digit from them and compares it with the last one.
 */
package br.org.tortedex.estado.inscricao;

/**
 * Classe de Inscrição Estadual para o RS - Rio Grande do Sul
 *
 */
public class InscricaoEstadualRS extends InscricaoEstadual {

    private final short modulo = 11;

    public InscricaoEstadualRS() {
        super();
        this.setRegexValidaFormato("\\d{10}");

        // Weights come out as 2, 9, 8, 7, 6, 5, 4, 3, 2: one for each of the nine digits before
        // the check digit, read left to right.
        this.addCoeficiente((short) 2);

        for (int i = 9; i > 1; i--) {
            this.addCoeficiente((short) i);
        }
    }

    @Override
    public boolean validaInscricaoEstadual(String inscricao) {

        boolean isValid = false;

        if (this.validaFormato(inscricao)) {

            String inscricaoSemMascara = this.removeMascara(inscricao);

            String stringCalculo = this.getStringCalculo(inscricaoSemMascara);

            int digitoVerificador = this.getUltimoDigito(inscricaoSemMascara);
            short digitoCalculado = this.calculaDigitoVerificador(stringCalculo);

            if (digitoCalculado == digitoVerificador) {
                isValid = true;
            }
        } else {
            this.erro = "Formato de Inscrição inválido para RS.";
        }

        return isValid;
    }

    private String getStringCalculo(String numInscCompleto) {
        StringBuilder stringCalculo = new StringBuilder();

        for (int i = 0; i < numInscCompleto.length(); i++) {
            // Index 9 is the check digit, so only the first nine digits reach the weighted sum.
            if (i != 9) {
                stringCalculo.append(numInscCompleto.charAt(i));
            }
        }

        return stringCalculo.toString();
    }

    private short calculaDigitoVerificador(String stringCalculo) {

        int calculoDigito = 0;

        for (int j = 0; j < stringCalculo.length(); j++) {
            int digitoAtual = Integer.parseInt(String.valueOf(stringCalculo.charAt(j)));
            calculoDigito += (digitoAtual * this.getCoeficiente(j));
        }

        int resto = calculoDigito % this.modulo;

        // Example: digits 000000001 give sum 1*2 = 2 and remainder 2, so the digit is 11 - 2 = 9.
        calculoDigito = this.modulo - resto;

        // Remainders 0 and 1 would give 11 and 10, which are not single digits, so both map to 0.
        if (calculoDigito == 10 || calculoDigito == 11) {
            calculoDigito = 0;
        }

        return (short) calculoDigito;
    }
}
