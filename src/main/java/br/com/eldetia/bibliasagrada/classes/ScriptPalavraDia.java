/*
 * Creates and fills a table of dated verse references in an Android SQLite database through a
 * single method, palavraDia. The caller passes in an already-open SQLiteDatabase. The method first
 * issues CREATE TABLE IF NOT EXISTS, then runs one INSERT per calendar day, each as its own
 * execSQL call on one reused String. No state is kept between calls and nothing is returned, so
 * the only effect is on the database passed in. The schema statement has to come first, because
 * every INSERT after it needs the table to exist.
 */
package br.com.eldetia.bibliasagrada.classes;

import android.database.sqlite.SQLiteDatabase;

/**
 * Has no fields and only the default constructor, so an instance carries no state and can be
 * created anywhere to call palavraDia. It does not open, close or own the database, and it starts
 * no transaction. The connection's lifetime and commit behaviour stay with whoever passes the
 * database in.
 */
public class ScriptPalavraDia {

    /**
     * Runs the schema statement and then each INSERT in source order, so rows are written in
     * ascending calendar order from 01/06/2022 to 28/02/2023. db must be non-null and writable; a
     * null db makes the first execSQL throw NullPointerException before anything is written. If a
     * statement fails, SQLiteDatabase.execSQL throws SQLException and the statements after it
     * never run. Rows already written stay in the table unless the caller wrapped this call in a
     * transaction that it ends without marking successful.
     */
    public void palavraDia(SQLiteDatabase db) {
        // Holds every statement in turn: each assignment overwrites the previous SQL text, and
        // each execSQL runs whatever inicial holds at that moment. The pairs must stay in
        // assign-then-execute order. If an execSQL were moved above its assignment, it would run
        // the previous INSERT a second time, duplicating the earlier day, and the new day would
        // never be inserted.
        String inicial;

        // Declares six columns with no primary key, unique constraint or index, so SQLite accepts
        // any number of rows with the same DATA. IF NOT EXISTS only turns this one statement into
        // a no-op when the table is already present; it does not affect the INSERTs below. Running
        // palavraDia twice on the same database therefore leaves two rows for '01/06/2022', two
        // for '02/06/2022', and so on. The square brackets are SQLite identifier quoting, so
        // [PALAVRA_DIA] and the unquoted PALAVRA_DIA in the INSERTs name the same table.
        inicial = "CREATE TABLE IF NOT EXISTS [PALAVRA_DIA] (\n" +
                "  [DATA] VARCHAR(10), \n" +
                "  [BIBLIA] INTEGER, \n" +
                "  [LIVRO] INTEGER, \n" +
                "  [CAPITULO] INTEGER, \n" +
                "  [VERSICULO] INTEGER, \n" +
                "  [DESC_LIVRO] VARCHAR(100));";
        // SQLite does not enforce the lengths in VARCHAR(10) and VARCHAR(100). They only give
        // those columns TEXT affinity, so a longer string would be stored whole. The INTEGER
        // columns get INTEGER affinity: a literal such as 49 is kept as an integer, and text that
        // reads as a whole number would be converted to one. This statement must run before the
        // first INSERT, because inserting into a table that does not exist throws a "no such
        // table" SQLException.
        db.execSQL(inicial);

        // Values map by position onto the column list: '01/06/2022' goes to DATA, 1 to BIBLIA, 49
        // to LIVRO, 5 to CAPITULO, 4 to VERSICULO and 'Efésios' to DESC_LIVRO. DATA is written as
        // a two-digit day, two-digit month and four-digit year separated by slashes, exactly ten
        // characters. The leading zeros matter for any exact comparison: '1/6/2022' is a different
        // string from '01/06/2022' and would not match it.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('01/06/2022',1,49,5,4,'Efésios');";
        // Each INSERT is a complete literal statement with no bound arguments, so every text value
        // must be a valid SQL string literal. An apostrophe inside a book name would end the
        // literal early and make execSQL throw; inside SQL it has to be written as two single
        // quotes. Accented letters such as the é in 'Efésios' are ordinary characters in a Java
        // String and are stored as text without escaping.
        db.execSQL(inicial);

        // LIVRO and DESC_LIVRO sit side by side, and nothing in the schema links them; they agree
        // only because each literal row sets both. Here 20 goes with 'Provérbios', and the same
        // pairing recurs on 21/06/2022, 01/07/2022 and many later rows. Editing just one of the
        // two columns in a row would leave that row's number and name disagreeing with every other
        // row that uses the number.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('02/06/2022',1,20,15,3,'Provérbios');";
        db.execSQL(inicial);

        // Rows are independent, so a later row can repeat an earlier reference exactly. This
        // reference, 10, 22, 33 with 'II Samuel', is inserted again for 17/12/2022, giving two
        // dates with identical LIVRO, CAPITULO and VERSICULO. Nothing here checks references
        // across dates, so the two rows can be told apart only by DATA.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('03/06/2022',1,10,22,33,'II Samuel');";
        db.execSQL(inicial);

        // Chapter 91 with 'Salmos' recurs on 22/06/2022 with verse 2, 14/10/2022 with verse 15 and
        // 16/02/2023 with verse 3. Filtering on LIVRO and CAPITULO alone therefore returns four
        // dates here, and VERSICULO is what separates them.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('04/06/2022',1,19,91,4,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('05/06/2022',1,48,3,28,'Gálatas');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('06/06/2022',1,42,17,6,'Lucas');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('07/06/2022',1,62,4,12,'I João');";
        db.execSQL(inicial);

        // CAPITULO reaches three digits in some rows, such as 143 here, 119 on 12/07/2022 and 145
        // on 07/08/2022. VERSICULO goes as high as 165 on 12/07/2022. SQLite INTEGER columns have
        // no declared width, so larger chapter or verse numbers need no schema change.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('08/06/2022',1,19,143,10,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('09/06/2022',1,33,7,7,'Miquéias');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('10/06/2022',1,23,11,2,'Isaías');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('11/06/2022',1,46,6,11,'I Coríntios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('12/06/2022',1,40,10,7,'Mateus');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('13/06/2022',1,24,17,7,'Jeremias');";
        db.execSQL(inicial);

        // Deuteronômio appears with 5 here and again on 20/06/2022, 11/07/2022 and later dates.
        // The circumflex is part of the stored text, and under SQLite's default BINARY collation
        // an exact comparison is byte by byte: 'Deuteronomio' without the accent would not equal
        // 'Deuteronômio'.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('14/06/2022',1,5,16,17,'Deuteronômio');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('15/06/2022',1,30,8,11,'Amós');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('16/06/2022',1,47,5,20,'II Coríntios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('17/06/2022',1,42,1,45,'Lucas');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('18/06/2022',1,13,16,28,'I Crônicas');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('19/06/2022',1,19,101,7,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('20/06/2022',1,5,28,8,'Deuteronômio');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('21/06/2022',1,20,29,4,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('22/06/2022',1,19,91,2,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('23/06/2022',1,59,1,6,'Tiago');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('24/06/2022',1,42,12,34,'Lucas');";
        db.execSQL(inicial);

        // The reference 19, 37, 23 with 'Salmos' is inserted again for 21/12/2022. Chapter 37 of
        // the same book also appears on 30/06/2022, 02/09/2022, 15/09/2022 and 08/12/2022 with
        // verses 8, 39, 3 and 11. A query that groups or counts by reference will therefore see
        // several rows for chapter 37, and two of them are identical apart from DATA.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('25/06/2022',1,19,37,23,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('26/06/2022',1,49,1,18,'Efésios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('27/06/2022',1,40,6,3,'Mateus');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('28/06/2022',1,19,86,7,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('29/06/2022',1,49,4,14,'Efésios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('30/06/2022',1,19,37,8,'Salmos');";
        db.execSQL(inicial);

        // First row of July 2022, directly after 30/06/2022. DATA is text in day/month/year order,
        // so sorting on it does not follow the calendar: '01/07/2022' sorts before '02/06/2022'
        // because the comparison starts with the day digits. An ORDER BY DATA would interleave the
        // months; the rows are chronological only in the order they are inserted here.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('01/07/2022',1,20,11,30,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('02/07/2022',1,43,13,17,'João');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('03/07/2022',1,49,6,17,'Efésios');";
        db.execSQL(inicial);

        // The reference 25, 3, 29 with 'Lamentações' is inserted again, unchanged, for 06/12/2022.
        // Because the table has no unique constraint on LIVRO, CAPITULO and VERSICULO, both
        // inserts succeed, and the two rows differ only in DATA.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('04/07/2022',1,25,3,29,'Lamentações');";
        db.execSQL(inicial);

        // The reference 46, 13, 6 with 'I Coríntios' appears again on 09/12/2022, and 46, 6, 11
        // appears on both 11/06/2022 and 12/12/2022. Rows from different dates can be exact copies
        // in every column except DATA, so only DATA distinguishes them.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('05/07/2022',1,46,13,6,'I Coríntios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('06/07/2022',1,43,8,34,'João');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('07/07/2022',1,19,121,2,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('08/07/2022',1,39,3,11,'Malaquias');";
        db.execSQL(inicial);

        // LIVRO can be as low as 1, as here with 'Gênesis', and goes up to 66 with 'Apocalipse' on
        // 07/10/2022. BIBLIA is 1 in every row this method inserts, so within this table that
        // column separates no row from another.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('09/07/2022',1,1,41,52,'Gênesis');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('10/07/2022',1,18,14,7,'Jó');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('11/07/2022',1,5,29,29,'Deuteronômio');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('12/07/2022',1,19,119,165,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('13/07/2022',1,21,5,10,'Eclesiastes');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('14/07/2022',1,27,12,3,'Daniel');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('15/07/2022',1,45,12,13,'Romanos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('16/07/2022',1,19,84,12,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('17/07/2022',1,40,21,9,'Mateus');";
        db.execSQL(inicial);

        // 'I Timóteo' with 54 and 'II Timóteo' with 55 on 11/08/2022 show that the Roman-numeral
        // prefix is part of the DESC_LIVRO text itself. An exact match on DESC_LIVRO must include
        // the prefix and its space: 'Timóteo' alone matches neither row.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('18/07/2022',1,54,4,2,'I Timóteo');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('19/07/2022',1,51,2,14,'Colossenses');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('20/07/2022',1,43,1,16,'João');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('21/07/2022',1,29,2,31,'Joel');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('22/07/2022',1,40,6,23,'Mateus');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('23/07/2022',1,51,3,1,'Colossenses');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('24/07/2022',1,43,14,18,'João');";
        db.execSQL(inicial);

        // Isaías chapter 66 appears three times with different verses: 23 here, 13 on 31/01/2023
        // and 9 on 05/02/2023. Isaías chapter 43 likewise appears on 25/10/2022 with verse 18 and
        // on 04/01/2023 with verse 1. LIVRO and CAPITULO alone are not enough to single out one
        // row.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('25/07/2022',1,23,66,23,'Isaías');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('26/07/2022',1,5,1,21,'Deuteronômio');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('27/07/2022',1,40,7,2,'Mateus');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('28/07/2022',1,20,19,2,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('29/07/2022',1,51,2,16,'Colossenses');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('30/07/2022',1,42,15,10,'Lucas');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('31/07/2022',1,40,19,24,'Mateus');";
        db.execSQL(inicial);

        // August 2022 follows, one row per day from 01/08/2022 to 31/08/2022. Each day is added
        // only by writing its own assignment and execSQL pair. Nothing computes dates from a
        // calendar, so adding a day means writing another literal pair in the right place.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('01/08/2022',1,43,10,27,'João');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('02/08/2022',1,19,68,19,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('03/08/2022',1,20,22,8,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('04/08/2022',1,59,4,12,'Tiago');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('05/08/2022',1,45,13,13,'Romanos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('06/08/2022',1,40,25,40,'Mateus');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('07/08/2022',1,19,145,19,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('08/08/2022',1,12,20,5,'II Reis');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('09/08/2022',1,50,4,3,'Filipenses');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('10/08/2022',1,40,6,1,'Mateus');";
        db.execSQL(inicial);

        // The 55 with 'II Timóteo' recurs on 23/08/2022 with chapter 4, verse 5. LIVRO values are
        // written by hand in each statement, so a wrong number here would go unnoticed by SQLite;
        // the INTEGER column accepts any integer.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('11/08/2022',1,55,2,19,'II Timóteo');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('12/08/2022',1,43,13,35,'João');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('13/08/2022',1,19,16,8,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('14/08/2022',1,20,22,7,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('15/08/2022',1,40,18,10,'Mateus');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('16/08/2022',1,24,10,23,'Jeremias');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('17/08/2022',1,21,12,7,'Eclesiastes');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('18/08/2022',1,45,1,8,'Romanos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('19/08/2022',1,19,42,5,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('20/08/2022',1,20,15,22,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('21/08/2022',1,6,10,13,'Josué');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('22/08/2022',1,1,9,6,'Gênesis');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('23/08/2022',1,55,4,5,'II Timóteo');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('24/08/2022',1,21,8,6,'Eclesiastes');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('25/08/2022',1,45,3,24,'Romanos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('26/08/2022',1,19,46,9,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('27/08/2022',1,39,3,6,'Malaquias');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('28/08/2022',1,20,4,7,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('29/08/2022',1,62,3,16,'I João');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('30/08/2022',1,23,41,6,'Isaías');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('31/08/2022',1,49,1,4,'Efésios');";
        db.execSQL(inicial);

        // First row of September 2022. Matching on DATA only succeeds for a
        // character-for-character identical string, so '1/9/2022' or '01/09/22' finds nothing even
        // though both name this day. Any value compared against DATA must use the same two-digit
        // day, two-digit month and four-digit year with slashes.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('01/09/2022',1,45,12,15,'Romanos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('02/09/2022',1,19,37,39,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('03/09/2022',1,21,11,6,'Eclesiastes');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('04/09/2022',1,20,14,23,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('05/09/2022',1,60,1,13,'I Pedro');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('06/09/2022',1,15,8,23,'Esdras');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('07/09/2022',1,1,8,21,'Gênesis');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('08/09/2022',1,19,62,5,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('09/09/2022',1,47,5,10,'II Coríntios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('10/09/2022',1,45,5,3,'Romanos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('11/09/2022',1,5,15,11,'Deuteronômio');";
        db.execSQL(inicial);

        // 'Tito' with 56 appears again on 22/10/2022 with chapter 1, verse 15. Short names like
        // this still need the surrounding single quotes in the VALUES list; without them SQLite
        // reads Tito as a column name, and the statement throws SQLException.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('12/09/2022',1,56,3,9,'Tito');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('13/09/2022',1,18,19,25,'Jó');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('14/09/2022',1,59,1,14,'Tiago');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('15/09/2022',1,19,37,3,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('16/09/2022',1,49,6,14,'Efésios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('17/09/2022',1,5,8,2,'Deuteronômio');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('18/09/2022',1,47,4,18,'II Coríntios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('19/09/2022',1,1,49,18,'Gênesis');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('20/09/2022',1,58,13,16,'Hebreus');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('21/09/2022',1,21,7,8,'Eclesiastes');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('22/09/2022',1,46,5,7,'I Coríntios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('23/09/2022',1,49,4,18,'Efésios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('24/09/2022',1,5,6,5,'Deuteronômio');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('25/09/2022',1,43,1,3,'João');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('26/09/2022',1,23,6,3,'Isaías');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('28/09/2022',1,20,16,20,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('29/09/2022',1,42,14,10,'Lucas');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('30/09/2022',1,19,116,12,'Salmos');";
        db.execSQL(inicial);

        // First row of October 2022. A text range over DATA does not select a month: BETWEEN
        // '01/09/2022' AND '30/09/2022' also matches '15/10/2022', because '15' falls between '01'
        // and '30' in the first two characters and later characters are never reached. Date ranges
        // therefore cannot rely on comparing these strings.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('01/10/2022',1,58,12,28,'Hebreus');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('02/10/2022',1,54,4,1,'I Timóteo');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('03/10/2022',1,40,12,31,'Mateus');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('04/10/2022',1,60,2,11,'I Pedro');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('05/10/2022',1,19,138,8,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('06/10/2022',1,20,15,13,'Provérbios');";
        db.execSQL(inicial);

        // This is the highest LIVRO in the rows, 66 with 'Apocalipse'. The same pairing appears on
        // 19/10/2022, 08/11/2022, 03/12/2022, 11/12/2022, 24/12/2022 and 05/01/2023, each with a
        // different chapter and verse.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('07/10/2022',1,66,22,11,'Apocalipse');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('08/10/2022',1,44,5,29,'Atos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('09/10/2022',1,43,16,20,'João');";
        db.execSQL(inicial);

        // 'Êxodo' begins with an accented capital letter. SQLite's built-in case folding in LIKE
        // and NOCASE covers only ASCII letters, so 'êxodo' in lower case does not compare equal to
        // this value under those rules, while 'exodo' without the accent differs under any default
        // collation.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('10/10/2022',1,2,22,2,'Êxodo');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('11/10/2022',1,19,23,2,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('12/10/2022',1,47,5,14,'II Coríntios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('13/10/2022',1,20,19,17,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('14/10/2022',1,19,91,15,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('15/10/2022',1,46,13,10,'I Coríntios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('16/10/2022',1,20,6,6,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('17/10/2022',1,43,1,1,'João');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('18/10/2022',1,19,144,1,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('19/10/2022',1,66,3,17,'Apocalipse');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('20/10/2022',1,20,18,6,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('21/10/2022',1,4,6,24,'Números');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('22/10/2022',1,56,1,15,'Tito');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('23/10/2022',1,13,17,27,'I Crônicas');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('24/10/2022',1,19,92,10,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('25/10/2022',1,23,43,18,'Isaías');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('26/10/2022',1,20,3,27,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('27/10/2022',1,62,1,7,'I João');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('28/10/2022',1,19,42,1,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('29/10/2022',1,45,12,18,'Romanos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('30/10/2022',1,42,12,2,'Lucas');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('31/10/2022',1,20,24,3,'Provérbios');";
        db.execSQL(inicial);

        // November 2022 has thirty rows, 01/11/2022 through 30/11/2022. The number of rows per
        // month is exactly the number of INSERT pairs written here, so the month length has to be
        // respected by hand when adding or editing dates.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('01/11/2022',1,20,13,12,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('02/11/2022',1,49,4,16,'Efésios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('03/11/2022',1,3,19,16,'Levítico');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('04/11/2022',1,49,5,16,'Efésios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('05/11/2022',1,46,1,26,'I Coríntios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('06/11/2022',1,20,28,9,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('07/11/2022',1,42,6,42,'Lucas');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('08/11/2022',1,66,19,7,'Apocalipse');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('09/11/2022',1,9,1,20,'I Samuel');";
        db.execSQL(inicial);

        // All three numeric columns are 20 in this row, so a mistake in column order would not
        // show here. The VALUES positions still bind strictly to DATA, BIBLIA, LIVRO, CAPITULO,
        // VERSICULO, DESC_LIVRO. Reordering the column list without reordering every VALUES list
        // would silently move numbers into the wrong columns in the other rows.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('10/11/2022',1,20,20,20,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('11/11/2022',1,43,20,29,'João');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('12/11/2022',1,19,18,28,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('13/11/2022',1,59,4,10,'Tiago');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('14/11/2022',1,5,10,17,'Deuteronômio');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('15/11/2022',1,20,11,13,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('16/11/2022',1,23,26,19,'Isaías');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('17/11/2022',1,54,2,9,'I Timóteo');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('18/11/2022',1,19,63,3,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('19/11/2022',1,46,6,20,'I Coríntios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('20/11/2022',1,62,2,16,'I João');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('21/11/2022',1,42,16,10,'Lucas');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('22/11/2022',1,19,51,10,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('23/11/2022',1,61,3,8,'II Pedro');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('24/11/2022',1,19,16,5,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('25/11/2022',1,20,26,20,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('26/11/2022',1,60,1,16,'I Pedro');";
        db.execSQL(inicial);

        // 'Habacuque' with 35 appears again on 31/12/2022 with chapter 2, verse 20, so the same
        // chapter supplies two dates. As with other repeats, LIVRO and CAPITULO are shared, and
        // only VERSICULO and DATA differ.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('27/11/2022',1,35,2,4,'Habacuque');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('28/11/2022',1,20,16,33,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('29/11/2022',1,46,1,10,'I Coríntios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('30/11/2022',1,43,12,47,'João');";
        db.execSQL(inicial);

        // First row of December 2022, the last month of the year. Writing the year as four digits
        // keeps '01/12/2022' and a later '01/12/2023' distinct. A two-digit year would still give
        // ten characters only if the separators changed, so the fixed ten-character layout depends
        // on the four-digit year.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('01/12/2022',1,46,13,12,'I Coríntios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('02/12/2022',1,20,12,10,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('03/12/2022',1,66,3,10,'Apocalipse');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('04/12/2022',1,49,1,7,'Efésios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('05/12/2022',1,20,3,24,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('06/12/2022',1,25,3,29,'Lamentações');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('07/12/2022',1,20,30,8,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('08/12/2022',1,19,37,11,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('09/12/2022',1,46,13,6,'I Coríntios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('10/12/2022',1,40,18,6,'Mateus');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('11/12/2022',1,66,1,8,'Apocalipse');";
        db.execSQL(inicial);

        // Repeats the reference 46, 6, 11 with 'I Coríntios' already used for 11/06/2022. The
        // insert succeeds because no constraint spans the reference columns, so SQLite never
        // raises a conflict for it.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('12/12/2022',1,46,6,11,'I Coríntios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('13/12/2022',1,20,4,25,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('14/12/2022',1,19,96,3,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('15/12/2022',1,45,4,5,'Romanos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('16/12/2022',1,21,3,19,'Eclesiastes');";
        db.execSQL(inicial);

        // Repeats the reference 10, 22, 33 with 'II Samuel' from 03/06/2022. The two rows carry
        // identical values in every column except DATA, so a lookup by reference returns both
        // dates.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('17/12/2022',1,10,22,33,'II Samuel');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('18/12/2022',1,60,1,22,'I Pedro');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('19/12/2022',1,19,34,13,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('20/12/2022',1,40,6,32,'Mateus');";
        db.execSQL(inicial);

        // Repeats 19, 37, 23 with 'Salmos' from 25/06/2022. An update or delete filtered only on
        // the reference columns would change both rows, not just the December one.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('21/12/2022',1,19,37,23,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('22/12/2022',1,45,8,1,'Romanos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('23/12/2022',1,46,1,4,'I Coríntios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('24/12/2022',1,66,16,15,'Apocalipse');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('25/12/2022',1,40,3,11,'Mateus');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('26/12/2022',1,10,7,22,'II Samuel');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('27/12/2022',1,23,40,28,'Isaías');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('28/12/2022',1,6,10,8,'Josué');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('29/12/2022',1,46,12,13,'I Coríntios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('30/12/2022',1,19,22,21,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('31/12/2022',1,35,2,20,'Habacuque');";
        db.execSQL(inicial);

        // The year turns to 2023 here. In text order '01/01/2023' sorts before '01/06/2022', the
        // first row of the table, because the month digits '01' come before '06'. For the same
        // reason MAX(DATA) over these rows returns '31/12/2022', not '28/02/2023', since no later
        // string starts with a day above 31 and '31/12' is the highest of the '31/' values.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('01/01/2023',1,43,14,14,'João');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('02/01/2023',1,25,3,21,'Lamentações');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('03/01/2023',1,20,12,16,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('04/01/2023',1,23,43,1,'Isaías');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('05/01/2023',1,66,22,14,'Apocalipse');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('06/01/2023',1,23,54,4,'Isaías');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('07/01/2023',1,58,10,39,'Hebreus');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('08/01/2023',1,59,4,7,'Tiago');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('09/01/2023',1,6,1,3,'Josué');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('10/01/2023',1,20,17,3,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('11/01/2023',1,58,12,11,'Hebreus');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('12/01/2023',1,24,20,11,'Jeremias');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('13/01/2023',1,23,41,9,'Isaías');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('14/01/2023',1,43,14,23,'João');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('15/01/2023',1,19,101,5,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('16/01/2023',1,43,6,51,'João');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('17/01/2023',1,20,22,9,'Provérbios');";
        db.execSQL(inicial);

        // Repeats 49, 5, 4 with 'Efésios', the same reference as the very first row on 01/06/2022.
        // The table thus begins and, seven and a half months later, again holds identical
        // reference columns under different DATA values.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('18/01/2023',1,49,5,4,'Efésios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('19/01/2023',1,19,29,2,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('20/01/2023',1,42,11,21,'Lucas');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('21/01/2023',1,62,4,10,'I João');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('22/01/2023',1,43,14,2,'João');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('23/01/2023',1,23,44,24,'Isaías');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('24/01/2023',1,45,2,1,'Romanos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('25/01/2023',1,20,16,13,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('26/01/2023',1,19,25,3,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('27/01/2023',1,23,60,1,'Isaías');";
        db.execSQL(inicial);

        // Repeats 13, 16, 28 with 'I Crônicas' from 18/06/2022. 'I Crônicas' with 13 and 'II
        // Crônicas' with 14 on 13/02/2023 differ only in the prefix, so an exact match on
        // DESC_LIVRO must carry the full prefixed name.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('28/01/2023',1,13,16,28,'I Crônicas');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('29/01/2023',1,20,19,23,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('30/01/2023',1,40,7,5,'Mateus');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('31/01/2023',1,23,66,13,'Isaías');";
        db.execSQL(inicial);

        // First row of February 2023, the final month filled here. 2023 is not a leap year, so the
        // last day of the month is 28 and the final INSERT below is for '28/02/2023'.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('01/02/2023',1,19,50,14,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('02/02/2023',1,60,5,5,'I Pedro');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('03/02/2023',1,5,4,24,'Deuteronômio');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('04/02/2023',1,43,14,16,'João');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('05/02/2023',1,23,66,9,'Isaías');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('06/02/2023',1,40,10,26,'Mateus');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('07/02/2023',1,20,6,32,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('08/02/2023',1,24,29,9,'Jeremias');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('09/02/2023',1,19,66,20,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('10/02/2023',1,19,4,4,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('11/02/2023',1,58,12,1,'Hebreus');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('12/02/2023',1,1,4,7,'Gênesis');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('13/02/2023',1,14,16,9,'II Crônicas');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('14/02/2023',1,23,49,16,'Isaías');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('15/02/2023',1,43,3,18,'João');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('16/02/2023',1,19,91,3,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('17/02/2023',1,19,55,17,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('18/02/2023',1,32,2,9,'Jonas');";
        db.execSQL(inicial);

        // 'Miquéias' with 33, 7, 8 differs by one verse from the 33, 7, 7 inserted for 09/06/2022.
        // A comparison on all three numeric columns tells these two rows apart, whereas one on
        // LIVRO and CAPITULO alone does not.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('19/02/2023',1,33,7,8,'Miquéias');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('20/02/2023',1,20,1,33,'Provérbios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('21/02/2023',1,47,4,6,'II Coríntios');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('22/02/2023',1,24,31,17,'Jeremias');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('23/02/2023',1,45,10,13,'Romanos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('24/02/2023',1,19,147,7,'Salmos');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('25/02/2023',1,23,55,8,'Isaías');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('26/02/2023',1,40,5,48,'Mateus');";
        db.execSQL(inicial);

        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('27/02/2023',1,20,28,25,'Provérbios');";
        db.execSQL(inicial);

        // Last statement the method runs; after it returns, the newest DATA in the table is
        // '28/02/2023'. A lookup for any later date finds no row written by this method, and
        // extending the range means adding further assignment and execSQL pairs after this one.
        inicial = "INSERT INTO PALAVRA_DIA (DATA, BIBLIA, LIVRO, CAPITULO, VERSICULO, DESC_LIVRO) VALUES ('28/02/2023',1,1,15,1,'Gênesis');";
        db.execSQL(inicial);

    }
}
