/*
 * Holds one verse as strings. biblia, livro, capitulo, versiculo, texto and cor mirror the
 * VERSICULOS_MARCADOS columns, and ListaVersiculosMarcadosAdapter.corMarcacao turns cor into a
 * background colour.
 */
package br.com.eldetia.bibliasagrada.modelo;

public class Versiculo {

    private String biblia, livro, descLivro, capitulo, versiculo, texto, cor, anotacoes, data_Anotacoes;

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

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    /**
     * cor must be empty or a decimal number. corMarcacao prefixes it with "0" before parsing, so
     * null or non-numeric text throws NumberFormatException, and "1" gives white.
     */
    public String getCor() {
        return cor;
    }

    public void setCor(String cor) {
        this.cor = cor;
    }

    /**
     * anotacoes and data_Anotacoes match no column of VERSICULOS_MARCADOS.
     */
    public String getAnotacoes() {
        return anotacoes;
    }

    public void setAnotacoes(String anotacoes) {
        this.anotacoes = anotacoes;
    }

    public String getData_Anotacoes() {
        return data_Anotacoes;
    }

    public void setData_Anotacoes(String data_Anotacoes) {
        this.data_Anotacoes = data_Anotacoes;
    }
}
