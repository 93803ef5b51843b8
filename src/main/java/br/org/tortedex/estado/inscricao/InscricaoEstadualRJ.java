package br.org.tortedex.estado.inscricao;

/**
 * Classe de Inscrição Estadual para o RJ - Rio de Janeiro
 *
 */

public class InscricaoEstadualRJ extends InscricaoEstadual {

    /**
     * Construtor default do RJ Rio de Janeiro
     *
     */
    public InscricaoEstadualRJ() {
        super();
        this.setRegexValidaFormato("^\\d{8}$");

        short i = 8;

        this.addCoeficiente((short) 2);
        while (i > 2) {
            this.addCoeficiente(--i);
        }
    }

    /**
     * Valida a Inscrição Estadual do RJ - Rio de Janeiro
     *
     *  @param valor Inscrição Estadual para validação
     *  @return true - se válida, caso contrário false
     *
     */
    @Override
    public boolean validaInscricaoEstadual(String valor) {

        if (valor == null || !validaFormato(valor)) {
            this.erro = "Formato de Inscrição inválido para RJ";
            return false;
        } else {
            String inscricaoEstadual = this.removeMascara(valor);

            short dv1 = this.getDV(inscricaoEstadual);
            String digitos = dv1 + "";

            boolean validacaoInscricaoEstadual = inscricaoEstadual.substring(7, 8).equals(digitos);

            if (!validacaoInscricaoEstadual) {
                this.erro = "Inscrição Estadual Inválida";
            }

            return validacaoInscricaoEstadual;
        }
    }

    /**
     *
     * Método Interno para obter dígito verificador da IE
     *
     */
    private short getDV(String inscricaoEstadual) {

        String casasIgualadas = inscricaoEstadual.substring(0, 7);
        int soma = 0;

        short valorAlgarismo;

        for (int i = 0; i < casasIgualadas.length(); i++) {
            valorAlgarismo = Short.parseShort(String.valueOf(casasIgualadas.charAt(i)));

            soma += (valorAlgarismo * this.getCoeficiente(i));
        }

        short mod = (short) (soma % 11);

        if (mod > 1) {
            return (short) (11 - mod);
        }

        return 0;
    }
}
