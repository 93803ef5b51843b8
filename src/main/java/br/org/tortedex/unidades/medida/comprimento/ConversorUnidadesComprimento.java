package br.org.tortedex.unidades.medida.comprimento;

import br.org.tortedex.unidades.ConversorUnidadesLinear;

/**
 * Classe base para conversão de unidades de Comprimento.
 * 
 * Essa classe ja vem configurada com a unidade Metro (UnidadesComprimento.METRO).
 */
public class ConversorUnidadesComprimento extends ConversorUnidadesLinear<UnidadesComprimento, ConversorUnidadesComprimento> {

	public ConversorUnidadesComprimento() {
		super(UnidadesComprimento.METRO);
	}
}
