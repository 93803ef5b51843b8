/*
 * Enumerates length units, each carrying a display name and a factor giving how many METRO one
 * unit equals. UnidadeMedida exposes these factors, so a converter can scale any value through the
 * base unit.
 */
package br.org.tortedex.unidades.medida.comprimento;

import br.org.tortedex.unidades.UnidadeMedida;

/**
 * Enum de Unidades de Comprimento.
 * 
 * O fator de conversão é em relação a unidade Metro (METRO).
 */
public enum UnidadesComprimento implements UnidadeMedida {
	LEGUA_MARITIMA(5555.56,"Légua Marítima"),
	LEGUA_TERRESTRE(4828.031472000001,"Légua Terrestre"),
	MILHA_NAUTICA(1852.,"Milha Nautica"),
	MILHA_TERRESTRE(1609.343824,"Milha Terrestre"),		
	FURLONG(201.167978,"Furlong"),
	CORRENTE(20.1167978,"Corrente de Agrimensor"),
	VARA(5.02919945,"Vara"),
	PE(0.30479996666666664,"Pé"),
	/**
	 * The qualified references to _JARDA and _POLEGADA compile because those fields are constant
	 * variables, whose values are inlined even though enum constants are initialized before the
	 * other static fields; a non-constant initializer here would be read as 0.0.
	 */
	JARDA(UnidadesComprimento._JARDA,"Jarda"),
	POLEGADA(UnidadesComprimento._POLEGADA,"Polegada"),	
	MIL(2.539999722222222e-05,"Mil"),
	
	/**
	 * Decimal multiples and submultiples run from 10^24 for YOTTAMETRO down to 10^-24 for
	 * YOCTOMETRO, so KILOMETRO is 1000.0 and MILIMETRO is 1/1000.
	 */
	YOTTAMETRO(1. * Math.pow(10, 24),"YottaMetro"),
	ZETTAMETRO(1. * Math.pow(10, 21),"ZettaMetro"),
	EXAMETRO(1. * Math.pow(10, 18),"ExaMetro"),
	PETAMETRO(1. * Math.pow(10, 15),"PetaMetro"),
	TERAMETRO(1. * Math.pow(10, 12),"TeraMetro"),
	GIGAMETRO(1. * Math.pow(10, 9),"GigaMetro"),
	MEGAMETRO(1. * Math.pow(10, 6),"MegaMetro"),
	KILOMETRO(1. * Math.pow(10, 3),"KiloMetro"),
	HECTOMETRO(1. * Math.pow(10, 2),"HectôMetro"),
	DECAMETRO(1. * Math.pow(10, 1),"DecâMetro"),
	METRO(UnidadesComprimento._METRO, "Metro"),
	DECIMETRO(1. / Math.pow(10, 1),"DecíMetro"),
	CENTIMETRO(1. / Math.pow(10, 2),"CentíMetro"),
	MILIMETRO(1. / Math.pow(10, 3),"MilíMetro"),
	MICROMETRO(1. / Math.pow(10, 6),"MicrôMetro"),
	NANOMETRO(1. / Math.pow(10, 9),"NanôMetro"),
	PICOMETRO(1. / Math.pow(10, 12),"PicôMetro"),
	FEMTOMETRO(1. / Math.pow(10, 15),"FemtôMetro"),
	ATTOMETRO(1. / Math.pow(10, 18),"AttôMetro"),
	ZEPTOMETRO(1. / Math.pow(10, 21),"ZeptôMetro"),
	YOCTOMETRO(1. / Math.pow(10, 24),"YoctôMetro"),
	
	UNIDADE_ASTRONOMICA(1. * Math.pow(10, 11) * 1.495978707,"Unidade Astronomica"),
	ANO_LUZ(1.* Math.pow(10, 3) * 9.4607304725808E12,"Ano Luz"),
	/**
	 * PARSEC repeats the ANO_LUZ product, about 9.46e15, and multiplies it by 3.26156.
	 */
	PARSEC(1.* Math.pow(10, 3) * 9.4607304725808E12 * 3.26156,"Parsec");
	
	
	private static final double _METRO = 1.;
	private static final double _JARDA = 0.9143999 ;
	private static final double _POLEGADA = 0.02539999722222222 ;
	
	private String nomeUnidadeComprimento;
	private double fatorConversao;
	
	@Override
	public double getFatorConversao() {
		return this.fatorConversao;
	}
	
	@Override
	public String getNomeUnidade() {
		return this.nomeUnidadeComprimento;
	}
	
	private UnidadesComprimento(double fatorConversao, String nomeUnidadeComprimento) {
		this.nomeUnidadeComprimento = nomeUnidadeComprimento;
		this.fatorConversao = fatorConversao;
	}
	
	/**
	 * 
	 * @return {@linkplain UnidadesComprimento#METRO}
	 */
	@Override
	public UnidadeMedida getUnidadePadrao() {
		// Returns METRO for every constant, and METRO's factor is 1.
		return UnidadesComprimento.METRO;
	}
	
}
