/*
 * Maps one row of the kds_station_stall table, which pairs a station id with a stall id (both
 * Long) and adds a fulfill capacity, status, extra info and timestamps. Lombok supplies the
 * getters and toString, and each setter only assigns its field. @Table declares one index on
 * station_id and one on stall_id, so rows can be found from either side of the pair.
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
@Table(idx = {@IndexModel(idxName = "idx_station_id", columnNames = {"station_id"}),
        @IndexModel(idxName = "idx_stall_id", columnNames = {"stall_id"})},name = "kds_station_stall")
public class KdsStationStallDO {
    @Column(columnName = "id", columnType = "BIGINT", columnLength = 20)
    private Long id;

    @Column(columnName = "data_id", columnType = "VARCHAR", columnLength = 64)
    private String dataId;

    @Column(columnName = "brand_id", columnType = "VARCHAR", columnLength = 64)
    private String brandId;

    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 64)
    private String shopId;

    @Column(columnName = "station_id", columnType = "BIGINT", columnLength = 20)
    private Long stationId;

    @Column(columnName = "stall_id", columnType = "BIGINT", columnLength = 20)
    private Long stallId;

    // The default -1 is declared on the column only. A newly built object holds null here until
    // setFulfillCapacity is called, so readers must handle null as well as -1.
    @Column(columnName = "fulfill_capacity", columnType = "BIGINT", columnLength = 64, defaultValue = "-1")
    private Long fulfillCapacity;

    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 32)
    private String statusFlag;

    @Column(columnName = "ext_info", columnType = "VARCHAR", columnLength = 2000)
    private String extInfo;

    // A length of 19 fits a yyyy-MM-dd HH:mm:ss text timestamp.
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

    // Accepts any Long, including negatives and null, since this class makes no range check.
    public void setFulfillCapacity(Long fulfillCapacity) {
        this.fulfillCapacity = fulfillCapacity;
    }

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

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }
}
