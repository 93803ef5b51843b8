package br.org.tortedex.estado.inscricao;

public class InscricaoEstadualSE extends InscricaoEstadual {

    private final int modulo = 11;

    public InscricaoEstadualSE() {
        super();

        for (int i = 9; i > 1; i--) {
            this.addCoeficiente((short) i);
        }

        this.setRegexValidaFormato("\\d{9}");
    }

    @Override
    public boolean validaInscricaoEstadual(String inscricao) {

        boolean isValid = false;

        if (this.validaFormato(inscricao)) {

            String inscricaoSemMascara = this.removeMascara(inscricao);

            String stringCalculo = this.getStringCalculo(inscricaoSemMascara);
            int digitoVerificador = this.getUltimoDigito(inscricaoSemMascara);
            short digitoCalculado = this.calculaDigitoVerificador(stringCalculo);

            if (digitoCalculado == digitoVerificador) {
                isValid = true;
            }
        } else {
            this.erro = "Formato de Inscrição inválido para SE.";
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
            if (i != 8) {
                stringCalculo.append(numInscCompleto.charAt(i));
            }
        }

        return stringCalculo.toString();
    }

    /**
     * Calcula o Dígito Verificador de acordo com o algoritmo do estado do
     * Sergipe.
     *
     * @param stringCalculo - String correspondente ao número a ser calculado o
     * dígito verificador
     * @return - dígito verificador
     *
     */
    private short calculaDigitoVerificador(String stringCalculo) {
        int calculoDigito = 0;
        int digitoAtual = 0;

        for (int j = 0; j < stringCalculo.length(); j++) {
            digitoAtual = Integer.parseInt(String.valueOf(stringCalculo.charAt(j)));
            calculoDigito += (digitoAtual * this.getCoeficiente(j));
        }

        int resto = calculoDigito % this.modulo;

        calculoDigito = this.modulo - resto;

        if (calculoDigito == 10 || calculoDigito == 11) {
            calculoDigito = 0;
        }

        return (short) calculoDigito;
    }
}
