package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;

import java.sql.Connection;

import lombok.SneakyThrows;

/**
 * jdbc连接（非android环境）
 */
public class JdbcSqliteConnection extends AbstractSqliteConnection<Connection> {

    public JdbcSqliteConnection(Connection conn) {
        setConn(conn);
    }

    /**
     * With auto-commit off (set just before by the template), JDBC opens the transaction itself
     * at the first statement.
     */
    @Override
    public void beginTransaction() {
    }

    @SneakyThrows
    @Override
    public void commit() {
        getConn().commit();
    }

    @SneakyThrows
    @Override
    public void rollback() {
        getConn().rollback();
    }

    @SneakyThrows
    @Override
    public void setAutoCommit(boolean isAutoCommit) {
        getConn().setAutoCommit(isAutoCommit);
    }
}
