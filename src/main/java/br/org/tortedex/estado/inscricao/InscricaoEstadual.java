/*
 * Base for the per-state registration (inscrição estadual) validators. It holds a format regex,
 * which is thirteen digits unless a subclass replaces it. It also holds an ordered list of weights
 * that subclasses clear and refill before each check-digit sum, and an erro message that
 * subclasses set on failure. Because the weights are instance state rebuilt for each computation,
 * calls on one instance must not overlap.
 */
package br.org.tortedex.estado.inscricao;

import br.org.tortedex.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class InscricaoEstadual {

    private final transient List<Short> coeficients; // Lista de coeficientes
    private String REGEX_VALIDA_FORMATO; // String correspondente ao Regex para validar o formato
    protected String erro; // Caso a InscricaoEstadual esteja inválida, deve ser definido esse campo

    public InscricaoEstadual() {
        coeficients = new ArrayList<>();
        REGEX_VALIDA_FORMATO = "^\\d{13}$";
    }

    protected String removeMascara(String valor) {
        return StringUtils.removeMascara(valor);
    }

    protected boolean validaFormato(String valor) {
        return validaFormato(valor, REGEX_VALIDA_FORMATO);
    }

    protected boolean validaFormato(String valor, String regex) {
        if (valor != null && regex != null) {
            // Matches the unmasked value against the regex; a null value or a null regex gives
            // false.
            return removeMascara(valor).matches(regex);
        } else {
            return false;
        }
    }

    protected void addCoeficiente(Short shortValue) {
        if (shortValue != null) {
            coeficients.add(shortValue);
        }
    }

    protected Short getCoeficiente(int posicao) {
        // A position past the end of the list gives null rather than an exception.
        if (coeficients.size() > posicao) {
            return coeficients.get(posicao);
        }
        return null;
    }

    protected void setRegexValidaFormato(String regex) {
        if (regex != null) {
            REGEX_VALIDA_FORMATO = regex;
        }
    }

    public abstract boolean validaInscricaoEstadual(String valor);

    public void limpaCoeficientes() {
        coeficients.clear();
    }

    public String getErro() {
        return erro;
    }
    
    /**
     * For "0101" this returns 1; a non-digit last character makes Integer.parseInt throw.
     */
    public int getUltimoDigito(String inscricao){
        String ultDigitoChar = String.valueOf(inscricao.charAt(inscricao.length() - 1));
        return Integer.parseInt(ultDigitoChar);
    }
}
