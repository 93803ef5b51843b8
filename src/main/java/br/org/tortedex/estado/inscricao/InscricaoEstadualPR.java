package br.org.tortedex.estado.inscricao;

public class InscricaoEstadualPR extends InscricaoEstadual {

    private final short modulo = 11;

    public String digitosVerificadores = "";

    public InscricaoEstadualPR() {
        super();

        this.setRegexValidaFormato("\\d{10}");

        this.addPesos();
    }

    /**
     *
     * Valida a Inscrição Estadual de acordo com o algoritmo do estado
     * do Paraná - PR.
     *
     * @param inscricao - String a ser validada
     *
     * @return boolean - true, se valida. Caso contrário, false
     *
     */
    @Override
    public boolean validaInscricaoEstadual(String inscricao) {

        String digitoVerificadorCalculado = "";
        boolean isValid = false;

        if (this.validaFormato(inscricao)) {

            String inscricaoSemMascara = this.removeMascara(inscricao);

            String stringCalculo = this.getStringCalculo(inscricaoSemMascara);

            this.digitosVerificadores = inscricaoSemMascara.substring(8, 10);

            // Realiza o cálculo do primeiro dígito
            digitoVerificadorCalculado += this.calculaDigitoVerificador(stringCalculo);

            stringCalculo = stringCalculo + digitoVerificadorCalculado;

            // Realiza o cálculo do dígito verificador 2
            digitoVerificadorCalculado += this.calculaDigitoVerificador(stringCalculo);

            if (digitoVerificadorCalculado.equals(this.digitosVerificadores)) {
                isValid = true;
            }

        } else {
            erro = "Formato de Inscrição inválido para PR.";
        }

        return isValid;
    }

    /**
     * Retorna uma string correspondente aos 8 primeiros dígitos da Inscrição
     * Estadual. São estes números os usados para o cálculo do dígito verificador.
     *
     * @param numInscCompleto - String correspondente a Inscrição Estadual (já limpa de máscara)
     * @return - String correspondente aos 8 primeiros dígitos da Inscrição Estadual
     *
     */
    private String getStringCalculo(String numInscCompleto) {

        StringBuilder stringCalculo = new StringBuilder();

        for (int i = 0; i < numInscCompleto.length(); i++) {
            if (i < 8) {
                stringCalculo.append(numInscCompleto.charAt(i));
            }
        }
        return stringCalculo.toString();
    }

    /**
     * Calcula o Dígito Verificador de acordo com o algoritmo do estado do
     * Paraná.
     *
     * @param stringCalculo - String correspondente ao número a ser calculado o
     * dígito verificador
     * @return - String correspondente ao dígito verificador
     *
     */
    private String calculaDigitoVerificador(String stringCalculo) {

        if (stringCalculo.length() > 8) {
            this.limpaCoeficientes();
            this.addCoeficiente((short) 4);
            this.addPesos();
        } else {
            this.limpaCoeficientes();
            this.addPesos();
        }

        int calculoDigito = 0;

        for (int j = 0; j < stringCalculo.length(); j++) {
            int digitoAtual = Integer.parseInt(String.valueOf(stringCalculo.charAt(j)));
            calculoDigito += (digitoAtual * this.getCoeficiente(j));
        }

        int resto = calculoDigito % this.modulo;

        if (resto == 0 || resto == 1) {
            calculoDigito = 0;
        } else {
            calculoDigito = this.modulo - resto;
        }

        return String.valueOf(calculoDigito);
    }

    private void addPesos() {
        this.addCoeficiente((short) 3);
        this.addCoeficiente((short) 2);

        for (int i = 7; i > 1; i--) {
            this.addCoeficiente((short) i);
        }
    }
}
