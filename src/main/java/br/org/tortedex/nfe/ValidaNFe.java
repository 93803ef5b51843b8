/*
 * Checks a 44-digit NFe access key by its mod-11 check digit and against separately supplied
 * document data. The constructor normalises the key and the fluent setters normalise and validate
 * each field. validaDados needs all five fields set, compares each with its fixed slice of the
 * key, runs validaChave, and leaves the outcome in erro and mensagemErro. validaChave alone needs
 * only the constructor.
 */
package br.org.tortedex.nfe;

import br.org.tortedex.cadastro.CNPJ;
import br.org.tortedex.estado.UF;
import br.org.tortedex.nfe.exception.NFeException;
import br.org.tortedex.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ValidaNFe {

    /**
     * Spaces removed; always 44 ASCII digits once the constructor returns.
     */
    private String chaveNFe;

    /**
     * Null until validaDados meets a mismatch.
     */
    private String mensagemErro;

    /**
     * False until validaDados runs.
     */
    private boolean erro;
    private UF uf;
    private String dataEmissao;
    private String cnpjEmissor;
    private String serie;
    private String numeroNF;

    /**
     * Spaces are dropped before the 44-digit test, so a key with spaces between digit groups
     * passes; any other separator fails.
     */
    public ValidaNFe(String chaveNFe) throws NFeException {
        if (chaveNFe == null || chaveNFe.trim().isEmpty()) {
            this.erro = true;
            throw new NFeException("Chave da NFe não pode ser vazia");
        }
        if (!chaveNFe.replace(" ", "").matches("^(\\d{44})$")) {
            this.erro = true;
            throw new NFeException("Chave da NFe com dígitos inválidos(" + chaveNFe + ")");
        }
        this.chaveNFe = chaveNFe.replace(" ", "");
    }

    /**
     * Digits 0..42 are weighted 2 to 9, cycling leftwards from index 42, and summed; the remainder
     * of the sum by 11 gives the expected value of the last digit.
     */
    public boolean validaChave() {

        int[] peso = new int[]{4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2, 9, 8, 7,
                6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2, 0};
        double soma = 0;
        int verf;

        if (this.chaveNFe != null && this.chaveNFe.matches("^(\\d{44})$")) {
            // Stops before index 43, so the trailing 0 in peso is never read.
            for (int j = 0; j < this.chaveNFe.length() - 1; j++) {
                soma += Integer.parseInt(String.valueOf(this.chaveNFe.charAt(j))) * peso[j];
            }

            // An all-zero body would otherwise expect digit 0 and could pass.
            if (soma == 0) {
                return false;
            }

            // Remainders 0 and 1 both give digit 0; e.g. sum 101 leaves 2 and expects 9, and sum
            // 100 leaves 1 and expects 0.
            if ((soma % 11) == 0 || (soma % 11) == 1) {
                verf = 0;
            } else {
                verf = (int) (11 - (soma % 11));
            }

            return verf == Integer.parseInt(String.valueOf(this.chaveNFe.charAt(43)));
        } else {
            return false;
        }
    }

    /**
     * Throws NFeException naming the first unset field; returns true only when every slice and the
     * check digit match.
     */
    public boolean validaDados() throws NFeException {
        if (dataEmissao == null || dataEmissao.isEmpty()) {
            throw new NFeException("Data de Emissão da NFe não pode ser vazia.");
        }
        if (cnpjEmissor == null || cnpjEmissor.isEmpty()) {
            throw new NFeException("CNPJ Emissor da NFe não pode ser vazio.");
        }
        if (serie == null || serie.isEmpty()) {
            throw new NFeException("Série da NFe não pode ser vazio.");
        }
        if (numeroNF == null || numeroNF.isEmpty()) {
            throw new NFeException("Número da NFe não pode ser vazio.");
        }
        if (uf == null) {
            throw new NFeException("Código do Estado emissor da  NFe não pode ser nulo.");
        }

        // Compared slices: 0..2 UF code, 2..6 yyMM, 6..20 CNPJ, 22..25 series, 25..34 number;
        // 20..22 and 34..43 are not compared.
        boolean estadoEmissorIgual = this.chaveNFe.substring(0, 2).equalsIgnoreCase(this.uf.getCodigoIbge());
        boolean dataEmissaoIgual = this.chaveNFe.substring(2, 6).equalsIgnoreCase(dataEmissao);
        boolean cnpjEmitenteIgual = this.chaveNFe.substring(6, 20).equalsIgnoreCase(cnpjEmissor);
        boolean serieIgual = this.chaveNFe.substring(22, 25).equalsIgnoreCase(serie);
        boolean numeroNFIgual = this.chaveNFe.substring(25, 34).equalsIgnoreCase(numeroNF);

        // A key whose fields all match still sets erro when its check digit fails.
        erro = !estadoEmissorIgual || !dataEmissaoIgual || !cnpjEmitenteIgual || !serieIgual || !numeroNFIgual || !this.validaChave();

        // Only the first failure in this order gets a message.
        if (!estadoEmissorIgual) {
            mensagemErro = "Estado Emissor do documento(" + uf.name() + " - " + uf.getCodigoIbge() + ") diferente da chave (" + chaveNFe.substring(0, 2) + ")";
        } else if (!dataEmissaoIgual) {
            mensagemErro = "Data de Emissão do documento(" + dataEmissao + ") diferente da chave (" + chaveNFe.substring(2, 6) + ")";
        } else if (!cnpjEmitenteIgual) {
            mensagemErro = "CNPJ Emissor do documento(" + cnpjEmissor + ") diferente da chave (" + chaveNFe.substring(6, 20) + ")";
        } else if (!serieIgual) {
            mensagemErro = "Série do documento(" + serie + ") diferente da chave (" + chaveNFe.substring(22, 25) + ")";
        } else if (!numeroNFIgual) {
            mensagemErro = "Número do documento(" + numeroNF + ") diferente da chave (" + chaveNFe.substring(25, 34) + ")";
        } else if (!this.validaChave()) {
            mensagemErro = "Dígito Verificador da NFe incorreto(" + chaveNFe.substring(43, 44) + ")";
        }


        return !erro;
    }

    public ValidaNFe setUF(UF uf) throws NFeException {
        if (uf == null) {
            throw new NFeException("UF não pode ser nula.");
        }
        this.uf = uf;
        return this;
    }

    /**
     * Exactly four digits after removing spaces, the length of key slice 2..6; the month is not
     * range-checked.
     */
    public ValidaNFe setDataEmissao(String dtEmissao) throws NFeException {
        if (dtEmissao == null || dtEmissao.trim().isEmpty()) {
            throw new NFeException("Data Emissão não pode ser vazia.");
        }
        if (!dtEmissao.replace(" ", "").matches("^(\\d{4})$")) {
            throw new NFeException("Data Emissão com caracteres inválidos.");
        }
        this.dataEmissao = dtEmissao.replace(" ", "");
        return this;
    }

    /**
     * Formats as yyMM in the default time zone, then applies the string overload's checks.
     */
    public ValidaNFe setDataEmissao(Date dtEmissao) throws NFeException {
        if(dtEmissao == null){
            throw new NFeException("Data Emissão não pode ser vazia.");
        }
        return setDataEmissao(new SimpleDateFormat("yyMM").format(dtEmissao));
    }

    /**
     * The result of StringUtils.removeMascara is what CNPJ validates, what is stored and what
     * validaDados compares with slice 6..20.
     */
    public ValidaNFe setCNPJEmissor(String cnpjEmissor) throws NFeException {
        if (cnpjEmissor == null || cnpjEmissor.trim().isEmpty()) {
            throw new NFeException("CNPJ do Emissor da NFe não pode ser vazia.");
        }
        String cnpjSomenteNumero = StringUtils.removeMascara(cnpjEmissor);
        CNPJ validadorCNPJ = new CNPJ();
        if (!validadorCNPJ.validaCadastroPessoa(cnpjSomenteNumero)) {
            throw new NFeException("CNPJ Inválido (" + cnpjSomenteNumero + ")");
        }
        this.cnpjEmissor = cnpjSomenteNumero;
        return this;
    }

    /**
     * One to three digits; the stored value comes from StringUtils.completeZero with length 3, to
     * line up with key slice 22..25.
     */
    public ValidaNFe setSerie(String serie) throws NFeException {
        if (serie == null || serie.trim().isEmpty()) {
            throw new NFeException("Série da NFe não pode ser vazia.");
        }

        String serieSemEspaco = serie.replace(" ", "");


        if (!serieSemEspaco.matches("^(\\d{1,3})$")) {
            throw new NFeException("Série da NFe com formato Inválido(" + serieSemEspaco + ").");
        }
        this.serie = StringUtils.completeZero(serieSemEspaco, (byte) 3);

        return this;
    }

    /**
     * As setSerie, with one to nine digits, length 9 and key slice 25..34.
     */
    public ValidaNFe setNumeroNF(String numeroNF) throws NFeException {
        if (numeroNF == null || numeroNF.trim().isEmpty()) {
            throw new NFeException("Número da Nota Fiscal não pode ser vazia.");
        }
        String numeroNFSemEspaco = numeroNF.replace(" ", "");

        if (!numeroNFSemEspaco.matches("^(\\d{1,9})$")) {
            throw new NFeException("Número da Nota Fiscal com formato Inválido(" + numeroNFSemEspaco + ").");
        }

        this.numeroNF = StringUtils.completeZero(numeroNFSemEspaco, (byte) 9);
        return this;
    }

    public String getChaveNFe() {
        return chaveNFe;
    }

    public String getMensagemErro() {
        return mensagemErro;
    }

    public boolean isErro() {
        return erro;
    }

    public UF getUf() {
        return uf;
    }

    public String getDataEmissao() {
        return dataEmissao;
    }

    public String getCnpjEmissor() {
        return cnpjEmissor;
    }

    public String getSerie() {
        return serie;
    }

    public String getNumeroNF() {
        return numeroNF;
    }

}
