/*
 * Checks that removeMascara strips punctuation and spaces, and that completeZero left-pads to the
 * given length but leaves longer input unchanged.
 */
package br.org.tortedex.util;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class StringUtilsTest {

    @Test
    void removeMascaraECompletaZeros() {
        assertEquals("11222333000181", StringUtils.removeMascara("11.222.333/0001-81 "));
        assertEquals("000123", StringUtils.completeZero("123", (byte) 6));
        assertEquals("1234567", StringUtils.completeZero("1234567", (byte) 6));
    }
}
