/*
 * Maps one row of kds_stall_dish, which links a dish, identified by spuId and named by spuName, to
 * a stall through stallId and records a dish dimension for it. The table declares two
 * single-column indexes, on stall_id and on spu_id, so rows can be looked up by stall or by dish.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Table(name = "kds_stall_dish", idx = {
        @IndexModel(columnNames = {"stall_id"}, idxName = "idx_stall_id"),
        @IndexModel(columnNames = {"spu_id"}, idxName = "idx_spu_id")
})
@Setter
@Getter
@ToString(callSuper = true)
public class KdsStallDishDO {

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

    // stallId is BIGINT with length 20, the same declaration as the id column of kds_stall.
    @Column(columnName = "stall_id",
            columnLength = 20,
            columnType = "BIGINT")
    private Long stallId;

    // spuId is VARCHAR(64) text, so the dish key is compared as a string, not as a number.
    @Column(columnName = "spu_id",
            columnLength = 64,
            columnType = "VARCHAR")
    private String spuId;

    // spu_name allows 256 characters and holds the dish name alongside its id in this row.
    @Column(columnName = "spu_name",
            columnLength = 256,
            columnType = "VARCHAR")
    private String spuName;

    // dish_dimension here is VARCHAR(256) with no default, while the column of the same name in
    // kds_stall is VARCHAR(32) with default "SPU".
    @Column(columnName = "dish_dimension",
            columnLength = 256,
            columnType = "VARCHAR")
    private String dishDimension;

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

}
