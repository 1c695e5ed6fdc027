package com.ralrolia.saas.sqlite.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralrolia.saas.sqlite.config.SqLiteConnConfig;

import org.sqlite.SQLiteConfig;

public class KposDataBaseOpenHelper extends SQLiteOpenHelper {

    private SqLiteConnConfig sqLiteConnConfig;

    public KposDataBaseOpenHelper(Context context, String name,
                                  SQLiteDatabase.CursorFactory factory, int version, SqLiteConnConfig sqLiteConnConfig) {
        super(context, name, factory, version);
        this.sqLiteConnConfig = sqLiteConnConfig;
    }

    /*新建数据库时回调*/
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /*升级数据库时回调*/
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // WAL is enabled only when a config is present and its journal mode equals the WAL value;
        // with a null config or any other mode, WAL is disabled.
        if (sqLiteConnConfig != null && SQLiteConfig.JournalMode.WAL.getValue().equals(sqLiteConnConfig.getJournalMode())) {
            db.enableWriteAheadLogging();
        } else {
            db.disableWriteAheadLogging();
        }
        super.onOpen(db);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        if (sqLiteConnConfig != null && !sqLiteConnConfig.getDefaultConfig() && sqLiteConnConfig.supportAndroid()) {
            // init params
            db.execSQL(String.format("PRAGMA synchronous = %s;", sqLiteConnConfig.getSynchronous()));
            // cache_size and page_size are formatted with %d, so their getters must return integer
            // types.
            db.execSQL(String.format("PRAGMA cache_size = %d;", sqLiteConnConfig.getCacheSize()));
            db.execSQL(String.format("PRAGMA page_size = %d;", sqLiteConnConfig.getPageSize()));
            db.execSQL(String.format("PRAGMA temp_store = %s;", sqLiteConnConfig.getTempStore()));
        }
    }
}
