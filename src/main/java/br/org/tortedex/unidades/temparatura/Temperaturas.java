/*
 * Defines the per-scale contract the converter relies on: convertToKelvin maps a reading to
 * Kelvin, and convertToTemperature maps Kelvin back to the scale.
 */
package br.org.tortedex.unidades.temparatura;

import java.math.BigDecimal;

/**
 * Abstração para a conversão de temperaturas em <code>Fahrenheit</code>, <code>Celsius</code> e <code>Newton</code> (ºN).<br>
 */
public abstract class Temperaturas {
	abstract BigDecimal convertToKelvin(Number temperature);
	abstract BigDecimal convertToTemperature(Number temperature);
	
	/**
	 * The primitive overloads box their argument so they dispatch to the abstract Number versions;
	 * of these, only the int convertToTemperature is public.
	 */
	BigDecimal convertToKelvin(double temperature) {
		return convertToKelvin(Double.valueOf(temperature));
	}

	BigDecimal convertToKelvin(long temperature) {
		return convertToKelvin(Long.valueOf(temperature));
	}

	BigDecimal convertToKelvin(int temperature) {
		return convertToKelvin(Integer.valueOf(temperature));
	}

	BigDecimal convertToTemperature(double temperature) {
		return convertToTemperature(Double.valueOf(temperature));
	}

	BigDecimal convertToTemperature(long temperature) {
		return convertToTemperature(Long.valueOf(temperature));
	}

	public BigDecimal convertToTemperature(int temperature) {
		return convertToTemperature(Integer.valueOf(temperature));
	}
}
