/*
 * Validates a Mato Grosso registration of exactly eleven digits whose last digit is a modulo-11
 * check over the first ten. Weights are reloaded into the shared list before each calculation, and
 * the result is compared as text with position 10. Any failure sets erro.
 */
package br.org.tortedex.estado.inscricao;

/**
 * Implementação de validações para Inscrição Estadual de MT.
 */
public class InscricaoEstadualMT extends InscricaoEstadual {

    public InscricaoEstadualMT() {
        super();
        setRegexValidaFormato("^\\d{11}$");

    }

    /**
     * Ten weights, 3, 2 and then 9 down to 2, matching the ten digits summed in getDv1.
     */
    private void defineCoeficientes1() {
        limpaCoeficientes();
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
            boolean validacaoInscricaoEstadual;
            validacaoInscricaoEstadual = inscricaoEstadual.substring(10, 11).equals(dv1 + "");
            if (!validacaoInscricaoEstadual) {
                erro = "Inscrição Estadual Inválida";
            }

            return validacaoInscricaoEstadual;
        }
        erro = "Formato de Inscrição inválido para MT";
        return false;
    }

    private short getDv1(String inscricaoEstadual) {
        defineCoeficientes1();
        //irá validar os 10 primeiros números
        String casasIgualadas = inscricaoEstadual.substring(0, 10);
        int soma = 0;
        int valorAlgarismo;
        for (int i = 0; i < casasIgualadas.length(); i++) {
            valorAlgarismo = Short.parseShort(String.valueOf(casasIgualadas.charAt(i)));
            soma += valorAlgarismo * getCoeficiente(i);
        }
        short mod = (short) (soma % 11);
        // Remainder 0 or 1 gives 0; for example, a sum of 150 leaves 7 and yields 4.
        if (mod <= 1) {
            return 0;
        }
        return (short) (11 - mod);
    }
}
