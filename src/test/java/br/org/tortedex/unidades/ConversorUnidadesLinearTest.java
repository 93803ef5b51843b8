/*
 * Checks the length, area, mass and time converters, each taking an amount plus a source and a
 * target unit and returning a BigDecimal.
 */
package br.org.tortedex.unidades;

import br.org.tortedex.unidades.massa.ConversorUnidadesMassa;
import br.org.tortedex.unidades.massa.UnidadesMassa;
import br.org.tortedex.unidades.medida.area.ConversorUnidadesArea;
import br.org.tortedex.unidades.medida.area.UnidadesArea;
import br.org.tortedex.unidades.medida.comprimento.ConversorUnidadesComprimento;
import br.org.tortedex.unidades.medida.comprimento.UnidadesComprimento;
import br.org.tortedex.unidades.tempo.ConversorUnidadesTempo;
import br.org.tortedex.unidades.tempo.UnidadesTempo;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.math.RoundingMode;

import static org.junit.jupiter.api.Assertions.*;

class ConversorUnidadesLinearTest {

    /**
     * Compares with compareTo so that scale is ignored, which makes 1000 and 1000.00 equal; the
     * plain string of the actual value becomes the failure message.
     */
    private static void assertIgual(String esperado, BigDecimal valor) {
        assertEquals(0, new BigDecimal(esperado).compareTo(valor), valor.toPlainString());
    }

    @Test
    void converteComprimento() {
        ConversorUnidadesComprimento conversor = new ConversorUnidadesComprimento();
        assertIgual("1000", conversor.getValor(1, UnidadesComprimento.KILOMETRO, UnidadesComprimento.METRO));
        // The expected value is exact, so any change to the mile factor makes this test fail.
        assertIgual("1.609343824", conversor.getValor(1, UnidadesComprimento.MILHA_TERRESTRE, UnidadesComprimento.KILOMETRO));
    }

    @Test
    void converteAreaMassaETempo() {
        assertIgual("10000", new ConversorUnidadesArea().getValor(1, UnidadesArea.HECTARE, UnidadesArea.METRO_QUADRADO));
        // Kilogram to pound yields more digits than the expected value, so the result is rounded
        // half up to six places before comparing.
        assertIgual("4.409245", new ConversorUnidadesMassa().getValor(2, UnidadesMassa.KILOGRAMA, UnidadesMassa.LIBRA)
                .setScale(6, RoundingMode.HALF_UP));
        assertIgual("1016.0469088", new ConversorUnidadesMassa().getValor(1, UnidadesMassa.TONELADA_LONGA, UnidadesMassa.KILOGRAMA)
                .setScale(7, RoundingMode.HALF_UP));
        // 90 minutes are 1.5 hours.
        assertIgual("1.5", new ConversorUnidadesTempo().getValor(90, UnidadesTempo.MINUTO, UnidadesTempo.HORA));
    }
}
