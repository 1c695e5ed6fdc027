/*
 * Classifies a SQL statement as QUERY or UPDATE by its leading keyword. A static block expands the
 * prefix list into a lookup set that getBySql scans.
 */
package com.ralrolia.saas.sqlite.base.enums;

import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public enum SqlExecTypeEnum {

    /**
     * 查询类
     */
    QUERY("QUERY", "查询类SQL"),
    /**
     * 更新类
     */
    UPDATE("UPDATE", "更新类SQL");


    private final static List<String> UPDATE_SQL_PREFIX = ListUtil.of(
            "pragma", "select"
    );

    /**
     * Sized at twice the list because each prefix is stored once in lower case and once in upper
     * case.
     */
    private final static Set<String> UPDATE_SQL_PREFIX_SET = new HashSet<>(UPDATE_SQL_PREFIX.size() * 2);

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    static {
        // Runs after the constants and lists are created and fills the set before any getBySql
        // call can read it.
        for (String string : UPDATE_SQL_PREFIX) {
            UPDATE_SQL_PREFIX_SET.add(string.toLowerCase());
            UPDATE_SQL_PREFIX_SET.add(string.toUpperCase());
        }
    }

    private final String code;

    private final String desc;

    SqlExecTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 是否是更新SQL
     *
     * @return true if is update sql
     */
    public boolean isUpdateSql() {
        return this.equals(UPDATE);
    }


    /**
     * Null input counts as UPDATE. Otherwise the trimmed text is matched against each set entry,
     * so "  select 1" gives QUERY, while mixed-case "Select 1" or "insert ..." gives UPDATE.
     */
    public static SqlExecTypeEnum getBySql(Object sql) {
        if (ObjectUtil.isNull(sql)) {
            return UPDATE;
        }
        String sqlVal = sql.toString().trim();
        for (String s : UPDATE_SQL_PREFIX_SET) {
            if (sqlVal.startsWith(s)) {
                return QUERY;
            }
        }
        return UPDATE;
    }
}
