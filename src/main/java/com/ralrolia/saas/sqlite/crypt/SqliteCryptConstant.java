package com.ralrolia.saas.sqlite.crypt;

/**
 * RESET_DB_KEY_SQL is a String.format template taking the new key as its only argument.
 */
public class SqliteCryptConstant {

    public static final String RESET_DB_KEY_SQL = "PRAGMA rekey='%s'";

    private SqliteCryptConstant() {
    }
}
