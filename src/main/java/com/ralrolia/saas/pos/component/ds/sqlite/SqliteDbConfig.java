/*
 * Holds the path and name that identify one SQLite database.
 */
package com.ralrolia.saas.pos.component.ds.sqlite;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class SqliteDbConfig {

    private String dbPath;

    private String dbName;

}
