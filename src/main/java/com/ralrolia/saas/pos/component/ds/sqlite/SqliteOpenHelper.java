package com.ralrolia.saas.pos.component.ds.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens one SQLite database for SqliteJDBC. Tables are made by SqLiteUpgradeHelper, so create
 * and upgrade do nothing here.
 */
public class SqliteOpenHelper extends SQLiteOpenHelper {

    public SqliteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /*新建数据库时回调*/
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /*升级数据库时回调*/
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
