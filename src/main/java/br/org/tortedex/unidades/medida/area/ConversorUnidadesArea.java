/*
 * Area converter that hands UnidadesArea.METRO_QUADRADO to the ConversorUnidadesLinear constructor
 * as its reference unit.
 */
package br.org.tortedex.unidades.medida.area;

import br.org.tortedex.unidades.ConversorUnidadesLinear;

public class ConversorUnidadesArea  extends ConversorUnidadesLinear<UnidadesArea, ConversorUnidadesArea> {
	
	public ConversorUnidadesArea () {
		super (UnidadesArea.METRO_QUADRADO); 
	}

}
