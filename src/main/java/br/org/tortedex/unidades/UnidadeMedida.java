/*
 * Unit contract; converters multiply input values by getFatorConversao to reach base-unit terms.
 */
package br.org.tortedex.unidades;

public interface UnidadeMedida {

    public UnidadeMedida getUnidadePadrao();

    public double getFatorConversao();

    public String getNomeUnidade();
}
