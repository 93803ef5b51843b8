/*
 * Checked exception, carrying only a message, that ValidaNFe throws for a malformed key or field.
 */
package br.org.tortedex.nfe.exception;

public class NFeException extends Exception {

    public NFeException(String message) {
        super(message);
    }
}
