/*
 * Records how a warning event was resolved, as resolveType, resolver, eventReason, eventResult and
 * eventNote, keyed by its own eventResultId and linked back by eventId. WarnEventDTO holds one of
 * these in its result field, and Lombok generates the getters and toString.
 */
package com.ralrolia.saas.kposops.client.monitor.dto;

import java.util.Date;

import lombok.Getter;
import lombok.ToString;

// 事件结果，与事件为1:1的关系
@Getter
@ToString(callSuper = true)
public class WarnEventResultDTO {
    private Long eventResultId;
    /**
     * Nothing here ties this value to the parent WarnEventDTO.eventId, so the two stay equal only
     * if whoever builds them sets both.
     */
    private Long eventId;
    private String resolveType;
    private String resolver;
    private String eventReason;
    private String eventResult;
    private String eventNote;
    private Date gmtCreate;
    private Date gmtModified;

    public void setEventResultId(Long eventResultId) {
        this.eventResultId = eventResultId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public void setResolveType(String resolveType) {
        this.resolveType = resolveType;
    }

    public void setResolver(String resolver) {
        this.resolver = resolver;
    }

    public void setEventReason(String eventReason) {
        this.eventReason = eventReason;
    }

    public void setEventResult(String eventResult) {
        this.eventResult = eventResult;
    }

    public void setEventNote(String eventNote) {
        this.eventNote = eventNote;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
