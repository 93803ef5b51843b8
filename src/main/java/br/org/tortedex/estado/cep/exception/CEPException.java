/*
 * Checked exception for CEP errors; CEP throws it when built without a state.
 */
package br.org.tortedex.estado.cep.exception;

public class CEPException extends Exception {

    public CEPException(String message) {
        super(message);
    }

    public CEPException(String message, Throwable cause) {
        super(message, cause);
    }
}
