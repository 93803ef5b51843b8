/*
 * Checks UF lookups: by IBGE code given as a string, by case-insensitive abbreviation, null for
 * unknown values, and the per-state registration validator.
 */
package br.org.tortedex.estado;

import br.org.tortedex.estado.inscricao.InscricaoEstadualSP;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class UFTest {

    @Test
    void buscaPorCodigoIBGEEPelaSigla() {
        assertEquals(UF.SP, UF.valueOfCodigoIBGE("35"));
        assertEquals(UF.PE, UF.valueOfCodigoIBGE("26"));
        assertEquals(UF.RJ, UF.valueOfName("rj"));
        assertNull(UF.valueOfCodigoIBGE("99"));
        assertNull(UF.valueOfName("XX"));
    }

    @Test
    void entregaOValidadorDeInscricaoDoEstado() {
        // SP must hand out its own InscricaoEstadualSP rule.
        assertInstanceOf(InscricaoEstadualSP.class, UF.SP.getInscricaoEstadual());
    }
}
