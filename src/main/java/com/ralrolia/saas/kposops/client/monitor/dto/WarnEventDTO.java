/*
 * Carries one warning event raised for a check instance: its ids, when and under what checkCond it
 * fired, its eventLevel and eventGroup, the error code and message snapshot, the appVersion
 * involved, and who handles it under which transactStat. Two nested parts hang off it: eventDetail
 * holds many WarnEventDetailDTO rows, while result holds a single WarnEventResultDTO.
 * WarnEventClient returns this type from both queryByEventId and update.
 */
package com.ralrolia.saas.kposops.client.monitor.dto;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class WarnEventDTO {
    private Long eventId;// 事件id
    private Long instcId;// 校验实例id
    private Long appId;
    private String eventName;// 事件名
    private Date eventTime;// 事件时间
    private String checkCond;// 校验条件
    private String eventLevel;// 触发级别
    private String eventGroup;// 事件分组
    private String errCode;// 错误码
    private String errMsgSnap;// 错误的书记快照
    private String appVersion;// 异常的应用版本
    private String transactor;
    private String transactStat;// 处理状态
    /**
     * Each detail row repeats eventId, instcId and appId; nothing here checks them against this
     * event's own values, so whoever fills the list keeps them consistent.
     */
    private List<WarnEventDetailDTO> eventDetail;
    /**
     * A single object rather than a list, so one event carries at most one result.
     */
    private WarnEventResultDTO result;
    private Date gmtCreate;
    private Date gmtModified;

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public void setInstcId(Long instcId) {
        this.instcId = instcId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public void setCheckCond(String checkCond) {
        this.checkCond = checkCond;
    }

    public void setEventLevel(String eventLevel) {
        this.eventLevel = eventLevel;
    }

    public void setEventGroup(String eventGroup) {
        this.eventGroup = eventGroup;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrMsgSnap(String errMsgSnap) {
        this.errMsgSnap = errMsgSnap;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setTransactor(String transactor) {
        this.transactor = transactor;
    }

    public void setTransactStat(String transactStat) {
        this.transactStat = transactStat;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this DTO.
     */
    public void setEventDetail(List<WarnEventDetailDTO> eventDetail) {
        this.eventDetail = eventDetail;
    }

    public void setResult(WarnEventResultDTO result) {
        this.result = result;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
