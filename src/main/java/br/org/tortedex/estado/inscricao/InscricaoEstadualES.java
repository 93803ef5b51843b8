/*
 * Validates an Espírito Santo registration of exactly nine digits whose last digit is a modulo-11
 * check over the first eight. validaInscricaoEstadual checks the format, strips the mask, computes
 * the digit through getDv1 and compares it as text with position 8, setting erro on any failure.
 */
package br.org.tortedex.estado.inscricao;

/**
 * Implementação de validações para Inscrição Estadual de ES.
 */
public class InscricaoEstadualES extends InscricaoEstadual {

    public InscricaoEstadualES() {
        super();
        setRegexValidaFormato("^\\d{9}$");

    }

    @Override
    public boolean validaInscricaoEstadual(String valor) {
        if (valor != null && validaFormato(valor)) {
            String inscricaoEstadual = removeMascara(valor);
            short dv1 = getDv1(inscricaoEstadual);
            boolean validacaoInscricaoEstadual;
            validacaoInscricaoEstadual = inscricaoEstadual.substring(8, 9).equals(dv1 + "");
            if (!validacaoInscricaoEstadual) {
                erro = "Inscrição Estadual Inválida";
            }

            return validacaoInscricaoEstadual;
        }
        erro = "Formato de Inscrição inválido para ES";
        return false;
    }

    private short getDv1(String inscricaoEstadual) {
        // Weights are reloaded on every call, so the shared coefficient list holds 9 down to 2 for
        // the eight digits summed.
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
        // A remainder of 0 or 1 yields 0; for example, a sum of 130 leaves 130 % 11 = 9 and yields
        // 2.
        if (mod <= 1) {
            return 0;
        }
        return (short) (11 - mod);
    }

    /**
     * Decrementing before adding means a start of 10 produces 9 through 2, eight weights.
     */
    private void defineCoeficientes1() {
        limpaCoeficientes();
        short i = 10;
        while (i > 2) {
            i--;
            addCoeficiente(i);
        }
    }
}
