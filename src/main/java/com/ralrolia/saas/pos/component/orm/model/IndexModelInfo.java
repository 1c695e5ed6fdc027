package com.ralrolia.saas.pos.component.orm.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 表索引信息
 */
@Getter
@Setter
@ToString
public class IndexModelInfo {

    /**
     * 表名
     */
    private String tableName;

    /**
     * 索引名
     */
    private String idxName;

    /**
     * 是否唯一索引
     */
    private boolean unique;

    /**
     * 索引字段
     */
    private String[] columnNameArray;
}
