/*
 * Supplies the connection for one database whose name is the prefix followed by the suffix. The
 * first getConnection call creates a single KposSqliteConnection from the Context held in
 * AndroidContextHolder, and later calls return that same connection. init must therefore run
 * before the first getConnection.
 */
package com.ralrolia.saas.sqlite.database;

import android.content.Context;

import com.ralrolia.saas.pos.component.android.AndroidContextHolder;
import com.ralrolia.saas.sqlite.base.AbstractDataSource;
import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;
import com.ralrolia.saas.sqlite.config.SqLiteConnConfig;

public class KposDataSource extends AbstractDataSource {

    private KposSqliteConnection mConnection;

    private String mDbName;

    public KposDataSource(String prefix, String suffix) {
        super(prefix, suffix);
        mDbName = prefix + suffix;
    }

    public static void init(Context context){
        // 初始化
        AndroidContextHolder.set(context);
    }

    @Override
    public AbstractSqliteConnection getConnection() {
        if (mConnection == null){
            mConnection = new KposSqliteConnection(AndroidContextHolder.get(), mDbName);
        }
        return mConnection;
    }

    /**
     * The config takes effect only when this call creates the connection; once one exists, the
     * argument is ignored.
     */
    @Override
    public AbstractSqliteConnection getConnection(SqLiteConnConfig sqLiteConnConfig) {
        if (mConnection == null){
            mConnection = new KposSqliteConnection(AndroidContextHolder.get(), mDbName, sqLiteConnConfig);
        }
        return mConnection;
    }


}
