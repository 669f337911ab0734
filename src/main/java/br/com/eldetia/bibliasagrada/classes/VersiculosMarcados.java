package br.com.eldetia.bibliasagrada.classes;

import android.database.sqlite.SQLiteDatabase;

/**
 * Cria a tabela dos versículos marcados. COR segue a ordem de lstCores a partir de 1 (1 = branco, sem
 * marcação).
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
