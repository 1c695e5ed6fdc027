/*
 * Maps one dining table of the shop_table table: its brand and shop scope, name, default seat
 * count, the area it sits in, sort value, status flag, version, data_id and create and modify
 * times. shopAreaId is VARCHAR 64, the same type and length as the id column of TableAreaDO, which
 * lets a table row be matched to an area row on that value.
 */
package com.ralrolia.saas.kds.entity.basic;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok builds setters for all fields from the class-level Setter and getters from each field's
 * own Getter, and ToString with callSuper includes Object's class name and hash code since the
 * class extends nothing. The seat count and the sort value are held as Strings, so any arithmetic
 * or numeric comparison on them needs parsing first. version is BIGINT with length 20, the same as
 * in MerchantOrgDO.
 */
@Table(name = "shop_table")
@ToString(callSuper = true)
@Setter
public class TableDO {

    /**
     * 唯一 Id
     */
    @Getter
    @Column(columnName = "id", columnType = "VARCHAR", columnLength = 64)
    private String id;

    /**
     * 品牌标识
     */
    @Getter
    @Column(columnName = "brand_id", columnType = "VARCHAR", columnLength = 64)
    private String brandId;

    /**
     * 门店标识
     */
    @Getter
    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 64)
    private String shopId;

    /**
     * 数据版本号
     */
    @Getter
    @Column(columnName = "version", columnType = "BIGINT", columnLength = 20)
    private Long version;

    /**
     * 数据Id
     */
    @Getter
    @Column(columnName = "data_id", columnType = "VARCHAR", columnLength = 128)
    private String dataId;

    /**
     * 名称
     */
    @Getter
    @Column(columnName = "table_name", columnType = "VARCHAR", columnLength = 64)
    private String tableName;

    /**
     * 默认容纳人数
     */
    @Getter
    @Column(columnName = "table_person_count", columnType = "INTEGER", columnLength = 16)
    private String tablePersonCount;

    /**
     * 桌台区域ID
     */
    @Getter
    @Column(columnName = "shop_area_id", columnType = "VARCHAR", columnLength = 64)
    private String shopAreaId;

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
