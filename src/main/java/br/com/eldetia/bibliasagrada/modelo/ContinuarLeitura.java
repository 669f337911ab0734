/*
 * Holds five strings, livro, descLivro, capitulo, versiculo and activity, with plain accessors.
 * Nothing is checked, and each field stays null until set.
 */
package br.com.eldetia.bibliasagrada.modelo;

public class ContinuarLeitura {

    private String livro, descLivro, capitulo, versiculo, activity;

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

    /**
     * activity is kept as plain text. This class does not turn it into a class or an intent.
     */
    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }
}
