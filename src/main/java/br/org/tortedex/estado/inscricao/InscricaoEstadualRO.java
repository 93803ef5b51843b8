package br.org.tortedex.estado.inscricao;

public class InscricaoEstadualRO extends InscricaoEstadual {

    private final short modulo = 11;

    public InscricaoEstadualRO() {

        this.setRegexValidaFormato("\\d{14}");

        for (int i = 14; i > 1; i--) {
            if (i > 9) {
                this.addCoeficiente((short) (i - 8));
            } else {
                this.addCoeficiente((short) i);
            }
        }
    }

    @Override
    public boolean validaInscricaoEstadual(String inscricao) {

        boolean isValid = false;

        String inscricaoSemMascara = this.removeMascara(inscricao);

        // Ajusta o padrão antigo (menos de 14 dígitos) para o novo padrão (14 dígitos)
        if (inscricaoSemMascara.length() < 14) {
            inscricaoSemMascara = this.formataIENovoPadrao(inscricaoSemMascara);
        }

        if (this.validaFormato(inscricaoSemMascara)) {

            String stringCalculo = this.getStringCalculo(inscricaoSemMascara);
            int digitoVerificador = this.getUltimoDigito(inscricaoSemMascara);
            short digitoCalculado = this.calculaDigitoVerificador(stringCalculo);

            if (digitoCalculado == digitoVerificador) {
                isValid = true;
            }
        } else {
            this.erro = "Formato de Inscrição inválido para RO.";
        }

        return isValid;
    }

    private String getStringCalculo(String numInscCompleto) {

        StringBuilder stringCalculo = new StringBuilder();

        for (int i = 0; i < (numInscCompleto.length() - 1); i++) {
            stringCalculo.append(numInscCompleto.charAt(i));
        }

        return stringCalculo.toString();
    }

    /**
     * Calcula o Dígito Verificador de acordo com o algoritmo especificado a
     * seguir:
     *
     * 1) Multiplicar os 13 primeiros algarismos da Inscrição Estadual pelos
     * fatores de multiplicação, 6, 5, 4, 3, 2, 9(1), 8(1), 7(1), 6(1), 5(1),
     * 4(1), 3(1), 2(1) respectivamente; (1)= Novo padrão
     * 2) Somar os valores encontrados;
     * 3) Dividir o resultado da soma encontrada por 11 e encontrar o resto;
     * 4) Subtrair 11 pelo resto encontrado;
     * 5) Caso o resultado seja igual a 11 ou 10, subtrair 10 do resultado.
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

        int resto = (calculoDigito % this.modulo);

        calculoDigito = this.modulo - resto;

        if (calculoDigito == 10 || calculoDigito == 11) {
            calculoDigito -= 10;
        }

        return (short) calculoDigito;
    }

    /**
     *
     * Transforma IE do padrão antigo para o Novo Padrão (14 dígitos),
     * descartando os 3 primeiros dígitos e completando com zeros à esquerda
     *
     * @param numIEPadraoAntigo - IE no padrão antigo
     * @return IE no novo padrão: 00000000000000
     *
     */
    private String formataIENovoPadrao(String numIEPadraoAntigo) {

        int oldSize = numIEPadraoAntigo.substring(3, numIEPadraoAntigo.length()).length();
        String numIENovoPadrao = numIEPadraoAntigo.substring(3, numIEPadraoAntigo.length());

        for (int i = 1; i <= (14 - oldSize); i++) {
            numIENovoPadrao = 0 + numIENovoPadrao;
        }

        return numIENovoPadrao;
    }

}
