/*
 * Maps one row of the kds_station_device table, which pairs a station id with a device id. The
 * station id is stored as a Long, like KdsStationDO.id, and the device id is stored as text. The
 * row also holds status, extra info and timestamps. Lombok supplies the getters and toString, and
 * the hand-written setters only assign fields. @Table declares separate indexes on station_id and
 * device_id, so the devices of a station and the stations of a device can each be looked up by one
 * indexed column.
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
        @IndexModel(idxName = "idx_device_id", columnNames = {"device_id"})},name = "kds_station_device")
public class KdsStationDeviceDO {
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

    @Column(columnName = "device_id", columnType = "VARCHAR", columnLength = 64)
    private String deviceId;

    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 32)
    private String statusFlag;

    @Column(columnName = "ext_info", columnType = "VARCHAR", columnLength = 2000)
    private String extInfo;

    // A length of 19 is the size of a yyyy-MM-dd HH:mm:ss text timestamp; gmt_modified uses the
    // same length.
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

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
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

    // Takes a Long, so a null station id is accepted and stored as is, with no check made here.
    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }
}
