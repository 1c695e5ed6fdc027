/*
 * Abstract base that adds sync bookkeeping columns to BaseEntity's identity, business id and
 * status flag: a state, timestamps, a version, a deleted marker and an env value. Its isValid
 * narrows BaseEntity's check, so a subclass that relies on it counts as valid only when both the
 * status flag and the state pass.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.enums.SyncDataStateEnum;
import com.ralrolia.saas.sqlite.common.base.ann.Column;

import java.util.Date;

public abstract class BaseDO extends BaseEntity {
    @Column(columnName = "state", columnLength = 20, columnType = "VARCHAR")
    private String state;
    @Column(columnName = "gmt_create", columnLength = 20, columnType = "VARCHAR")
    private String gmtCreate;
    @Column(columnName = "gmt_modified", columnLength = 20, columnType = "VARCHAR")
    private String gmtModified;
    @Column(columnName = "gmt_sync_down", columnLength = 19, columnType = "TIMESTAMP")
    private Date gmtSyncDown;
    @Column(columnName = "version", columnLength = 20, columnType = "BIGINT")
    private Long version;
    /**
     * deleted starts at 0L rather than null, so a new row carries 0 unless a caller sets another
     * value; every other field here starts null.
     */
    @Column(columnName = "deleted", columnLength = 20, columnType = "BIGINT")
    private Long deleted = 0L;
    @Column(columnName = "env", columnLength = 20, columnType = "VARCHAR")
    private String env;

    public void setDeleted(Long deleted){
        this.deleted = deleted;
    }
    public void setEnv(String env){
        this.env = env;
    }
    public void setGmtCreate(String gmtCreate){
        this.gmtCreate = gmtCreate;
    }
    public void setGmtModified(String gmtModified){
        this.gmtModified = gmtModified;
    }
    public void setGmtSyncDown(Date gmtSyncDown){
        this.gmtSyncDown = gmtSyncDown;
    }
    public void setState(String state){
        this.state = state;
    }
    public void setVersion(Long version){
        this.version = version;
    }
    public String getGmtCreate() {
        return gmtCreate;
    }
    public String getGmtModified() {
        return gmtModified;
    }
    public Date getGmtSyncDown() {
        return gmtSyncDown;
    }
    public String getState() {
        return state;
    }
    public Long getVersion() {
        return version;
    }
    public Long getDeleted() {
        return deleted;
    }

    public String getEnv() {
        return env;
    }

    /**
     * This is a short-circuit AND, so super.isValid runs first. With statusFlag 0 the result is
     * false and SyncDataStateEnum.isValid is never called. With statusFlag null or 1, the outcome
     * depends on that enum check of state.
     */
    @Override
    public boolean isValid(){
        return super.isValid() && SyncDataStateEnum.isValid(state) ;
    }
}
