/*
 * Checks ValidaNFe against a 44-digit key built in the test. It covers the key's check digit and
 * the matching of UF, date, CNPJ, series and number against the key. It also covers the
 * NFeException thrown by the constructor and setters for bad input.
 */
package br.org.tortedex.nfe;

import br.org.tortedex.estado.UF;
import br.org.tortedex.nfe.exception.NFeException;
import org.junit.jupiter.api.Test;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import static org.junit.jupiter.api.Assertions.*;

class ValidaNFeTest {

    // UF 35, emissão 2412, CNPJ 11222333000181, modelo 55, série 001, número 000000123
    private static final String CHAVE = chave("3524121122233300018155001000000123112345678");
    private static final Date DEZEMBRO_2024 = new GregorianCalendar(2024, Calendar.DECEMBER, 10).getTime();

    /** Acrescenta o dígito verificador (módulo 11, pesos 2 a 9 da direita para a esquerda). */
    private static String chave(String semDigito) {
        // Weights run 2 to 9 from the rightmost digit and then restart at 2. For 12 the sum is 2·2
        // + 1·3 = 7, the remainder is 7, and the digit is 11 − 7 = 4, giving 124; remainders 0 and
        // 1 give 0.
        int soma = 0;
        for (int i = semDigito.length() - 1, peso = 2; i >= 0; i--, peso = peso == 9 ? 2 : peso + 1) {
            soma += (semDigito.charAt(i) - '0') * peso;
        }
        int resto = soma % 11;
        return semDigito + (resto < 2 ? 0 : 11 - resto);
    }

    private ValidaNFe nota(String serie, String numero) throws NFeException {
        return new ValidaNFe(CHAVE).setUF(UF.SP).setDataEmissao(DEZEMBRO_2024)
                .setCNPJEmissor("11.222.333/0001-81").setSerie(serie).setNumeroNF(numero);
    }

    @Test
    void validaDigitoVerificadorDaChave() throws NFeException {
        assertTrue(new ValidaNFe(CHAVE).validaChave());
        char ultimo = CHAVE.charAt(43);
        // Changes only the last digit, wrapping 9 to 0, so the altered key always differs.
        String alterada = CHAVE.substring(0, 43) + (char) (ultimo == '9' ? '0' : ultimo + 1);
        assertFalse(new ValidaNFe(alterada).validaChave());
    }

    @Test
    void validaDadosDaNotaContraAChave() throws NFeException {
        assertTrue(nota("1", "123").validaDados());
        // Spaces around the series and the number are accepted.
        assertTrue(nota(" 1", "123 ").validaDados());

        ValidaNFe outraSerie = nota("2", "123");
        assertFalse(outraSerie.validaDados());
        // The series is reported padded to three digits, as it appears in the key.
        assertEquals("Série do documento(002) diferente da chave (001)", outraSerie.getMensagemErro());
    }

    @Test
    void recusaChaveOuCNPJInvalidos() {
        assertThrows(NFeException.class, () -> new ValidaNFe(" "));
        assertThrows(NFeException.class, () -> new ValidaNFe("3524"));
        // The setter itself rejects a CNPJ with a wrong check digit.
        assertThrows(NFeException.class, () -> new ValidaNFe(CHAVE).setCNPJEmissor("11.222.333/0001-82"));
        NFeException numeroInvalido = assertThrows(NFeException.class, () -> new ValidaNFe(CHAVE).setNumeroNF("12a"));
        assertEquals("Número da Nota Fiscal com formato Inválido(12a).", numeroInvalido.getMessage());
    }
}
