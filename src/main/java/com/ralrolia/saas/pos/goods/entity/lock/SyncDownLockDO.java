/*
 * Maps one sync_down_lock row: brand, domain, module, shop and env strings plus creation and
 * modification times. shop_id is the only column flagged for sharding. The class extends no base
 * class, so every column is declared here. Nothing in the class fills the timestamps, so whoever
 * builds a row sets gmtCreate and gmtModified.
 */
package com.ralrolia.saas.pos.goods.entity.lock;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

@Table(name = "sync_down_lock")
public class SyncDownLockDO {
    @Column(columnName = "brand_id", columnType = "VARCHAR", columnLength = 32)
    private String brandId;
    /**
     * The column definitions limit domain to 32 characters and module to 64, so longer names will
     * not fit the declared width.
     */
    @Column(columnName = "domain", columnType = "VARCHAR", columnLength = 32)
    private String domain;
    @Column(columnName = "module", columnType = "VARCHAR", columnLength = 64)
    private String module;
    @Column(columnName = "shop_id", columnType = "VARCHAR", columnLength = 32, sharding = true)
    private String shopId;
    /**
     * Stored as TIMESTAMP from java.util.Date, unlike DishStockDO, which keeps its times as BIGINT
     * Long values.
     */
    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;
    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;
    @Column(columnName = "env", columnType = "VARCHAR", columnLength = 16)
    private String env;

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getDomain() {
        return domain;
    }

    public String getModule() {
        return module;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public String getEnv() {
        return env;
    }
}
