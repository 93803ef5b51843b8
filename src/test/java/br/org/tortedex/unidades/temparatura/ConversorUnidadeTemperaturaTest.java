/*
 * Checks temperature conversion between Celsius, Fahrenheit, Kelvin and Newton, using the boiling
 * and freezing points of water.
 */
package br.org.tortedex.unidades.temparatura;

import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.math.RoundingMode;

import static br.org.tortedex.unidades.temparatura.UnidadeTemperatura.*;
import static org.junit.jupiter.api.Assertions.*;

class ConversorUnidadeTemperaturaTest {

    @Test
    void converteTemperaturas() {
        ConversorUnidadeTemperatura conversor = new ConversorUnidadeTemperatura();
        assertEquals(0, new BigDecimal("212").compareTo(conversor.getValor(100, CELSIUS, FAHRENHEIT)));
        assertEquals(0, new BigDecimal("273.15").compareTo(conversor.getValor(0, CELSIUS, KELVIN)));
        // Results from Fahrenheit and Newton are rounded to two places, since equals also compares
        // scale and the raw result may carry more digits.
        assertEquals(new BigDecimal("0.00"), conversor.getValor(32, FAHRENHEIT, CELSIUS).setScale(2, RoundingMode.HALF_UP));
        assertEquals(new BigDecimal("100.00"), conversor.getValor(33, NEWTON, CELSIUS).setScale(2, RoundingMode.HALF_UP));
    }
}
