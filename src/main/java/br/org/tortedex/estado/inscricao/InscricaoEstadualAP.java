/*
 * Validates a nine-digit Amapá registration starting with 03. Its ninth digit is a mod-11 check
 * over the first eight digits weighted 9 down to 2. An extra addend and a fallback digit are
 * chosen by where the first eight digits fall when read as a number.
 */
package br.org.tortedex.estado.inscricao;

public class InscricaoEstadualAP extends InscricaoEstadual {

    public InscricaoEstadualAP() {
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

            if (!inscricaoEstadual.substring(0, 2).equalsIgnoreCase("03")) {
                erro = "Inscrição Estadual Inválida";
                return false;
            }

            short dv1 = getDv1(inscricaoEstadual);

            boolean validacaoInscricaoEstadual = inscricaoEstadual.substring(8, 9).equals(dv1 + "");

            if (validacaoInscricaoEstadual) {
                return true;
            } else {
                erro = "Inscrição Estadual Inválida";
                return false;
            }

        } else {
            erro = "Formato de Inscrição inválido para AP";
            return false;
        }
    }

    private short getDv1(String inscricaoEstadual) {

        defineCoeficientes1();

        // Casas do dado na inscricao original (válidas para a verificação do 1º dígito)
        String casasIgualadas = inscricaoEstadual.substring(0, 8);
        short p = 0;
        short d = 0;

        long valorInscricaoEstadual = Long.parseLong(casasIgualadas);

        // With the 03 prefix, the eight digits read as a number lie between 3000000 and 3999999;
        // exactly 3000000 matches no branch and keeps p and d at 0.
        if (valorInscricaoEstadual >= 3000001L && valorInscricaoEstadual <= 3017000L) {
            p = 5;
            d = 0;
        } else if (valorInscricaoEstadual >= 3017001L && valorInscricaoEstadual <= 3019022L) {
            p = 9;
            d = 1;
        } else if (valorInscricaoEstadual >= 3019023L) {
            p = 0;
            d = 0;
        }

        int soma = p; // Resultado da soma tratada (Validada)

        for (int i = 0; i < casasIgualadas.length(); i++) {
            short valorAlgarismo = Short.parseShort(String.valueOf(casasIgualadas.charAt(i)));
            soma += valorAlgarismo * getCoeficiente(i);
        }

        short mod = (short) (soma % 11);
        // result is 1–11: 10 becomes 0, and 11, which comes from a remainder of 0, becomes d. For
        // 030123459 the value 3012345 gives p = 5; the weighted sum 74 plus 5 is 79, 79 mod 11 is
        // 2, so the digit is 9.
        short result = (short) (11 - mod);

        if (result == 10) {
            return 0;
        } else if (result == 11) {
            return d;
        }

        return result;
    }
}
