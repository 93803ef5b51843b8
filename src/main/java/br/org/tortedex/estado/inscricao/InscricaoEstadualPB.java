/*
 * Validates a Paraíba registration of nine digits whose last digit is a modulo-11 check over the
 * first eight, weighted 9 down to 2. The weights are loaded once in the constructor and never
 * cleared, so the public helpers getStringCalculo and calculaDigitoVerificador depend on that
 * constructor state. A format failure sets erro; a digit mismatch only returns false.
 */
package br.org.tortedex.estado.inscricao;

/**
 * Implementação de validações para Inscrição Estadual de PB.
 */
public class InscricaoEstadualPB extends InscricaoEstadual {

    private final short modulo = 11;

    public InscricaoEstadualPB() {

        setRegexValidaFormato("\\d{9}");

        //Adicionando os coeficientes de 9 até 2
        for (int i = 9; i > 1; i--) {
            // i runs from 9 to 2, giving eight weights indexed 0 to 7.
            addCoeficiente((short) i);
        }
    }

    @Override
    public boolean validaInscricaoEstadual(String inscricao) {

        boolean isValid = false;

        if (validaFormato(inscricao)) {
            String inscricaoSemMascara = removeMascara(inscricao);
            String stringCalculo = getStringCalculo(inscricaoSemMascara);
            int digitoVerificador = getUltimoDigito(inscricaoSemMascara);

            short digitoCalculado = calculaDigitoVerificador(stringCalculo);
            if (digitoCalculado == digitoVerificador) {
                isValid = true;
            }

        } else {
            erro = "Formato de Inscrição inválido para PB.";
        }

        return isValid;

    }

    /**
     * Método que retorna a string para cálculo do dígito verificador.
     *
     * @param numInscCompleto String do número completo da inscrição estadual.
     * @return String com o número usado para o cálculo do dígito verificador.
     */
    public String getStringCalculo(String numInscCompleto) {

        StringBuilder stringCalculo = new StringBuilder();

        // Eliminando o último caractere do cálculo
        for (int i = 0; i < numInscCompleto.length(); i++) {

            // Keeps every character but the last, so nine digits become eight, and an empty string
            // comes back empty.
            if (i < numInscCompleto.length() - 1) {
                stringCalculo.append(numInscCompleto.charAt(i));
            }
        }

        return stringCalculo.toString();
    }

    /**
     * Método para calcular dígito verificador de uma inscrição estadual.
     *
     * @param stringCalculo String de inscrição estadual sem o dígito verificador.
     * @return short com dígito verificador da string de inscrição estadual
     * passada como parâmetro.
     */
    public short calculaDigitoVerificador(String stringCalculo) {

        // relembrando que o primeiro digito a esquerda é sempre o valor 9,
        // e depois segue 8,7,6,5,4,3,2 (coeficientes)  
        int calculoDigito = 0;

        for (int j = 0; j < stringCalculo.length(); j++) {

            int digitoAtual = Integer.parseInt(String.valueOf(stringCalculo.charAt(j)));
            // Expects at most eight digits, one for each weight loaded by the constructor.
            calculoDigito += digitoAtual * getCoeficiente(j);
        }

        int resto = calculoDigito % modulo;
        // The remainder is subtracted first, so remainder 0 gives 11 and remainder 1 gives 10, and
        // both become 0 below. For example, a sum of 200 leaves 2 and yields 9.
        calculoDigito = modulo - resto;

        if (calculoDigito == 10 || calculoDigito == 11) {
            calculoDigito = 0;
        }

        return (short) calculoDigito;
    }
}
