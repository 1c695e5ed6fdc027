package com.alibaba.security.sql;

/**
 * SqlFilter
 *
 */
public interface SqlFilter {
    /**
     * 过滤 SQL
     */
    String trimSql(String conditionExpr);
}
