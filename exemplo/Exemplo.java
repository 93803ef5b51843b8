/*
 * Runs one sample of each library feature and prints the result: CPF and CNPJ check digits, a CEP
 * and a state registration checked through the São Paulo UF entry, an NF-e access key, and a
 * mile-to-kilometre conversion.
 */
import br.org.tortedex.cadastro.CNPJ;
import br.org.tortedex.cadastro.CPF;
import br.org.tortedex.estado.UF;
import br.org.tortedex.nfe.ValidaNFe;
import br.org.tortedex.unidades.medida.comprimento.ConversorUnidadesComprimento;
import br.org.tortedex.unidades.medida.comprimento.UnidadesComprimento;

public class Exemplo {

    /**
     * Declares Exception because the ValidaNFe constructor can throw the checked NFeException.
     */
    public static void main(String[] args) throws Exception {
        System.out.println("CPF 529.982.247-25 válido: " + new CPF().validaCadastroPessoa("529.982.247-25"));
        System.out.println("CNPJ 11.222.333/0001-81 válido: " + new CNPJ().validaCadastroPessoa("11.222.333/0001-81"));
        System.out.println("CEP 01310-100 em SP: " + UF.SP.getValidadorCEP().validaCEP("01310-100"));
        System.out.println("IE 110.042.490.114 em SP: " + UF.SP.getInscricaoEstadual().validaInscricaoEstadual("110.042.490.114"));
        System.out.println("Chave NF-e válida: " + new ValidaNFe("35241211222333000181550010000001231123456787").validaChave());
        System.out.println("1 milha em km: " + new ConversorUnidadesComprimento()
                .getValor(1, UnidadesComprimento.MILHA_TERRESTRE, UnidadesComprimento.KILOMETRO));
    }
}
