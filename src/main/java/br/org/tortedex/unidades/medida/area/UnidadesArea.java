package br.org.tortedex.unidades.medida.area;

import br.org.tortedex.unidades.UnidadeMedida;
import br.org.tortedex.unidades.medida.comprimento.UnidadesComprimento;

/**
 * Descreve as unidades de medida de área
 *
 */
public enum UnidadesArea implements UnidadeMedida{

	// Unidades de medida de área em légua
	LEGUA_MARITIMA_QUADRADO (Math.pow(UnidadesComprimento.LEGUA_MARITIMA.getFatorConversao(),2.0),"L\u00e9gua Mar\u00edtima Quadrado"),

	LEGUA_TERRESTRE_QUADRADO (Math.pow(UnidadesComprimento.LEGUA_TERRESTRE.getFatorConversao(),2.0),"L\u00e9gua Terrestre Quadrado"),	

	MILHA_NAUTICA_QUADRADO(Math.pow(UnidadesComprimento.MILHA_NAUTICA.getFatorConversao(),2.0),"Milha Nautica Quadrado"),

	MILHA_TERRESTRE_QUADRADO (Math.pow(UnidadesComprimento.MILHA_TERRESTRE.getFatorConversao(),2.0),"Milha Terrestre Quadrado"),

	PE_QUADRADO(Math.pow(UnidadesComprimento.PE.getFatorConversao(),2.0),"P\u00e9 Quadrado"), 

	POLEGADA_QUADRADA(Math.pow(UnidadesComprimento.POLEGADA.getFatorConversao(),2.0),"Polegada Quadrada"),

	JARDA_QUADRADA(Math.pow(UnidadesComprimento.JARDA.getFatorConversao(),2.0),"Jarda Quadrada"),	

	ACRE(POLEGADA_QUADRADA.getFatorConversao()*6272640,"Acre"),

	HOMESTEAD (ACRE.getFatorConversao()*160,"Homestead "),	

	ROD_QUADRADO (JARDA_QUADRADA.getFatorConversao()*30.25,"Rod Quadrado "),	

	ROOD (ACRE.getFatorConversao()*0.25,"Rood "),
	
	YOTTAMETRO_QUADRADO(Math.pow(UnidadesComprimento.YOTTAMETRO.getFatorConversao(),2.0),"YottaMetro Quadrado"),

	ZETTAMETRO_QUADRADO(Math.pow(UnidadesComprimento.ZETTAMETRO.getFatorConversao(),2.0),"ZettaMetro Quadrado"),

	EXAMETRO_QUADRADO(Math.pow(UnidadesComprimento.EXAMETRO.getFatorConversao(),2.0),"ExaMetro Quadrado"),

	PETAMETRO_QUADRADO(Math.pow(UnidadesComprimento.PETAMETRO.getFatorConversao(),2.0),"PetaMetro Quadrado"),

	TERAMETRO_QUADRADO(Math.pow(UnidadesComprimento.TERAMETRO.getFatorConversao(),2.0),"TeraMetro Quadrado"),

	GIGAMETRO_QUADRADO(Math.pow(UnidadesComprimento.GIGAMETRO.getFatorConversao(),2.0),"GigaMetro Quadrado"),

	MEGAMETRO_QUADRADO(Math.pow(UnidadesComprimento.MEGAMETRO.getFatorConversao(),2.0),"MegaMetro Quadrado"),

	
	KILOMETRO_QUADRADO(Math.pow(UnidadesComprimento.KILOMETRO.getFatorConversao(),2.0),"KiloMetro Quadrado"),

	HECTARE(Math.pow(UnidadesComprimento.HECTOMETRO.getFatorConversao(),2.0),"Hectre"),
	
	HECTOMETRO_QUADRADO(Math.pow(UnidadesComprimento.HECTOMETRO.getFatorConversao(),2.0),"Hect\u00f4Metro Quadrado"),
	
	ARE (Math.pow(UnidadesComprimento.DECAMETRO.getFatorConversao(),2.0),"Are"),
	
	DECAMETRO_QUADRADO(Math.pow(UnidadesComprimento.DECAMETRO.getFatorConversao(),2.0),"Dec\u00e2Metro Quadrado"),

	METRO_QUADRADO(UnidadesComprimento.METRO.getFatorConversao(),"Metro Quadrado"),

	DECIMETRO_QUADRADO(Math.pow(UnidadesComprimento.DECIMETRO.getFatorConversao(),2.0),"Dec\u00edMetro Quadrado"),

	CENTIMETRO_QUADRADO(Math.pow(UnidadesComprimento.CENTIMETRO.getFatorConversao(),2.0),"Cent\u00edMetro Quadrado"),

	MILIMETRO_QUADRADO(Math.pow(UnidadesComprimento.MILIMETRO.getFatorConversao(),2.0),"Mil\u00edMetro Quadrado"),

	MICROMETRO_QUADRADO(Math.pow(UnidadesComprimento.MICROMETRO.getFatorConversao(),2.0),"Micr\u00f4Metro Quadrado"),

	NANOMETRO_QUADRADO(Math.pow(UnidadesComprimento.NANOMETRO.getFatorConversao(),2.0),"Nan\u00f4Metro Quadrado"),

	PICOMETRO_QUADRADO(Math.pow(UnidadesComprimento.PICOMETRO.getFatorConversao(),2.0),"Pic\u00f4Metro Quadrado"),

	FEMTOMETRO_QUADRADO(Math.pow(UnidadesComprimento.FEMTOMETRO.getFatorConversao(),2.0),"Femt\u00f4Metro Quadrado"),

	ATTOMETRO_QUADRADO(Math.pow(UnidadesComprimento.ATTOMETRO.getFatorConversao(),2.0),"Att\u00f4Metro Quadrado"),

	ZEPTOMETRO_QUADRADO(Math.pow(UnidadesComprimento.ZEPTOMETRO.getFatorConversao(),2.0),"Zept\u00f4Metro Quadrado"),

	YOCTOMETRO_QUADRADO(Math.pow(UnidadesComprimento.YOCTOMETRO.getFatorConversao(),2.0),"Yoct\u00f4Metro Quadrado"),

	UNIDADE_ASTRONOMICA_QUADRADO(Math.pow(UnidadesComprimento.UNIDADE_ASTRONOMICA.getFatorConversao(),2.0),"Unidade Astronomica Quadrado"),

	ANO_LUZ_QUADRADO(Math.pow(UnidadesComprimento.ANO_LUZ.getFatorConversao(),2.0),"Ano Luz Quadrado"),

	PARSEC_QUADRADO(Math.pow(UnidadesComprimento.PARSEC.getFatorConversao(),2.0),"Parsec Quadrado");
	
	private static final double _FATOR_UNIDADES_QUADRADO  = 2.0;

	private String nomeUnidadeComprimento; 
	
	private double fatorConversao;

	@Override
	public double getFatorConversao() {
		return fatorConversao;
	}
	
	@Override
	public String getNomeUnidade() {
		return nomeUnidadeComprimento;
	}
	
	private UnidadesArea(double fatorConversao, String nomeUnidadeMassa) {
		this.nomeUnidadeComprimento = nomeUnidadeMassa;
		this.fatorConversao = fatorConversao;
	}
	
	@Override
	public UnidadeMedida getUnidadePadrao() {
		return METRO_QUADRADO;
	}
}
