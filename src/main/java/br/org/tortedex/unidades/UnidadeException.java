/*
 * Unchecked exception thrown when a unit's class differs from the converter's base unit.
 */
package br.org.tortedex.unidades;

public class UnidadeException extends RuntimeException {

    public UnidadeException(String message) {
        super(message);
    }
}
