/*
 * Wraps one Android SQLiteDatabase as an AbstractSqliteConnection. The constructor opens the
 * database for writing through KposDataBaseOpenHelper, which applies the optional config.
 * Transaction calls map onto Android's beginTransaction, setTransactionSuccessful and
 * endTransaction.
 */
package com.ralrolia.saas.sqlite.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;
import com.ralrolia.saas.sqlite.config.SqLiteConnConfig;

public class KposSqliteConnection extends AbstractSqliteConnection<SQLiteDatabase> {

    private static final int DB_VERSION = 1;

    private KposDataBaseOpenHelper kposDataBaseOpenHelper;

    public KposSqliteConnection(Context context, String dbName){
        this(context, dbName, null);
    }

    public KposSqliteConnection(Context context, String dbName, SqLiteConnConfig sqLiteConnConfig){
        //传递数据库名与版本号给helper的构造方法
        kposDataBaseOpenHelper =  new KposDataBaseOpenHelper(context,dbName,null,DB_VERSION, sqLiteConnConfig);
        //helper对象根据传递进来的参数创建或更新数据库
        SQLiteDatabase conn = kposDataBaseOpenHelper.getWritableDatabase();
        // The database is opened eagerly, so construction fails when the file cannot be opened.
        setConn(conn);
    }

    @Override
    public void beginTransaction() {
        getConn().beginTransaction();
    }

    @Override
    public void commit() {
        // Android commits on endTransaction only if the transaction was marked successful first;
        // rollback ends it without that mark.
        getConn().setTransactionSuccessful();
        getConn().endTransaction();
    }

    @Override
    public void rollback() {
        getConn().endTransaction();
    }

    @Override
    public void setAutoCommit(boolean isAutoCommit) {

    }


}
