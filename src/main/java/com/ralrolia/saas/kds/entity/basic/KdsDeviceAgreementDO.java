/*
 * Holds one row of the kds_device_agreement table, tying a device to a shop and brand with an
 * expiry time and a reminder time. The annotated fields declare the column name, type and width
 * for the sqlite mapping layer, and Lombok supplies the setters. Alongside its dataId, the row
 * carries a dataVersion number, and its env and statusFlag fields are free text.
 */
package com.ralrolia.saas.kds.entity.basic;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import lombok.Setter;

import java.util.Date;

/**
 * Both expireTime and remindTime are TIMESTAMP Dates, but nothing in this class requires the
 * reminder to fall before the expiry.
 */
@Table(name = "kds_device_agreement")
@Setter
public class KdsDeviceAgreementDO {
    /**
     * 数据id
     */
    @Column(columnName = "data_id", columnLength = 64, columnType = "VARCHAR")
    private String dataId;
    /**
     * 数据版本号
     */
    @Column(columnName = "data_version", columnLength = 20, columnType = "BIGINT")
    private Long dataVersion;
    /**
     * 设备id
     */
    @Column(columnName = "device_id", columnLength = 128, columnType = "VARCHAR")
    private String deviceId;
    /**
     * 约定过期时间
     */
    @Column(columnName = "expire_time", columnLength = 64, columnType = "TIMESTAMP")
    private Date expireTime;

    /**
     * 提醒时间
     */
    @Column(columnName = "remind_time", columnLength = 24, columnType = "TIMESTAMP")
    private Date remindTime;

    /**
     * 商铺id
     */
    @Column(columnName = "shop_id", columnLength = 2018, columnType = "VARCHAR")
    private String shopId;

    /**
     * 品牌id
     */
    @Column(columnName = "brand_id", columnLength = 64, columnType = "VARCHAR")
    private String brandId;
    /**
     * 执行相关环境
     */
    @Column(columnName = "env", columnLength = 128, columnType = "VARCHAR")
    private String env;
    /**
     * 状态枚举
     */
    @Column(columnName = "status_flag", columnLength = 4, columnType = "VARCHAR")
    private String statusFlag;
    /**
     * 创建时间
     */
    @Column(columnName = "gmt_create", columnLength = 19, columnType = "TIMESTAMP")
    private Date gmtCreate;
    /**
     * 最后修改时间
     */
    @Column(columnName = "gmt_modified", columnLength = 19, columnType = "TIMESTAMP")
    private Date gmtModified;

    @Override
    public String toString() {
        // Concatenates Object's identity string with each field read through its getter, in
        // declaration order.
        return "KdsDeviceAgreementDO(super=" + super.toString() + ", dataId=" + getDataId() + ", dataVersion=" + getDataVersion() + ", deviceId=" + getDeviceId()
                + ", expireTime=" + getExpireTime() + ", remindTime=" + getRemindTime() + ", shopId=" + getShopId() + ", brandId=" + getBrandId() + ", env="
                + getEnv() + ", statusFlag=" + getStatusFlag() + ", gmtCreate=" + getGmtCreate() + ", gmtModified=" + getGmtModified() + ")";
    }

    public String getDataId() {
        return this.dataId;
    }

    /**
     * Returns a boxed Long that is null until set, so it needs a null check before numeric
     * comparison.
     */
    public Long getDataVersion() {
        return this.dataVersion;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * Returns the stored Date directly; mutating it changes this agreement's expiry in memory.
     */
    public Date getExpireTime() {
        return this.expireTime;
    }

    /**
     * Returns the same shared Date reference; it may be null if no reminder was set.
     */
    public Date getRemindTime() {
        return this.remindTime;
    }

    /**
     * Returns the shop id exactly as stored; this class applies no format check to it.
     */
    public String getShopId() {
        return this.shopId;
    }

    public String getBrandId() {
        return this.brandId;
    }

    public String getEnv() {
        return this.env;
    }

    public String getStatusFlag() {
        return this.statusFlag;
    }

    public Date getGmtCreate() {
        return this.gmtCreate;
    }

    public Date getGmtModified() {
        return this.gmtModified;
    }
}
