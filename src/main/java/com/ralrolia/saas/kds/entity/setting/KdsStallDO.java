/*
 * Maps one row of kds_stall, a named stall belonging to a brand and a shop. Its settings cover
 * which order sources it takes, the net-dish flag, how dishes are grouped and filtered, its sort
 * position, its fulfillment strategy, dish merging and its work mode. Column defaults (dish
 * dimension "SPU", table filter "N", fulfill strategy "FULFILLING_COUNT", merge dish "N") describe
 * the stored schema, while the Java fields start as null. Rows of kds_stall_dish hold a stall_id
 * of the same BIGINT type as this table's id.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Table(name = "kds_stall")
@Setter
@Getter
@ToString(callSuper = true)
public class KdsStallDO {

    @Column(columnName = "id",
            columnLength = 20,
            columnType = "BIGINT")
    private Long id;

    @Column(columnName = "data_id",
            columnLength = 64,
            columnType = "VARCHAR")
    private String dataId;

    @Column(columnName = "brand_id",
            columnLength = 64,
            columnType = "VARCHAR")
    private String brandId;

    @Column(columnName = "shop_id",
            columnLength = 64,
            columnType = "VARCHAR")
    private String shopId;

    @Column(columnName = "stall_name",
            columnLength = 200,
            columnType = "VARCHAR")
    private String stallName;

    /**
     * orderSources is a single VARCHAR(256) column, so any number of sources must be held together
     * in one string of at most that length.
     */
    @Column(columnName = "order_sources",
            columnLength = 256,
            columnType = "VARCHAR")
    private String orderSources;

    @Column(columnName = "net_dish_flag",
            columnLength = 32,
            columnType = "VARCHAR")
    private String netDishFlag;

    @Column(columnName = "dish_dimension",
            columnLength = 32,
            columnType = "VARCHAR",
            defaultValue = "SPU")
    private String dishDimension;

    @Column(columnName = "table_filter_flag",
            columnLength = 32,
            columnType = "VARCHAR",
            defaultValue = "N")
    private String tableFilterFlag;

    /**
     * sort is an Integer wrapper and reads as null when no position has been assigned.
     */
    @Column(columnName = "sort",
            columnLength = 10,
            columnType = "INTEGER"
    )
    private Integer sort;

    /**
     * fulfill_strategy is wider (64) than the other setting columns (32 or 8) and defaults to
     * "FULFILLING_COUNT".
     */
    @Column(columnName = "fulfill_strategy",
            columnLength = 64,
            columnType = "VARCHAR", defaultValue = "FULFILLING_COUNT")
    private String fulfillStrategy;

    /**
     * merge_dish_flag is only 8 characters long, the narrowest text column here, and defaults to
     * "N".
     */
    @Column(columnName = "merge_dish_flag",
            columnLength = 8,
            columnType = "VARCHAR", defaultValue = "N")
    private String mergeDishFlag;

    @Column(columnName = "version",
            columnLength = 20,
            columnType = "BIGINT")
    private Long version;

    @Column(columnName = "status_flag",
            columnLength = 32,
            columnType = "VARCHAR")
    private String statusFlag;

    @Column(columnName = "ext_info",
            columnLength = 2000,
            columnType = "VARCHAR")
    private String extInfo;

    @Column(columnName = "gmt_create",
            columnLength = 19,
            columnType = "TIMESTAMP")
    private Date gmtCreate;

    @Column(columnName = "gmt_modified",
            columnLength = 19,
            columnType = "TIMESTAMP")
    private Date gmtModified;

    /**
     * work_mode declares no defaultValue, so by standard SQL the column holds NULL when an insert
     * omits it.
     */
    @Column(columnName = "work_mode",
            columnLength = 32,
            columnType = "VARCHAR")
    private String workMode;

}
