/*
 * A plain data holder for one row of the kds_data_version table. The annotations pair each private
 * field with a column name, SQL type and length, and the public setters and getters read and write
 * those fields with no checks or conversion.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

@Table(name = "kds_data_version")
public class KdsDataVersionDO {

    @Column(columnName = "id", columnType = "BIGINT", columnLength = 20)
    private Long id;

    @Column(columnName = "brand_id",columnType = "VARCHAR", columnLength = 64)
    private String brandId;

    @Column(columnName = "shop_id",columnType = "VARCHAR", columnLength = 64)
    private String shopId;

    /**
     * Held as a Long wrapper, so it is null until set, and unboxing a null from getVersion into a
     * long throws NullPointerException.
     */
    @Column(columnName = "version",columnType = "BIGINT", columnLength = 20)
    private Long version;

    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;

    @Column(columnName = "gmt_modified",columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;

    public void setBrandId(String brandId) {
        this.brandId = brandId;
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

    public void setVersion(Long version) {
        this.version = version;
    }

    /**
     * Builds its text by calling each getter in field order, so unset fields print as null.
     * super.toString() is Object's, which adds the class name, an @ sign and the hex hash code.
     */
    public String toString() {
        return "KdsDataVersionDO(super=" + super.toString() + ", id=" + this.getId() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", version=" + this.getVersion() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ")";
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

    public Long getVersion() {
        return this.version;
    }

    public Date getGmtCreate() {
        return this.gmtCreate;
    }

    public Date getGmtModified() {
        return this.gmtModified;
    }
}
