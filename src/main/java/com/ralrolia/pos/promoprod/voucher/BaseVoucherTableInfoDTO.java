/*
 * Immutable holder of a database name and table name. The protected constructor restricts creation
 * to subclasses and same-package code, and Lombok generates the getters and toString.
 */
package com.ralrolia.pos.promoprod.voucher;

import lombok.Getter;
import lombok.ToString;

/**
 * 库名和表名信息
 */
@ToString
@Getter
public class BaseVoucherTableInfoDTO {

    /**
     * 数据库name
     */
    private final String dbName;

    /**
     * 表名字
     */
    private final String tableName;

    /**
     * Neither name is validated, so a null value is stored unchanged.
     */
    protected BaseVoucherTableInfoDTO(String dbName, String tableName) {
        this.dbName = dbName;
        this.tableName = tableName;
    }
}
