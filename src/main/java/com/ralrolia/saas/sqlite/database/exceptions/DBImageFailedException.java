/*
 * A SQLiteException that also carries the name of the database involved, passed to the constructor
 * with the message and SQLite error code.
 */
package com.ralrolia.saas.sqlite.database.exceptions;

import org.sqlite.SQLiteErrorCode;
import org.sqlite.SQLiteException;

public class DBImageFailedException extends SQLiteException {

    private String dbName;

    public DBImageFailedException(String s, SQLiteErrorCode resultCode, String dbName) {
        super(s, resultCode);
        this.dbName = dbName;
    }

    public String getDbName() {
        return dbName;
    }
}
