/*
 * Maps one dining-area row of the shop_table_area table, scoped by brand and shop ID, with an area
 * name, sort value, status flag, version, data_id and create and modify times; it has no
 * superclass and declares its own id column alongside data_id.
 */
package com.ralrolia.saas.kds.entity.basic;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok makes setters for all fields from the class-level Setter and getters from each field's
 * own Getter. ToString with callSuper puts Object's class name and hash code ahead of the fields,
 * since the class extends nothing. The sort value is held as a String.
 */
@Table(name = "shop_table_area")
@Setter
@ToString(callSuper = true)
public class TableAreaDO {

    /**
     * 唯一 Id
     */
    @Getter
    @Column(columnName = "id", columnType = "VARCHAR", columnLength = 64)
    private String id;

    /**
     * 品牌ID
     */
    @Getter
    @Column(columnName = "brand_id", columnType = "VARCHAR", columnLength = 64)
    private String brandId;

    /**
     * The shop this area belongs to, stored as VARCHAR 64; together with brand_id it scopes the
     * area record to one shop of one brand.
     */
    @Getter
    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 64)
    private String shopId;

    /**
     * 数据版本号
     */
    @Getter
    @Column(columnName = "version", columnType = "BIGINT", columnLength = 64)
    private Long version;

    /**
     * 数据 Id
     */
    @Getter
    @Column(columnName = "data_id", columnType = "VARCHAR", columnLength = 128)
    private String dataId;

    /**
     * 区域名称
     */
    @Getter
    @Column(columnName = "area_name", columnType = "VARCHAR", columnLength = 64)
    private String areaName;

    /**
     * 排序值
     */
    @Getter
    @Column(columnName = "sort", columnType = "BIGINT", columnLength = 64)
    private String sort;

    /**
     * 状态标识
     */
    @Getter
    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 4)
    private String statusFlag;

    /**
     * 数据创建时间
     */
    @Getter
    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;

    /**
     * 数据更新时间
     */
    @Getter
    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;

}
