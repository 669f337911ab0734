/*
 * Carries fifteen settings as strings with plain getters and setters. Nothing is parsed or checked
 * here, so each field keeps whatever text the caller sets and stays null until set.
 */
package br.com.eldetia.bibliasagrada.modelo;

public class Configuracao {

    /**
     * Every value is a String, so readers must parse numbers such as hora, minuto or the sizes
     * themselves. An empty or non-numeric string would fail at that parse, not here.
     */
    private String pesquisarLivro, telaCheia, permanecerAtivo, modoNoturno, corTemaToolBar, corTemaBarraStatus, tamanhoNumeroVersiculo, tamanhoTextoVersiculo, distanciaEntreVersiculos, receberPalavraDia, emitirSom, vibrar, horario, hora, minuto;

    public String getPesquisarLivro() {
        return pesquisarLivro;
    }

    public void setPesquisarLivro(String pesquisarLivro) {
        this.pesquisarLivro = pesquisarLivro;
    }

    public String getTelaCheia() {
        return telaCheia;
    }

    public void setTelaCheia(String telaCheia) {
        this.telaCheia = telaCheia;
    }

    public String getPermanecerAtivo() {
        return permanecerAtivo;
    }

    public void setPermanecerAtivo(String permanecerAtivo) {
        this.permanecerAtivo = permanecerAtivo;
    }

    /**
     * modoNoturno is text here, while Tema reads night mode as a boolean under key "14". A value
     * such as "true" must be turned into a boolean before it is saved there.
     */
    public String getModoNoturno() {
        return modoNoturno;
    }

    public void setModoNoturno(String modoNoturno) {
        this.modoNoturno = modoNoturno;
    }

    /**
     * corTemaToolBar is a string here, while Tema reads the toolbar colour from preferences as an
     * int, so code moving the value between the two must convert it.
     */
    public String getCorTemaToolBar() {
        return corTemaToolBar;
    }

    public void setCorTemaToolBar(String corTemaToolBar) {
        this.corTemaToolBar = corTemaToolBar;
    }

    public String getCorTemaBarraStatus() {
        return corTemaBarraStatus;
    }

    public void setCorTemaBarraStatus(String corTemaBarraStatus) {
        this.corTemaBarraStatus = corTemaBarraStatus;
    }

    public String getTamanhoNumeroVersiculo() {
        return tamanhoNumeroVersiculo;
    }

    public void setTamanhoNumeroVersiculo(String tamanhoNumeroVersiculo) {
        this.tamanhoNumeroVersiculo = tamanhoNumeroVersiculo;
    }

    public String getTamanhoTextoVersiculo() {
        return tamanhoTextoVersiculo;
    }

    public void setTamanhoTextoVersiculo(String tamanhoTextoVersiculo) {
        this.tamanhoTextoVersiculo = tamanhoTextoVersiculo;
    }

    public String getDistanciaEntreVersiculos() {
        return distanciaEntreVersiculos;
    }

    public void setDistanciaEntreVersiculos(String distanciaEntreVersiculos) {
        this.distanciaEntreVersiculos = distanciaEntreVersiculos;
    }

    public String getReceberPalavraDia() {
        return receberPalavraDia;
    }

    public void setReceberPalavraDia(String receberPalavraDia) {
        this.receberPalavraDia = receberPalavraDia;
    }

    public String getEmitirSom() {
        return emitirSom;
    }

    public void setEmitirSom(String emitirSom) {
        this.emitirSom = emitirSom;
    }

    public String getVibrar() {
        return vibrar;
    }

    public void setVibrar(String vibrar) {
        this.vibrar = vibrar;
    }

    public String getHorario() {
        return horario;
    }

    public void setHorario(String horario) {
        this.horario = horario;
    }

    /**
     * AgendarAlarme reads the hour and minute from int preferences "9" and "10", not from this
     * object. Setting hora or minuto here alone therefore reschedules nothing.
     */
    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public String getMinuto() {
        return minuto;
    }

    public void setMinuto(String minuto) {
        this.minuto = minuto;
    }
}
