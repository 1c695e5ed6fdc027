/*
 * Holds one row of the kds_sync_data_temp table: a record id, the sub-domain and upstream business
 * code the data belongs to, and the upstream content. The domain and busi column names match those
 * in kds_sync_version. Annotations give the column mapping, and Lombok generates the setters.
 */
package com.ralrolia.saas.kds.entity.basic;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import lombok.Setter;

import java.util.Date;

/**
 * The class declares no index, unlike kds_settings.
 */
@Table(name = "kds_sync_data_temp")
@Setter
public class KdsSyncDataTempDO {
    /**
     * 数据id
     */
    @Column(columnName = "record_id", columnLength = 128, columnType = "VARCHAR")
    private String recordId;
    /**
     * 同步数据归属子域
     */
    @Column(columnName = "domain", columnLength = 64, columnType = "VARCHAR")
    private String domain;
    /**
     * 上游业务代码
     */
    @Column(columnName = "busi", columnLength = 24, columnType = "VARCHAR")
    private String busi;

    /**
     * 上游数据内容
     */
    @Column(columnName = "content", columnLength = 24, columnType = "VARCHAR")
    private String content;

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
        // Joins Object's identity string with every field read through its getter.
        return "KdsSyncDataTempDO(super=" + super.toString() + ", recordId=" + getRecordId() + ", domain=" + getDomain() + ", busi=" + getBusi() + ", content="
                + getContent() + ", statusFlag=" + getStatusFlag() + ", gmtCreate=" + getGmtCreate() + ", gmtModified=" + getGmtModified() + ")";
    }

    public String getRecordId() {
        return this.recordId;
    }

    public String getDomain() {
        return this.domain;
    }

    /**
     * Returns the upstream business code as stored; it is declared VARCHAR with a width of 24.
     */
    public String getBusi() {
        return this.busi;
    }

    /**
     * Returns the content string unchanged; the class neither parses nor checks it.
     */
    public String getContent() {
        return this.content;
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
