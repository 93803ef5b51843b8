/*
 * Converts Newton to Kelvin by dividing by 0.33 and adding 273.15, and back by the inverse,
 * returning null for null input.
 */
package br.org.tortedex.unidades.temparatura;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Conversão de <code>Newton</code> para <code>Kelvin</code> e vice-versa;<br>
 * F(K) = F(°N) ÷ 0,33 + 273,15; <br>
 * F(°N) = [F(K) – 273,15] × 0,33;
 */
public class Newton extends Temperaturas {

	private final BigDecimal CONSTANT_TEMPERATURE = new BigDecimal("273.15");
	/**
	 * Division by 0.33 is done as multiplication by 100/33 truncated to 68 decimals, so 33 maps to
	 * just under 373.15.
	 */
	private final BigDecimal CONSTANT_DIVISOR = new BigDecimal("100").divide(new BigDecimal("33"), 68, RoundingMode.FLOOR);

	Newton() {}

	@Override
	BigDecimal convertToKelvin(Number temperature) {
		BigDecimal result = null;

		if (temperature != null) {
			result = new BigDecimal(temperature.toString()).multiply(CONSTANT_DIVISOR, MathContext.UNLIMITED).add(CONSTANT_TEMPERATURE);
		}

		return result;
	}

	@Override
	BigDecimal convertToTemperature(Number temperature) {
		BigDecimal result = null;

		if (temperature != null) {
			// Multiplying by the exact 0.33 means a round trip can differ from the input in its
			// last decimals.
			result = new BigDecimal(temperature.toString()).subtract(CONSTANT_TEMPERATURE).multiply(new BigDecimal("0.33"));
		}
		return result;
	}
}
