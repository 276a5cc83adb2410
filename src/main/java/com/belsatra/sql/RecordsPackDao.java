/*
 * Keeps the recordpack search history by opening the shared helper's database for each call and
 * closing it afterwards. addRecords first runs the like-query to avoid duplicates. getRecordsList
 * reuses that same query with an empty term.
 */
package com.belsatra.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history of the station-pack account search, in the recordpack table.
 */
public class RecordsPackDao {

    RecordSQLiteOpenHelper recordHelper;
    /**
     * Reassigned by each method, and every method closes it before returning, so no connection
     * stays open between calls.
     */
    SQLiteDatabase recordsDb;

    public RecordsPackDao(Context context) {
        recordHelper = new RecordSQLiteOpenHelper(context);
    }

    //添加搜索记录，已有的不重复添加
    public void addRecords(String name) {
        // The like-query also returns longer names that contain the term, so contains() keeps the
        // check exact. Adding "ab" when only "abc" is stored still inserts "ab".
        if (!querySimlarRecord(name).contains(name)) {
            recordsDb = recordHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("name", name);
            recordsDb.insert("recordpack", null, values);
            recordsDb.close();
        }
    }

    //获取所有记录
    public List<String> getRecordsList() {
        // An empty term gives the pattern "%%", which matches every stored name.
        return querySimlarRecord("");
    }

    //根据查询词模糊查询，查出与查询词相关的记录
    public List<String> querySimlarRecord(String name) {
        List<String> recordList = new ArrayList<>();
        recordsDb = recordHelper.getReadableDatabase();
        // The term goes in as a bound argument, but % or _ typed by the user still act as
        // wildcards. order by _id returns the oldest entry first.
        Cursor cursor = recordsDb.rawQuery("select name from recordpack where name like ? order by _id", new String[]{"%" + name + "%"});
        while (cursor.moveToNext()) {
            recordList.add(cursor.getString(0));
        }
        cursor.close();
        recordsDb.close();
        return recordList;
    }

    //清空所有搜索记录
    public void deleteAllRecords() {
        recordsDb = recordHelper.getWritableDatabase();
        recordsDb.delete("recordpack", null, null);
        recordsDb.close();
    }
}
