/*
 * Implements a JDBC Driver on top of Android's SQLite, and the static block registers one instance
 * with DriverManager when the class loads. connect cuts the URL prefix off to get the database
 * name and reads the read or write mode from the alsc_conn_model property. It then wraps the
 * readable or writable database of a per-name SqliteOpenHelper in a SqliteConnection. Helpers are
 * created on first use and cached by database name in each driver instance.
 */
package com.ralrolia.saas.pos.component.ds.sqlite;

import android.content.Context;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.android.AndroidContextHolder;
import com.ralrolia.saas.pos.component.ds.sqlite.enums.ConnectionModeEnum;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqliteJDBC implements Driver{

    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

    /**
     * This version is passed to every SqliteOpenHelper created here.
     */
    private static final int DB_VERSION = 1;

    /**
     * Keyed by database name; each driver instance keeps its own map, so repeated connections to
     * one name through the same instance reuse one helper.
     */
    private Map<String, SqliteOpenHelper> mapSqliteOpenHelper = new ConcurrentHashMap<>();
    static{

        try {
            // Registration runs once per class load; if it fails, the stack trace is only printed
            // and the driver stays unregistered.
            DriverManager.registerDriver(new SqliteJDBC());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private SqliteOpenHelper getSqliteOpenHelper(Context context, String dbName){
        // The first read takes no lock; only a miss locks the driver, so lookups after creation do
        // not synchronise.
        SqliteOpenHelper sqliteOpenHelper = mapSqliteOpenHelper.get(dbName);
        if(ObjectUtil.isNull(sqliteOpenHelper)){
            synchronized (this){
                // 加锁后重新读取，避免并发时重复创建
                sqliteOpenHelper = mapSqliteOpenHelper.get(dbName);
                if(ObjectUtil.isNull(sqliteOpenHelper)){
                    sqliteOpenHelper = new SqliteOpenHelper(context, dbName, null, DB_VERSION);
                    mapSqliteOpenHelper.put(dbName, sqliteOpenHelper);
                    LoggerAsynUtil.info(LOGGER, "初始化 android SqliteOpenHelper dbName:" + dbName);
                }
            }
        }
        return sqliteOpenHelper;
    }


    @Override
    public Connection connect(String url, Properties properties) throws SQLException {
        // The database name is the URL with XERIAL_PREFIX cut off. A blank name is rejected with
        // IllegalArgumentException rather than SQLException.
        String dbName = url.substring(SqliteDataSource.XERIAL_PREFIX.length());
        if(StringUtil.isBlank(dbName)){
            throw new IllegalArgumentException("db路径不能为空");
        }
        // A mode code that resolves to null, for example when the property is absent or not
        // recognised, is rejected.
        ConnectionModeEnum connectionModeEnum = ConnectionModeEnum.getByCode(properties.getProperty("alsc_conn_model"));
        if(ObjectUtil.isNull(connectionModeEnum)){
            throw new IllegalArgumentException("读写模式不能为空");
        }

        SqliteOpenHelper sqliteOpenHelper = getSqliteOpenHelper(AndroidContextHolder.get(), dbName);

        // READ gets the helper's readable database; any other mode gets the writable one.
        return connectionModeEnum.equals(ConnectionModeEnum.READ) ? new SqliteConnection(dbName, sqliteOpenHelper.getReadableDatabase()) : new SqliteConnection(dbName, sqliteOpenHelper.getWritableDatabase());
    }

    @Override
    public boolean acceptsURL(String url) throws SQLException {
        // Only URLs that begin with XERIAL_PREFIX are accepted.
        if(url.startsWith(SqliteDataSource.XERIAL_PREFIX)){
            return true;
        }
        return false;
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties properties) throws SQLException {
        // The driver reports no properties, version 0.0, no JDBC compliance and no parent logger.
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 0;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public java.util.logging.Logger getParentLogger() throws SQLFeatureNotSupportedException {
        return null;
    }
}
