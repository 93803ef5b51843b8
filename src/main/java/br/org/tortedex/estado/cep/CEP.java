/*
 * Checks and generates postal codes (CEP) for one fixed state. validaCEP removes the mask and
 * requires exactly eight digits. It then accepts the code only if its first three digits fall
 * inside one of the state's inclusive ranges. Each call resets the erro flag and message, which
 * are read back through isErro and getMensagemErro.
 */
package br.org.tortedex.estado.cep;

import br.org.tortedex.estado.FaixaNumericaCEP;
import br.org.tortedex.estado.UF;
import br.org.tortedex.estado.cep.exception.CEPException;
import br.org.tortedex.util.StringUtils;

import java.util.Random;

public class CEP {

    private final byte QUANTIDADE_DIGITOS = 8;
    /**
     * Length of the leading part of a CEP that is compared with the state's ranges.
     */
    private final byte QUANTIDADE_FAIXA_ESTADO = 3;

    private UF uf;
    private String mensagemErro;
    private boolean erro;

    public CEP(UF uf) throws CEPException {
        if (uf == null) {
            throw new CEPException("Estado deve ser informado.");
        }

        this.uf = uf;
    }

    public boolean validaCEP(String cep) {
        erro = false;
        mensagemErro = null;

        // Null or blank input skips every check and returns false with erro still false and no
        // message.
        if (cep != null && !cep.trim().isEmpty()) {
            String cepLimpo = StringUtils.removeMascara(cep);

            if (cepLimpo.matches("^(\\d{" + QUANTIDADE_DIGITOS + "})$")) {

                String primeirosDigitos = cepLimpo.substring(0, QUANTIDADE_FAIXA_ESTADO);
                // For the cleaned digits 70040010 the prefix is 700, which under DF lies in [700,
                // 727].
                int prefixoCEP = Integer.parseInt(primeirosDigitos);
                boolean dentroFaixa = false;

                // Verifica se o CEP pertence a faixa de CEP do Estado
                for (FaixaNumericaCEP faixa : uf.getFaixaCep()) {
                    if (prefixoCEP >= faixa.getInicio() && prefixoCEP <= faixa.getFim()) {
                        dentroFaixa = true;
                        break;
                    }
                }
                if (dentroFaixa) {
                    return true;
                } else {
                    // mensagem de erro
                    mensagemErro = "CEP fora da faixa do Estado: (";

                    // Lists every range of the state; for DF the message ends with "([700,
                    // 727][730, 736])".
                    for (FaixaNumericaCEP faixa : uf.getFaixaCep()) {
                        mensagemErro += String.format("[%d, %d]", faixa.getInicio(), faixa.getFim());
                    }

                    mensagemErro += ")";
                    erro = true;
                }
            } else {
                // mensagem de erro
                mensagemErro = "CEP com formato incorreto.";
                erro = true;
            }
        }

        return false;
    }

    public String gerarCEP() {

        StringBuilder cep = new StringBuilder();

        Random random = new Random();
        // Only the first range is drawn from, so GO codes always start with 728 or 729.
        int primeiraFaixaInicio = uf.getFaixaCep()[0].getInicio();
        int primeiraFaixaFim = uf.getFaixaCep()[0].getFim();
        int variante = primeiraFaixaFim - primeiraFaixaInicio + 1;

        // Adds a random prefix from the inclusive range, then five random digits. A prefix below
        // 100, which is possible for SP, yields seven characters, which completeZero is asked to
        // bring to eight.
        cep.append(primeiraFaixaInicio + random.nextInt(variante));
        for (byte i = 0; i < (QUANTIDADE_DIGITOS - QUANTIDADE_FAIXA_ESTADO); i++) {
            cep.append(random.nextInt(10));
        }

        return StringUtils.completeZero(cep, QUANTIDADE_DIGITOS).toString();
    }

    public UF getUf() {
        return uf;
    }

    public String getMensagemErro() {
        return mensagemErro;
    }

    public boolean isErro() {
        return erro;
    }
}
