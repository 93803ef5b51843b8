/*
 * Specializes the linear unit converter for time units, passing SEGUNDO to its constructor.
 */
package br.org.tortedex.unidades.tempo;

import br.org.tortedex.unidades.ConversorUnidadesLinear;

public class ConversorUnidadesTempo extends
ConversorUnidadesLinear<UnidadesTempo, ConversorUnidadesTempo> {

  public ConversorUnidadesTempo() {
    super(UnidadesTempo.SEGUNDO);
  }

}
