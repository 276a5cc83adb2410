/*
 * Opens the records.db history database through the platform helper, which calls onCreate only
 * when the file does not yet exist. Every table gets the same schema: an autoincrement _id that
 * fixes insertion order and a name column.
 */
package com.belsatra.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The search-history database: one table of names per search screen, each read and written by its
 * Record*Dao.
 */
public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {

    private final static String DB_NAME = "records.db";
    private final static int DB_VERSION = 1;
    /**
     * Names are joined straight into the create statement, so each entry must be a plain SQL
     * identifier that is not already used.
     */
    private final static String[] TABLES = {"recordsearch", "recordaccept", "recordShare", "recordstation", "recordbinds", "recordpack"};

    public RecordSQLiteOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL("create table " + table + "(_id integer primary key autoincrement, name varchar(200))");
        }
    }

    /**
     * With DB_VERSION at 1 this is never reached, so changing the schema means raising the version
     * and filling this in.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
