/*
 * Records unique station names in the name column of the recordstation table, via a
 * RecordSQLiteOpenHelper made from the given context. addRecordStation stores a station only after
 * isHasRecord scans every row and finds no equal name. The other methods list all names, search by
 * substring, clear the table, or delete one row by _id. Methods that use recordsDb reassign it and
 * close it each call.
 */
package com.belsatra.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class RecordStationDao {

    RecordSQLiteOpenHelper recordHelper;
    SQLiteDatabase recordsDb;

    public RecordStationDao(Context context) {
        recordHelper = new RecordSQLiteOpenHelper(context);
    }

    /**
     * Adding "abc" again inserts nothing, but "ABC" is inserted as a separate row since the check
     * is case-sensitive.
     */
    public void addRecordStation(String station) {
        if (!isHasRecord(station)) {
            recordsDb = recordHelper.getReadableDatabase();
            ContentValues values = new ContentValues();
            values.put("name", station);
            recordsDb.insert("recordstation", null, values);
            recordsDb.close();
        }
    }

    /**
     * name must not be null while rows exist, because equals is called on it, and stored NULL
     * names never match.
     */
    public boolean isHasRecord(String name) {
        recordsDb = recordHelper.getReadableDatabase();
        Cursor cursor = recordsDb.query("recordstation", null, null, null, null, null, null);
        boolean isHas = false;
        while (cursor.moveToNext()) {
            int columnIndex = cursor.getColumnIndexOrThrow("name");
            String recordName = cursor.getString(columnIndex);
            if (name.equals(recordName)) {
                isHas = true;
            }
        }
        recordsDb.close();
        cursor.close();
        return isHas;
    }

    //获取所有记录
    public List<String> getRecordsList() {
        List<String> recordList = new ArrayList<>();
        recordsDb = recordHelper.getReadableDatabase();
        Cursor cursor = recordsDb.query("recordstation", null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            int columnIndex = cursor.getColumnIndexOrThrow("name");
            String recordName = cursor.getString(columnIndex);
            recordList.add(recordName);
        }
        recordsDb.close();
        cursor.close();
        return recordList;
    }

    //根据查询词模糊查询，查出与查询词相关的记录
    public List<String> querySimlarRecord(String name) {
        // The term is wrapped as %name% for a contains-match, so "ab" matches "cabd"; any % or _
        // in it works as a wildcard. The output is sorted by name.
        String sql = "select * from recordstation" + " where name like ?" + " order by name ";
        List<String> recordList = new ArrayList<>();
        Cursor cursor = recordHelper.getReadableDatabase().rawQuery(sql, new String[]{"%" + name + "%"});
        while (cursor.moveToNext()) {
            int columnIndex = cursor.getColumnIndexOrThrow("name");
            String recordName = cursor.getString(columnIndex);
            recordList.add(recordName);
        }
        cursor.close();
        return recordList;
    }

    //清空所有搜索记录
    public void deleteAllRecords() {
        recordsDb = recordHelper.getWritableDatabase();
        recordsDb.execSQL("delete from recordstation");
        recordsDb.close();
    }

    //删除某一条记录
    public int delete(int id) {
        SQLiteDatabase db = recordHelper.getWritableDatabase();
        // Removes rows whose _id equals id sent as text, and returns the number deleted, 0 if none
        // match.
        int delete = db.delete("recordstation", "_id=?", new String[]{id + ""});
        db.close();
        return delete;
    }

}
