/*
 * Classifies a SQL statement as a query or an update, each with a code and a description.
 */
package com.ralrolia.saas.pos.component.ds.enums;

import lombok.Getter;

public enum SqlExecTypeEnum {

    QUERY("QUERY", "查询类SQL"),
    UPDATE("UPDATE", "更新类SQL");;

    @Getter
    private final String code;
    @Getter
    private final String desc;

    SqlExecTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 是否是UPDATE的SQL语句
     * @return true UPDATE语句；false 非UPDATE语句
     */
    public boolean isUpdateSql() {
        // Comparing against the UPDATE constant is enough, so only UPDATE answers true.
        return this.equals(UPDATE);
    }

}
