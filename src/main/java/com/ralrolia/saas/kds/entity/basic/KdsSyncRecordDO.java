/*
 * Holds one row of the kds_sync_record table describing a sync run: its record id, the type and
 * subtype, the status and explanation, and a progress value. The busi column is a 4096-wide
 * extension field. Field annotations give each column's name, type and width, and Lombok generates
 * the setters while the getters are written out by hand.
 */
package com.ralrolia.saas.kds.entity.basic;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import lombok.Setter;

import java.util.Date;

/**
 * Status, subtype and explanation are all plain strings, so the class enforces no set of allowed
 * values.
 */
@Table(name = "kds_sync_record")
@Setter
public class KdsSyncRecordDO {
    /**
     * 同步id
     */
    @Column(columnName = "record_id", columnLength = 128, columnType = "VARCHAR")
    private String recordId;
    /**
     * 同步类型
     */
    @Column(columnName = "sync_type", columnLength = 64, columnType = "VARCHAR")
    private String syncType;
    /**
     * 同步子类型
     */
    @Column(columnName = "sync_sub_type", columnLength = 64, columnType = "VARCHAR")
    private String syncSubType;

    /**
     * 同步状态
     */
    @Column(columnName = "sync_status", columnLength = 24, columnType = "VARCHAR")
    private String syncStatus;

    /**
     * 同步进度
     */
    @Column(columnName = "sync_progress_bar", columnLength = 24, columnType = "VARCHAR")
    private Integer syncProgressBar;

    /**
     * 同步状态说明
     */
    @Column(columnName = "sync_explain", columnLength = 24, columnType = "VARCHAR")
    private String syncExplain;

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

    /**
     * 扩展字段
     */
    @Column(columnName = "busi", columnLength = 4096, columnType = "VARCHAR")
    private String busi;

    @Override
    public String toString() {
        // Prints every field through its getter, busi last, after Object's identity string.
        return "KdsSyncRecordDO(super=" + super.toString() + ", recordId=" + getRecordId() + ", syncType=" + getSyncType() + ", syncSubType=" + getSyncSubType()
                + ", syncStatus=" + getSyncStatus() + ", syncProgressBar=" + getSyncProgressBar() + ", syncExplain=" + getSyncExplain() + ", statusFlag="
                + getStatusFlag() + ", gmtCreate=" + getGmtCreate() + ", gmtModified=" + getGmtModified() + ", busi=" + getBusi() + ")";
    }

    public String getRecordId() {
        return this.recordId;
    }

    public String getSyncType() {
        return this.syncType;
    }

    public String getSyncSubType() {
        return this.syncSubType;
    }

    public String getSyncStatus() {
        return this.syncStatus;
    }

    /**
     * Returns a boxed Integer that is null until set, so unbox it only after a null check.
     */
    public Integer getSyncProgressBar() {
        return this.syncProgressBar;
    }

    public String getSyncExplain() {
        return this.syncExplain;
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

    /**
     * Returns the extension text exactly as stored; the class gives it no structure.
     */
    public String getBusi() {
        return this.busi;
    }
}
