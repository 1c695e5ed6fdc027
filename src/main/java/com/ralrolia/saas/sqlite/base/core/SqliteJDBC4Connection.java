package com.ralrolia.saas.sqlite.base.core;

import java.io.File;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Properties;

import org.sqlite.jdbc4.JDBC4Connection;

/**
 * 每个sqlite数据库的实例
 */
public class SqliteJDBC4Connection extends JDBC4Connection {


    private final String dbName;
    private final String dbPath;


    public SqliteJDBC4Connection(String url, String fileName, Properties prop) throws SQLException {
        super(url, fileName, prop);
        // Splits on the platform separator: "/data/pos/a.db" gives name "a.db" and path
        // "/data/pos"; a name with no separator gets an empty path.
        int idx = fileName.lastIndexOf(File.separator);
        if (idx == -1) {
            this.dbName = fileName;
            this.dbPath = "";
        } else {
            this.dbName = fileName.substring(idx + 1);
            this.dbPath = fileName.substring(0, idx);
        }
    }


    /**
     * Create a PreparedStatement for pre-compiling and executing SQL.
     *
     * @param sql                   parameterized SQL
     * @param resultSetType         result set type
     * @param resultSetConcurrency  result set concurrency
     * @param resultSetHoldability  result set holdability
     */
    @Override
    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
        // Same open and cursor checks as the driver, then returns the proxy so every prepared
        // statement from this connection can print its SQL.
        checkOpen();
        checkCursor(resultSetType, resultSetConcurrency, resultSetHoldability);
        return new JDBC4PreparedStatementProxy(dbPath, dbName, this, sql);
    }
}
