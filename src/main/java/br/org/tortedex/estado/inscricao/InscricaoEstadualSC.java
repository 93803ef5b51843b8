package br.org.tortedex.estado.inscricao;

/**
 * Classe de Inscrição Estadual para o SC - Santa Catarina
 */
public class InscricaoEstadualSC extends InscricaoEstadual {

    private final short modulo = 11;

    public InscricaoEstadualSC() {
        super();
        this.setRegexValidaFormato("\\d{9}");

        for (int i = 9; i > 1; i--) {
            this.addCoeficiente((short) i);
        }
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
            this.erro = "Formato de Inscrição inválido para SC.";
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

    private short calculaDigitoVerificador(String stringCalculo) {

        int calculoDigito = 0;
        int digitoAtual = 0;

        for (int j = 0; j < stringCalculo.length(); j++) {
            digitoAtual = Integer.parseInt(String.valueOf(stringCalculo.charAt(j)));
            calculoDigito += (digitoAtual * this.getCoeficiente(j));
        }

        int resto = calculoDigito % this.modulo;

        calculoDigito = this.modulo - resto;

        // Resto 0 ou 1 resulta em dígito verificador 0
        if (calculoDigito == 10 || calculoDigito == 11) {
            calculoDigito = 0;
        }

        return (short) calculoDigito;
    }
}
