/*
 * Validates a Maranhão registration of exactly nine digits that must start with 12 and end with a
 * modulo-11 check digit over the first eight. The prefix is tested before any calculation, and a
 * bad prefix or a bad digit sets the same erro text. A null or wrongly formatted value sets a
 * format message instead.
 */
package br.org.tortedex.estado.inscricao;

/**
 * Implementação de validações para Inscrição Estadual de MA.
 */
public class InscricaoEstadualMA extends InscricaoEstadual {

    public InscricaoEstadualMA() {
        super();
        setRegexValidaFormato("^\\d{9}$");
    }

    @Override
    public boolean validaInscricaoEstadual(String valor) {
        if (valor != null && validaFormato(valor)) {
            String inscricaoEstadual = removeMascara(valor);
            // A prefix mismatch returns at once, so getDv1 never runs for such values.
            if (!inscricaoEstadual.substring(0, 2).equals("12")) {
                erro = "Inscrição Estadual Inválida";
                return false;
            } else {
                short dv1 = getDv1(inscricaoEstadual);
                boolean validacaoInscricaoEstadual;
                // The computed digit is compared as text with the character at position 8.
                validacaoInscricaoEstadual = inscricaoEstadual.substring(8, 9).equals(dv1 + "");
                if (!validacaoInscricaoEstadual) {
                    erro = "Inscrição Estadual Inválida";
                }

                return validacaoInscricaoEstadual;
            }
        }
        erro = "Formato de Inscrição inválido para MA";
        return false;
    }

    private short getDv1(String inscricaoEstadual) {
        // Reloads weights 9 down to 2 into the shared list on each call, one for each of the eight
        // digits summed below.
        defineCoeficientes1();
        String casasIgualadas = inscricaoEstadual.substring(0, 8);
        int soma = 0;
        int valorAlgarismo;
        //Multiplica cada algarismo pelo coeficiente correspondente
        for (int i = 0; i < casasIgualadas.length(); i++) {
            valorAlgarismo = Short.parseShort(String.valueOf(casasIgualadas.charAt(i)));
            soma += valorAlgarismo * getCoeficiente(i);
        }
        short mod = (short) (soma % 11);
        // Remainder 0 or 1 gives 0; for example, a sum of 200 leaves 2 and yields 9.
        if (mod <= 1) {
            return 0;
        }
        return (short) (11 - mod);
    }

    private void defineCoeficientes1() {
        limpaCoeficientes();
        short i = 10;
        while (i > 2) {
            i--;
            addCoeficiente(i);
        }
    }
}
