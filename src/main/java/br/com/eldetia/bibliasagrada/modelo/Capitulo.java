/*
 * Three string fields, livro, capitulo and lido, each null until its setter is called. No
 * conversion or checking is done.
 */
package br.com.eldetia.bibliasagrada.modelo;

public class Capitulo {

    private String livro, capitulo, lido;

    public String getLivro() {
        return livro;
    }

    public void setLivro(String livro) {
        this.livro = livro;
    }

    public String getCapitulo() {
        return capitulo;
    }

    public void setCapitulo(String capitulo) {
        this.capitulo = capitulo;
    }

    public String getLido() {
        return lido;
    }

    public void setLido(String lido) {
        this.lido = lido;
    }
}
