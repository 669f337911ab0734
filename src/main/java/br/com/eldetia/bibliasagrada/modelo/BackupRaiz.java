/*
 * Holds a single data string with a getter and a setter.
 */
package br.com.eldetia.bibliasagrada.modelo;

public class BackupRaiz {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
