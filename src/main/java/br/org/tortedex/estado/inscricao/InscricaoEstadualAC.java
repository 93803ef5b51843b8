/*
 * Validates a thirteen-digit Acre registration, which must start with 01 and end with two mod-11
 * check digits computed from weighted sums of the digits before them.
 */
package br.org.tortedex.estado.inscricao;

public class InscricaoEstadualAC extends InscricaoEstadual {

    private void defineCoeficient1() {

        // addCoeficiente appends, so the list is cleared first; otherwise the previous digit's
        // weights would occupy the first positions.
        limpaCoeficientes();

        // 4 3 2 9 8 7 6 5 4 3 2
        addCoeficiente((short) 4);
        addCoeficiente((short) 3);
        addCoeficiente((short) 2);
        for (short i = 9; i > 1; i--) {
            addCoeficiente(i);
        }
    }

    private void defineCoeficient2() {

        limpaCoeficientes();

        // 5 4 3 2 9 8 7 6 5 4 3 2
        addCoeficiente((short) 5);
        addCoeficiente((short) 4);
        addCoeficiente((short) 3);
        addCoeficiente((short) 2);
        for (short i = 9; i > 1; i--) {
            addCoeficiente(i);
        }
    }

    @Override
    public boolean validaInscricaoEstadual(String valor) {
        if (valor != null && validaFormato(valor)) {
            String inscricaoEstadual = removeMascara(valor);

            if (!inscricaoEstadual.substring(0, 2).equalsIgnoreCase("01")) {
                erro = "Inscrição Estadual Inválida";
                return false;
            }

            short dv1 = getDv1(inscricaoEstadual);
            // The second digit's sum covers the first twelve characters as typed, including the
            // first check digit as given in the input, not the computed one.
            short dv2 = getDv2(inscricaoEstadual);

            // Compares the last two characters with both digits joined, which is "12" for
            // 0100482300112.
            boolean validacaoInscricaoEstadual = inscricaoEstadual.substring(11, 13).equals(dv1 + "" + dv2);

            if (!validacaoInscricaoEstadual) {
                erro = "Inscrição Estadual Inválida";
            }

            return validacaoInscricaoEstadual;

        } else {
            erro = "Formato de Inscrição inválido para AC";
            return false;
        }
    }

    /**
     * Uses weights 4 3 2 9 8 7 6 5 4 3 2 over the first eleven digits. For 0100482300112 the sum
     * is 120, 120 mod 11 is 10, and the digit is 11 − 10 = 1. Remainders 0 and 1 give 0.
     */
    private short getDv1(String inscricaoEstadual) {

        defineCoeficient1();

        // Casas do dado na inscricao original (válidas para a verificação do 1º dígito)
        String casasIgualadas = inscricaoEstadual.substring(0, 11);
        int soma = 0; // Resultado da soma tratada (Validada)

        for (int i = 0; i < casasIgualadas.length(); i++) {
            short valorAlgarismo = Short.parseShort(String.valueOf(casasIgualadas.charAt(i)));
            soma += valorAlgarismo * getCoeficiente(i);
        }

        short mod = (short) (soma % 11);

        if (mod <= 1) {
            return (short) 0;
        } else {
            return (short) (11 - mod);
        }
    }

    /**
     * Uses weights 5 4 3 2 9 8 7 6 5 4 3 2 over twelve digits. For 0100482300112 the sum is 141,
     * 141 mod 11 is 9, and the digit is 2.
     */
    private short getDv2(String inscricaoEstadual) {

        defineCoeficient2();

        // Casas do dado na inscricao original (válidas para a verificação do 2º dígito)
        String casasIgualadas = inscricaoEstadual.substring(0, 12);
        int soma = 0; // Resultado da soma tratada (Validada)

        for (int i = 0; i < casasIgualadas.length(); i++) {
            short valorAlgarismo = Short.parseShort(String.valueOf(casasIgualadas.charAt(i)));
            soma += valorAlgarismo * getCoeficiente(i);
        }

        short mod = (short) (soma % 11);

        if (mod <= 1) {
            return (short) 0;
        } else {
            return (short) (11 - mod);
        }
    }
}
