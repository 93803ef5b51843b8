/*
 * Converts a number between units of one measure type by keeping it in base-unit terms: setValor
 * multiplies the input by the input unit's factor, and getValor rescales by the output unit's
 * factor. Input unit, output unit and stored value are mutable state shared by the fluent setters,
 * which return E for chaining. Set the input unit before the value, since changing it resets the
 * stored value to zero.
 */
package br.org.tortedex.unidades;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Serão considerados como unidades lineares unidades que todos os seus multiplos são multiplos
 * da unidade base.
 *
 * @param <T> Classe que estende UnidadeMedida para permitir a escolha pelo padrão de classe
 */
public abstract class ConversorUnidadesLinear<T extends UnidadeMedida, E extends ConversorUnidadesLinear> {
    protected final T UNIDADE_BASE;
    protected T unidadeEntrada;
    protected T unidadeSaida;
    /**
     * Stored in base-unit terms; null until the first setValor or setUnidadeEntrada, so getValor
     * before either throws NullPointerException.
     */
    protected BigDecimal valor;

    protected ConversorUnidadesLinear(T unidadeBase) {
        UNIDADE_BASE = unidadeBase;
        this.unidadeEntrada = unidadeBase;
        this.unidadeSaida = unidadeBase;
    }

    /**
     * A null unit is ignored; a unit whose class differs from the base unit's throws
     * UnidadeException.
     */
    public E setUnidadeEntrada(T unidadeEntrada) {
        if (unidadeEntrada != null) {

            if (!unidadeEntrada.getClass().equals(UNIDADE_BASE.getClass())) {
                throw new UnidadeException("Unidade de Medida de entrada deve ser a mesma da unidade Base.");
            }

            this.unidadeEntrada = unidadeEntrada;
            this.valor = BigDecimal.ZERO;
        }

        return (E) this;
    }

    public E setUnidadeSaida(T unidadeSaida) {
        if (unidadeSaida != null) {

            if (!unidadeSaida.getClass().equals(UNIDADE_BASE.getClass())) {
                throw new UnidadeException("Unidade de Medida de saída deve ser a mesma da unidade Base.");
            }

            this.unidadeSaida = unidadeSaida;
        }

        return (E) this;
    }

    public E setValor(double valor) {
        return this.setValor(Double.valueOf(valor));
    }

    public E setValor(Number valor) {
        if (valor != null) {
            //Converter para unidade base.
            BigDecimal entrada = new BigDecimal(Double.valueOf(unidadeEntrada.getFatorConversao()).toString());
            this.valor = entrada.multiply(new BigDecimal(valor.toString()));
        }

        return (E) this;
    }

    public BigDecimal getValor() {
        BigDecimal base = new BigDecimal(Double.valueOf(UNIDADE_BASE.getFatorConversao()).toString());
        BigDecimal saida = new BigDecimal(Double.valueOf(unidadeSaida.getFatorConversao()).toString());

        // Example with base factor 1: value 2 in a unit of factor 1000 is stored as 2000; output
        // factor 100 gives 2000 / 100 = 20, and output factor 0.001 gives 2000 * (1 / 0.001) =
        // 2000000. DECIMAL128 keeps quotients like 1/3 from throwing.
        if (saida.compareTo(base) > 0) {
            return valor.divide(saida, MathContext.DECIMAL128);
        } else {
            return valor.multiply(base.divide(saida, MathContext.DECIMAL128));
        }
    }

    public E setValor(double valor, T unidadeEntrada) {
        return this.setValor(Double.valueOf(valor), unidadeEntrada);
    }

    public E setValor(Number valor, T unidadeEntrada) {
        this.setUnidadeEntrada(unidadeEntrada);
        this.setValor(valor);
        return (E) this;
    }

    public BigDecimal getValor(T unidadeSaida) {
        this.setUnidadeSaida(unidadeSaida);
        return this.getValor();
    }

    public BigDecimal getValor(double valor, T unidadeEntrada, T unidadeSaida) {
        return this.getValor(Double.valueOf(valor), unidadeEntrada, unidadeSaida);
    }

    /**
     * A null value returns zero without touching either unit; otherwise both units and the value
     * are replaced.
     */
    public BigDecimal getValor(Number valor, T unidadeEntrada, T unidadeSaida) {
        if (valor != null) {
            this.setUnidadeEntrada(unidadeEntrada);
            this.setUnidadeSaida(unidadeSaida);
            this.setValor(valor);
            return this.getValor();
        }
        return BigDecimal.ZERO;
    }

    public BigDecimal getValor(double valor) {
        this.setValor(valor);
        return this.getValor();
    }

    public BigDecimal getValor(Number valor) {
        this.setValor(valor);
        return this.getValor();
    }

    public T getUnidadeEntrada() {
        return unidadeEntrada;
    }

    public T getUnidadeSaida() {
        return unidadeSaida;
    }
}
