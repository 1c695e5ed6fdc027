package com.ralrolia.saas.pos.component.ds.sqlite;

/**
 * URL prefix of the sqlite data sources; SqliteJDBC takes what follows it as the db name.
 */
public class SqliteDataSource {

    public static final String XERIAL_PREFIX = "jdbc:sqlite:";

}
