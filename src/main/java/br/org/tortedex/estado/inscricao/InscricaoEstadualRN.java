package br.org.tortedex.estado.inscricao;

public class InscricaoEstadualRN extends InscricaoEstadual {

    private short modulo = 11;

    @Override
    public boolean validaInscricaoEstadual(String inscricao) {

        boolean isValid = false;

        String inscricaoSemMascara = this.removeMascara(inscricao);
        this.setRegexValidaFormato("\\d{9,10}");

        this.limpaCoeficientes();
        for (int i = inscricaoSemMascara.length(); i > 1; i--) {
            this.addCoeficiente((short) i);
        }

        if (this.validaFormato(inscricao)) {

            String stringCalculo = this.getStringCalculo(inscricaoSemMascara);
            int digitoVerificador = this.getUltimoDigito(inscricaoSemMascara);
            short digitoCalculado = this.calculaDigitoVerificador(stringCalculo);

            if (digitoCalculado == digitoVerificador) {
                isValid = true;
            }
        } else {
            this.erro = "Formato de Inscrição inválido para RN.";
        }

        return isValid;
    }

    /**
     * Retorna uma string correspondente a todos os dígitos da Inscrição
     * Estadual, exceto o último. São estes números os usados para o cálculo do
     * dígito verificador.
     *
     * @param numInscCompleto - String correspondente a Inscrição Estadual (já limpa de máscara)
     * @return - String correspondente aos dígitos da Inscrição Estadual sem o último
     *
     */
    private String getStringCalculo(String numInscCompleto) {

        StringBuilder stringCalculo = new StringBuilder();

        for (int i = 0; i < numInscCompleto.length(); i++) {
            if (i < numInscCompleto.length() - 1) {
                stringCalculo.append(numInscCompleto.charAt(i));
            }
        }

        return stringCalculo.toString();
    }

    /**
     * Calcula o Dígito Verificador de acordo com o algoritmo do estado do
     * Rio Grande do Norte.
     *
     * @param stringCalculo - String correspondente ao número a ser calculado o
     * dígito verificador
     * @return - dígito verificador
     *
     */
    private short calculaDigitoVerificador(String stringCalculo) {

        int calculoDigito = 0;

        for (int j = 0; j < stringCalculo.length(); j++) {
            int digitoAtual = Integer.parseInt(String.valueOf(stringCalculo.charAt(j)));
            calculoDigito += (digitoAtual * this.getCoeficiente(j));
        }

        calculoDigito = calculoDigito * 10;

        int resto = calculoDigito % this.modulo;

        if (resto == 10) {
            calculoDigito = 0;
        } else {
            calculoDigito = resto;
        }

        return (short) calculoDigito;
    }
}
