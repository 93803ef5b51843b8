/*
 * Validates a Minas Gerais registration of 13 digits whose last two are check digits. The first
 * check digit inserts a zero after the third digit, multiplies alternately by 1 and 2, and sums
 * the individual decimal digits of the products. The second is a modulo-11 weighted sum over the
 * first 12 input digits, using weights set once in the constructor.
 */
package br.org.tortedex.estado.inscricao;

/**
 * Implementação de validações para Inscrição Estadual de MG.
 */
public class InscricaoEstadualMG extends InscricaoEstadual {

    public InscricaoEstadualMG() {
        super();
        // Builds 12 weights, 3, 2 and then 11 down to 2 from the loop, one for each of the 12
        // positions read by getDv2.
        addCoeficiente((short) 3);
        addCoeficiente((short) 2);
        short i = 12;
        while (i > 2) {
            i--;
            addCoeficiente(i);
        }
    }

    @Override
    public boolean validaInscricaoEstadual(String valor) {
        if (valor != null && validaFormato(valor)) {
            String inscricaoEstadual = removeMascara(valor);
            short dv1 = getDv1(inscricaoEstadual);
            short dv2 = getDv2(inscricaoEstadual);
            String digitos = dv1 + "" + dv2;
            boolean validacaoInscricaoEstadual;
            validacaoInscricaoEstadual = inscricaoEstadual.substring(11, 13).equals(digitos);
            if (!validacaoInscricaoEstadual) {
                erro = "Inscrição Estadual Inválida";
            }

            return validacaoInscricaoEstadual;
        }
        erro = "Formato de Inscrição inválido para MG";
        return false;
    }

    private short getDv1(String inscricaoEstadual) {

        // Inserting 0 after the third digit gives 12 characters, and position parity then picks
        // each multiplier.
        String casasIgualadas = inscricaoEstadual.substring(0, 3) + "0" + inscricaoEstadual.substring(3, 11);
        StringBuilder algarismos = new StringBuilder();
        int soma = 0;
        int valorAlgarismo;

        //Multiplica alternadamente por 1 e 2 cada algarismo
        for (int i = 0; i < casasIgualadas.length(); i++) {
            valorAlgarismo = Short.parseShort(String.valueOf(casasIgualadas.charAt(i)));
            if (i % 2 == 0) {
                algarismos.append(valorAlgarismo);
            } else {
                // A doubled digit can be two characters long; for example, 7 times 2 appends "14".
                algarismos.append(valorAlgarismo * 2);
            }
        }
        //Percorre cada algarismo somando o número decimal ao valor
        for (int j = 0; j < algarismos.length(); j++) {
            // Summing characters means a product of 14 contributes 1 + 4 = 5, not 14.
            soma += Integer.parseInt(String.valueOf(algarismos.charAt(j)));
        }

        int maiorDecimal = soma;
        //Define o próximo número cujo algarismo final seja zero.
        while (maiorDecimal % 10 > 0) {
            maiorDecimal += 1;
        }

        return (short) (maiorDecimal - soma);
    }

    private short getDv2(String inscricaoEstadual) {

        int soma = 0;
        //Multiplica cada algarismo pelo coeficiente correspondente
        for (int i = 0; i < 12; i++) {
            // Reads input positions 0 to 11, so the input's own digit at position 11, the one the
            // first check must match, is part of this sum.
            soma += Integer.valueOf(String.valueOf(inscricaoEstadual.charAt(i))) * getCoeficiente(i);
        }

        short mod = (short) (soma % 11);
        if (mod > 1) {
            return (short) (11 - mod);
        }
        return 0;
    }
}
