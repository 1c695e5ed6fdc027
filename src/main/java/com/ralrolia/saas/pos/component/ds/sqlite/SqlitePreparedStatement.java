/*
 * Runs one SQL string against the shared SQLiteDatabase. Parameters are kept in a growable Object
 * array that setObject fills, and every typed setter routes through it. executeQuery binds those
 * values through a cursor factory and wraps the cursor in a SqliteResultSet. executeUpdate and
 * executeBatch compile a fresh SQLiteStatement for each run through update, and execute picks
 * between the two paths with SqliteSqlTypeUtil.isSelectSql. Android runtime errors are rethrown as
 * SQLException, and unsupported JDBC methods throw SQLFeatureNotSupportedException.
 */
package com.ralrolia.saas.pos.component.ds.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import com.ralrolia.saas.pos.component.ds.FetchPreparedStatement;
import com.ralrolia.saas.pos.component.ds.sqlite.util.SqliteSqlTypeUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A prepared statement over an Android SQLiteDatabase. Parameters are bound with their own type
 * (integer, real, text, blob or null); queries give a SqliteResultSet over the cursor.
 */
public class SqlitePreparedStatement implements FetchPreparedStatement {

    /**
     * The connection that created this statement, handed back by getConnection; the statement
     * never calls it.
     */
    private final Connection connection;

    private final SQLiteDatabase db;

    /**
     * Fixed at construction; each execution compiles it again, and nothing is prepared ahead of
     * time.
     */
    private final String sql;

    /**
     * Slot i holds the value for placeholder i+1. The array starts empty and grows on demand, and
     * a null slot is bound as SQL NULL.
     */
    private Object[] params = new Object[0];

    /**
     * Parameter arrays queued by addBatch, run in order by executeBatch.
     */
    private final List<Object[]> batch = new ArrayList<>();

    /**
     * The latest result set from executeQuery, set to null by executeUpdate; it is closed before
     * the next query or update and by close.
     */
    private ResultSet resultSet;

    /**
     * Rows changed by the last executeUpdate, or -1 after a query or before anything has run,
     * since JDBC uses -1 to mean that there is no update count.
     */
    private int updateCount = -1;

    private boolean closed;

    public SqlitePreparedStatement(Connection connection, SQLiteDatabase db, String sql) {
        this.connection = connection;
        this.db = db;
        this.sql = sql;
    }

    /**
     * Returns the live list, not a copy, so whatever the caller reads or changes is exactly what
     * executeBatch will run.
     */
    @Override
    public List<Object[]> getBatch() {
        return batch;
    }

    @Override
    public String getSql() {
        return sql;
    }

    /**
     * Stores the value at index-1 and grows the array to fit. Example: on an empty array,
     * setObject(3, x) gives length 3 with slots 0 and 1 null, so placeholders 1 and 2 bind as NULL
     * unless set later. Indices below 1 are rejected; an index past the SQL's placeholder count is
     * accepted here and fails only when bound.
     */
    @Override
    public void setObject(int parameterIndex, Object x) throws SQLException {
        if (parameterIndex < 1) {
            throw new SQLException("parameter index out of range: " + parameterIndex);
        }
        if (parameterIndex > params.length) {
            // Arrays.copyOf keeps the existing values and pads with nulls, so parameters can be
            // set in any order.
            params = Arrays.copyOf(params, parameterIndex);
        }
        params[parameterIndex - 1] = x;
    }

    /**
     * The typed setters box their value and defer to setObject, and bind later picks the SQLite
     * type from the boxed class: setInt stores an Integer and binds an integer, setDouble a Double
     * and binds a real.
     */
    @Override
    public void setString(int parameterIndex, String x) throws SQLException {
        setObject(parameterIndex, x);
    }

    @Override
    public void setInt(int parameterIndex, int x) throws SQLException {
        setObject(parameterIndex, x);
    }

    @Override
    public void setLong(int parameterIndex, long x) throws SQLException {
        setObject(parameterIndex, x);
    }

    @Override
    public void setDouble(int parameterIndex, double x) throws SQLException {
        setObject(parameterIndex, x);
    }

    @Override
    public void setBytes(int parameterIndex, byte[] x) throws SQLException {
        setObject(parameterIndex, x);
    }

    /**
     * sqlType is ignored; a null slot always binds as SQL NULL, whatever the declared type.
     */
    @Override
    public void setNull(int parameterIndex, int sqlType) throws SQLException {
        setObject(parameterIndex, null);
    }

    /**
     * Replaces the array rather than nulling its slots, so arrays already queued by addBatch are
     * untouched.
     */
    @Override
    public void clearParameters() throws SQLException {
        params = new Object[0];
    }

    /**
     * Runs through rawQueryWithFactory with a factory that binds the parameters onto the compiled
     * query before the cursor is created. A factory is needed because selectionArgs, passed as
     * null here, takes only strings, while bind keeps longs, doubles and blobs typed. The cursor
     * is wrapped in a SqliteResultSet that refers back to this statement.
     */
    @Override
    public ResultSet executeQuery() throws SQLException {
        if (resultSet != null) {
            resultSet.close();
        }
        // Captured as a local so that the factory binds the array that is current at this call.
        Object[] args = params;
        // Android's SQLiteException is a RuntimeException, so a failure while compiling, binding
        // or querying is caught below and rethrown as SQLException.
        try {
            Cursor cursor = db.rawQueryWithFactory((database, driver, editTable, query) -> {
                bind(query, args);
                return new SQLiteCursor(driver, editTable, query);
            }, sql, null, null);
            resultSet = new SqliteResultSet(this, cursor);
            // A query leaves no update count, so it goes back to -1.
            updateCount = -1;
            return resultSet;
        } catch (RuntimeException e) {
            throw new SQLException(e.getMessage(), e);
        }
    }

    /**
     * Runs the current parameters through update and records the number of affected rows for
     * getUpdateCount. The previous result set is closed and dropped, so getResultSet then returns
     * null. The parameters are kept, so calling this again repeats the same update.
     */
    @Override
    public int executeUpdate() throws SQLException {
        if (resultSet != null) {
            resultSet.close();
        }
        resultSet = null;
        updateCount = update(params);
        return updateCount;
    }

    /**
     * Returns true when a result set is waiting in getResultSet, and false when getUpdateCount
     * holds a row count.
     */
    @Override
    public boolean execute() throws SQLException {
        // Statements that return rows (select, pragma) give a result set; the rest an update count.
        if (SqliteSqlTypeUtil.isSelectSql(sql)) {
            executeQuery();
            return true;
        }
        executeUpdate();
        return false;
    }

    @Override
    public ResultSet getResultSet() throws SQLException {
        return resultSet;
    }

    @Override
    public int getUpdateCount() throws SQLException {
        return updateCount;
    }

    /**
     * Queues the current array itself and starts a fresh one, so later setters cannot alter the
     * queued row. Values do not carry over between batch rows, so each row must set all of its
     * parameters.
     */
    @Override
    public void addBatch() throws SQLException {
        batch.add(params);
        params = new Object[0];
    }

    @Override
    public void clearBatch() throws SQLException {
        batch.clear();
    }

    /**
     * Runs each queued row as its own update, in queue order, and returns their row counts in that
     * order. Example: three rows that change 1, 0 and 2 rows give {1, 0, 2}. Neither resultSet nor
     * updateCount changes. Nothing here opens a transaction, so rows are grouped only if the
     * connection already has one open.
     */
    @Override
    public int[] executeBatch() throws SQLException {
        int[] counts = new int[batch.size()];
        try {
            for (int i = 0; i < counts.length; i++) {
                counts[i] = update(batch.get(i));
            }
        } finally {
            // The queue is cleared even when a row fails: rows before it have already been
            // applied, and their counts are lost with the exception.
            batch.clear();
        }
        return counts;
    }

    @Override
    public Connection getConnection() throws SQLException {
        return connection;
    }

    /**
     * Closes the last result set and marks the statement closed; the parameters and any queued
     * batch are left as they are.
     */
    @Override
    public void close() throws SQLException {
        if (resultSet != null) {
            resultSet.close();
        }
        closed = true;
    }

    @Override
    public boolean isClosed() throws SQLException {
        return closed;
    }

    /**
     * Matches only this class and its supertypes; the Android cursor and statement objects are not
     * reachable this way.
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
     * Compiles the SQL again for each call, and try-with-resources closes the compiled statement,
     * so nothing stays open between executions. executeUpdateDelete returns the number of rows the
     * statement changed.
     */
    private int update(Object[] args) throws SQLException {
        try (SQLiteStatement statement = db.compileStatement(sql)) {
            bind(statement, args);
            return statement.executeUpdateDelete();
        } catch (RuntimeException e) {
            throw new SQLException(e.getMessage(), e);
        }
    }

    /**
     * Binds each value at the 1-based index i+1 and chooses the SQLite type from the Java class.
     * Examples: 2.5f binds as the real 2.5, (short) 7 as the integer 7, and a BigDecimal of 1.50
     * as the text "1.50". If there are more values than the SQL has placeholders, the binding
     * throws inside the callers' try blocks, so it surfaces as SQLException.
     */
    private static void bind(SQLiteProgram program, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            Object value = args[i];
            int index = i + 1;
            // Null slots, whether set to null or never set, bind as SQL NULL.
            if (value == null) {
                program.bindNull(index);
            } else if (value instanceof byte[]) {
                program.bindBlob(index, (byte[]) value);
            } else if (value instanceof Double || value instanceof Float) {
                program.bindDouble(index, ((Number) value).doubleValue());
            } else if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
                program.bindLong(index, ((Number) value).longValue());
            } else if (value instanceof Boolean) {
                program.bindLong(index, (Boolean) value ? 1 : 0);
            } else {
                program.bindString(index, value.toString());
            }
        }
    }

    /**
     * The remaining methods throw SQLFeatureNotSupportedException, including the overloads of
     * execute, executeUpdate and executeQuery that take SQL, so the SQL stays fixed at
     * construction. Setters such as setBoolean, setFloat, setShort and setTimestamp also throw,
     * even though setObject accepts the same values.
     */
    @Override public boolean execute(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("execute"); }
    @Override public boolean execute(String p0, int p1) throws SQLException { throw new SQLFeatureNotSupportedException("execute"); }
    @Override public boolean execute(String p0, int[] p1) throws SQLException { throw new SQLFeatureNotSupportedException("execute"); }
    @Override public boolean execute(String p0, String[] p1) throws SQLException { throw new SQLFeatureNotSupportedException("execute"); }
    @Override public boolean getMoreResults() throws SQLException { throw new SQLFeatureNotSupportedException("getMoreResults"); }
    @Override public boolean getMoreResults(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("getMoreResults"); }
    @Override public boolean isCloseOnCompletion() throws SQLException { throw new SQLFeatureNotSupportedException("isCloseOnCompletion"); }
    @Override public boolean isPoolable() throws SQLException { throw new SQLFeatureNotSupportedException("isPoolable"); }
    @Override public int executeUpdate(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("executeUpdate"); }
    @Override public int executeUpdate(String p0, int p1) throws SQLException { throw new SQLFeatureNotSupportedException("executeUpdate"); }
    @Override public int executeUpdate(String p0, int[] p1) throws SQLException { throw new SQLFeatureNotSupportedException("executeUpdate"); }
    @Override public int executeUpdate(String p0, String[] p1) throws SQLException { throw new SQLFeatureNotSupportedException("executeUpdate"); }
    @Override public int getFetchDirection() throws SQLException { throw new SQLFeatureNotSupportedException("getFetchDirection"); }
    @Override public int getFetchSize() throws SQLException { throw new SQLFeatureNotSupportedException("getFetchSize"); }
    @Override public int getMaxFieldSize() throws SQLException { throw new SQLFeatureNotSupportedException("getMaxFieldSize"); }
    @Override public int getMaxRows() throws SQLException { throw new SQLFeatureNotSupportedException("getMaxRows"); }
    @Override public int getQueryTimeout() throws SQLException { throw new SQLFeatureNotSupportedException("getQueryTimeout"); }
    @Override public int getResultSetConcurrency() throws SQLException { throw new SQLFeatureNotSupportedException("getResultSetConcurrency"); }
    @Override public int getResultSetHoldability() throws SQLException { throw new SQLFeatureNotSupportedException("getResultSetHoldability"); }
    @Override public int getResultSetType() throws SQLException { throw new SQLFeatureNotSupportedException("getResultSetType"); }
    @Override public java.sql.ParameterMetaData getParameterMetaData() throws SQLException { throw new SQLFeatureNotSupportedException("getParameterMetaData"); }
    @Override public java.sql.ResultSet executeQuery(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("executeQuery"); }
    @Override public java.sql.ResultSet getGeneratedKeys() throws SQLException { throw new SQLFeatureNotSupportedException("getGeneratedKeys"); }
    @Override public java.sql.ResultSetMetaData getMetaData() throws SQLException { throw new SQLFeatureNotSupportedException("getMetaData"); }
    @Override public java.sql.SQLWarning getWarnings() throws SQLException { throw new SQLFeatureNotSupportedException("getWarnings"); }
    @Override public void setArray(int p0, java.sql.Array p1) throws SQLException { throw new SQLFeatureNotSupportedException("setArray"); }
    @Override public void setAsciiStream(int p0, java.io.InputStream p1) throws SQLException { throw new SQLFeatureNotSupportedException("setAsciiStream"); }
    @Override public void setAsciiStream(int p0, java.io.InputStream p1, int p2) throws SQLException { throw new SQLFeatureNotSupportedException("setAsciiStream"); }
    @Override public void setAsciiStream(int p0, java.io.InputStream p1, long p2) throws SQLException { throw new SQLFeatureNotSupportedException("setAsciiStream"); }
    @Override public void setBigDecimal(int p0, java.math.BigDecimal p1) throws SQLException { throw new SQLFeatureNotSupportedException("setBigDecimal"); }
    @Override public void setBinaryStream(int p0, java.io.InputStream p1) throws SQLException { throw new SQLFeatureNotSupportedException("setBinaryStream"); }
    @Override public void setBinaryStream(int p0, java.io.InputStream p1, int p2) throws SQLException { throw new SQLFeatureNotSupportedException("setBinaryStream"); }
    @Override public void setBinaryStream(int p0, java.io.InputStream p1, long p2) throws SQLException { throw new SQLFeatureNotSupportedException("setBinaryStream"); }
    @Override public void setBlob(int p0, java.io.InputStream p1) throws SQLException { throw new SQLFeatureNotSupportedException("setBlob"); }
    @Override public void setBlob(int p0, java.io.InputStream p1, long p2) throws SQLException { throw new SQLFeatureNotSupportedException("setBlob"); }
    @Override public void setBlob(int p0, java.sql.Blob p1) throws SQLException { throw new SQLFeatureNotSupportedException("setBlob"); }
    @Override public void setBoolean(int p0, boolean p1) throws SQLException { throw new SQLFeatureNotSupportedException("setBoolean"); }
    @Override public void setByte(int p0, byte p1) throws SQLException { throw new SQLFeatureNotSupportedException("setByte"); }
    @Override public void setCharacterStream(int p0, java.io.Reader p1) throws SQLException { throw new SQLFeatureNotSupportedException("setCharacterStream"); }
    @Override public void setCharacterStream(int p0, java.io.Reader p1, int p2) throws SQLException { throw new SQLFeatureNotSupportedException("setCharacterStream"); }
    @Override public void setCharacterStream(int p0, java.io.Reader p1, long p2) throws SQLException { throw new SQLFeatureNotSupportedException("setCharacterStream"); }
    @Override public void setClob(int p0, java.io.Reader p1) throws SQLException { throw new SQLFeatureNotSupportedException("setClob"); }
    @Override public void setClob(int p0, java.io.Reader p1, long p2) throws SQLException { throw new SQLFeatureNotSupportedException("setClob"); }
    @Override public void setClob(int p0, java.sql.Clob p1) throws SQLException { throw new SQLFeatureNotSupportedException("setClob"); }
    @Override public void setDate(int p0, java.sql.Date p1) throws SQLException { throw new SQLFeatureNotSupportedException("setDate"); }
    @Override public void setDate(int p0, java.sql.Date p1, java.util.Calendar p2) throws SQLException { throw new SQLFeatureNotSupportedException("setDate"); }
    @Override public void setFloat(int p0, float p1) throws SQLException { throw new SQLFeatureNotSupportedException("setFloat"); }
    @Override public void setNCharacterStream(int p0, java.io.Reader p1) throws SQLException { throw new SQLFeatureNotSupportedException("setNCharacterStream"); }
    @Override public void setNCharacterStream(int p0, java.io.Reader p1, long p2) throws SQLException { throw new SQLFeatureNotSupportedException("setNCharacterStream"); }
    @Override public void setNClob(int p0, java.io.Reader p1) throws SQLException { throw new SQLFeatureNotSupportedException("setNClob"); }
    @Override public void setNClob(int p0, java.io.Reader p1, long p2) throws SQLException { throw new SQLFeatureNotSupportedException("setNClob"); }
    @Override public void setNClob(int p0, java.sql.NClob p1) throws SQLException { throw new SQLFeatureNotSupportedException("setNClob"); }
    @Override public void setNString(int p0, String p1) throws SQLException { throw new SQLFeatureNotSupportedException("setNString"); }
    @Override public void setNull(int p0, int p1, String p2) throws SQLException { throw new SQLFeatureNotSupportedException("setNull"); }
    @Override public void setObject(int p0, Object p1, int p2) throws SQLException { throw new SQLFeatureNotSupportedException("setObject"); }
    @Override public void setObject(int p0, Object p1, int p2, int p3) throws SQLException { throw new SQLFeatureNotSupportedException("setObject"); }
    @Override public void setRef(int p0, java.sql.Ref p1) throws SQLException { throw new SQLFeatureNotSupportedException("setRef"); }
    @Override public void setRowId(int p0, java.sql.RowId p1) throws SQLException { throw new SQLFeatureNotSupportedException("setRowId"); }
    @Override public void setSQLXML(int p0, java.sql.SQLXML p1) throws SQLException { throw new SQLFeatureNotSupportedException("setSQLXML"); }
    @Override public void setShort(int p0, short p1) throws SQLException { throw new SQLFeatureNotSupportedException("setShort"); }
    @Override public void setTime(int p0, java.sql.Time p1) throws SQLException { throw new SQLFeatureNotSupportedException("setTime"); }
    @Override public void setTime(int p0, java.sql.Time p1, java.util.Calendar p2) throws SQLException { throw new SQLFeatureNotSupportedException("setTime"); }
    @Override public void setTimestamp(int p0, java.sql.Timestamp p1) throws SQLException { throw new SQLFeatureNotSupportedException("setTimestamp"); }
    @Override public void setTimestamp(int p0, java.sql.Timestamp p1, java.util.Calendar p2) throws SQLException { throw new SQLFeatureNotSupportedException("setTimestamp"); }
    @Override public void setURL(int p0, java.net.URL p1) throws SQLException { throw new SQLFeatureNotSupportedException("setURL"); }
    @Override public void setUnicodeStream(int p0, java.io.InputStream p1, int p2) throws SQLException { throw new SQLFeatureNotSupportedException("setUnicodeStream"); }
    @Override public void addBatch(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("addBatch"); }
    @Override public void cancel() throws SQLException { throw new SQLFeatureNotSupportedException("cancel"); }
    @Override public void clearWarnings() throws SQLException { throw new SQLFeatureNotSupportedException("clearWarnings"); }
    @Override public void closeOnCompletion() throws SQLException { throw new SQLFeatureNotSupportedException("closeOnCompletion"); }
    @Override public void setCursorName(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("setCursorName"); }
    @Override public void setEscapeProcessing(boolean p0) throws SQLException { throw new SQLFeatureNotSupportedException("setEscapeProcessing"); }
    @Override public void setFetchDirection(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("setFetchDirection"); }
    @Override public void setFetchSize(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("setFetchSize"); }
    @Override public void setMaxFieldSize(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("setMaxFieldSize"); }
    @Override public void setMaxRows(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("setMaxRows"); }
    @Override public void setPoolable(boolean p0) throws SQLException { throw new SQLFeatureNotSupportedException("setPoolable"); }
    @Override public void setQueryTimeout(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("setQueryTimeout"); }
}
