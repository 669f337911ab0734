package br.com.eldetia.bibliasagrada.classes;

import android.database.sqlite.SQLiteDatabase;

/**
 * Creates the table of marked verses. COR follows the order of lstCores from 1 (1 = white, not
 * marked).
 */
public class VersiculosMarcados {

    public void versiculosMarcados(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS [VERSICULOS_MARCADOS] (\n" +
                "  [BIBLIA] INTEGER, \n" +
                "  [LIVRO] INTEGER, \n" +
                "  [CAPITULO] INTEGER, \n" +
                "  [VERSICULO] INTEGER, \n" +
                "  [TEXTO] TEXT, \n" +
                "  [COR] INTEGER);");
    }
}
