/*
 * Carries one data source of a monitored application: its own dsId, the owning appId, a type and
 * name, a set of String fields whose names end in Col, two dates and a dsProps string. Lombok
 * generates the getters and toString, while the hand-written setters assign without any check, so
 * every field accepts null.
 */
package com.ralrolia.saas.kposops.client.monitor.dto;

import java.util.Date;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class AppDataSourceDTO {

    /**
     * dsId is protected while every other field is private, so a subclass can read and write it
     * directly and bypass setDsId.
     */
    protected Long dsId;
    private Long appId;
    private String dsType;
    private String dsName;
    private String statusCol;
    private String rtCol;
    private String versionCol;
    private String shopIdCol;
    private String errCodeCol;
    private String errMsgCol;
    private Date gmtCreate;
    private Date gmtModified;
    /**
     * A single free-form String; nothing in this class parses or validates it.
     */
    private String dsProps;

    public void setDsId(Long dsId) {
        this.dsId = dsId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setDsType(String dsType) {
        this.dsType = dsType;
    }

    public void setDsName(String dsName) {
        this.dsName = dsName;
    }

    public void setStatusCol(String statusCol) {
        this.statusCol = statusCol;
    }

    public void setRtCol(String rtCol) {
        this.rtCol = rtCol;
    }

    public void setVersionCol(String versionCol) {
        this.versionCol = versionCol;
    }

    public void setShopIdCol(String shopIdCol) {
        this.shopIdCol = shopIdCol;
    }

    public void setErrCodeCol(String errCodeCol) {
        this.errCodeCol = errCodeCol;
    }

    public void setErrMsgCol(String errMsgCol) {
        this.errMsgCol = errMsgCol;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setDsProps(String dsProps) {
        this.dsProps = dsProps;
    }
}
