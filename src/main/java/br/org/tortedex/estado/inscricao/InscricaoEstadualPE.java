/*
 * Validates a Pernambuco registration of nine digits whose last two are check digits. The first
 * check digit is computed over the first seven digits with weights 8 down to 2. The second is
 * computed over those seven plus the first check digit, with weights 9 down to 2.
 * calculaDigitoVerificador chooses and reloads the weights by input length on every call, so the
 * two calls must run in this order, with the second one fed the first one's result.
 */
package br.org.tortedex.estado.inscricao;

/**
 * Implementação de validações para Inscrição Estadual de PE.
 */
public class InscricaoEstadualPE extends InscricaoEstadual {

    private final short modulo = 11;

    public InscricaoEstadualPE() {

        setRegexValidaFormato("\\d{9}");

        //Adicionando os coeficientes de 8 até 2
        for (int i = 8; i > 1; i--) {
            // These weights are replaced on every calculaDigitoVerificador call, since that method
            // reloads the list itself.
            addCoeficiente((short) i);
        }
    }

    @Override
    public boolean validaInscricaoEstadual(String inscricao) {

        boolean isValid = false;

        if (validaFormato(inscricao)) {
            String inscricaoSemMascara = removeMascara(inscricao);
            String stringCalculo = getStringCalculo(inscricaoSemMascara);
            // Positions 7 and 8 hold both check digits, compared as one two-character string.
            String digitoVerificador = inscricaoSemMascara.substring(7, 9);

            String digitoCalculado = calculaDigitoVerificador(stringCalculo);
            // Agora concatena então primeiro cálculo + primeiro digito verificador
            // para calcular o segundo digito verificador 
            stringCalculo = stringCalculo + digitoCalculado;
            // The two digits are joined as text; for example, "5" and "0" become "50".
            digitoCalculado = digitoCalculado + calculaDigitoVerificador(stringCalculo);
            if (digitoCalculado.equals(digitoVerificador)) {
                isValid = true;
            }

        } else {
            erro = "Formato de Inscrição inválido para PE.";
        }

        return isValid;

    }

    // Pegando apenas os 7 primeiros caracteres
    private String getStringCalculo(String numInscCompleto) {

        StringBuilder stringCalculo = new StringBuilder();

        for (int i = 0; i < numInscCompleto.length(); i++) {

            // A string shorter than seven characters comes back whole.
            if (i < 7) {
                stringCalculo.append(numInscCompleto.charAt(i));
            }
        }

        return stringCalculo.toString();

    }

    private String calculaDigitoVerificador(String stringCalculo) {

        // relembrando que o primeiro digito é a esquerda tem valor 8 e depois
        // segue com 7,6,5,4,3,2
        if (stringCalculo.length() >= 8) {
            limpaCoeficientes();
            // renovaCoeficientes adds weights without clearing, so the clear just before it is
            // what leaves exactly eight weights from index 0.
            renovaCoeficientes();
        } else {
            limpaCoeficientes();
            for (int i = 8; i > 1; i--) {
                addCoeficiente((short) i);
            }
        }

        int calculoDigito = 0;

        for (int j = 0; j < stringCalculo.length(); j++) {

            int digitoAtual = Integer.parseInt(String.valueOf(stringCalculo.charAt(j)));
            calculoDigito += digitoAtual * getCoeficiente(j);
        }

        int resto = (calculoDigito % modulo);
        // Remainder 0 or 1 gives 0, and any other gives 11 minus the remainder. For example, a sum
        // of 100 leaves 1 and gives 0, while a sum of 103 leaves 4 and gives 7.
        if (resto == 0 || resto == 1) {
            calculoDigito = 0;
        } else {
            calculoDigito = modulo - resto;
        }
        return String.valueOf(calculoDigito);
    }

    private void renovaCoeficientes() {

        for (int i = 9; i > 1; i--) {
            addCoeficiente((short) i);
        }
    }

}
