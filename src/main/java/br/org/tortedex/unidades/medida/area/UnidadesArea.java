/*
 * Lists area units as enum constants whose factors are mostly squares of matching length factors
 * from UnidadesComprimento, so each area unit scales the way the length unit it squares does. A
 * few units are instead built as multiples of square inch, square yard or acre constants declared
 * earlier. getFatorConversao and getNomeUnidade expose each constant's values, and
 * getUnidadePadrao gives METRO_QUADRADO as the reference unit. Loading this enum makes
 * UnidadesComprimento initialise first, since the constructors read its factors.
 */
package br.org.tortedex.unidades.medida.area;

import br.org.tortedex.unidades.UnidadeMedida;
import br.org.tortedex.unidades.medida.comprimento.UnidadesComprimento;

/**
 * Descreve as unidades de medida de área
 *
 */
public enum UnidadesArea implements UnidadeMedida{

	// Unidades de medida de área em légua
	LEGUA_MARITIMA_QUADRADO (Math.pow(UnidadesComprimento.LEGUA_MARITIMA.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"L\u00e9gua Mar\u00edtima Quadrado"),

	/**
	 * Squared units follow one pattern: Math.pow(f, 2.0) turns a length factor f into an area
	 * factor, so a length factor of 1000 gives 1,000,000.
	 */
	LEGUA_TERRESTRE_QUADRADO (Math.pow(UnidadesComprimento.LEGUA_TERRESTRE.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"L\u00e9gua Terrestre Quadrado"),	

	MILHA_NAUTICA_QUADRADO(Math.pow(UnidadesComprimento.MILHA_NAUTICA.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"Milha Nautica Quadrado"),

	MILHA_TERRESTRE_QUADRADO (Math.pow(UnidadesComprimento.MILHA_TERRESTRE.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"Milha Terrestre Quadrado"),

	PE_QUADRADO(Math.pow(UnidadesComprimento.PE.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"P\u00e9 Quadrado"), 

	POLEGADA_QUADRADA(Math.pow(UnidadesComprimento.POLEGADA.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"Polegada Quadrada"),

	JARDA_QUADRADA(Math.pow(UnidadesComprimento.JARDA.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"Jarda Quadrada"),	

	/**
	 * Built from an earlier constant rather than from a length: there are 6272640 square inches
	 * per acre, so with inch factor f this holds 6272640·f². POLEGADA_QUADRADA must stay above
	 * ACRE, because a simple-name reference to a constant declared later does not compile.
	 */
	ACRE(POLEGADA_QUADRADA.getFatorConversao()*6272640,"Acre"),

	/**
	 * 160 acres, that is 160 × 6272640 = 1003622400 square inches.
	 */
	HOMESTEAD (ACRE.getFatorConversao()*160,"Homestead "),	

	/**
	 * 30.25 square yards, which is 5.5².
	 */
	ROD_QUADRADO (JARDA_QUADRADA.getFatorConversao()*30.25,"Rod Quadrado "),	

	/**
	 * A quarter acre: 0.25 × 6272640 = 1568160 square inches.
	 */
	ROOD (ACRE.getFatorConversao()*0.25,"Rood "),
	
	/**
	 * The metric squares from YOTTAMETRO down to YOCTOMETRO square their length factors the same
	 * way, so the power of ten in each length factor doubles in the area factor.
	 */
	YOTTAMETRO_QUADRADO(Math.pow(UnidadesComprimento.YOTTAMETRO.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"YottaMetro Quadrado"),

	ZETTAMETRO_QUADRADO(Math.pow(UnidadesComprimento.ZETTAMETRO.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"ZettaMetro Quadrado"),

	EXAMETRO_QUADRADO(Math.pow(UnidadesComprimento.EXAMETRO.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"ExaMetro Quadrado"),

	PETAMETRO_QUADRADO(Math.pow(UnidadesComprimento.PETAMETRO.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"PetaMetro Quadrado"),

	TERAMETRO_QUADRADO(Math.pow(UnidadesComprimento.TERAMETRO.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"TeraMetro Quadrado"),

	GIGAMETRO_QUADRADO(Math.pow(UnidadesComprimento.GIGAMETRO.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"GigaMetro Quadrado"),

	MEGAMETRO_QUADRADO(Math.pow(UnidadesComprimento.MEGAMETRO.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"MegaMetro Quadrado"),

	
	KILOMETRO_QUADRADO(Math.pow(UnidadesComprimento.KILOMETRO.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"KiloMetro Quadrado"),

	/**
	 * Squares the hectometre factor just as HECTOMETRO_QUADRADO does, so both constants carry the
	 * same factor and convert identically.
	 */
	HECTARE(Math.pow(UnidadesComprimento.HECTOMETRO.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"Hectre"),
	
	HECTOMETRO_QUADRADO(Math.pow(UnidadesComprimento.HECTOMETRO.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"Hect\u00f4Metro Quadrado"),
	
	/**
	 * ARE and DECAMETRO_QUADRADO likewise both square the decametre factor.
	 */
	ARE (Math.pow(UnidadesComprimento.DECAMETRO.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"Are"),
	
	DECAMETRO_QUADRADO(Math.pow(UnidadesComprimento.DECAMETRO.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"Dec\u00e2Metro Quadrado"),

	/**
	 * Takes the metre factor as it stands, without Math.pow; getUnidadePadrao returns this
	 * constant as the reference unit.
	 */
	METRO_QUADRADO(UnidadesComprimento.METRO.getFatorConversao(),"Metro Quadrado"),

	DECIMETRO_QUADRADO(Math.pow(UnidadesComprimento.DECIMETRO.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"Dec\u00edMetro Quadrado"),

	CENTIMETRO_QUADRADO(Math.pow(UnidadesComprimento.CENTIMETRO.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"Cent\u00edMetro Quadrado"),

	MILIMETRO_QUADRADO(Math.pow(UnidadesComprimento.MILIMETRO.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"Mil\u00edMetro Quadrado"),

	MICROMETRO_QUADRADO(Math.pow(UnidadesComprimento.MICROMETRO.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"Micr\u00f4Metro Quadrado"),

	NANOMETRO_QUADRADO(Math.pow(UnidadesComprimento.NANOMETRO.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"Nan\u00f4Metro Quadrado"),

	PICOMETRO_QUADRADO(Math.pow(UnidadesComprimento.PICOMETRO.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"Pic\u00f4Metro Quadrado"),

	FEMTOMETRO_QUADRADO(Math.pow(UnidadesComprimento.FEMTOMETRO.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"Femt\u00f4Metro Quadrado"),

	ATTOMETRO_QUADRADO(Math.pow(UnidadesComprimento.ATTOMETRO.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"Att\u00f4Metro Quadrado"),

	ZEPTOMETRO_QUADRADO(Math.pow(UnidadesComprimento.ZEPTOMETRO.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"Zept\u00f4Metro Quadrado"),

	YOCTOMETRO_QUADRADO(Math.pow(UnidadesComprimento.YOCTOMETRO.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"Yoct\u00f4Metro Quadrado"),

	UNIDADE_ASTRONOMICA_QUADRADO(Math.pow(UnidadesComprimento.UNIDADE_ASTRONOMICA.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"Unidade Astronomica Quadrado"),

	ANO_LUZ_QUADRADO(Math.pow(UnidadesComprimento.ANO_LUZ.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"Ano Luz Quadrado"),

	PARSEC_QUADRADO(Math.pow(UnidadesComprimento.PARSEC.getFatorConversao(),UnidadesArea._FATOR_UNIDADES_QUADRADO),"Parsec Quadrado");
	
	/**
	 * Exponent passed to Math.pow for every squared unit. Because it is a compile-time constant it
	 * is inlined, which lets the constants above name it before its declaration.
	 */
	private static final double _FATOR_UNIDADES_QUADRADO  = 2.0;

	private String nomeUnidadeArea; 
	
	private double fatorConversao;

	@Override
	public double getFatorConversao() {
		return fatorConversao;
	}
	
	@Override
	public String getNomeUnidade() {
		return nomeUnidadeArea;
	}
	
	/**
	 * Stores the factor and the name unchanged; each constant is built once, when the enum class
	 * initialises.
	 */
	private UnidadesArea(double fatorConversao, String nomeUnidadeArea) {
		this.nomeUnidadeArea = nomeUnidadeArea;
		this.fatorConversao = fatorConversao;
	}
	
	@Override
	public UnidadeMedida getUnidadePadrao() {
		return METRO_QUADRADO;
	}
}
