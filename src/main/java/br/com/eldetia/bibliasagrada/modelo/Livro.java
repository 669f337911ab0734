package br.com.eldetia.bibliasagrada.modelo;

public class Livro {

    private String numero, livro, livro2;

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

    public String getLivro2() {
        return livro2;
    }

    public void setLivro2(String livro2) {
        this.livro2 = livro2;
    }
}
