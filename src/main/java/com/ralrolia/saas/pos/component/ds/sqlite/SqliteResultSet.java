/*
 * Adapts an Android Cursor to the JDBC ResultSet and ResultSetMetaData interfaces so that
 * JDBC-style code can read SQLite query rows. Callers move forward with next and read columns
 * either by one-based JDBC index or by label. Label reads resolve through findColumn. Every index
 * read passes through the private column helper, which range-checks the index, converts it to the
 * cursor's zero-based index and records in the shared wasNull flag whether the current value is
 * SQL NULL. Typed getters return 0, false or null for such values, so wasNull must be checked
 * right after the read it refers to. Column types come from the value in the current row rather
 * than a declared schema, and scrolling, updating, streaming and many other JDBC operations throw
 * SQLFeatureNotSupportedException.
 */
package com.ralrolia.saas.pos.component.ds.sqlite;

import android.database.Cursor;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * A forward-only result set over an Android cursor; it is its own metadata (column count, names
 * and types of the cursor). Dates are read as epoch milliseconds.
 */
public class SqliteResultSet implements ResultSet, ResultSetMetaData {

    /**
     * Statement that produced these rows; it is only handed back by getStatement and is never
     * closed or otherwise used here.
     */
    private final Statement statement;

    /**
     * Cursor that every read, move and metadata query goes through; closing this result set closes
     * it, so any other holder of the same cursor loses it too.
     */
    private final Cursor cursor;

    /**
     * Null flag for the most recent column read, written only by column. It starts false, keeps
     * its value across next, and is left unchanged by a read that fails the bounds check.
     */
    private boolean wasNull;

    /**
     * Takes both objects without checks; a null cursor surfaces later as a NullPointerException on
     * the first call that uses it.
     */
    public SqliteResultSet(Statement statement, Cursor cursor) {
        this.statement = statement;
        this.cursor = cursor;
    }

    /**
     * Moves one row forward by delegating to the cursor. A cursor that sits before its first row,
     * as Android query cursors start, lands on row one at the first call; false means the cursor
     * has moved past the last row.
     */
    @Override
    public boolean next() throws SQLException {
        return cursor.moveToNext();
    }

    /**
     * Closes only the cursor; the statement held in the statement field is left as it was.
     */
    @Override
    public void close() throws SQLException {
        cursor.close();
    }

    /**
     * Reports the cursor's own closed state, so a cursor closed elsewhere also reads as closed
     * here.
     */
    @Override
    public boolean isClosed() throws SQLException {
        return cursor.isClosed();
    }

    /**
     * Answers for the last column read through column, not for a particular column; getColumnType
     * and failed label lookups leave it unchanged. Example: getInt(2) on a NULL value returns 0
     * and sets it true; a following getString(1) on a non-null value resets it to false.
     */
    @Override
    public boolean wasNull() throws SQLException {
        return wasNull;
    }

    /**
     * Maps a label to a one-based JDBC index by adding one to the cursor's zero-based index.
     * Android returns -1 for an unknown name, and that case becomes an SQLException rather than
     * index 0. Example: a label at cursor index 2 yields 3.
     */
    @Override
    public int findColumn(String columnLabel) throws SQLException {
        int index = cursor.getColumnIndex(columnLabel);
        if (index < 0) {
            throw new SQLException("no such column: '" + columnLabel + "'");
        }
        return index + 1;
    }

    /**
     * Chooses the Java type from the SQLite storage class of the value in the current row, so the
     * same column can yield different types on different rows; the NULL class falls to the default
     * branch and returns null.
     */
    @Override
    public Object getObject(int columnIndex) throws SQLException {
        // Going through column here too means wasNull is accurate after getObject, just as after
        // the typed getters.
        int index = column(columnIndex);
        switch (cursor.getType(index)) {
            case Cursor.FIELD_TYPE_INTEGER:
                long value = cursor.getLong(index);
                // Integers that survive a round trip through int are boxed as Integer, others as
                // Long. Example: 42 casts to 42 and returns Integer 42; 3000000000 casts to
                // -1294967296, which differs, so Long 3000000000 is returned.
                return value == (int) value ? (Object) (int) value : (Object) value;
            case Cursor.FIELD_TYPE_FLOAT:
                return cursor.getDouble(index);
            case Cursor.FIELD_TYPE_BLOB:
                return cursor.getBlob(index);
            case Cursor.FIELD_TYPE_STRING:
                return cursor.getString(index);
            default:
                return null;
        }
    }

    @Override
    public String getString(int columnIndex) throws SQLException {
        int index = column(columnIndex);
        // column runs first so that wasNull is current when the ternary reads it; swapping the two
        // steps would test the flag of the previous read.
        return wasNull ? null : cursor.getString(index);
    }

    /**
     * A NULL value reads as 0 through getLong and therefore as false; any nonzero value, such as 2
     * or -1, is true.
     */
    @Override
    public boolean getBoolean(int columnIndex) throws SQLException {
        return getLong(columnIndex) != 0;
    }

    /**
     * Narrowing keeps only the low eight bits and raises no error, so 300 comes back as 44 and 200
     * as -56.
     */
    @Override
    public byte getByte(int columnIndex) throws SQLException {
        return (byte) getLong(columnIndex);
    }

    /**
     * Narrowing keeps the low sixteen bits, so 70000 comes back as 4464.
     */
    @Override
    public short getShort(int columnIndex) throws SQLException {
        return (short) getLong(columnIndex);
    }

    /**
     * Narrowing keeps the low 32 bits, so 3000000000 comes back as -1294967296; getLong is needed
     * when values may exceed the int range.
     */
    @Override
    public int getInt(int columnIndex) throws SQLException {
        return (int) getLong(columnIndex);
    }

    /**
     * Base of every integral getter above and of the date getters below. A NULL value returns 0
     * without reading the cursor, and wasNull is what tells it apart from a stored 0.
     */
    @Override
    public long getLong(int columnIndex) throws SQLException {
        int index = column(columnIndex);
        return wasNull ? 0 : cursor.getLong(index);
    }

    /**
     * Goes through getDouble, so a NULL becomes 0.0f, and doubles beyond float range become
     * infinity while others round to the nearest float.
     */
    @Override
    public float getFloat(int columnIndex) throws SQLException {
        return (float) getDouble(columnIndex);
    }

    @Override
    public double getDouble(int columnIndex) throws SQLException {
        int index = column(columnIndex);
        // A NULL value returns 0 without reading the cursor, matching getLong.
        return wasNull ? 0 : cursor.getDouble(index);
    }

    @Override
    public byte[] getBytes(int columnIndex) throws SQLException {
        int index = column(columnIndex);
        // Returns null for a NULL value instead of asking the cursor for a blob.
        return wasNull ? null : cursor.getBlob(index);
    }

    @Override
    public Date getDate(int columnIndex) throws SQLException {
        // The value is read as epoch milliseconds. Because getLong returns 0 for NULL, wasNull is
        // checked afterwards, so NULL becomes null while a stored 0 becomes the epoch instant
        // itself. Example: 86400000 gives the instant one day after the epoch.
        long millis = getLong(columnIndex);
        return wasNull ? null : new Date(millis);
    }

    @Override
    public Time getTime(int columnIndex) throws SQLException {
        // Uses the same epoch-millisecond reading as getDate, and the full millisecond value is
        // kept in the Time, date part included.
        long millis = getLong(columnIndex);
        return wasNull ? null : new Time(millis);
    }

    @Override
    public Timestamp getTimestamp(int columnIndex) throws SQLException {
        // Uses the same reading as getDate, with the Timestamp holding the millisecond value; NULL
        // gives null.
        long millis = getLong(columnIndex);
        return wasNull ? null : new Timestamp(millis);
    }

    @Override
    public Object getObject(String columnLabel) throws SQLException {
        // Label overloads resolve through findColumn, so an unknown label throws SQLException
        // before any value is read and wasNull stays as it was. Only the object, string, int,
        // long, double and bytes getters have working label forms here.
        return getObject(findColumn(columnLabel));
    }

    @Override
    public String getString(String columnLabel) throws SQLException {
        return getString(findColumn(columnLabel));
    }

    @Override
    public int getInt(String columnLabel) throws SQLException {
        return getInt(findColumn(columnLabel));
    }

    @Override
    public long getLong(String columnLabel) throws SQLException {
        return getLong(findColumn(columnLabel));
    }

    @Override
    public double getDouble(String columnLabel) throws SQLException {
        return getDouble(findColumn(columnLabel));
    }

    @Override
    public byte[] getBytes(String columnLabel) throws SQLException {
        return getBytes(findColumn(columnLabel));
    }

    @Override
    public ResultSetMetaData getMetaData() throws SQLException {
        // Returns this object, so the metadata shares the cursor and its current row, and
        // getColumnType answers change as next moves the cursor.
        return this;
    }

    @Override
    public Statement getStatement() throws SQLException {
        // Returns whatever statement the constructor received, which may be null.
        return statement;
    }

    @Override
    public int getColumnCount() throws SQLException {
        // The count comes from the cursor and does not depend on the current row or its position.
        return cursor.getColumnCount();
    }

    @Override
    public String getColumnName(int column) throws SQLException {
        // Converts to the cursor's zero-based index without the range check that column and
        // getColumnType perform, so an out-of-range number reaches the cursor as is. Example:
        // column 1 reads cursor column 0.
        return cursor.getColumnName(column - 1);
    }

    @Override
    public String getColumnLabel(int column) throws SQLException {
        // Labels equal names here, so a query alias is seen only if the cursor reports it as the
        // column name.
        return getColumnName(column);
    }

    @Override
    public int getColumnType(int column) throws SQLException {
        // Range-checked in the same way as column, but wasNull is not touched.
        if (column < 1 || column > cursor.getColumnCount()) {
            throw new SQLException("column " + column + " out of bounds [1," + cursor.getColumnCount() + "]");
        }
        // The type is read from a value in the current row, and no row exists before the first or
        // after the last, so Types.NULL is returned there instead of asking the cursor.
        if (cursor.isBeforeFirst() || cursor.isAfterLast()) {
            return Types.NULL;
        }
        // Storage classes map to INTEGER, REAL, BLOB and VARCHAR. A NULL value in the current row
        // gives Types.NULL even when other rows of the same column hold numbers.
        switch (cursor.getType(column - 1)) {
            case Cursor.FIELD_TYPE_INTEGER:
                return Types.INTEGER;
            case Cursor.FIELD_TYPE_FLOAT:
                return Types.REAL;
            case Cursor.FIELD_TYPE_BLOB:
                return Types.BLOB;
            case Cursor.FIELD_TYPE_STRING:
                return Types.VARCHAR;
            default:
                return Types.NULL;
        }
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
        // Succeeds only for types this object already is, such as ResultSet or ResultSetMetaData;
        // for any other type Class.cast throws ClassCastException, not SQLException.
        return iface.cast(this);
    }

    @Override
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        // True for any class or interface this object is an instance of, which matches exactly
        // what unwrap accepts.
        return iface.isInstance(this);
    }

    /**
     * Zero-based cursor index of a JDBC column, and records whether its value is null.
     */
    private int column(int columnIndex) throws SQLException {
        // Rejects 0, negatives and numbers above the column count before wasNull is touched.
        // Example: with 3 columns, an index of 4 throws "column 4 out of bounds [1,3]".
        if (columnIndex < 1 || columnIndex > cursor.getColumnCount()) {
            throw new SQLException("column " + columnIndex + " out of bounds [1," + cursor.getColumnCount() + "]");
        }
        int index = columnIndex - 1;
        // Recorded here so that each typed getter can test it right after calling this helper and
        // before reading the value.
        wasNull = cursor.isNull(index);
        return index;
    }

    /**
     * From here to the end, each method throws SQLFeatureNotSupportedException carrying its own
     * name. This keeps the class read-only and forward-only, so callers are limited to next, the
     * working getters and the metadata methods above.
     */
    @Override public boolean absolute(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("absolute"); }
    @Override public boolean first() throws SQLException { throw new SQLFeatureNotSupportedException("first"); }
    /**
     * Label lookups for boolean, byte, float, short, date, time and timestamp are among these.
     * Such columns must be read by index, for example by resolving the label with findColumn
     * first.
     */
    @Override public boolean getBoolean(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("getBoolean"); }
    /**
     * isAfterLast and isBeforeFirst throw here even though getColumnType checks the same cursor
     * positions internally.
     */
    @Override public boolean isAfterLast() throws SQLException { throw new SQLFeatureNotSupportedException("isAfterLast"); }
    @Override public boolean isBeforeFirst() throws SQLException { throw new SQLFeatureNotSupportedException("isBeforeFirst"); }
    @Override public boolean isFirst() throws SQLException { throw new SQLFeatureNotSupportedException("isFirst"); }
    @Override public boolean isLast() throws SQLException { throw new SQLFeatureNotSupportedException("isLast"); }
    @Override public boolean last() throws SQLException { throw new SQLFeatureNotSupportedException("last"); }
    @Override public boolean previous() throws SQLException { throw new SQLFeatureNotSupportedException("previous"); }
    @Override public boolean relative(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("relative"); }
    @Override public boolean rowDeleted() throws SQLException { throw new SQLFeatureNotSupportedException("rowDeleted"); }
    @Override public boolean rowInserted() throws SQLException { throw new SQLFeatureNotSupportedException("rowInserted"); }
    @Override public boolean rowUpdated() throws SQLException { throw new SQLFeatureNotSupportedException("rowUpdated"); }
    @Override public byte getByte(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("getByte"); }
    @Override public float getFloat(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("getFloat"); }
    /**
     * Concurrency, fetch settings, holdability, row number and result set type cannot be queried
     * or set, so generic code that inspects them receives this exception.
     */
    @Override public int getConcurrency() throws SQLException { throw new SQLFeatureNotSupportedException("getConcurrency"); }
    @Override public int getFetchDirection() throws SQLException { throw new SQLFeatureNotSupportedException("getFetchDirection"); }
    @Override public int getFetchSize() throws SQLException { throw new SQLFeatureNotSupportedException("getFetchSize"); }
    @Override public int getHoldability() throws SQLException { throw new SQLFeatureNotSupportedException("getHoldability"); }
    @Override public int getRow() throws SQLException { throw new SQLFeatureNotSupportedException("getRow"); }
    @Override public int getType() throws SQLException { throw new SQLFeatureNotSupportedException("getType"); }
    /**
     * Stream and reader access is not offered; text and binary values are read whole through
     * getString and getBytes.
     */
    @Override public java.io.InputStream getAsciiStream(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("getAsciiStream"); }
    @Override public java.io.InputStream getAsciiStream(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("getAsciiStream"); }
    @Override public java.io.InputStream getBinaryStream(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("getBinaryStream"); }
    @Override public java.io.InputStream getBinaryStream(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("getBinaryStream"); }
    @Override public java.io.InputStream getUnicodeStream(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("getUnicodeStream"); }
    @Override public java.io.InputStream getUnicodeStream(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("getUnicodeStream"); }
    @Override public java.io.Reader getCharacterStream(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("getCharacterStream"); }
    @Override public java.io.Reader getCharacterStream(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("getCharacterStream"); }
    @Override public java.io.Reader getNCharacterStream(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("getNCharacterStream"); }
    @Override public java.io.Reader getNCharacterStream(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("getNCharacterStream"); }
    /**
     * Typed and map-based getObject variants throw, so conversions beyond the storage-class choice
     * made by getObject(int) are left to the caller.
     */
    @Override public <T> T getObject(int p0, Class<T> p1) throws SQLException { throw new SQLFeatureNotSupportedException("getObject"); }
    @Override public Object getObject(int p0, java.util.Map<String, Class<?>> p1) throws SQLException { throw new SQLFeatureNotSupportedException("getObject"); }
    @Override public <T> T getObject(String p0, Class<T> p1) throws SQLException { throw new SQLFeatureNotSupportedException("getObject"); }
    @Override public Object getObject(String p0, java.util.Map<String, Class<?>> p1) throws SQLException { throw new SQLFeatureNotSupportedException("getObject"); }
    @Override public String getCursorName() throws SQLException { throw new SQLFeatureNotSupportedException("getCursorName"); }
    @Override public String getNString(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("getNString"); }
    @Override public String getNString(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("getNString"); }
    /**
     * BigDecimal reads are not offered; numeric values come back through getLong or getDouble,
     * with the rounding that double carries.
     */
    @Override public java.math.BigDecimal getBigDecimal(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("getBigDecimal"); }
    @Override public java.math.BigDecimal getBigDecimal(int p0, int p1) throws SQLException { throw new SQLFeatureNotSupportedException("getBigDecimal"); }
    @Override public java.math.BigDecimal getBigDecimal(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("getBigDecimal"); }
    @Override public java.math.BigDecimal getBigDecimal(String p0, int p1) throws SQLException { throw new SQLFeatureNotSupportedException("getBigDecimal"); }
    @Override public java.net.URL getURL(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("getURL"); }
    @Override public java.net.URL getURL(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("getURL"); }
    @Override public java.sql.Array getArray(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("getArray"); }
    @Override public java.sql.Array getArray(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("getArray"); }
    /**
     * Blob and Clob wrappers are not offered; getBytes returns blob content as a byte array
     * instead.
     */
    @Override public java.sql.Blob getBlob(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("getBlob"); }
    @Override public java.sql.Blob getBlob(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("getBlob"); }
    @Override public java.sql.Clob getClob(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("getClob"); }
    @Override public java.sql.Clob getClob(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("getClob"); }
    /**
     * Calendar-taking date and time variants throw, so stored milliseconds are interpreted only
     * through the index-based getDate, getTime and getTimestamp.
     */
    @Override public java.sql.Date getDate(int p0, java.util.Calendar p1) throws SQLException { throw new SQLFeatureNotSupportedException("getDate"); }
    @Override public java.sql.Date getDate(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("getDate"); }
    @Override public java.sql.Date getDate(String p0, java.util.Calendar p1) throws SQLException { throw new SQLFeatureNotSupportedException("getDate"); }
    @Override public java.sql.NClob getNClob(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("getNClob"); }
    @Override public java.sql.NClob getNClob(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("getNClob"); }
    @Override public java.sql.Ref getRef(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("getRef"); }
    @Override public java.sql.Ref getRef(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("getRef"); }
    @Override public java.sql.RowId getRowId(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("getRowId"); }
    @Override public java.sql.RowId getRowId(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("getRowId"); }
    /**
     * getWarnings and clearWarnings throw rather than returning null or doing nothing, so code
     * that routinely polls warnings receives this exception.
     */
    @Override public java.sql.SQLWarning getWarnings() throws SQLException { throw new SQLFeatureNotSupportedException("getWarnings"); }
    @Override public java.sql.SQLXML getSQLXML(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("getSQLXML"); }
    @Override public java.sql.SQLXML getSQLXML(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("getSQLXML"); }
    @Override public java.sql.Time getTime(int p0, java.util.Calendar p1) throws SQLException { throw new SQLFeatureNotSupportedException("getTime"); }
    @Override public java.sql.Time getTime(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("getTime"); }
    @Override public java.sql.Time getTime(String p0, java.util.Calendar p1) throws SQLException { throw new SQLFeatureNotSupportedException("getTime"); }
    @Override public java.sql.Timestamp getTimestamp(int p0, java.util.Calendar p1) throws SQLException { throw new SQLFeatureNotSupportedException("getTimestamp"); }
    @Override public java.sql.Timestamp getTimestamp(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("getTimestamp"); }
    @Override public java.sql.Timestamp getTimestamp(String p0, java.util.Calendar p1) throws SQLException { throw new SQLFeatureNotSupportedException("getTimestamp"); }
    @Override public short getShort(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("getShort"); }
    /**
     * Repositioning is not possible; reading the rows again requires a new result set over another
     * cursor.
     */
    @Override public void afterLast() throws SQLException { throw new SQLFeatureNotSupportedException("afterLast"); }
    @Override public void beforeFirst() throws SQLException { throw new SQLFeatureNotSupportedException("beforeFirst"); }
    @Override public void cancelRowUpdates() throws SQLException { throw new SQLFeatureNotSupportedException("cancelRowUpdates"); }
    @Override public void clearWarnings() throws SQLException { throw new SQLFeatureNotSupportedException("clearWarnings"); }
    @Override public void deleteRow() throws SQLException { throw new SQLFeatureNotSupportedException("deleteRow"); }
    @Override public void insertRow() throws SQLException { throw new SQLFeatureNotSupportedException("insertRow"); }
    @Override public void moveToCurrentRow() throws SQLException { throw new SQLFeatureNotSupportedException("moveToCurrentRow"); }
    @Override public void moveToInsertRow() throws SQLException { throw new SQLFeatureNotSupportedException("moveToInsertRow"); }
    @Override public void refreshRow() throws SQLException { throw new SQLFeatureNotSupportedException("refreshRow"); }
    @Override public void setFetchDirection(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("setFetchDirection"); }
    @Override public void setFetchSize(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("setFetchSize"); }
    /**
     * Every update method throws, so rows change only through separate SQL statements and never
     * through this result set.
     */
    @Override public void updateArray(int p0, java.sql.Array p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateArray"); }
    @Override public void updateArray(String p0, java.sql.Array p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateArray"); }
    @Override public void updateAsciiStream(int p0, java.io.InputStream p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateAsciiStream"); }
    @Override public void updateAsciiStream(int p0, java.io.InputStream p1, int p2) throws SQLException { throw new SQLFeatureNotSupportedException("updateAsciiStream"); }
    @Override public void updateAsciiStream(int p0, java.io.InputStream p1, long p2) throws SQLException { throw new SQLFeatureNotSupportedException("updateAsciiStream"); }
    @Override public void updateAsciiStream(String p0, java.io.InputStream p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateAsciiStream"); }
    @Override public void updateAsciiStream(String p0, java.io.InputStream p1, int p2) throws SQLException { throw new SQLFeatureNotSupportedException("updateAsciiStream"); }
    @Override public void updateAsciiStream(String p0, java.io.InputStream p1, long p2) throws SQLException { throw new SQLFeatureNotSupportedException("updateAsciiStream"); }
    @Override public void updateBigDecimal(int p0, java.math.BigDecimal p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateBigDecimal"); }
    @Override public void updateBigDecimal(String p0, java.math.BigDecimal p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateBigDecimal"); }
    @Override public void updateBinaryStream(int p0, java.io.InputStream p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateBinaryStream"); }
    @Override public void updateBinaryStream(int p0, java.io.InputStream p1, int p2) throws SQLException { throw new SQLFeatureNotSupportedException("updateBinaryStream"); }
    @Override public void updateBinaryStream(int p0, java.io.InputStream p1, long p2) throws SQLException { throw new SQLFeatureNotSupportedException("updateBinaryStream"); }
    @Override public void updateBinaryStream(String p0, java.io.InputStream p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateBinaryStream"); }
    @Override public void updateBinaryStream(String p0, java.io.InputStream p1, int p2) throws SQLException { throw new SQLFeatureNotSupportedException("updateBinaryStream"); }
    @Override public void updateBinaryStream(String p0, java.io.InputStream p1, long p2) throws SQLException { throw new SQLFeatureNotSupportedException("updateBinaryStream"); }
    @Override public void updateBlob(int p0, java.io.InputStream p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateBlob"); }
    @Override public void updateBlob(int p0, java.io.InputStream p1, long p2) throws SQLException { throw new SQLFeatureNotSupportedException("updateBlob"); }
    @Override public void updateBlob(int p0, java.sql.Blob p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateBlob"); }
    @Override public void updateBlob(String p0, java.io.InputStream p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateBlob"); }
    @Override public void updateBlob(String p0, java.io.InputStream p1, long p2) throws SQLException { throw new SQLFeatureNotSupportedException("updateBlob"); }
    @Override public void updateBlob(String p0, java.sql.Blob p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateBlob"); }
    @Override public void updateBoolean(int p0, boolean p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateBoolean"); }
    @Override public void updateBoolean(String p0, boolean p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateBoolean"); }
    @Override public void updateByte(int p0, byte p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateByte"); }
    @Override public void updateByte(String p0, byte p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateByte"); }
    @Override public void updateBytes(int p0, byte[] p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateBytes"); }
    @Override public void updateBytes(String p0, byte[] p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateBytes"); }
    @Override public void updateCharacterStream(int p0, java.io.Reader p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateCharacterStream"); }
    @Override public void updateCharacterStream(int p0, java.io.Reader p1, int p2) throws SQLException { throw new SQLFeatureNotSupportedException("updateCharacterStream"); }
    @Override public void updateCharacterStream(int p0, java.io.Reader p1, long p2) throws SQLException { throw new SQLFeatureNotSupportedException("updateCharacterStream"); }
    @Override public void updateCharacterStream(String p0, java.io.Reader p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateCharacterStream"); }
    @Override public void updateCharacterStream(String p0, java.io.Reader p1, int p2) throws SQLException { throw new SQLFeatureNotSupportedException("updateCharacterStream"); }
    @Override public void updateCharacterStream(String p0, java.io.Reader p1, long p2) throws SQLException { throw new SQLFeatureNotSupportedException("updateCharacterStream"); }
    @Override public void updateClob(int p0, java.io.Reader p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateClob"); }
    @Override public void updateClob(int p0, java.io.Reader p1, long p2) throws SQLException { throw new SQLFeatureNotSupportedException("updateClob"); }
    @Override public void updateClob(int p0, java.sql.Clob p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateClob"); }
    @Override public void updateClob(String p0, java.io.Reader p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateClob"); }
    @Override public void updateClob(String p0, java.io.Reader p1, long p2) throws SQLException { throw new SQLFeatureNotSupportedException("updateClob"); }
    @Override public void updateClob(String p0, java.sql.Clob p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateClob"); }
    @Override public void updateDate(int p0, java.sql.Date p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateDate"); }
    @Override public void updateDate(String p0, java.sql.Date p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateDate"); }
    @Override public void updateDouble(int p0, double p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateDouble"); }
    @Override public void updateDouble(String p0, double p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateDouble"); }
    @Override public void updateFloat(int p0, float p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateFloat"); }
    @Override public void updateFloat(String p0, float p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateFloat"); }
    @Override public void updateInt(int p0, int p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateInt"); }
    @Override public void updateInt(String p0, int p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateInt"); }
    @Override public void updateLong(int p0, long p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateLong"); }
    @Override public void updateLong(String p0, long p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateLong"); }
    @Override public void updateNCharacterStream(int p0, java.io.Reader p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateNCharacterStream"); }
    @Override public void updateNCharacterStream(int p0, java.io.Reader p1, long p2) throws SQLException { throw new SQLFeatureNotSupportedException("updateNCharacterStream"); }
    @Override public void updateNCharacterStream(String p0, java.io.Reader p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateNCharacterStream"); }
    @Override public void updateNCharacterStream(String p0, java.io.Reader p1, long p2) throws SQLException { throw new SQLFeatureNotSupportedException("updateNCharacterStream"); }
    @Override public void updateNClob(int p0, java.io.Reader p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateNClob"); }
    @Override public void updateNClob(int p0, java.io.Reader p1, long p2) throws SQLException { throw new SQLFeatureNotSupportedException("updateNClob"); }
    @Override public void updateNClob(int p0, java.sql.NClob p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateNClob"); }
    @Override public void updateNClob(String p0, java.io.Reader p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateNClob"); }
    @Override public void updateNClob(String p0, java.io.Reader p1, long p2) throws SQLException { throw new SQLFeatureNotSupportedException("updateNClob"); }
    @Override public void updateNClob(String p0, java.sql.NClob p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateNClob"); }
    @Override public void updateNString(int p0, String p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateNString"); }
    @Override public void updateNString(String p0, String p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateNString"); }
    @Override public void updateNull(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("updateNull"); }
    @Override public void updateNull(String p0) throws SQLException { throw new SQLFeatureNotSupportedException("updateNull"); }
    @Override public void updateObject(int p0, Object p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateObject"); }
    @Override public void updateObject(int p0, Object p1, int p2) throws SQLException { throw new SQLFeatureNotSupportedException("updateObject"); }
    @Override public void updateObject(String p0, Object p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateObject"); }
    @Override public void updateObject(String p0, Object p1, int p2) throws SQLException { throw new SQLFeatureNotSupportedException("updateObject"); }
    @Override public void updateRef(int p0, java.sql.Ref p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateRef"); }
    @Override public void updateRef(String p0, java.sql.Ref p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateRef"); }
    @Override public void updateRow() throws SQLException { throw new SQLFeatureNotSupportedException("updateRow"); }
    @Override public void updateRowId(int p0, java.sql.RowId p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateRowId"); }
    @Override public void updateRowId(String p0, java.sql.RowId p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateRowId"); }
    @Override public void updateSQLXML(int p0, java.sql.SQLXML p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateSQLXML"); }
    @Override public void updateSQLXML(String p0, java.sql.SQLXML p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateSQLXML"); }
    @Override public void updateShort(int p0, short p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateShort"); }
    @Override public void updateShort(String p0, short p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateShort"); }
    @Override public void updateString(int p0, String p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateString"); }
    @Override public void updateString(String p0, String p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateString"); }
    @Override public void updateTime(int p0, java.sql.Time p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateTime"); }
    @Override public void updateTime(String p0, java.sql.Time p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateTime"); }
    @Override public void updateTimestamp(int p0, java.sql.Timestamp p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateTimestamp"); }
    @Override public void updateTimestamp(String p0, java.sql.Timestamp p1) throws SQLException { throw new SQLFeatureNotSupportedException("updateTimestamp"); }
    /**
     * Metadata beyond count, name, label and type throws, including auto-increment, case
     * sensitivity, writability, nullability, precision and scale.
     */
    @Override public boolean isAutoIncrement(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("isAutoIncrement"); }
    @Override public boolean isCaseSensitive(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("isCaseSensitive"); }
    @Override public boolean isCurrency(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("isCurrency"); }
    @Override public boolean isDefinitelyWritable(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("isDefinitelyWritable"); }
    @Override public boolean isReadOnly(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("isReadOnly"); }
    @Override public boolean isSearchable(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("isSearchable"); }
    @Override public boolean isSigned(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("isSigned"); }
    @Override public boolean isWritable(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("isWritable"); }
    @Override public int getColumnDisplaySize(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("getColumnDisplaySize"); }
    @Override public int getPrecision(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("getPrecision"); }
    @Override public int getScale(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("getScale"); }
    @Override public int isNullable(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("isNullable"); }
    /**
     * Catalog, schema, table and class names are not available from the cursor through this class.
     */
    @Override public String getCatalogName(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("getCatalogName"); }
    @Override public String getColumnClassName(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("getColumnClassName"); }
    /**
     * getColumnTypeName throws even though getColumnType works, so a caller that needs a type name
     * must derive it from the Types constant.
     */
    @Override public String getColumnTypeName(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("getColumnTypeName"); }
    @Override public String getSchemaName(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("getSchemaName"); }
    @Override public String getTableName(int p0) throws SQLException { throw new SQLFeatureNotSupportedException("getTableName"); }
}
