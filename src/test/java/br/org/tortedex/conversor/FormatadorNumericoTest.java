/*
 * Checks Brazilian number formatting and parsing: a dot for thousands, a comma for decimals, an
 * optional R$ prefix and chained setters.
 */
package br.org.tortedex.conversor;

import org.junit.jupiter.api.Test;

import java.text.ParseException;

import static org.junit.jupiter.api.Assertions.*;

class FormatadorNumericoTest {

    @Test
    void formataEmPtBR() {
        // 1234567.891 rounded to two places gives 1.234.567,89.
        assertEquals("1.234.567,89", new FormatadorNumerico().formatadorDecimal(1234567.891, 2));
        assertEquals("R$ 1.234,50", new FormatadorNumerico().setValorMonetario(true).formatadorDecimal(1234.5, 2));
        assertEquals("1234,5", new FormatadorNumerico().setSeparador(false).formatadorDecimal(1234.5, 1));
        assertNull(new FormatadorNumerico().formatadorDecimal(null, 2));
    }

    @Test
    void leNumerosFormatados() throws ParseException {
        FormatadorNumerico formatador = new FormatadorNumerico();
        assertEquals(1234.56, formatador.formatadorDecimalNumerico("R$ 1.234,56").doubleValue());
        // The PadraoNumerico variant reads the US style, with comma grouping and a dot for
        // decimals.
        assertEquals(1234.56, formatador.formatadorDecimalNumericoPadraoNumerico("$1,234.56").doubleValue());
        // An empty string parses to zero rather than throwing.
        assertEquals(0, formatador.formatadorDecimalNumerico("").intValue());
    }
}
