package br.org.tortedex.estado;

/**
 * Faixa de prefixos de CEP (os três primeiros dígitos) de um Estado.
 */
public class FaixaNumericaCEP {

    private final int inicio;
    private final int fim;

    public FaixaNumericaCEP(int inicio, int fim) {
        this.inicio = inicio;
        this.fim = fim;
    }

    public int getInicio() {
        return inicio;
    }

    public int getFim() {
        return fim;
    }
}
