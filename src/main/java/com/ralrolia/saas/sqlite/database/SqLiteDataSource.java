/*
 * Hands out JDBC connections to one SQLite database file, or to an in-memory database when the
 * configured name ends with ::memory:. Each getConnection call loads the driver and opens a new
 * connection with fixed page and cache sizes. Separately, static thread-local slots hold a
 * per-thread database name and path that are independent of any instance's configuration.
 */
package com.ralrolia.saas.sqlite.database;

import java.io.File;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.logging.Logger;

import javax.sql.DataSource;

public class SqLiteDataSource implements DataSource {

    private static final String DB_PREFIX = "jdbc:sqlite:";

    public static final String MEMORY_MODE_SUFFIX = "::memory:";

    private static final String SQLITE_MEMORY_JDBC = DB_PREFIX + ":memory:";

    /**
     * Per-thread values, set and read only through the static methods below; a thread reused from
     * a pool keeps them until clear or one of the single clear methods runs.
     */
    private static final ThreadLocal<String> DB_PATH = new ThreadLocal<>();

    private static final ThreadLocal<String> DB_NAME = new ThreadLocal<>();

    /**
     * Holds this instance's path and name; getConnection joins them directly, so the path must end
     * with a separator.
     */
    private final SQLiteConfig sqLiteConfig = new SQLiteConfig();

    public SqLiteDataSource(String path, String name) {
        // 初始化配置信息
        sqLiteConfig.setDatabaseName(name);
        sqLiteConfig.setDatabasePath(path);
    }

    public SQLiteConfig getSqLiteConfig() {
        return sqLiteConfig;
    }

    @Override
    public synchronized Connection getConnection() throws SQLException {
        try {
            // Loading the driver class by name runs its static initialization before DriverManager
            // resolves the URL; a missing class becomes UnsupportedOperationException.
            Class.forName("com.ralrolia.saas.sqlite.base.core.SqliteJDBC");
        } catch (ClassNotFoundException e) {
            throw new UnsupportedOperationException("加载JDBC驱动失败:" + "com.ralrolia.saas.sqlite.base.core.SqliteJDBC");
        }

        // e.g. path /data/db/ and name orders.db give jdbc:sqlite:/data/db/orders.db.
        String url = DB_PREFIX + sqLiteConfig.getDatabasePath() + sqLiteConfig.getDatabaseName();

        // In memory mode the file URL is ignored and each connection opens its own private
        // in-memory database.
        String connUrl = isMemoryMode() ? SQLITE_MEMORY_JDBC : url;

        org.sqlite.SQLiteConfig config = new org.sqlite.SQLiteConfig();
        // Page size is in bytes and the two cache settings count pages, so 1024 pages of 4096
        // bytes is about 4 MB.
        config.setPageSize(4096);
        config.setCacheSize(1024);
        config.setDefaultCacheSize(1024);

        return DriverManager.getConnection(connUrl, config.toProperties());
    }


    @Override
    public Connection getConnection(String username, String password) throws SQLException {
        throw new UnsupportedOperationException("not support username and password");
    }

    @Override
    public void setLoginTimeout(int seconds) throws SQLException {
        throw new UnsupportedOperationException("setLoginTimeout");
    }

    @Override
    public int getLoginTimeout() throws SQLException {
       return 0;
    }

    @Override
    public PrintWriter getLogWriter() {
        throw new UnsupportedOperationException("getLogWriter");
    }

    @Override
    public void setLogWriter(PrintWriter out) throws SQLException {
        throw new UnsupportedOperationException("setLogWriter");
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
        // Succeeds only for types this class is an instance of; any other type throws
        // ClassCastException.
        return iface.cast(this);
    }

    @Override
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return iface.isInstance(this);
    }

    @Override
    public Logger getParentLogger() {
        return Logger.getLogger("global");
    }


    public boolean isMemoryMode() {
        return sqLiteConfig.getDatabaseName().endsWith(MEMORY_MODE_SUFFIX);
    }

    private void deleteDb() {
        File file = new File(sqLiteConfig.getDatabasePath() + sqLiteConfig.getDatabaseName());
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }

    public static void setDatabaseName(String dbName) {
        DB_NAME.set(dbName);
    }

    public static void setDatabasePath(String dbPath) {
        DB_PATH.set(dbPath);
    }

    public static String getDatabaseName() {
        return DB_NAME.get();
    }

    public static String getDatabasePath() {
        return DB_PATH.get();
    }

    public static void clear() {
        DB_NAME.remove();
        DB_PATH.remove();
    }

    /**
     * 清空数据库dbName
     */
    public static void clearDatabaseName() {
        DB_NAME.remove();
    }

    /**
     * 清空数据库dbPath
     */
    public static void clearDatabasePath() {
        DB_PATH.remove();
    }

}
