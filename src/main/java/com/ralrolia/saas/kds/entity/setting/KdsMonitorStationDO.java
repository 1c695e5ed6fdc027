/*
 * Holds one row of kds_monitor_station, with an index idx_station_id over station_id. The row
 * carries brand, shop and station ids, a voice_warn string, a status flag, ext_info and two
 * timestamps. It shares these columns with the kitchen station entity in this package but has none
 * of that entity's view, call or print columns. Setters and getters move values in and out without
 * checks.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

/**
 * The index name idx_station_id matches the one declared on kds_kitchen_station, though the two
 * are declared on different tables.
 */
@Table(
    name = "kds_monitor_station",
    idx = {@IndexModel(idxName = "idx_station_id",columnNames = "station_id")}
)
public class KdsMonitorStationDO {

    @Column(columnName = "id", columnType = "BIGINT", columnLength = 20)
    private Long id;

    @Column(columnName = "data_id",columnType = "VARCHAR", columnLength = 64)
    private String dataId;

    @Column(columnName = "brand_id",columnType = "VARCHAR", columnLength = 64)
    private String brandId;

    @Column(columnName = "shop_id",columnType = "VARCHAR", columnLength = 64)
    private String shopId;

    // stationId is a Long wrapper, so unboxing a null from getStationId throws
    // NullPointerException.
    @Column(columnName = "station_id", columnType = "BIGINT", columnLength = 20)
    private Long stationId;

    // voice_warn has the same declared length of 5000 as on the kitchen station. No default is
    // declared, so a new instance returns null until setVoiceWarn is called.
    @Column(columnName = "voice_warn", columnType = "VARCHAR", columnLength = 5000)
    private String voiceWarn;

    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 32)
    private String statusFlag;

    @Column(columnName = "ext_info", columnType = "VARCHAR", columnLength = 2000)
    private String extInfo;

    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;

    @Column(columnName = "gmt_modified",columnType = "TIMESTAMP", columnLength = 19)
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

    // Stores the given Date reference itself, so later changes to that Date are seen through
    // getGmtCreate.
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

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public void setVoiceWarn(String voiceWarn) {
        this.voiceWarn = voiceWarn;
    }

    // Builds its text from the ten getters in field order, so null fields show as null.
    // super.toString() adds Object's class name and hash code.
    public String toString() {
        return "KdsMonitorStationDO(super=" + super.toString() + ", id=" + this.getId() + ", dataId=" + this.getDataId() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", stationId=" + this.getStationId() + ", voiceWarn=" + this.getVoiceWarn() + ", statusFlag=" + this.getStatusFlag() + ", extInfo=" + this.getExtInfo() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ")";
    }

    public Long getId() {
        return this.id;
    }

    public String getDataId() {
        return this.dataId;
    }

    public String getBrandId() {
        return this.brandId;
    }

    public String getShopId() {
        return this.shopId;
    }

    public Long getStationId() {
        return this.stationId;
    }

    public String getVoiceWarn() {
        return this.voiceWarn;
    }

    public String getStatusFlag() {
        return this.statusFlag;
    }

    public String getExtInfo() {
        return this.extInfo;
    }

    public Date getGmtCreate() {
        return this.gmtCreate;
    }

    public Date getGmtModified() {
        return this.gmtModified;
    }
}
