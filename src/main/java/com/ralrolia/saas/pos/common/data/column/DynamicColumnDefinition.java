/*
 * Column definition filled at runtime: both addColumn overloads expose the protected add, so a
 * later column with an existing code replaces the earlier one.
 */
package com.ralrolia.saas.pos.common.data.column;

/**
 * 动态列定义
 *
 */
public class DynamicColumnDefinition extends DataColumnDefinition {

    public void addColumn(Integer sort, String code, String name) {
        this.addColumn(DataColumn.of(sort, code, name));
    }

    public void addColumn(DataColumn dataColumn) {
        super.add(dataColumn);
    }

}
