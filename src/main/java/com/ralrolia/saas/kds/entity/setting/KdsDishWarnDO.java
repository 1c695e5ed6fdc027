/*
 * Holds one row of kds_dish_warn, a per-item record keyed by brand, shop and spu. Its annotations
 * declare each column and an index named idx_spu_id over spu_id. Callers fill the fields through
 * the setters and read them back through the getters. No method validates or converts a value, so
 * any null, empty or out-of-range value passes through unchanged. The integer and long fields use
 * wrapper types, so each may be null.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

@Table(
    name = "kds_dish_warn",
    idx = {@IndexModel(idxName = "idx_spu_id",columnNames = "spu_id")}
)
public class KdsDishWarnDO {

    // dataId is declared ahead of id here, unlike the other setting entities in this package, and
    // toString follows this declaration order.
    @Column(columnName = "data_id",columnType = "VARCHAR", columnLength = 64)
    private String dataId;

    @Column(columnName = "id", columnType = "BIGINT", columnLength = 20)
    private Long id;

    @Column(columnName = "brand_id",columnType = "VARCHAR", columnLength = 64)
    private String brandId;

    @Column(columnName = "shop_id",columnType = "VARCHAR", columnLength = 64)
    private String shopId;

    @Column(columnName = "spu_id",columnType = "VARCHAR", columnLength = 64)
    private String spuId;

    @Column(columnName = "spu_name",columnType = "VARCHAR", columnLength = 256)
    private String spuName;

    // The four Integer settings (make_priority, work_priority, warn_limit, out_time_limit) all map
    // to INTEGER with length 10. None has a declared default or a range check, so the setters
    // accept null and negative values as given.
    @Column(columnName = "make_priority",columnType = "INTEGER", columnLength = 10)
    private Integer makePriority;

    @Column(columnName = "work_priority",columnType = "INTEGER", columnLength = 10)
    private Integer workPriority;

    @Column(columnName = "warn_limit",columnType = "INTEGER", columnLength = 10)
    private Integer warnLimit;

    @Column(columnName = "out_time_limit",columnType = "INTEGER", columnLength = 10)
    private Integer outTimeLimit;

    @Column(columnName = "version",columnType = "BIGINT", columnLength = 20)
    private Long version;

    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 32)
    private String statusFlag;

    // ext_info is a VARCHAR with a declared length of 2000. Nothing in this class parses or limits
    // its content.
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

    // Keeps the caller's Date reference rather than a copy, so changing that Date afterwards also
    // changes what getGmtCreate returns.
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMakePriority(Integer makePriority) {
        this.makePriority = makePriority;
    }

    public void setOutTimeLimit(Integer outTimeLimit) {
        this.outTimeLimit = outTimeLimit;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public void setWarnLimit(Integer warnLimit) {
        this.warnLimit = warnLimit;
    }

    public void setWorkPriority(Integer workPriority) {
        this.workPriority = workPriority;
    }

    // Concatenates every getter result in field order, so null fields appear as the text null.
    // super.toString() contributes Object's class name and hash code ahead of the fields.
    public String toString() {
        return "KdsDishWarnDO(super=" + super.toString() + ", dataId=" + this.getDataId() + ", id=" + this.getId() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", spuId=" + this.getSpuId() + ", spuName=" + this.getSpuName() + ", makePriority=" + this.getMakePriority() + ", workPriority=" + this.getWorkPriority() + ", warnLimit=" + this.getWarnLimit() + ", outTimeLimit=" + this.getOutTimeLimit() + ", version=" + this.getVersion() + ", statusFlag=" + this.getStatusFlag() + ", extInfo=" + this.getExtInfo() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ")";
    }

    public String getDataId() {
        return this.dataId;
    }

    public Long getId() {
        return this.id;
    }

    public String getBrandId() {
        return this.brandId;
    }

    public String getShopId() {
        return this.shopId;
    }

    public String getSpuId() {
        return this.spuId;
    }

    public String getSpuName() {
        return this.spuName;
    }

    public Integer getMakePriority() {
        return this.makePriority;
    }

    public Integer getWorkPriority() {
        return this.workPriority;
    }

    public Integer getWarnLimit() {
        return this.warnLimit;
    }

    public Integer getOutTimeLimit() {
        return this.outTimeLimit;
    }

    public Long getVersion() {
        return this.version;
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
