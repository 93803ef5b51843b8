/*
 * Helpers that strip mask punctuation from formatted text and left-pad text with zeros.
 */
package br.org.tortedex.util;

public class StringUtils {


  public static String removeMascara(String s) {
    // Removes '.', '-', '/', '(', ')' and spaces.
    return s == null ? null : s.replaceAll("[\\.\\-\\/(\u0020)]", "");
  }

  public static StringBuilder completeZero(StringBuilder s, byte tamanho) {

    if (s != null) {
      if (s.length() < tamanho) {
        // Recursion edits the caller's builder in place: "42" with tamanho 5 becomes "00042".
        return StringUtils.completeZero(s.insert(0, "0"), tamanho);
      }
      return s;
    }
    return s;
  }

  public static String completeZero(String s, byte tamanho) {

    if (s == null || s.isEmpty()) {
      return null;
    }

    return StringUtils.completeZero(new StringBuilder(s), tamanho).toString();
  }
}
