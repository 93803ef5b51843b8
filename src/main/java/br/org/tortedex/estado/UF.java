/*
 * Lists the 27 Brazilian states, each with a two-digit IBGE code, a display name and one or more
 * inclusive ranges of three-digit CEP prefixes. getValidadorCEP hands the state to a new CEP
 * checker, which tests prefixes against these ranges. getInscricaoEstadual uses reflection to
 * build the registration validator whose class name ends in the constant's name. The static
 * lookups map an IBGE code or a constant name back to a state and return null instead of throwing.
 */
package br.org.tortedex.estado;

import br.org.tortedex.estado.cep.CEP;
import br.org.tortedex.estado.cep.exception.CEPException;
import br.org.tortedex.estado.inscricao.InscricaoEstadual;

public enum UF {

    AC("12", "Acre", new FaixaNumericaCEP(699, 699)),
    AL("27", "Alagoas", new FaixaNumericaCEP(570, 579)),
    /**
     * A state may own several disjoint ranges: here prefixes 690–692 and 694–698 belong to AM
     * while 693 belongs to RR, and CEP accepts a prefix if any one range holds it.
     */
    AM("13", "Amazonas", new FaixaNumericaCEP(690, 692), new FaixaNumericaCEP(694, 698)),
    AP("16", "Amapá", new FaixaNumericaCEP(689, 689)),
    BA("29", "Bahia", new FaixaNumericaCEP(400, 489)),
    CE("23", "Ceará", new FaixaNumericaCEP(600, 639)),
    DF("53", "Distrito Federal", new FaixaNumericaCEP(700, 727), new FaixaNumericaCEP(730, 736)),
    ES("32", "Espírito Santo", new FaixaNumericaCEP(290, 299)),
    GO("52", "Goiás", new FaixaNumericaCEP(728, 729), new FaixaNumericaCEP(737, 767)),
    MA("21", "Maranhão", new FaixaNumericaCEP(650, 659)),
    MG("31", "Minas Gerais", new FaixaNumericaCEP(300, 399)),
    MS("50", "Mato Grosso do Sul", new FaixaNumericaCEP(790, 799)),
    MT("51", "Mato Grosso", new FaixaNumericaCEP(780, 788)),
    PA("15", "Pará", new FaixaNumericaCEP(660, 688)),
    PB("25", "Paraíba", new FaixaNumericaCEP(580, 589)),
    PE("26", "Pernambuco", new FaixaNumericaCEP(500, 569)),
    PI("22", "Piauí", new FaixaNumericaCEP(640, 649)),
    PR("41", "Paraná", new FaixaNumericaCEP(800, 879)),
    RJ("33", "Rio de Janeiro", new FaixaNumericaCEP(200, 289)),
    RN("24", "Rio Grande do Norte", new FaixaNumericaCEP(590, 599)),
    RO("11", "Rondônia", new FaixaNumericaCEP(768, 769)),
    RR("14", "Roraima", new FaixaNumericaCEP(693, 693)),
    RS("43", "Rio Grande do Sul", new FaixaNumericaCEP(900, 999)),
    SE("28", "Sergipe", new FaixaNumericaCEP(490, 499)),
    SC("42", "Santa Catarina", new FaixaNumericaCEP(880, 899)),
    SP("35", "São Paulo", new FaixaNumericaCEP(10, 199)),
    TO("17", "Tocantins", new FaixaNumericaCEP(770, 779));

    private String codigoIbge;
    private String nomeEstado;
    private FaixaNumericaCEP[] faixaCep;

    UF(String codigoIbge, String nomeEstado, FaixaNumericaCEP... faixaCep) {
        this.codigoIbge = codigoIbge;
        this.nomeEstado = nomeEstado;
        this.faixaCep = faixaCep;
    }

    /**
     * Returns the array held by the constant itself, which every caller shares, so it must not be
     * modified.
     */
    public FaixaNumericaCEP[] getFaixaCep() {
        return faixaCep;
    }

    public String getCodigoIbge() {
        return codigoIbge;
    }

    public String getNomeEstado() {
        return nomeEstado;
    }

    /**
     * Loads the class named InscricaoEstadual plus the constant name (InscricaoEstadualBA for BA)
     * and creates a new instance on each call, so two calls never share coefficient state. The
     * class needs a public no-argument constructor. If the class is absent or cannot be built, the
     * stack trace goes to System.err and null is returned.
     */
    public InscricaoEstadual getInscricaoEstadual() {

        Class classe;

        try {
            classe = Class.forName("br.org.tortedex.estado.inscricao.InscricaoEstadual" + this.name());

            return (InscricaoEstadual) classe.newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException ex) {
            ex.printStackTrace(System.err);
        }

        return null;
    }

    /**
     * The CEP constructor throws only for a null state, which this never is, so in practice each
     * call yields a fresh CEP bound to this state.
     */
    public CEP getValidadorCEP() {

        try {
            return new CEP(this);
        } catch (CEPException cepe) {
            cepe.printStackTrace(System.err);
        }

        return null;
    }

    /**
     * <p>
     * Efetua a busca por um valor correspondente ao parâmetro informado.
     * </p>
     * <p>
     * Caso seja encontrado o parâmetro referente, o mesmo será retornado,
     * caso contrário o retunro será <code>null</code>.
     * </p>
     * @param codigoIbge
     * @return {br.org.tortedex.estado.UF}
     */
    public static UF valueOfCodigoIBGE(String codigoIbge) {

        // The blank check trims, but the comparison uses the argument as given, so "53" finds DF
        // while " 53" finds nothing.
        if (codigoIbge != null && !codigoIbge.trim().isEmpty()) {
            for (UF uf : UF.values()) {
                if (uf.getCodigoIbge().equalsIgnoreCase(codigoIbge)) {
                    return uf;
                }
            }
        }

        return null;
    }

    /**
     * <p>
     * Efetua a busca por um valor correspondente ao parâmetro informado.
     * </p>
     * <p>
     * Caso seja encontrado o parâmetro referente, o mesmo será retornado,
     * caso contrário o retunro será <code>null</code>.
     * </p>
     * @param name
     * @return {br.org.tortedex.estado.UF}
     */
    public static UF valueOfName(String name) {
        if (name != null && !name.trim().isEmpty()) {
            for (UF uf : UF.values()) {
                // The match ignores case, so "sp" finds SP; unlike Enum.valueOf, an unknown name
                // gives null instead of an exception.
                if (uf.name().equalsIgnoreCase(name)) {
                    return uf;
                }
            }
        }
        return null;
    }
}
