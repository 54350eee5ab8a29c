/*
 * Keeps an account name and a password as key/value rows in a one-table SQLite database named
 * Lobby.db. The framework runs onCreate to build the data table the first time the database is
 * opened. setAccount and setPassword follow the same path: open the writable database, look for
 * their fixed key row, update it if it exists or insert it otherwise, log the result, then close
 * the cursor and the database.
 */
package org.cocos2dx.lua;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DbOpenHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "Lobby.db";
    private static final String TABLE_NAME = "data";

    private static final String DB_PATH_SUFFIX = "/databases/";
    /**
     * The key column is the primary key, so each fixed key such as Account1 can hold at most one
     * row.
     */
    static final String DATABASE_CREATE_TABLE = "create table "
            + TABLE_NAME
            + " (key TEXT PRIMARY KEY,value TEXT);";

    /**
     * This is static, so constructing another helper replaces the context stored by an earlier
     * one.
     */
    static Context ctx;

    public DbOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        ctx = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DATABASE_CREATE_TABLE);
        Log.w("Table", "data table Created");
    }

    /**
     * This is empty, so raising DATABASE_VERSION would leave the existing table and its rows
     * unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void setAccount(String account) {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cur = db.rawQuery("SELECT * FROM data where key = 'Account1'", null);

        // moveToFirst returns false on an empty result, which picks the insert branch. The logged
        // update count is the number of rows changed, and a failed insert logs -1.
        if (cur.moveToFirst()) {
            ContentValues values = new ContentValues();
            values.put("value", account);
            long update = db.update("data", values, "key = 'Account1'", null);
            Log.v("AccountUpdate", Long.toString(update));
        } else {
            ContentValues values = new ContentValues();
            values.put("key", "Account1");
            values.put("value", account);
            long insert = db.insert("data", null, values);
            Log.v("AccountInsert", Long.toString(insert));
        }

        cur.close();
        // The database is closed after every call, so each setter reopens it through
        // getWritableDatabase.
        db.close();
    }

    public void setPassword(String password) {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cur = db.rawQuery("SELECT * FROM data where key = 'Password1'", null);
        if (cur.moveToFirst()) {
            ContentValues values = new ContentValues();
            values.put("value", password);
            long update = db.update("data", values, "key = 'Password1'", null);
            Log.v("PasswordUpdate", Long.toString(update));
        } else {
            ContentValues values = new ContentValues();
            values.put("key", "Password1");
            values.put("value", password);
            long insert = db.insert("data", null, values);
            Log.v("PasswordInsert", Long.toString(insert));
        }
        cur.close();
        db.close();
    }
}
