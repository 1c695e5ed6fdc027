package com.ralrolia.saas.pos.component.orm.model;

import com.ralrolia.saas.pos.component.orm.ann.Column;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * PRAGMA table_info 查询出的一行表字段信息
 */
@Getter
@Setter
@ToString
public class TableStructure {

    /**
     * 字段序号
     */
    @Column(columnName = "cid", columnType = "INTEGER", columnLength = 11)
    private Integer cid;

    /**
     * 字段名
     */
    @Column(columnName = "name", columnType = "VARCHAR", columnLength = 128)
    private String name;

    /**
     * 字段类型
     */
    @Column(columnName = "type", columnType = "VARCHAR", columnLength = 64)
    private String type;

    /**
     * 是否非空
     */
    @Column(columnName = "notnull", columnType = "INTEGER", columnLength = 1)
    private boolean notnull;

    /**
     * 默认值
     */
    @Column(columnName = "dflt_value", columnType = "VARCHAR", columnLength = 256)
    private String dflt_value;

    /**
     * 是否主键（主键中的序号，非主键为0）
     */
    @Column(columnName = "pk", columnType = "INTEGER", columnLength = 11)
    private Integer pk;
}
