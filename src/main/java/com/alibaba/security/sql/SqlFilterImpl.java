package com.alibaba.security.sql;

import java.util.regex.Pattern;

/**
 * SqlFilter 默认实现：条件表达式只保留第一条语句，去掉注释和首尾空白
 */
public class SqlFilterImpl implements SqlFilter {

    private static final Pattern BLOCK_COMMENT = Pattern.compile("/\\*.*?(\\*/|$)", Pattern.DOTALL);

    private static final Pattern LINE_COMMENT = Pattern.compile("--[^\\r\\n]*");

    @Override
    public String trimSql(String conditionExpr) {
        if (conditionExpr == null) {
            return null;
        }
        String sql = BLOCK_COMMENT.matcher(conditionExpr).replaceAll(" ");
        sql = LINE_COMMENT.matcher(sql).replaceAll(" ");
        int end = sql.indexOf(';');
        if (end >= 0) {
            sql = sql.substring(0, end);
        }
        return sql.trim();
    }
}
