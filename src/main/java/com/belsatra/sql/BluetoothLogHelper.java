/*
 * Logs Bluetooth command and response text as rows of the bluetooth_log table, in the shared
 * database from DBOpenHelper.getInstance(). Loading the class runs createTable, so the table
 * exists before the first insert or select. insertTx and insertRx each write one row in its own
 * transaction, and deleteAll and drop go through execSQL. selectLogList reads one date's rows
 * through rawQuery, which copies each row into a BluetoothLogInfo.
 */
package com.belsatra.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import android.util.Log;

import com.belsatra.mvp.model.bluetooth.BluetoothLogInfo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BluetoothLogHelper {


    private final static String TAG = BluetoothLogHelper.class.getSimpleName();
    /**
     * SQLite ignores the leading space, because each statement below puts it after a keyword and a
     * space.
     */
    public static final String BLUETOOTH_LOG = " bluetooth_log";
    /**
     * 没有就创建
     */
    final static String CREATE_BLUETOOTH_LOG = "CREATE TABLE IF NOT EXISTS " + BLUETOOTH_LOG + " (" +
            "id integer primary key autoincrement," +
            //日期
            "dateStr varchar(30), " +
            //时间
            "timeStr varchar(30), " +
            //指令
            "txStr varchar(100)," +
            //结果
            "rxStr varchar(100))";

    /**
     * Placeholders 1 to 4 are bound in the order dateStr, timeStr, txStr, rxStr, and id comes from
     * autoincrement.
     */
    static String INSERT_SQL = " insert into " + BLUETOOTH_LOG + " (dateStr,timeStr,txStr,rxStr) values(?,?,?,?)";



    /**
     * 当第一次加载这个类的时候，创建数据库、表。
     */
    static {
        // createTable only logs a failure, so if creation fails the class still loads and later
        // inserts return false.
        createTable();
    }



    /**
     * Returns true only when the row is committed, and false for a null bean, a negative row id or
     * any exception. A null field, or an empty txStr or rxStr, is left unbound and stored as NULL,
     * while an empty dateStr is stored as an empty string.
     */
    public synchronized static boolean insertTx(BluetoothLogInfo bean) {
        if (bean==null) {
            return false;
        }
        SQLiteDatabase db = null;
        SQLiteStatement stat = null;
        try {
            db = DBOpenHelper.getInstance().getWritableDatabase();

            stat = db.compileStatement(INSERT_SQL);
            db.beginTransaction();//开启事务
            if (bean.getDateStr()!=null) {
                stat.bindString(1, String.valueOf(bean.getDateStr()));
            }
            if (bean.getTimeStr()!=null) {
                stat.bindString(2, String.valueOf(bean.getTimeStr()));
            }
            if (!TextUtils.isEmpty(bean.getTxStr())) {
                stat.bindString(3, String.valueOf(bean.getTxStr()));
            }
            if (!TextUtils.isEmpty(bean.getRxStr())) {
                stat.bindString(4, String.valueOf(bean.getRxStr()));
            }


            long insert = stat.executeInsert();//执行插入语句
            stat.clearBindings();
            // Skipping setTransactionSuccessful makes the endTransaction in finally roll back, so
            // a false return writes nothing.
            if (insert < 0) {
                Log.d("SQL", "批量插入异常");
                return false;
            } else {
                db.setTransactionSuccessful();//设置事务的标志为True,没有调用该方法，事务自动回滚
            }
        } catch (Exception e) {
            Log.e(TAG,"insert: SQL" +e,e);
            return false;
        } finally {
            if (stat != null) {
                stat.close();
            }
            // If endTransaction throws, this return false overrides whatever the try block
            // returned.
            try {
                if (db != null) {
                    db.endTransaction();//如果事务的标志为True提交事务，否则回滚事务
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;

    }


    /**
     * Identical to insertTx: it uses the same SQL, table, binding rules and return values.
     */
    public synchronized static boolean insertRx(BluetoothLogInfo bean) {
        if (bean==null) {
            return false;
        }
        SQLiteDatabase db = null;
        SQLiteStatement stat = null;
        try {
            db = DBOpenHelper.getInstance().getWritableDatabase();

            stat = db.compileStatement(INSERT_SQL);
            db.beginTransaction();//开启事务
            if (bean.getDateStr()!=null) {
                stat.bindString(1, String.valueOf(bean.getDateStr()));
            }
            if (bean.getTimeStr()!=null) {
                stat.bindString(2, String.valueOf(bean.getTimeStr()));
            }
            if (!TextUtils.isEmpty(bean.getTxStr())) {
                stat.bindString(3, String.valueOf(bean.getTxStr()));
            }
            if (!TextUtils.isEmpty(bean.getRxStr())) {
                stat.bindString(4, String.valueOf(bean.getRxStr()));
            }


            long insert = stat.executeInsert();//执行插入语句
            stat.clearBindings();
            if (insert < 0) {
                Log.d("SQL", "批量插入异常");
                return false;
            } else {
                db.setTransactionSuccessful();//设置事务的标志为True,没有调用该方法，事务自动回滚
            }
        } catch (Exception e) {
            Log.e(TAG,"insert: SQL" +e,e);
            return false;
        } finally {
            if (stat != null) {
                stat.close();
            }
            try {
                if (db != null) {
                    db.endTransaction();//如果事务的标志为True提交事务，否则回滚事务
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;

    }

    /**
     * Any exception is logged at debug level and swallowed, so callers get no failure signal.
     */
    public synchronized static void createTable() {
        try {
            SQLiteDatabase db = DBOpenHelper.getInstance().getWritableDatabase();
            db.execSQL(CREATE_BLUETOOTH_LOG);
        } catch (Exception e) {
            Log.d(TAG, "static initializer: " + e.getMessage(), e);
        }
    }

    /**
     * 删除表中所有数据（不删除表）
     */
    public synchronized static boolean deleteAll() {
        String sql = "delete from " + BLUETOOTH_LOG;
        return execSQL(sql, null);
    }

    /**
     * 删除表
     */

    public synchronized static boolean drop() {
        // After a drop, inserts and selects fail until createTable runs again, because the static
        // initializer runs only once per class load.
        return execSQL("drop table " + " if exists " + BLUETOOTH_LOG, null);
    }


    /**
     * Returns true if the statement ran and false on any exception. A null or empty argument array
     * uses the no-argument execSQL overload.
     */
    private static boolean execSQL(String sql, String[] selectionArgs) {
        try {
            SQLiteDatabase db = DBOpenHelper.getInstance().getWritableDatabase();
            if (selectionArgs == null || selectionArgs.length == 0) {
                db.execSQL(sql);
            } else {
                db.execSQL(sql, selectionArgs);
            }
            return true;
        } catch (Exception e) {
            Log.d(TAG, "update: " + e.getMessage(), e);
            return false;
        }
    }

    /**
     * Returns a new BluetoothLogInfo for each row, an empty list when there are no rows, and null
     * if the query or a column read throws. Columns are found by name, and id is not copied.
     */
    private static List<BluetoothLogInfo> rawQuery(String sql, String[] selectionArgs) {
        List<BluetoothLogInfo> list = new ArrayList<>();

        if (selectionArgs == null)
            selectionArgs = new String[0];
        Cursor cursor = null;
        try {
            SQLiteDatabase db = DBOpenHelper.getInstance().getWritableDatabase();
            cursor = db.rawQuery(sql, selectionArgs);
            while (cursor.moveToNext()) {

                BluetoothLogInfo bean = new BluetoothLogInfo();

                String dateStr = cursor.getString(cursor.getColumnIndex("dateStr"));
                String timeStr = cursor.getString(cursor.getColumnIndex("timeStr"));
                String txStr = cursor.getString(cursor.getColumnIndex("txStr"));
                String rxStr = cursor.getString(cursor.getColumnIndex("rxStr"));



                bean.setDateStr(dateStr);
                bean.setTimeStr(timeStr);
                bean.setTxStr(txStr);
                bean.setRxStr(rxStr);

                list.add(bean);

            }
            return list;

        } catch (Exception e) {
            Log.e(TAG, "select: " + e.getMessage(), e);
            return null;
        } finally {
            // The cursor is closed on every path, including the null return after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Matches dateStr by exact text, so the argument must be formatted like the stored rows. A
     * null or empty date returns null without running a query.
     */
    public static List<BluetoothLogInfo> selectLogList(@NotNull String dateStr) {
        if (TextUtils.isEmpty(dateStr)) return null;
        String sql = "select * from " + BLUETOOTH_LOG + " where dateStr = ?";
        return rawQuery(sql, new String[]{dateStr});
    }


}
