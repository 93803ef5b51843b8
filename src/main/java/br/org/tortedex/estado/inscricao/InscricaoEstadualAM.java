/*
 * Validates a nine-digit Amazonas registration with no prefix rule: the ninth digit must equal a
 * mod-11 check digit over the first eight digits weighted 9 down to 2.
 */
package br.org.tortedex.estado.inscricao;

public class InscricaoEstadualAM extends InscricaoEstadual {

    public InscricaoEstadualAM() {
        super();
        setRegexValidaFormato("^\\d{9}$");
    }

    private void defineCoeficientes1() {

        limpaCoeficientes();

        // 9 8 7 6 5 4 3 2
        for (short i = 9; i > 1; i--) {
            addCoeficiente(i);
        }
    }

    @Override
    public boolean validaInscricaoEstadual(String valor) {
        if (valor != null && validaFormato(valor)) {

            String inscricaoEstadual = removeMascara(valor);

            short dv1 = getDv1(inscricaoEstadual);

            // The check digit is never above 9 because remainders 0 and 1 map to 0, so a
            // one-character comparison is enough.
            boolean validacaoInscricaoEstadual = inscricaoEstadual.substring(8, 9).equals(dv1 + "");

            if (!validacaoInscricaoEstadual) {
                erro = "Inscrição Estadual Inválida";
            }

            return validacaoInscricaoEstadual;

        } else {
            erro = "Formato de Inscrição inválido para AM";
            return false;
        }
    }

    private short getDv1(String inscricaoEstadual) {

        defineCoeficientes1();

        // Casas do dado na inscricao original (válidas para a verificação do 1º dígito)
        String casasIgualadas = inscricaoEstadual.substring(0, 8);
        int soma = 0; // Resultado da soma tratada (Validada)

        for (int i = 0; i < casasIgualadas.length(); i++) {
            short valorAlgarismo = Short.parseShort(String.valueOf(casasIgualadas.charAt(i)));
            soma += valorAlgarismo * getCoeficiente(i);
        }

        // A remainder of 0 or 1 gives 0, otherwise the digit is 11 minus the remainder. For
        // 042933684 the sum is 161, 161 mod 11 is 7, so the digit is 4.
        short mod = (short) (soma % 11);

        if (mod <= 1) {
            return (short) 0;
        } else {
            return (short) (11 - mod);
        }
    }
}
