/*
 * Process-wide singleton for the registered SqlPrinter list; callers reach it through getInstance
 * and then read or add printers on the list that getPrinters returns.
 */
package com.ralrolia.saas.sqlite.base.spi;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * sql输出扩展点管理
 */
public class SqlPrinterManager {

    private static final SqlPrinterManager INSTANCE = new SqlPrinterManager();

    /**
     * A copy-on-write list, so iterating the printers while another thread registers one does not
     * throw; getPrinters hands out this list itself.
     */
    private final List<SqlPrinter> printers = new CopyOnWriteArrayList<>();

    private SqlPrinterManager() {
    }

    public static SqlPrinterManager getInstance() {
        return INSTANCE;
    }

    public List<SqlPrinter> getPrinters() {
        return printers;
    }
}
