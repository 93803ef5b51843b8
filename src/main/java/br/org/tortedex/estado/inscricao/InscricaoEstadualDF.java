/*
 * Validates a Distrito Federal registration with two check digits, at positions 11 and 12 of the
 * unmasked string. Each digit is a weighted sum modulo 11 over a different prefix. Each prefix has
 * its own weight list, loaded into the inherited coefficient list just before its sum, so getDv1
 * and getDv2 each reload before reading getCoeficiente. Every failure path writes a message to the
 * inherited erro field before returning false.
 */
package br.org.tortedex.estado.inscricao;

/**
 * Implementação de validações para Inscrição Estadual do DF.
 */
public class InscricaoEstadualDF extends InscricaoEstadual {

    /**
     * Loads 11 weights: 4, 3, 2, then 9 down to 2, one per digit of the 11-digit prefix. The loop
     * decrements before adding, so starting at 10 it adds 9 first and stops after adding 2.
     */
    private void defineCoeficient1() {
        limpaCoeficientes();
        addCoeficiente((short) 4);
        addCoeficiente((short) 3);
        addCoeficiente((short) 2);
        short i = 10;
        while (i > 2) {
            i--;
            addCoeficiente(i);
        }
    }

    /**
     * Same pattern with a leading 5, giving 12 weights for the 12-digit prefix that includes the
     * first check digit.
     */
    private void defineCoeficient2() {
        limpaCoeficientes();
        addCoeficiente((short) 5);
        addCoeficiente((short) 4);
        addCoeficiente((short) 3);
        addCoeficiente((short) 2);
        short i = 10;
        while (i > 2) {
            i--;
            addCoeficiente(i);
        }
    }

    @Override
    public boolean validaInscricaoEstadual(String valor) {
        if (valor != null && validaFormato(valor)) {
            String inscricaoEstadual = removeMascara(valor);
            short dv1 = getDv1(inscricaoEstadual);
            short dv2 = getDv2(inscricaoEstadual);
            boolean validacaoInscricaoEstadual;
            // The two computed digits are joined as text, so dv1 = 7 and dv2 = 3 must match "73"
            // at positions 11 and 12.
            validacaoInscricaoEstadual = inscricaoEstadual.substring(11, 13).equals(dv1 + "" + dv2);
            if (!validacaoInscricaoEstadual) {
                erro = "Inscrição Estadual Inválida";
            }

            return validacaoInscricaoEstadual;
        }
        erro = "Formato de Inscrição inválido para DF";
        return false;
    }

    private short getDv1(String inscricaoEstadual) {
        defineCoeficient1();
        String casasIgualadas = inscricaoEstadual.substring(0, 11);
        int soma = 0;
        int valorAlgarismo;
        //Multiplica cada algarismo pelo coeficiente correspondente
        for (int i = 0; i < casasIgualadas.length(); i++) {
            valorAlgarismo = Short.parseShort(String.valueOf(casasIgualadas.charAt(i)));
            soma += valorAlgarismo * getCoeficiente(i);
        }
        short mod = (short) (soma % 11);
        // Remainders 0 and 1 map to digit 0. Otherwise, for example, a sum of 57 leaves 57 % 11 =
        // 2 and yields 9.
        if (mod <= 1) {
            return 0;
        }
        return (short) (11 - mod);
    }

    private short getDv2(String inscricaoEstadual) {
        defineCoeficient2();
        String casasIgualadas = inscricaoEstadual.substring(0, 12);
        int soma = 0;
        int valorAlgarismo;
        //Multiplica cada algarismo pelo coeficiente correspondente
        for (int i = 0; i < casasIgualadas.length(); i++) {
            valorAlgarismo = Short.parseShort(String.valueOf(casasIgualadas.charAt(i)));
            soma += valorAlgarismo * getCoeficiente(i);
        }
        short mod = (short) (soma % 11);
        if (mod <= 1) {
            return 0;
        }
        return (short) (11 - mod);
    }
}
