/*
 * Validates a Pará registration of exactly nine digits that must begin with 15 and end with a
 * modulo-11 check digit over the first eight. validaInscricaoEstadual tests the format first, then
 * the prefix, then calls getDv1. getDv1 reloads weights 9 down to 2 into the inherited list before
 * summing. Every failure path writes a message to erro before returning false.
 */
package br.org.tortedex.estado.inscricao;

/**
 * Classe responsável por fazer validação dos números de inscrição estadual do
 * estado de Pará.
 */
public class InscricaoEstadualPA extends InscricaoEstadual {

    public InscricaoEstadualPA() {
        super();
        setRegexValidaFormato("^\\d{9}$");
    }

    /**
     * Define coeficientes de uso para o cálculo dos dígitos verificadores.
     */
    private void defineCoeficientes1() {
        // The loop decrements before adding, so starting from 10 it adds 9 through 2, one weight
        // per digit at indexes 0 to 7.
        limpaCoeficientes();
        short i = 10;
        while (i > 2) {
            i--;
            addCoeficiente(i);
        }
    }

    /**
     * Método que efetivamente faz a validação da inscrição estadual informada.
     *
     * @param valor String da inscrição estadual a ser validada.
     * @return booleano indicando resultado da validação da inscrição estadual,
     * true quando a inscrição é válida, false quando a inscrição é inválida.
     */
    @Override
    public boolean validaInscricaoEstadual(String valor) {
        // A null value and a wrongly formatted one both fall through to the same format message at
        // the end.
        if (valor != null && validaFormato(valor)) {
            String inscricaoEstadual = removeMascara(valor);
            // a inscrição deve começar com 15
            if (!inscricaoEstadual.substring(0, 2).equalsIgnoreCase("15")) {
                erro = "Inscrição Estadual Inválida";
                return false;
            } else {
                short dv1 = getDv1(inscricaoEstadual);
                boolean validacaoInscricaoEstadual;
                // The comparison is textual, so a computed 0 must match the character "0" at
                // position 8.
                validacaoInscricaoEstadual = inscricaoEstadual.substring(8, 9).equals(dv1 + "");
                if (!validacaoInscricaoEstadual) {
                    erro = "Inscrição Estadual Inválida";
                }

                return validacaoInscricaoEstadual;
            }
        }
        erro = "Formato de Inscrição inválido para PA";
        return false;
    }

    /**
     * Método para encontrar o 1° dígito verificador da inscrição estadual
     * informada.
     *
     * @param inscricaoEstadual String da inscrição estadual a ser validada.
     * @return short com valor do dígito verificador 1.
     */
    private short getDv1(String inscricaoEstadual) {
        defineCoeficientes1();
        String casasIgualadas = inscricaoEstadual.substring(0, 8);
        int soma = 0;
        int valorAlgarismo;
        //Multiplica cada algarismo pelo coeficiente correspondente
        for (int i = 0; i < casasIgualadas.length(); i++) {
            valorAlgarismo = Short.parseShort(String.valueOf(casasIgualadas.charAt(i)));
            soma += valorAlgarismo * getCoeficiente(i);
        }
        // Worked case: for the base 15000000, the sum is 1·9 + 5·8 = 49 and 49 % 11 = 5, so the
        // digit is 6 and 150000006 passes. Remainders 0 and 1 give 0.
        short mod = (short) (soma % 11);
        if (mod <= 1) {
            return 0;
        }
        return (short) (11 - mod);
    }

}
