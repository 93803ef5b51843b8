/*
 * Mass converter that hands UnidadesMassa.GRAMA to the ConversorUnidadesLinear constructor as its
 * reference unit.
 */
package br.org.tortedex.unidades.massa;

import br.org.tortedex.unidades.ConversorUnidadesLinear;

public class ConversorUnidadesMassa extends ConversorUnidadesLinear<UnidadesMassa, ConversorUnidadesMassa> {
	
	public ConversorUnidadesMassa() {
		super (UnidadesMassa.GRAMA); 
	}
}
