/*
 * Validates a Mato Grosso do Sul registration of exactly nine digits that must start with 28 and
 * end with a modulo-11 check digit over the first eight. The prefix is tested first, then getDv1
 * reloads weights 9 down to 2 into the inherited list and computes the digit, which is compared as
 * text with position 8. Every failure writes erro.
 */
package br.org.tortedex.estado.inscricao;

/**
 * Implementação de validações para Inscrição Estadual de MS.
 */
public class InscricaoEstadualMS extends InscricaoEstadual {

    public InscricaoEstadualMS() {
        super();
        setRegexValidaFormato("^\\d{9}$");
    }

    /**
     * Decrementing before adding turns a start of 10 into weights 9 through 2, eight in all.
     */
    private void defineCoeficientes1() {
        limpaCoeficientes();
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
            // For digit characters, equalsIgnoreCase behaves as plain equality; a mismatch returns
            // before any calculation.
            if (!inscricaoEstadual.substring(0, 2).equalsIgnoreCase("28")) {
                erro = "Inscrição Estadual Inválida";
                return false;
            } else {
                short dv1 = getDv1(inscricaoEstadual);
                boolean validacaoInscricaoEstadual;
                validacaoInscricaoEstadual = inscricaoEstadual.substring(8, 9).equals(dv1 + "");
                if (!validacaoInscricaoEstadual) {
                    erro = "Inscrição Estadual Inválida";
                }

                return validacaoInscricaoEstadual;
            }
        }
        erro = "Formato de Inscrição inválido para MS";
        return false;
    }

    private short getDv1(String inscricaoEstadual) {
        // Reloading here keeps the weights in step with the eight digits, whatever an earlier call
        // left in the list.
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
        // Remainder 0 or 1 gives 0; for example, a sum of 130 leaves 9 and yields 2.
        if (mod <= 1) {
            return 0;
        }
        return (short) (11 - mod);
    }
}
