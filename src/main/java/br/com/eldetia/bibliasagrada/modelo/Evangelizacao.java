/*
 * One row shape serves both tables made by EvangelizacaoDB. numero, descricao and texto match
 * EVANGELIZACAO, while the id fields, biblia, livro, capitulo, versiculo, texto and
 * caminhoAbreviado match ITEM_EVANGELIZACAO, all held as strings. descLivro matches no column of
 * either table.
 */
package br.com.eldetia.bibliasagrada.modelo;

public class Evangelizacao {

    private String numero, descricao, texto, id_evangelizacao, id_item_evangelizacao, biblia, livro, descLivro, capitulo, versiculo, caminhoAbreviado;

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * One texto field stands for the TEXTO column of both tables, so an object holds only one of
     * them at a time. Both Evangelizacao adapters display this field.
     */
    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public String getId_evangelizacao() {
        return id_evangelizacao;
    }

    public void setId_evangelizacao(String id_evangelizacao) {
        this.id_evangelizacao = id_evangelizacao;
    }

    public String getId_item_evangelizacao() {
        return id_item_evangelizacao;
    }

    public void setId_item_evangelizacao(String id_item_evangelizacao) {
        this.id_item_evangelizacao = id_item_evangelizacao;
    }

    public String getBiblia() {
        return biblia;
    }

    public void setBiblia(String biblia) {
        this.biblia = biblia;
    }

    public String getLivro() {
        return livro;
    }

    public void setLivro(String livro) {
        this.livro = livro;
    }

    public String getDescLivro() {
        return descLivro;
    }

    public void setDescLivro(String descLivro) {
        this.descLivro = descLivro;
    }

    /**
     * capitulo and versiculo are strings, so they can go straight to TextView.setText. An int
     * passed there would be taken as a string resource id.
     */
    public String getCapitulo() {
        return capitulo;
    }

    public void setCapitulo(String capitulo) {
        this.capitulo = capitulo;
    }

    public String getVersiculo() {
        return versiculo;
    }

    public void setVersiculo(String versiculo) {
        this.versiculo = versiculo;
    }

    /**
     * Both adapters show caminhoAbreviado as given. A null value leaves the row's view empty,
     * because TextView shows null as empty text.
     */
    public String getCaminhoAbreviado() {
        return caminhoAbreviado;
    }

    public void setCaminhoAbreviado(String caminhoAbreviado) {
        this.caminhoAbreviado = caminhoAbreviado;
    }
}
