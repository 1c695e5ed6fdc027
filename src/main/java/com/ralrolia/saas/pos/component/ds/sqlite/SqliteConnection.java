/*
 * Adapts the shared SQLiteDatabase to JDBC. Statements come only from prepareStatement(String),
 * which wraps each new SqlitePreparedStatement in a dynamic proxy. Transaction state is a single
 * flag that mirrors whether this connection holds an open Android transaction. commit and rollback
 * end that transaction and at once begin the next, so the flag stays true to the database until
 * setAutoCommit(true) or close ends it. The closed flag gates statement creation and every
 * transaction call; the other Connection features throw.
 */
package com.ralrolia.saas.pos.component.ds.sqlite;

import android.database.sqlite.SQLiteDatabase;

import com.ralrolia.saas.pos.component.ds.FetchPreparedStatement;

import java.io.File;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;

/**
 * A JDBC connection over an Android SQLiteDatabase. The database is shared by every connection
 * of one db name, so close only ends this connection, not the database. With auto-commit off the
 * connection keeps an Android transaction open (on the calling thread) until commit or rollback.
 */
public class SqliteConnection implements Connection {

    /**
     * Database name passed to each statement proxy together with the database file's directory;
     * the connection uses it nowhere else.
     */
    private final String dbName;

    /**
     * Handed to every statement this connection prepares and to that statement's proxy, so all of
     * them work on one handle.
     */
    private final SQLiteDatabase db;

    /**
     * False means this connection began an Android transaction that is still open; true means none
     * is open. Every method that begins or ends a transaction keeps the flag in step with that.
     */
    private boolean autoCommit = true;

    /**
     * Set once by close and never cleared; checkOpen turns it into an SQLException.
     */
    private boolean closed;

    public SqliteConnection(String dbName, SQLiteDatabase db) {
        this.dbName = dbName;
        this.db = db;
    }

    /**
     * Each call builds a new statement and a new handler, with nothing cached. The statement
     * receives this connection, so its getConnection returns the unwrapped connection, and callers
     * get the proxy, not the statement itself.
     */
    @Override
    public PreparedStatement prepareStatement(String sql) throws SQLException {
        checkOpen();
        FetchPreparedStatement statement = new SqlitePreparedStatement(this, db, sql);
        // The proxy records update statements when recording is open, locked on the shared db.
        AbstractSqlitePreparedStatementProxy handler = new AbstractSqlitePreparedStatementProxy(new File(db.getPath()).getParent(), dbName, statement) {
            @Override
            protected Object getDb() {
                return db;
            }
        };
        // Every call made on the returned statement is dispatched to the handler.
        return (PreparedStatement) Proxy.newProxyInstance(SqliteConnection.class.getClassLoader(), new Class[]{FetchPreparedStatement.class}, handler);
    }

    /**
     * Example: setAutoCommit(false) begins a transaction, two updates run, then
     * setAutoCommit(true) marks it successful and ends it, so both updates are committed together.
     */
    @Override
    public void setAutoCommit(boolean autoCommit) throws SQLException {
        checkOpen();
        // Setting the current value again does nothing, so a second false never nests another
        // transaction and a second true never ends one that is not open.
        if (this.autoCommit == autoCommit) {
            return;
        }
        if (autoCommit) {
            // Turning auto-commit back on commits the open transaction.
            db.setTransactionSuccessful();
            db.endTransaction();
        } else {
            db.beginTransaction();
        }
        // The flag changes only after the begin or end call returns, so if that call throws,
        // autoCommit still describes the real state.
        this.autoCommit = autoCommit;
    }

    /**
     * Reads the flag without checkOpen, so it still answers after close.
     */
    @Override
    public boolean getAutoCommit() throws SQLException {
        return autoCommit;
    }

    /**
     * Valid only in manual mode. It marks the open transaction successful and ends it, which
     * writes the changes, then begins the next transaction so that autoCommit=false still means
     * one is open.
     */
    @Override
    public void commit() throws SQLException {
        checkOpen();
        if (autoCommit) {
            throw new SQLException("database in auto-commit mode");
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        // Without this, the next commit, rollback or close would end a transaction that no longer
        // exists, and SQLiteDatabase rejects that with an IllegalStateException.
        db.beginTransaction();
    }

    /**
     * Discards the work done since the last commit and, like commit, opens a fresh transaction so
     * manual mode continues.
     */
    @Override
    public void rollback() throws SQLException {
        checkOpen();
        if (autoCommit) {
            throw new SQLException("database in auto-commit mode");
        }
        // Ending without setTransactionSuccessful makes SQLite roll the transaction back.
        db.endTransaction();
        db.beginTransaction();
    }

    /**
     * Repeated calls return at once. In manual mode the open transaction is ended without being
     * marked successful, so uncommitted changes are dropped just as in rollback.
     */
    @Override
    public void close() throws SQLException {
        if (closed) {
            return;
        }
        if (!autoCommit) {
            db.endTransaction();
        }
        closed = true;
    }

    @Override
    public boolean isClosed() throws SQLException {
        return closed;
    }

    /**
     * Reports the shared database's mode directly and, like getAutoCommit, works after close.
     */
    @Override
    public boolean isReadOnly() throws SQLException {
        return db.isReadOnly();
    }

    /**
     * Matches only this class and its supertypes; the SQLiteDatabase underneath is not reachable
     * this way.
     */
    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
        return iface.cast(this);
    }

    @Override
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return iface.isInstance(this);
    }

    /**
     * Called first by prepareStatement, setAutoCommit, commit and rollback.
     */
    private void checkOpen() throws SQLException {
        if (closed) {
            throw new SQLException("database connection closed");
        }
    }

    /**
     * The remaining Connection methods throw SQLFeatureNotSupportedException, so there are no
     * plain Statements, callable statements, savepoints, metadata or statement options.
     */
    @Override public boolean isValid(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("isValid"); }
    @Override public int getHoldability() throws SQLException { throw new SQLFeatureNotSupportedException("getHoldability"); }
    @Override public int getNetworkTimeout() throws SQLException { throw new SQLFeatureNotSupportedException("getNetworkTimeout"); }
    @Override public int getTransactionIsolation() throws SQLException { throw new SQLFeatureNotSupportedException("getTransactionIsolation"); }
    @Override public String getCatalog() throws SQLException { throw new SQLFeatureNotSupportedException("getCatalog"); }
    @Override public String getClientInfo(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("getClientInfo"); }
    @Override public String getSchema() throws SQLException { throw new SQLFeatureNotSupportedException("getSchema"); }
    @Override public String nativeSQL(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("nativeSQL"); }
    @Override public java.sql.Array createArrayOf(String p0, Object[] p1) throws SQLException { throw new SQLFeatureNotSupportedException("createArrayOf"); }
    @Override public java.sql.Blob createBlob() throws SQLException { throw new SQLFeatureNotSupportedException("createBlob"); }
    @Override public java.sql.CallableStatement prepareCall(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("prepareCall"); }
    @Override public java.sql.CallableStatement prepareCall(String p0, int p1, int p2) throws SQLException { throw new SQLFeatureNotSupportedException("prepareCall"); }
    @Override public java.sql.CallableStatement prepareCall(String p0, int p1, int p2, int p3) throws SQLException { throw new SQLFeatureNotSupportedException("prepareCall"); }
    @Override public java.sql.Clob createClob() throws SQLException { throw new SQLFeatureNotSupportedException("createClob"); }
    @Override public java.sql.DatabaseMetaData getMetaData() throws SQLException { throw new SQLFeatureNotSupportedException("getMetaData"); }
    @Override public java.sql.NClob createNClob() throws SQLException { throw new SQLFeatureNotSupportedException("createNClob"); }
    @Override public java.sql.PreparedStatement prepareStatement(String p0, int p1) throws SQLException { throw new SQLFeatureNotSupportedException("prepareStatement"); }
    @Override public java.sql.PreparedStatement prepareStatement(String p0, int p1, int p2) throws SQLException { throw new SQLFeatureNotSupportedException("prepareStatement"); }
    @Override public java.sql.PreparedStatement prepareStatement(String p0, int p1, int p2, int p3) throws SQLException { throw new SQLFeatureNotSupportedException("prepareStatement"); }
    @Override public java.sql.PreparedStatement prepareStatement(String p0, int[] p1) throws SQLException { throw new SQLFeatureNotSupportedException("prepareStatement"); }
    @Override public java.sql.PreparedStatement prepareStatement(String p0, String[] p1) throws SQLException { throw new SQLFeatureNotSupportedException("prepareStatement"); }
    @Override public java.sql.SQLWarning getWarnings() throws SQLException { throw new SQLFeatureNotSupportedException("getWarnings"); }
    @Override public java.sql.SQLXML createSQLXML() throws SQLException { throw new SQLFeatureNotSupportedException("createSQLXML"); }
    @Override public java.sql.Savepoint setSavepoint() throws SQLException { throw new SQLFeatureNotSupportedException("setSavepoint"); }
    @Override public java.sql.Savepoint setSavepoint(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("setSavepoint"); }
    @Override public java.sql.Statement createStatement() throws SQLException { throw new SQLFeatureNotSupportedException("createStatement"); }
    @Override public java.sql.Statement createStatement(int p0, int p1) throws SQLException { throw new SQLFeatureNotSupportedException("createStatement"); }
    @Override public java.sql.Statement createStatement(int p0, int p1, int p2) throws SQLException { throw new SQLFeatureNotSupportedException("createStatement"); }
    @Override public java.sql.Struct createStruct(String p0, Object[] p1) throws SQLException { throw new SQLFeatureNotSupportedException("createStruct"); }
    @Override public java.util.Map<String, Class<?>> getTypeMap() throws SQLException { throw new SQLFeatureNotSupportedException("getTypeMap"); }
    @Override public java.util.Properties getClientInfo() throws SQLException { throw new SQLFeatureNotSupportedException("getClientInfo"); }
    @Override public void abort(java.util.concurrent.Executor p0) throws SQLException { throw new SQLFeatureNotSupportedException("abort"); }
    @Override public void clearWarnings() throws SQLException { throw new SQLFeatureNotSupportedException("clearWarnings"); }
    @Override public void releaseSavepoint(java.sql.Savepoint p0) throws SQLException { throw new SQLFeatureNotSupportedException("releaseSavepoint"); }
    @Override public void rollback(java.sql.Savepoint p0) throws SQLException { throw new SQLFeatureNotSupportedException("rollback"); }
    @Override public void setCatalog(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("setCatalog"); }
    /**
     * The interface lets these two throw only SQLClientInfoException, so they throw that instead.
     */
    @Override public void setClientInfo(String p0, String p1) throws java.sql.SQLClientInfoException { throw new java.sql.SQLClientInfoException("setClientInfo", null); }
    @Override public void setClientInfo(java.util.Properties p0) throws java.sql.SQLClientInfoException { throw new java.sql.SQLClientInfoException("setClientInfo", null); }
    @Override public void setHoldability(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("setHoldability"); }
    @Override public void setNetworkTimeout(java.util.concurrent.Executor p0, int p1) throws SQLException { throw new SQLFeatureNotSupportedException("setNetworkTimeout"); }
    @Override public void setReadOnly(boolean p0) throws SQLException { throw new SQLFeatureNotSupportedException("setReadOnly"); }
    @Override public void setSchema(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("setSchema"); }
    @Override public void setTransactionIsolation(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("setTransactionIsolation"); }
    @Override public void setTypeMap(java.util.Map<String, Class<?>> p0) throws SQLException { throw new SQLFeatureNotSupportedException("setTypeMap"); }
}
