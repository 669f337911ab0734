/*
 * Runs two CREATE TABLE IF NOT EXISTS statements on the given database, so calling it again on a
 * database that already has both tables changes nothing.
 */
package br.com.eldetia.bibliasagrada.classes;

import android.database.sqlite.SQLiteDatabase;

/**
 * Creates the tables of the evangelization messages and of their verses.
 */
public class EvangelizacaoDB {

    public void evangelizacaoDB(SQLiteDatabase db) {
        // AUTOINCREMENT keeps SQLite from reusing the NUMERO of a deleted message.
        db.execSQL("CREATE TABLE IF NOT EXISTS [EVANGELIZACAO] (\n" +
                "  [NUMERO] INTEGER PRIMARY KEY AUTOINCREMENT, \n" +
                "  [DESCRICAO] VARCHAR(100), \n" +
                "  [TEXTO] TEXT);");

        // No foreign key is declared on ID_EVANGELIZACAO, so the database accepts verse rows
        // whatever message id they carry.
        db.execSQL("CREATE TABLE IF NOT EXISTS [ITEM_EVANGELIZACAO] (\n" +
                "  [ID_ITEM_EVANGELIZACAO] INTEGER PRIMARY KEY AUTOINCREMENT, \n" +
                "  [ID_EVANGELIZACAO] INTEGER, \n" +
                "  [BIBLIA] INTEGER, \n" +
                "  [LIVRO] INTEGER, \n" +
                "  [CAPITULO] INTEGER, \n" +
                "  [VERSICULO] INTEGER, \n" +
                "  [TEXTO] TEXT, \n" +
                "  [CAMINHO_ABREVIADO] VARCHAR(20));");
    }
}
