/*
 * Classifies SQL text as a query or a write by matching the trimmed, upper-cased text against one
 * regular expression; a null argument counts as a query.
 */
package com.ralrolia.saas.pos.component.ds.sqlite.util;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SQL语句分类
 *
 */
public final class SqliteSqlTypeUtil {

    /**
     * WITH counts as a query only if no whole word INSERT, UPDATE, DELETE or REPLACE appears
     * later; (?s) lets that lookahead run across newlines.
     */
    private static final Pattern SELECT_PATTERN = Pattern.compile("(?m)(?s)\\s*(SELECT|PRAGMA|EXPLAIN QUERY PLAN|WITH\\b(?!.*\\b(?:INSERT|UPDATE|DELETE|REPLACE)\\b)).*");

    /**
     * 根据正则，判断是否为查询sql
     */
    public static boolean isSelectSql(Object sql) {
        if (ObjectUtil.isNull(sql)) {
            return true;
        }
        String sqlStr = sql.toString().trim().toUpperCase();
        Matcher matcher = SELECT_PATTERN.matcher(sqlStr);
        return matcher.matches();
    }

    public static boolean isUpdateSql(Object sql) {
        return !isSelectSql(sql);
    }

}
