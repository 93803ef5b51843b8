/*
 * Checks each state's inscrição estadual rule obtained from UF. A valid number must pass, and a
 * copy with an altered check digit must fail. Malformed input must leave an error message, and a
 * reused validator must handle both SP formats. Numbers with correct check digits but a forbidden
 * prefix must fail with the state's own message.
 */
package br.org.tortedex.estado.inscricao;

import br.org.tortedex.estado.UF;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import static org.junit.jupiter.api.Assertions.*;

class InscricaoEstadualTest {

    /**
     * JUnit turns the first column into a UF by enum name. States with several accepted cases,
     * such as AL, AP, BA, GO, RJ, RN, RO and SP, get several rows covering different lengths or
     * prefixes, so each branch of the state's rule is exercised.
     */
    @ParameterizedTest
    @CsvSource({
            "AC, 01.004.823/001-12, 01.004.823/001-13",
            "AL, 24000004-8, 24000004-9",
            "AL, 243123450, 243123451",
            "AP, 03.012.345-9, 03.012.345-0",
            "AP, 030000012, 030000017",
            "AM, 04.341.757-4, 04.341.757-5",
            "BA, 123456-63, 123456-64",
            "BA, 612345-57, 612345-58",
            "BA, 1000003-06, 1000003-07",
            "BA, 1623456-51, 1623456-52",
            "BA, 97485309, 97485300",
            "CE, 06000001-5, 06000001-6",
            "DF, 07.300001.001-09, 07.300001.001-00",
            "ES, 99999999-0, 99999999-1",
            "GO, 10.987.654-7, 10.987.654-8",
            "GO, 110944021, 110944022",
            "MA, 12.000.038-5, 12.000.038-6",
            "MT, 0013000001-9, 0013000001-0",
            "MS, 28.312.315-0, 28.312.315-1",
            "MG, 062.307.904/0081, 062.307.904/0082",
            "PA, 15-999999-5, 15-999999-6",
            "PB, 06000001-5, 06000001-6",
            "PR, 123.45678-50, 123.45678-51",
            "PE, 0321418-40, 0321418-41",
            "PI, 01234567-9, 01234567-0",
            "RJ, 99.999.99-3, 99.999.99-4",
            "RJ, 81000000, 81000001",
            "RN, 20.040.040-1, 20.040.040-2",
            "RN, 20.0.040.040-0, 20.0.040.040-1",
            "RS, 224/3658792, 224/3658793",
            "RO, 101.62521-3, 101.62521-4",
            "RO, 0000000062521-3, 0000000062521-4",
            "RR, 24006628-1, 24006628-2",
            "SC, 251.040.852, 251.040.853",
            "SP, 110.042.490.114, 110.042.490.115",
            // produtor rural: o dígito verificador é o nono algarismo
            "SP, P-01100424.3/002, P-01100424.4/002",
            "SE, 27123456-3, 27123456-4",
            "TO, 29.01.022783-6, 29.01.022783-7",
            "TO, 29.01.123456-9, 29.01.123456-5"
    })
    void validaInscricaoDeCadaEstado(UF uf, String valida, String digitoAlterado) {
        assertTrue(uf.getInscricaoEstadual().validaInscricaoEstadual(valida));
        assertFalse(uf.getInscricaoEstadual().validaInscricaoEstadual(digitoAlterado));

        InscricaoEstadual malformada = uf.getInscricaoEstadual();
        // Letters make the input unusable for every state, and the validator must record the
        // reason in getErro.
        assertFalse(malformada.validaInscricaoEstadual("12ab"));
        assertNotNull(malformada.getErro());
    }

    @Test
    void validadorDeSPReutilizado() {
        // The same instance validates an ordinary number and then a rural producer number, so
        // state left by the first call must not affect the second.
        InscricaoEstadual validador = UF.SP.getInscricaoEstadual();
        assertTrue(validador.validaInscricaoEstadual("110.042.490.114"));
        assertTrue(validador.validaInscricaoEstadual("P-01100424.3/002"));
    }

    @Test
    void recusaRNComOutraQuantidadeDeDigitos() {
        InscricaoEstadual validador = UF.RN.getInscricaoEstadual();
        // Two digits match neither RN length, 9 or 10, and the message names the state.
        assertFalse(validador.validaInscricaoEstadual("00"));
        assertEquals("Formato de Inscrição inválido para RN.", validador.getErro());
    }

    // Dígitos verificadores corretos, mas prefixo fora do permitido pelo Estado
    @ParameterizedTest
    @CsvSource({
            "AC, 0200482300194, Inscrição Estadual Inválida",
            "MA, 130000388, Inscrição Estadual Inválida",
            "MS, 293123152, Inscrição Estadual Inválida",
            "PA, 169999998, Inscrição Estadual Inválida",
            "GO, 129876542, Dígitos AB com valores inválidos.",
            "TO, 29040227836, Dígitos 3 e 4 com valores inválidos."
    })
    void recusaPrefixoInvalido(UF uf, String inscricao, String erro) {
        // Each row's check digits are correct, so the failure comes only from the prefix check,
        // and the message shows which check rejected it.
        InscricaoEstadual validador = uf.getInscricaoEstadual();
        assertFalse(validador.validaInscricaoEstadual(inscricao));
        assertEquals(erro, validador.getErro());
    }
}
