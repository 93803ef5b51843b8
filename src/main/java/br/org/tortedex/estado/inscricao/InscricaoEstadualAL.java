/*
 * Validates a nine-digit Alagoas registration. It must start with 24, its third digit must be 0,
 * 3, 5, 7 or 8, and its ninth digit must equal a check digit computed from a weighted sum of the
 * first eight digits.
 */
package br.org.tortedex.estado.inscricao;

public class InscricaoEstadualAL extends InscricaoEstadual {

    public InscricaoEstadualAL() {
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

            if (!inscricaoEstadual.substring(0, 2).equalsIgnoreCase("24")) {
                erro = "Inscrição Estadual Inválida";
                return false;
            }

            String tipoEmpresa = inscricaoEstadual.substring(2, 3);

            if (!tipoEmpresa.equalsIgnoreCase("0")
                    && !tipoEmpresa.equalsIgnoreCase("3")
                    && !tipoEmpresa.equalsIgnoreCase("5")
                    && !tipoEmpresa.equalsIgnoreCase("7")
                    && !tipoEmpresa.equalsIgnoreCase("8")) {
                erro = "Inscrição Estadual Inválida";
                return false;
            }

            short dv1 = getDv1(inscricaoEstadual);

            // dv1 is always 0–9, so its string form is one character and can be compared with the
            // ninth.
            boolean validacaoInscricaoEstadual = inscricaoEstadual.substring(8, 9).equals(dv1 + "");

            if (!validacaoInscricaoEstadual) {
                erro = "Inscrição Estadual Inválida";
            }

            return validacaoInscricaoEstadual;

        } else {
            erro = "Formato de Inscrição inválido para AL";
            return false;
        }
    }

    /**
     * Uses weights 9 down to 2. The sum is multiplied by 10 before taking mod 11, and a remainder
     * of 10 becomes 0. For 240000048 the sum is 58 and 580 mod 11 is 8, which matches the last
     * digit.
     */
    private short getDv1(String inscricaoEstadual) {

        defineCoeficientes1();

        // Casas do dado na inscricao original (válidas para a verificação do 1º dígito)
        String casasIgualadas = inscricaoEstadual.substring(0, 8);
        int soma = 0; // Resultado da soma tratada (Validada)

        for (int i = 0; i < casasIgualadas.length(); i++) {
            short valorAlgarismo = Short.parseShort(String.valueOf(casasIgualadas.charAt(i)));
            soma += valorAlgarismo * getCoeficiente(i);
        }

        short mod = (short) (soma * 10 % 11);

        return (short) (mod < 10 ? mod : 0);
    }
}
