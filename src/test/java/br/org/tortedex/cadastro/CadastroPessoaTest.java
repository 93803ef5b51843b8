/*
 * Tests the CadastroPessoa implementations CPF, CNPJ, PisPasep and TituloEleitoral through one
 * shared path. Each is built by reflection from its class name. It is then checked against a known
 * good number and against the same number with one changed check digit. Each must also validate
 * the numbers it generates itself.
 */
package br.org.tortedex.cadastro;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

import static org.junit.jupiter.api.Assertions.*;

class CadastroPessoaTest {

    /**
     * Loads the class by its simple name in this package and calls its no-argument constructor; a
     * class that does not implement CadastroPessoa fails here with ClassCastException.
     */
    private static CadastroPessoa validador(String tipo) throws ReflectiveOperationException {
        return (CadastroPessoa) Class.forName("br.org.tortedex.cadastro." + tipo).getDeclaredConstructor().newInstance();
    }

    @ParameterizedTest
    @CsvSource({
            "CPF, 529.982.247-25, 529.982.247-26",
            "CNPJ, 11.222.333/0001-81, 11.222.333/0001-71",
            "PisPasep, 120.56789.01-0, 120.56789.01-1",
            "TituloEleitoral, 1023 8501 0671, 1023 8501 0661"
    })
    void validaDigitosVerificadores(String tipo, String valido, String digitoAlterado) throws ReflectiveOperationException {
        assertTrue(validador(tipo).validaCadastroPessoa(valido));
        assertFalse(validador(tipo).validaCadastroPessoa(digitoAlterado));
    }

    @ParameterizedTest
    @ValueSource(strings = {"CPF", "CNPJ", "PisPasep", "TituloEleitoral"})
    void gerarCadastroGeraNumerosValidos(String tipo) throws ReflectiveOperationException {
        CadastroPessoa cadastro = validador(tipo);
        // Makes fifty calls, and each generated number has to pass validation by the same
        // instance.
        for (int i = 0; i < 50; i++) {
            String gerado = cadastro.gerarCadastro();
            assertTrue(cadastro.validaCadastroPessoa(gerado), gerado);
        }
    }

    @Test
    void tituloRecusaCodigoDeEstadoAcimaDe28() {
        // código de estado 29, com dígitos verificadores corretos
        assertFalse(new TituloEleitoral().validaCadastroPessoa("1023 8501 2976"));
    }
}
