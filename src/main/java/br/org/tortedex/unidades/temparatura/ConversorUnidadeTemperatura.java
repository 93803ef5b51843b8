/*
 * Converts a temperature by holding it internally in Kelvin: setValor turns the input into Kelvin
 * using the input unit's Temperaturas, and getValor turns that Kelvin value into the output unit.
 * Both units start as the base unit, CELSIUS by default, and every setter returns this for
 * chaining. Setting the input unit resets the stored value to zero, so the unit must be set before
 * the value.
 */
package br.org.tortedex.unidades.temparatura;

import br.org.tortedex.unidades.UnidadeException;

import java.math.BigDecimal;

/**
 * Classe base para conversão de unidades de <code>Temperatura</code>.
 */
public class ConversorUnidadeTemperatura {	
	protected final UnidadeTemperatura UNIDADE_BASE;
	
	protected UnidadeTemperatura unidadeEntrada;
	protected UnidadeTemperatura unidadeSaida;
	
	/**
	 * Held in Kelvin and null until a value is set, so getValor returns null before that.
	 */
	protected BigDecimal valor;

	public ConversorUnidadeTemperatura() {
		this(UnidadeTemperatura.CELSIUS);
	}

	protected ConversorUnidadeTemperatura(UnidadeTemperatura unidadeBase) {
		this.UNIDADE_BASE = unidadeBase;
		this.unidadeEntrada = UNIDADE_BASE;
		this.unidadeSaida = UNIDADE_BASE;
	}
	
	/** Configura a unidade de medida da temperatura de entrada. */
	public ConversorUnidadeTemperatura setUnidadeEntrada(UnidadeTemperatura unidade) {
		if (unidade != null) {
			this.unidadeEntrada = unidade;
			this.valor = BigDecimal.ZERO;
		}
		return this;
	}

	/** Configura a unidade de medida da temperatura de saida. */
	public ConversorUnidadeTemperatura setUnidadeSaida(UnidadeTemperatura unidadeSaida) {
		if (unidadeSaida != null) {
			// Constants of UnidadeTemperatura declare no bodies, so they share one class and this
			// check passes for every non-null unit.
			if (!unidadeSaida.getClass().equals(UNIDADE_BASE.getClass())) {
				throw new UnidadeException("Unidade de Medida de saída deve ser a mesma da unidade Base.");
			}
			this.unidadeSaida = unidadeSaida;
		}
		return this;
	}
	
	/** Configura o valor na unidade de entrada para conversão. */
	public ConversorUnidadeTemperatura setValor(double valor) {
		return setValor(Double.valueOf(valor));
	}

	/** Configura o valor na unidade de entrada para conversão. */
	public ConversorUnidadeTemperatura setValor(Number valor) {
		if (valor != null) {
			Temperaturas temp = this.unidadeEntrada.getTemp();
			// KELVIN has no Temperaturas, so the else branch stores its value unchanged.
			if(temp != null) {
				this.valor = temp.convertToKelvin(valor);
			}else {
				this.valor = new BigDecimal(valor.toString());
			}
		}
		return this;
	}
	
	/** Retorna o valor configurado convertido para a unidade de saida. */
	public BigDecimal getValor() {
		Temperaturas temp = this.unidadeSaida.getTemp();
		if(temp != null) {
			// Example: 100 set with CELSIUS input is stored as 373.15; with FAHRENHEIT output it
			// becomes 373.15 × 1.8 − 459.67 = 212.
			return temp.convertToTemperature(this.valor);
		}
		return this.valor;
	}

	public ConversorUnidadeTemperatura setValor(double valor, UnidadeTemperatura unidadeEntrada) {
		return setValor(Double.valueOf(valor), unidadeEntrada);
	}

	public ConversorUnidadeTemperatura setValor(Number valor, UnidadeTemperatura unidadeEntrada) {
		setUnidadeEntrada(unidadeEntrada);
		setValor(valor);
		return this;
	}
	
	public BigDecimal getValor(UnidadeTemperatura unidadeSaida) {
		setUnidadeSaida(unidadeSaida);
		return getValor();
	}

	public BigDecimal getValor(double valor, UnidadeTemperatura unidadeEntrada, UnidadeTemperatura unidadeSaida) {
		return getValor(Double.valueOf(valor), unidadeEntrada, unidadeSaida);
	}

	public BigDecimal getValor(Number valor, UnidadeTemperatura unidadeEntrada, UnidadeTemperatura unidadeSaida) {
		BigDecimal newValue;
		// A null value skips every setter, leaves both units unchanged and yields zero.
		if(valor != null) {
			setUnidadeEntrada(unidadeEntrada);
			setUnidadeSaida(unidadeSaida);
			setValor(valor);
			newValue = getValor();
		}else {
			newValue = BigDecimal.ZERO;
		}
		
		return newValue;
	}

	/**
	 * Uses whatever input and output units are currently set.
	 */
	public BigDecimal getValor(double valor) {
		setValor(valor);
		return getValor();
	}

	public BigDecimal getValor(Number valor) {
		setValor(valor);
		return getValor();
	}
	
	public UnidadeTemperatura getUnidadeEntrada() {
		return unidadeEntrada;
	}
	
	public UnidadeTemperatura getUnidadeSaida() {
		return unidadeSaida;
	}
}
