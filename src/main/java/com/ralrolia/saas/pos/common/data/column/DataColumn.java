/*
 * Immutable value holding a column's sort number, code and display name; instances come only from
 * the static factory, and the sort number sets the column's place in the column definition
 * comparator.
 */
package com.ralrolia.saas.pos.common.data.column;

/**
 * 数据列
 */
public class DataColumn {

    /**
     * May be null; the comparator then treats it as 0.
     */
    private final Integer sort;
    private final String code;
    private final String name;

    private DataColumn(Integer sort, String code, String name) {
        this.sort = sort;
        this.code = code;
        this.name = name;
    }

    public static DataColumn of(Integer sort, String code, String name) {
        return new DataColumn(sort, code, name);
    }

    /**
     * @return 列排序号
     */
    public Integer getSort() {
        return sort;
    }

    /**
     * @return 列编码
     */
    public String getCode() {
        return code;
    }

    /**
     * @return 列名称
     */
    public String getName() {
        return name;
    }

}
