/*
 * Gives the app its SQLite database, which comes from the asset file Biblia.db. getDataBase is the
 * entry point. With its flags unset it just opens the file under the app's database folder. With a
 * flag set it first runs createDataBase, which copies the asset over that file and then runs the
 * table scripts of four other classes on the copy. If the file cannot be opened, it falls back to
 * the helper's own getWritableDatabase. DBPATH and context are set in the constructor and shared
 * by every method that touches the file.
 */
package br.com.eldetia.bibliasagrada.DAO;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import br.com.eldetia.bibliasagrada.classes.EvangelizacaoDB;
import br.com.eldetia.bibliasagrada.classes.ScriptPalavraDia;
import br.com.eldetia.bibliasagrada.classes.ScriptTemaBiblico;
import br.com.eldetia.bibliasagrada.classes.VersiculosMarcados;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SQLiteHelper extends SQLiteOpenHelper{

    /**
     * Used both as the asset name and as the file name under DBPATH, so the copy keeps the asset's
     * name.
     */
    private static String DBNAME = "Biblia.db";
    private String DBPATH;

    private Context context;

    private EvangelizacaoDB evangelizacaoDB;
    private ScriptPalavraDia scriptPalavraDia;
    private VersiculosMarcados versiculosMarcados;
    private ScriptTemaBiblico scriptTemaBiblico;

    public SQLiteHelper(Context context){
        // Schema version 56 is passed to the helper; onUpgrade is empty, so raising it runs no
        // migration.
        super(context, DBNAME, null, 56);
        this.context = context;
        // The folder where the helper itself keeps DBNAME, ending with its separator.
        DBPATH = context.getDatabasePath(DBNAME).getParent() + "/";
    }

    /**
     * Streams the asset into DBPATH + DBNAME in 1024-byte chunks, replacing any existing file. The
     * loop ends when read returns -1 at end of stream.
     */
    private void copyDatabase() throws IOException{

        String outFileName = DBPATH + DBNAME;
        OutputStream myOutput = new FileOutputStream(outFileName);

        InputStream myInput = context.getAssets().open(DBNAME);

        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myInput.close();
        myOutput.flush();
        myOutput.close();
    }

    /**
     * getReadableDatabase runs first so the helper creates the database file and its folder, and
     * the FileOutputStream in copyDatabase has a directory to write into. Errors from the copy or
     * the scripts are caught here and not passed on.
     */
    private void createDataBase() throws Exception {

        getReadableDatabase();

        try {
            copyDatabase();
            criarTabelasForaBanco();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Opens the freshly copied file read-write and runs the five scripts in a fixed order. If one
     * throws, the scripts after it are skipped.
     */
    private void criarTabelasForaBanco(){

        SQLiteDatabase myDB = null;
        try{
            myDB = SQLiteDatabase.openDatabase(DBPATH + DBNAME, null, SQLiteDatabase.OPEN_READWRITE);

            evangelizacaoDB = new EvangelizacaoDB();
            scriptPalavraDia = new ScriptPalavraDia();
            versiculosMarcados = new VersiculosMarcados();
            scriptTemaBiblico = new ScriptTemaBiblico();

            evangelizacaoDB.evangelizacaoDB(myDB);
            scriptPalavraDia.palavraDia(myDB);
            versiculosMarcados.versiculosMarcados(myDB);
            scriptTemaBiblico.temaBiblico(myDB);
            scriptTemaBiblico.temaBiblicoDetalhe(myDB);

            myDB.close();

        }catch(Exception e){
            e.getMessage();
        }
    }

    /**
     * Returns true only when openDatabase succeeds, because myDB stays null whenever it throws;
     * the handle is closed straight away.
     */
    public boolean checkDataBase() {

        boolean checkDB = false;
        SQLiteDatabase myDB = null;

        try {
            myDB = SQLiteDatabase.openDatabase(DBPATH + DBNAME, null, SQLiteDatabase.OPEN_READWRITE);
            myDB.close();
        } catch (Exception e) {
            e.getMessage();
        }

        if (myDB != null) {
            checkDB = true;
        }
        return checkDB;
    }

    public void excluirDB(String banco){
        context.deleteDatabase(banco);
    }


    /**
     * If executar is true, restaurar is ignored: the file is deleted and copied again. If only
     * restaurar is true, the asset is copied over the existing file. If both are false, the file
     * is just opened.
     */
    public SQLiteDatabase getDataBase(Boolean executar, Boolean restaurar) {
        SQLiteDatabase database = null;

        try {
            String myPath = DBPATH + DBNAME;
            if (executar) {
                excluirDB(myPath);
                createDataBase();
            } else if (restaurar) {
                createDataBase();
            }
            database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);

        } catch (Exception e) {
            // Reached when opening the file throws. onCreate adds no tables, so if the file was
            // missing this returns an empty database.
            database = getWritableDatabase();
        }

        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Turns off write-ahead logging on each connection the helper itself opens, so writes go
     * straight to the main file.
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        db.disableWriteAheadLogging();
    }


}
