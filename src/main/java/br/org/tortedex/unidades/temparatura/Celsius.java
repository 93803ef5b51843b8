/*
 * Shifts temperatures by 273.15 to convert between this scale and Kelvin with exact BigDecimal
 * arithmetic, returning null for null input.
 */
package br.org.tortedex.unidades.temparatura;

import java.math.BigDecimal;

/**
 * Conversão de <code>Celsius</code> para <code>Kelvin</code> e vice-versa;<br>
 * F(K) = F(°C) + 273,15;<br>
 * F(°C) = F(K) – 273,15;
 */
public class Celsius extends Temperaturas {

	private final BigDecimal CONSTANT_TEMPERATURE = new BigDecimal("273.15");

	Celsius() {}

	@Override
	BigDecimal convertToKelvin(Number temperature) {
		BigDecimal result = null;

		if (temperature != null) {
			// Parsing toString() keeps the decimal text rather than the binary double, so 25.1
			// becomes exactly 298.25.
			BigDecimal newTemperature = new BigDecimal(temperature.toString());
			result = newTemperature.add(CONSTANT_TEMPERATURE);
		}

		return result;
	}

	@Override
	BigDecimal convertToTemperature(Number temperature) {
		BigDecimal result = null;

		if (temperature != null) {
			BigDecimal newTemperature = new BigDecimal(temperature.toString());
			result = newTemperature.subtract(CONSTANT_TEMPERATURE);
		}

		return result;
	}
}
