/*
 * Holds a book's numero, livro and livroSemAcento as strings. ListaLivrosAdapter shows the first
 * two.
 */
package br.com.eldetia.bibliasagrada.modelo;

public class Livro {

    private String numero, livro, livroSemAcento;

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getLivro() {
        return livro;
    }

    public void setLivro(String livro) {
        this.livro = livro;
    }

    /**
     * Nothing here derives livroSemAcento from livro, so it stays null unless it is set.
     */
    public String getLivroSemAcento() {
        return livroSemAcento;
    }

    public void setLivroSemAcento(String livroSemAcento) {
        this.livroSemAcento = livroSemAcento;
    }
}
