/*
 * Lists mass units as enum constants, each pairing a display name with a factor giving how many
 * grams one unit holds, so GRAMA carries 1 and KILOGRAMA 1000. getFatorConversao and
 * getNomeUnidade expose these values, and getUnidadePadrao names GRAMA as the reference unit that
 * every factor is relative to. Display names are not unique: LIBRA, LIBRA_TROY and LIBRA_METRICA
 * all show "Libra", so a name cannot pick out a single constant.
 */
package br.org.tortedex.unidades.massa;

import br.org.tortedex.unidades.UnidadeMedida;

public enum UnidadesMassa implements UnidadeMedida{
	
	/**
	 * Worked: 10^3 × 14.593902 = 14593.902 grams per slug, with the 10^3 scaling a kilogram figure
	 * up to grams.
	 */
	SLUG(1.00*(Math.pow(10.0,3.0))*14.593902, "Slug"),         // Grama

	UTM(1.00*(Math.pow(10.0,3.0))*9.80665, "UTM"),           //Grama

	PENNYWEIGHT(1.5551738400000001, "Pennyweight"), // Grama		

	GRAO_METRICO(0.05, "Gr\u00e3o"), // GRAMA

	QUILATE(0.2, "Quilate"),  // Grama

	ARROBA(11339.80925, "Arroba"),   // Grama

	TONELADA_LONGA(1016046.9088, "Tonelada Longa"), // Grama

	TONELADA_CURTA(907184.74, "Tonelada Curta"),    // Grama

	QUARTO_CURTO(226796.185, "Quarto Curto"),   // Grama

	QUARTO_LONGO(254011.72720000002, "Quarto Longo"),  // Grama

	QUINTAL_LONGO(50802.345440000005, "Quintal Longo"), // Grama

	QUINTAL_CURTO(45359.237, "Quintal Curto"),

	STONE(6350.293180000001, "Stone"), // Grama

	LIBRA(453.59237, "Libra"), // Grama

	LIBRA_TROY(373.2417216, "Libra"),   // Grama

	LIBRA_METRICA(500.0, "Libra"),  // Grama

	ONCA(28.349523125, "On\u00e7a"),  // Grama

	ONCA_TROY(31.1034768, "On\u00e7a"),

	/**
	 * Reads a private field declared further down, by qualified name; this compiles and yields the
	 * real value only because that field is a compile-time constant, which Java inlines.
	 */
	DRACMA(UnidadesMassa._DRACMA_AVOIRDUPOSI, "Dracma"),  // Grama

	DRACMA_TROY(UnidadesMassa._DRACMA_TROY, "Dracma"),    // Grama

	GRAO(UnidadesMassa._GRAO, "Gr\u00e3o"),   // Grama

	/**
	 * Metric prefixes use powers of ten from 10^24 down to 10^-24, so MILIGRAMA holds 0.001 grams.
	 */
	YOTTAGRAMA (1.00*Math.pow(10.0, 24.0), "YottaGrama"),		

	ZETTAGRAMA (1.00*Math.pow(10.0, 21.0), "ZettaGrama"),		

	EXAGRAMA (1.00*Math.pow(10.0, 18.0), "ExaGrama"),		

	PETAGRAMA (1.00*Math.pow(10.0, 15.0), "PetaGrama"),		

	TERAGRAMA (1.00*Math.pow(10.0, 12.0), "TeraGrama"),		

	GIGAGRAMA (1.00*Math.pow(10.0, 9.0), "GigaGrama"),		

	TONELADA (1.00*Math.pow(10.0, 6.0), "Tonelada"),		

	KILOGRAMA (1.00*Math.pow(10.0, 3.0), "KiloGrama"),		

	HECTOGRAMA (1.00*Math.pow(10.0, 2.0), "HectoGrama"),		

	DECAGRAMA (10.0, "DecaGrama"),		

	GRAMA (UnidadesMassa._GRAMA, "Grama"),		

	DECIGRAMA (1.00/(Math.pow(10.0, 1.0)), "DeciGrama"),		

	CENTIGRAMA (1.00/(Math.pow(10.0, 2.0)), "CentiGrama"),		

	MILIGRAMA (1.00/(Math.pow(10.0, 3.0)), "Miligrama"),		

	MICROGRAMA (1.00/(Math.pow(10.0, 6.0)), "MicroGrama"),		

	NANOGRAMA (1.00/(Math.pow(10.0, 9.0)), "NanoGrama"),		

	PICOGRAMA (1.00/(Math.pow(10.0, 12.0)), "PicoGrama"),		

	FEMTOGRAMA (1.00/(Math.pow(10.0, 15.0)), "FemtoGrama"),		

	ATTOGRAMA (1.00/(Math.pow(10.0, 18.0)), "AttoGrama"),		

	ZEPTOGRAMA (1.00/(Math.pow(10.0, 21.0)), "ZeptoGrama"),		

	YOCTOGRAMA (1.00/(Math.pow(10.0, 24.0)), "YoctoGrama"),		

	/**
	 * Worked: 10^-24 × 1.6605389216605388 ≈ 1.66e-24 grams.
	 */
	UNIDADE_MASSA_ATOMICA (1.00/(Math.pow(10.0, 24.0))*1.6605389216605388, "Unidade de Massa Atomica");	

	/**
	 * Keep these initialisers literal. As constant variables they are inlined into the constant
	 * arguments above; a computed value would still read 0.0 there, because enum constants are
	 * built before later static fields are set.
	 */
	private static final double _GRAMA = 1;

	private static final double _GRAO = 0.06479891 ;

	private static final double _DRACMA_AVOIRDUPOSI = 1.7718451953125 ;

	private static final double _DRACMA_TROY = 3.8879346 ;
	
	
	private String nomeUnidadeMassa; 
	
	private double fatorConversao;

	@Override
	public double getFatorConversao() {
		return fatorConversao;
	}
	
	@Override
	public String getNomeUnidade() {
		return nomeUnidadeMassa;
	}
	
	private UnidadesMassa(double fatorConversao, String nomeUnidadeMassa) {
		this.nomeUnidadeMassa = nomeUnidadeMassa;
		this.fatorConversao = fatorConversao;
	}
	
	@Override
	public UnidadeMedida getUnidadePadrao() {
		return GRAMA;
	}

}
