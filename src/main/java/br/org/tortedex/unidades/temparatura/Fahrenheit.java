/*
 * Converts Fahrenheit to Kelvin and back with BigDecimal arithmetic, returning null for null
 * input.
 */
package br.org.tortedex.unidades.temparatura;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Conversão de <code>Fahrenheit</code> para <code>Kelvin</code> e vice-versa; <br>
 * F(K) = [F(°F) + 459,67] × 5/9 <br>
 * F(°F) = [F(K) × 9/5] – 459,67
 */
public class Fahrenheit extends Temperaturas {
	@Override
	BigDecimal convertToKelvin(Number temperature) {
		BigDecimal result = null;

		if (temperature != null) {
			BigDecimal newTemperature = new BigDecimal(temperature.toString());
			newTemperature = newTemperature.add(new BigDecimal("459.67"));
			// 5/9 is truncated to 68 decimals, so the result comes out slightly low: 32 gives
			// 491.67 × 0.555…5, just under 273.15.
			result = newTemperature.multiply(new BigDecimal("5").divide(new BigDecimal("9"), 68, RoundingMode.FLOOR));
		}

		return result;
	}

	@Override
	BigDecimal convertToTemperature(Number temperature) {
		BigDecimal result = null;

		if (temperature != null) {
			BigDecimal newTemperature = new BigDecimal(temperature.toString());
			// 9/5 is exactly 1.8, so this direction adds no rounding of its own.
			newTemperature = newTemperature.multiply(new BigDecimal("9").divide(new BigDecimal("5"), 68, RoundingMode.FLOOR));
			result = newTemperature.subtract(new BigDecimal("459.67"));
		}

		return result;
	}
}
