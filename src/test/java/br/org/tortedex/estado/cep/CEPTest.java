/*
 * Checks per-state CEP validation by three-digit prefix ranges, the error state the validator
 * keeps after a failed call, and the generation of valid CEPs.
 */
package br.org.tortedex.estado.cep;

import br.org.tortedex.estado.UF;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CEPTest {

    @Test
    void validaCEPDentroDaFaixaDoEstado() {
        assertTrue(UF.SP.getValidadorCEP().validaCEP("01310-100"));
    }

    @Test
    void recusaCEPForaDaFaixaOuComFormatoErrado() {
        CEP cep = UF.SP.getValidadorCEP();
        assertFalse(cep.validaCEP("70000-000"));
        assertTrue(cep.isErro());
        // Prefix 700 lies outside SP's range, while 01310-100 has prefix 013, that is 13, which
        // falls inside [10, 199].
        assertEquals("CEP fora da faixa do Estado: ([10, 199])", cep.getMensagemErro());

        assertFalse(cep.validaCEP("0131-100"));
        assertEquals("CEP com formato incorreto.", cep.getMensagemErro());
    }

    @Test
    void faixasDoDistritoFederalGoiasERondonia() {
        assertTrue(UF.DF.getValidadorCEP().validaCEP("70040-010"));
        // The same DF CEP fails for GO, so among these states prefix 700 is accepted only by DF.
        assertFalse(UF.GO.getValidadorCEP().validaCEP("70040-010"));
        assertTrue(UF.GO.getValidadorCEP().validaCEP("74000-000"));
        assertTrue(UF.RO.getValidadorCEP().validaCEP("76801-000"));
    }

    @Test
    void gerarCEPValidaParaEstadoComDuasFaixas() {
        CEP cep = UF.AM.getValidadorCEP();
        for (int i = 0; i < 50; i++) {
            String gerado = cep.gerarCEP();
            assertTrue(cep.validaCEP(gerado), gerado);
        }
    }
}
