/*
 * Provides one lazily created SQLiteOpenHelper for gl.db, with its version taken from
 * AppBaseConfig and its context from MyApp.getAppContext(). onCreate and onUpgrade do nothing, so
 * callers such as BluetoothLogHelper create their own tables.
 */
package com.belsatra.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belsatra.MyApp;
import com.belsatra.core.AppBaseConfig;

public class DBOpenHelper extends SQLiteOpenHelper {

    private final static int VERSION = AppBaseConfig.getModbusLogDbVersion();//数据库版本号
    private final static String DBNAME = "gl.db";//数据库名
    private static DBOpenHelper sInstance;

    private DBOpenHelper(Context context) {
        //CursorFactory:游标工厂
        super(context, DBNAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }




    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public synchronized static DBOpenHelper getInstance() {
        if (sInstance == null) {
            sInstance = new DBOpenHelper(MyApp.getAppContext());
        }
        return sInstance;
    }
}
