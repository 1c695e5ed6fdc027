package com.ralrolia.saas.sqlite.base.spi;

/**
 * sql输出扩展点
 */
public interface SqlPrinter {

    /**
     * 输出一条已执行的sql
     */
    void print(SqlPrintDTO sqlPrintDTO);
}
