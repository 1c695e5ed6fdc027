/*
 * Carries one printed SQL execution record through a Lombok builder with generated accessors:
 * time, database name and path, query or update type, statement text and batch arguments.
 */
package com.ralrolia.saas.sqlite.base.spi;

import com.ralrolia.saas.sqlite.base.enums.SqlExecTypeEnum;
import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class SqlPrintDTO {

    /**
     * 打印时间
     */
    private Long ts;

    /**
     * 数据库名称
     */
    private String dbName;

    /**
     * 数据库存储路径
     */
    private String dbPath;

    /**
     * 执行类型
     */
    private SqlExecTypeEnum execType;

    /**
     * sql
     */
    private String sql;

    /**
     * 数组
     */
    private Object[] batch;

}
