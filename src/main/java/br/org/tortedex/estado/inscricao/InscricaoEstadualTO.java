package br.org.tortedex.estado.inscricao;

import java.util.ArrayList;

public class InscricaoEstadualTO extends InscricaoEstadual {

    public final ArrayList<String> tiposEmpresa;

    public InscricaoEstadualTO() {

        this.tiposEmpresa = new ArrayList<>();

        for (int i = 9; i > 1; i--) {
            this.addCoeficiente((short) i);
        }

        this.tiposEmpresa.add("01");
        this.tiposEmpresa.add("02");
        this.tiposEmpresa.add("03");
        this.tiposEmpresa.add("99");

        this.setRegexValidaFormato("\\d{11}");
    }

    @Override
    public boolean validaInscricaoEstadual(String inscricao) {

        boolean isValid = false;

        if (this.validaFormato(inscricao)) {

            String inscricaoSemMascara = this.removeMascara(inscricao);

            String stringCalculo = this.getStringCalculo(inscricaoSemMascara);

            int ultimoDigito = this.getUltimoDigito(inscricaoSemMascara);

            if (this.validaDigitosTipoEmpresa(inscricaoSemMascara)) {

                short soma = calculaSoma(stringCalculo);

                if (ultimoDigito == this.getDigitoVerificador(soma)) {
                    isValid = true;
                } else {
                    isValid = false;
                }
            }
        } else {
            this.erro = "Formato de Inscrição inválido para TO.";
            isValid = false;
        }

        return isValid;
    }

    /**
     * Retorna uma string correspondente aos dígitos da Inscrição Estadual,
     * exceto os das posições 3, 4 e 11. São estes números os usados para o
     * cálculo do dígito verificador.
     *
     * @param numInscCompleto - String correspondente a Inscrição Estadual (já limpa de máscara)
     * @return - String correspondente aos 8 dígitos usados no cálculo
     *
     */
    private String getStringCalculo(String numInscCompleto) {

        StringBuilder stringCalculo = new StringBuilder();

        for (int i = 0; i < numInscCompleto.length(); i++) {
            if (i != 2 && i != 3 && i != 10) {
                stringCalculo.append(numInscCompleto.charAt(i));
            }
        }

        return stringCalculo.toString();
    }

    /**
     * Verifica dígitos posições dígitos 3 e 4, devendo ter os valores 01, 02,
     * 03, 99
     *
     * @param inscEstadual - Inscrição Estadual a ser validada
     * @return True - se válida, caso contrário False
     *
     */
    private boolean validaDigitosTipoEmpresa(String inscEstadual) {

        String digitosTipoEmpresa = inscEstadual.substring(2, 4);

        boolean isValid;

        if (tiposEmpresa.contains(digitosTipoEmpresa)) {
            isValid = true;
        } else {
            this.erro = "Dígitos 3 e 4 com valores inválidos.";
            isValid = false;
        }

        return isValid;
    }

    /**
     * Calcula dígito verificador
     *
     */
    private int getDigitoVerificador(short soma) {

        int restoDivModal = (soma % 11);

        int digito = 0;

        // Se o resto da divisão é inferior a 2, dígito verificador deverá ser 0 (zero)
        if (restoDivModal < 2) {
            digito = 0;
        } else {
            digito = 11 - restoDivModal;
        }

        return digito;
    }

    private short calculaSoma(String stringCalculo) {

        short soma = 0;
        short valor;

        for (int i = 0; i < stringCalculo.length(); i++) {
            valor = Short.parseShort(String.valueOf(stringCalculo.charAt(i)));
            soma += (valor * this.getCoeficiente(i));
        }

        return soma;
    }
}
