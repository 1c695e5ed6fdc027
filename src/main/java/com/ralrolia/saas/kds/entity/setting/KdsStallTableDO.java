/*
 * Maps one row of the kds_stall_table table, which pairs a stall, held as a numeric BIGINT id,
 * with a table, held as a text id and name. The row also carries status, extra info and
 * create/modify timestamps. Lombok supplies the getters and toString, and the hand-written setters
 * only assign the field, with no checks or conversion. @Table declares two single-column indexes,
 * one on stall_id and one on table_id, so a lookup by either column alone can use an index.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
@Table(idx = {@IndexModel(idxName = "idx_stall_id", columnNames = {"stall_id"}),
        @IndexModel(idxName = "idx_table_id", columnNames = {"table_id"})},name = "kds_stall_table")
public class KdsStallTableDO {
    @Column(columnName = "id", columnType = "BIGINT", columnLength = 20)
    private Long id;

    @Column(columnName = "data_id", columnType = "VARCHAR", columnLength = 64)
    private String dataId;

    @Column(columnName = "brand_id", columnType = "VARCHAR", columnLength = 64)
    private String brandId;

    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 64)
    private String shopId;

    @Column(columnName = "stall_id", columnType = "BIGINT", columnLength = 20)
    private Long stallId;

    // Unlike stall_id, table_id is a String, so a numeric table key has to be turned into text
    // before it is set here.
    @Column(columnName = "table_id", columnType = "VARCHAR", columnLength = 64)
    private String tableId;

    @Column(columnName = "table_name", columnType = "VARCHAR", columnLength = 256)
    private String tableName;

    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 32)
    private String statusFlag;

    @Column(columnName = "ext_info", columnType = "VARCHAR", columnLength = 2000)
    private String extInfo;

    // A length of 19 fits a text timestamp of the form yyyy-MM-dd HH:mm:ss, which is
    // 4+1+2+1+2+1+2+1+2+1+2 = 19 characters.
    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;

    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    // Stores the caller's Date object itself, so changing that object later also changes this
    // row's value.
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }
}
