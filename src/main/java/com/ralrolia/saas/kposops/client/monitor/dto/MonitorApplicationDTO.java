/*
 * Carries a monitored application's appId, name, creator, owner, description and creation and
 * modification dates, and is what MonitorAppClient.queryAppById returns. Lombok supplies the
 * getters and toString, while the setters assign without checks, so each Date field keeps the
 * caller's own mutable Date object.
 */
package com.ralrolia.saas.kposops.client.monitor.dto;

import java.util.Date;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class MonitorApplicationDTO {

    private Long appId;
    private String appName;
    private String appCreator;
    private String appOwner;
    private String appDesc;
    private Date gmtCreate;
    private Date gmtModified;


    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppCreator(String appCreator) {
        this.appCreator = appCreator;
    }

    public void setAppOwner(String appOwner) {
        this.appOwner = appOwner;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
