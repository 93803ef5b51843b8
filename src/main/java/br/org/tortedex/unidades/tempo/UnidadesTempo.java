/*
 * Lists time units, each with its length in seconds as the conversion factor and a display name.
 * Every constant reports SEGUNDO, whose factor is 1, as its standard unit. Calendar units are
 * built from constants declared before them, and prefixed units scale one second by powers of ten.
 */
package br.org.tortedex.unidades.tempo;

import br.org.tortedex.unidades.UnidadeMedida;

public enum UnidadesTempo implements UnidadeMedida {
  MINUTO(60, "Minuto"),
  /**
   * Enum constants are constructed in declaration order, so each one can read an earlier
   * constant's factor here, e.g. HORA = 60 × 60 = 3600 seconds.
   */
  HORA(60 * MINUTO.getFatorConversao(), "Hora"),
  DIA(24 * HORA.getFatorConversao(), "Dia"),
  SEMANA(7 * DIA.getFatorConversao(), "Semana"),
  /**
   * A year of 365 days plus 5 h 49 min 12 s gives 31536000 + 18000 + 2940 + 12 = 31556952 seconds.
   */
  ANO(365 * DIA.getFatorConversao() + 5 * HORA.getFatorConversao() + 49
      * MINUTO.getFatorConversao() + 12, "Ano"),
  DECADA(10 * ANO.getFatorConversao(), "Década"),
  SECULO(100 * ANO.getFatorConversao(), "Século"),
  MILENIO(1000 * ANO.getFatorConversao(), "Milenio"),

  /**
   * _SEGUNDO is a compile-time constant, so its value 1 is usable here although it is declared
   * after the constants; KILOSEGUNDO, for example, gets 1000.
   */
  YOTTASEGUNDO(UnidadesTempo._SEGUNDO * Math.pow(10, 24), "YottaSegundo"),
  ZETTASEGUNDO(UnidadesTempo._SEGUNDO * Math.pow(10, 21), "ZettaSegundo"),
  EXASEGUNDO(UnidadesTempo._SEGUNDO * Math.pow(10, 18), "ExaSegundo"),
  PETASEGUNDO(UnidadesTempo._SEGUNDO * Math.pow(10, 15), "PetaSegundo"),
  TERASEGUNDO(UnidadesTempo._SEGUNDO * Math.pow(10, 12), "TeraSegundo"),
  GIGASEGUNDO(UnidadesTempo._SEGUNDO * Math.pow(10, 9), "GigaSegundo"),
  MEGASEGUNDO(UnidadesTempo._SEGUNDO * Math.pow(10, 6), "MegaSegundo"),
  KILOSEGUNDO(UnidadesTempo._SEGUNDO * Math.pow(10, 3), "KiloSegundo"),
  HECTOSEGUNDO(UnidadesTempo._SEGUNDO * Math.pow(10, 2), "HectoSegundo"),
  DECASEGUNDO(UnidadesTempo._SEGUNDO * 10, "DecâSegundo"),
  SEGUNDO(UnidadesTempo._SEGUNDO, "Segundo"),
  DECISEGUNDO(UnidadesTempo._SEGUNDO / Math.pow(10, 1), "DeciSegundo"),
  CENTISEGUNDO(UnidadesTempo._SEGUNDO / Math.pow(10, 2), "CentiSegundo"),
  MILISEGUNDO(UnidadesTempo._SEGUNDO / Math.pow(10, 3), "MiliSegundo"),
  MICROSEGUNDO(UnidadesTempo._SEGUNDO / Math.pow(10, 6), "MicroSegundo"),
  NANOSEGUNDO(UnidadesTempo._SEGUNDO / Math.pow(10, 9), "NanoSegundo"),
  PICOSEGUNDO(UnidadesTempo._SEGUNDO / Math.pow(10, 12), "PicoSegundo"),
  FEMTOSEGUNDO(UnidadesTempo._SEGUNDO / Math.pow(10, 15), "FemtoSegundo"),
  ATTOSEGUNDO(UnidadesTempo._SEGUNDO / Math.pow(10, 18), "AttoSegundo"),
  ZEPTOSEGUNDO(UnidadesTempo._SEGUNDO / Math.pow(10, 21), "ZeptoSegundo"),
  YOCTOSEGUNDO(UnidadesTempo._SEGUNDO / Math.pow(10, 24), "YoctoSegundo");

  private static final double _SEGUNDO = 1;

  private String nomeUnidadeTempo;
  private double fatorConversao;

  @Override
  public double getFatorConversao() {
    return this.fatorConversao;
  }

  @Override
  public String getNomeUnidade() {
    return this.nomeUnidadeTempo;
  }

  private UnidadesTempo(double fatorConversao, String nomeUnidadeTempo) {
    this.nomeUnidadeTempo = nomeUnidadeTempo;
    this.fatorConversao = fatorConversao;
  }

  /**
   * Returns the same value for every constant, regardless of which unit is asked.
   */
  @Override
  public UnidadeMedida getUnidadePadrao() {
    return UnidadesTempo.SEGUNDO;
  }
}
