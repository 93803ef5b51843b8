/*
 * Checks São Paulo registrations: 12 digits with two check digits, or a rural-producer form of P
 * plus 12 digits with one check digit. Each check digit refills the shared coefficient list before
 * summing, so the two calculations never see each other's weights.
 */
package br.org.tortedex.estado.inscricao;

public class InscricaoEstadualSP extends InscricaoEstadual {

    public InscricaoEstadualSP() {
        super();
        this.setRegexValidaFormato("^\\d{12}|(P|p)\\d{12}$");
    }

    /**
     *
     * Valida a Inscrição Estadual de São Paulo - SP
     *
     *  @param valor Inscrição Estadual para validação
     *  @return true - se válida, caso contrário false
     *
     */
    @Override
    public boolean validaInscricaoEstadual(String valor) {

        if (valor == null || !validaFormato(valor)) {
            this.erro = "Formato de Inscrição inválido para SP";
            return false;
        } else {

            boolean produtorRural = false;
            String inscricaoEstadualSemMascara = this.removeMascara(valor);
            String inscricaoEstadualAlgarismos = inscricaoEstadualSemMascara;

            // For the P form, the letter is dropped so that digit indexes line up with the plain
            // form.
            if (inscricaoEstadualSemMascara.substring(0, 1).equalsIgnoreCase("p")) {
                produtorRural = true;
                inscricaoEstadualAlgarismos = inscricaoEstadualSemMascara.substring(1, 13);
            }

            short dv1 = this.getDv1(inscricaoEstadualAlgarismos);

            // Produtor Rural não possui DV2
            short dv2 = 0;

            if (!produtorRural) {
                dv2 = this.getDv2(inscricaoEstadualAlgarismos);
            }

            // Check digit one sits at index 8 and check digit two at index 11; the rural form
            // skips the second comparison.
            boolean validacaoInscricaoEstadual
                    = getDigito1(inscricaoEstadualAlgarismos) == dv1
                    && (produtorRural || getDigito2(inscricaoEstadualAlgarismos) == dv2);

            if (!validacaoInscricaoEstadual) {
                this.erro = "Inscrição Estadual Inválida";
            }

            return validacaoInscricaoEstadual;
        }
    }

    private short getDigito1(String inscricaoEstadual) {

        return Short.parseShort(inscricaoEstadual.substring(8, 9));
    }

    private short getDigito2(String inscricaoEstadual) {

        return Short.parseShort(inscricaoEstadual.substring(11, 12));
    }

    private void defineCoeficientes1() {
        this.limpaCoeficientes();

        // Yields weights 1, 3, 4, 5, 6, 7, 8, 10, one for each of the first eight digits.
        this.addCoeficiente((short) 1);
        this.addCoeficiente((short) 3);

        short i = 3;

        while (i < 8) {
            this.addCoeficiente(++i);
        }

        this.addCoeficiente((short) 10);
    }

    private void defineCoeficientes2() {
        this.limpaCoeficientes();

        // Yields weights 3, 2, 10, 9, 8, 7, 6, 5, 4, 3, 2, one for each of the first eleven
        // digits, which include check digit one.
        this.addCoeficiente((short) 3);
        this.addCoeficiente((short) 2);

        short i = 11;

        while (i > 2) {
            this.addCoeficiente(--i);
        }
    }

    /**
     *
     * Método Interno para obter dígito verificador da IE
     *
     */
    private short getDv1(String inscricaoEstadual) {

        // Must run first because it clears the list before adding its weights.
        defineCoeficientes1();
        String casasIgualadas = inscricaoEstadual.substring(0, 8);
        int soma = 0;
        short valorAlgarismo;

        for (int i = 0; i < casasIgualadas.length(); i++) {
            valorAlgarismo = Short.parseShort(String.valueOf(casasIgualadas.charAt(i)));

            soma += (valorAlgarismo * this.getCoeficiente(i));
        }

        short mod = (short) (soma % 11);

        // The remainder itself is the digit, so remainder 10 becomes 0. Example: 00000001 gives
        // 1*10 = 10, so the digit is 0; 00000010 gives 8, so the digit is 8.
        if (mod > 9) {
            return 0;
        }

        return mod;
    }

    /**
     *
     * Método Interno para obter dígito verificador da IE
     *
     */
    private short getDv2(String inscricaoEstadual) {

        // This sum covers check digit one at index 8, so that digit affects the second one.
        defineCoeficientes2();
        String casasIgualadas = inscricaoEstadual.substring(0, 11);
        int soma = 0;

        for (int i = 0; i < casasIgualadas.length(); i++) {
            soma += Integer.valueOf(String.valueOf(casasIgualadas.charAt(i))) * this.getCoeficiente(i);
        }

        short mod = (short) (soma % 11);

        if (mod > 9) {
            return 0;
        }

        return mod;
    }
}
