/*
 * Holds a process-wide switch, off by default, that every JDBC4PreparedStatementProxy execution
 * checks to decide whether to print SQL.
 */
package com.ralrolia.saas.sqlite.base.core;

/**
 * sqlite语句配置
 */
public class SqliteStatementConfig {

    /**
     * 是否使用同步的方式输出sql
     */
    private static volatile boolean printSync = false;


    public static synchronized void setPrintSync(boolean printSync) {
        SqliteStatementConfig.printSync = printSync;
    }


    public static boolean isPrintSync() {
        return printSync;
    }
}
