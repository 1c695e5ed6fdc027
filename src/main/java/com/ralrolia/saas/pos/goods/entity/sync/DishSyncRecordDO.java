/*
 * Maps one row of the dish_sync_record table: a sync entry per shop with its type, module, file
 * name, version, done flag, state, batch id, extra info and create and modify times. Unlike the
 * DataCheckDO entities beside it, it stands alone and declares its own auto-increment id. It is a
 * plain holder with one setter and one getter per field and no checks.
 */
package com.ralrolia.saas.pos.goods.entity.sync;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

/**
 * DishSyncRecord
 */
@Table(name = "dish_sync_record")
public class DishSyncRecordDO {


    /**
     * This is the only key column, and autoIncrement lets the database generate it, so a record
     * built for insert can leave it unset.
     */
    @Column(columnName = "id",columnType = "BIGINT",columnLength = 20,primaryKey = true,autoIncrement = true)
    private Long id;

    @Column(columnName = "shop_id",columnType = "VARCHAR",columnLength = 32)
    private String shopId;

    @Column(columnName = "sync_type",columnType = "VARCHAR",columnLength = 32)
    private String syncType;

    @Column(columnName = "module_name",columnType = "VARCHAR",columnLength = 32)
    private String moduleName;

    /**
     * This is the widest column, at 1024 characters, against 32 to 256 for the other text fields.
     */
    @Column(columnName = "file_name",columnType = "VARCHAR",columnLength = 1024)
    private String fileName;

    @Column(columnName = "version",columnType = "BIGINT",columnLength = 20)
    private Long version;

    /**
     * A TINYINT(1) flag held in an Integer wrapper, so it can be null, and unboxing it to int
     * without a check would throw NullPointerException.
     */
    @Column(columnName = "sync_done",columnType = "TINYINT",columnLength = 1)
    private Integer syncDone;

    @Column(columnName = "sync_state",columnType = "VARCHAR",columnLength = 32)
    private String syncState;

    @Column(columnName = "batch_id",columnType = "VARCHAR",columnLength = 64)
    private String batchId;

    @Column(columnName = "ext_info",columnType = "VARCHAR",columnLength = 256)
    private String extInfo;
    
    /**
     * gmtCreate and gmtModified are TIMESTAMP columns of length 19 held as String, so this class
     * neither parses nor formats them.
     */
    @Column(columnName = "gmt_create",columnType = "TIMESTAMP",columnLength = 19)
    private String gmtCreate;

    @Column(columnName = "gmt_modified",columnType = "TIMESTAMP",columnLength = 19)
    private String gmtModified;

    /**
     * The setters come before the getters and only assign, with no validation and no trimming to
     * the declared column lengths.
     */
    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSyncDone(Integer syncDone) {
        this.syncDone = syncDone;
    }

    public void setSyncState(String syncState) {
        this.syncState = syncState;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public Long getId() {
        return id;
    }

    public String getSyncType() {
        return syncType;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getFileName() {
        return fileName;
    }

    public Long getVersion() {
        return version;
    }

    public String getSyncState() {
        return syncState;
    }

    public String getBatchId() {
        return batchId;
    }

    public Integer getSyncDone() {
        return syncDone;
    }

    public String getShopId() {
        return shopId;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }
}
