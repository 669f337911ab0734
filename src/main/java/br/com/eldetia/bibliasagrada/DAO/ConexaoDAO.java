/*
 * Base class for the data-access classes: the constructor opens the bundled Bible database through
 * SQLiteHelper, keeps the handle in db for subclasses, and then closes the helper.
 */
package br.com.eldetia.bibliasagrada.DAO;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class ConexaoDAO {

    protected SQLiteDatabase db;
    protected SQLiteHelper dbHelper;

    public ConexaoDAO(Context context) {

        dbHelper = new SQLiteHelper(context);
        db = dbHelper.getDataBase(false, false);
        fechar();
    }

    public void fechar() {
        if (dbHelper != null){
            dbHelper.close();
        }
    }
}
