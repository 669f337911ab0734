/*
 * Creates the theme table and the theme detail table, and seeds three themes and seven verse
 * references, each pointing to a theme by ID_TEMA. The CREATE statements use IF NOT EXISTS but the
 * inserts do not, so each method is meant to run once per database.
 */
package br.com.eldetia.bibliasagrada.classes;

import android.database.sqlite.SQLiteDatabase;

/**
 * Creates and fills the biblical themes and the verse references of each theme.
 */
public class ScriptTemaBiblico {

    public void temaBiblico(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS [TEMA_BIBLICO] (\n" +
                "  [ID_TEMA] INTEGER PRIMARY KEY, \n" +
                "  [DESCRICAO] VARCHAR(100));");

        // ID_TEMA is the primary key, so running this again on a filled table makes this first
        // insert fail with a constraint exception.
        db.execSQL("INSERT INTO TEMA_BIBLICO (ID_TEMA, DESCRICAO) VALUES (1, 'Amor de Deus');");
        db.execSQL("INSERT INTO TEMA_BIBLICO (ID_TEMA, DESCRICAO) VALUES (2, 'Criação');");
        db.execSQL("INSERT INTO TEMA_BIBLICO (ID_TEMA, DESCRICAO) VALUES (3, 'Confiança');");
    }

    public void temaBiblicoDetalhe(SQLiteDatabase db) {
        // The detail table has no key, so a second run adds every reference again instead of
        // failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS [TEMA_BIBLICO_DETALHE] (\n" +
                "  [ID_TEMA] INTEGER, \n" +
                "  [LIVRO] INTEGER, \n" +
                "  [CAPITULO] INTEGER, \n" +
                "  [VERSICULO] INTEGER);");

        // Theme 1 gets two rows here, theme 2 gets three and theme 3 gets two, each row given as
        // book, chapter and verse numbers.
        db.execSQL("INSERT INTO TEMA_BIBLICO_DETALHE (ID_TEMA, LIVRO, CAPITULO, VERSICULO) VALUES (1, 43, 3, 16);");
        db.execSQL("INSERT INTO TEMA_BIBLICO_DETALHE (ID_TEMA, LIVRO, CAPITULO, VERSICULO) VALUES (1, 43, 3, 17);");
        db.execSQL("INSERT INTO TEMA_BIBLICO_DETALHE (ID_TEMA, LIVRO, CAPITULO, VERSICULO) VALUES (2, 1, 1, 1);");
        db.execSQL("INSERT INTO TEMA_BIBLICO_DETALHE (ID_TEMA, LIVRO, CAPITULO, VERSICULO) VALUES (2, 1, 1, 27);");
        db.execSQL("INSERT INTO TEMA_BIBLICO_DETALHE (ID_TEMA, LIVRO, CAPITULO, VERSICULO) VALUES (2, 1, 2, 7);");
        db.execSQL("INSERT INTO TEMA_BIBLICO_DETALHE (ID_TEMA, LIVRO, CAPITULO, VERSICULO) VALUES (3, 19, 23, 1);");
        db.execSQL("INSERT INTO TEMA_BIBLICO_DETALHE (ID_TEMA, LIVRO, CAPITULO, VERSICULO) VALUES (3, 19, 23, 4);");
    }
}
