/*
 * Carries one event reported for a task: a polling sequence id, the event type, a description, and
 * the id and name of the staff member involved. All five values are strings, kept exactly as set,
 * and the hand-written getters and setters neither check nor convert them, so nulls pass straight
 * through.
 */
package com.ralrolia.saas.pos.kitchen.access.kpos.facade.dto;

import lombok.ToString;

/**
 * The class extends only Object, so callSuper makes the generated toString put Object's
 * class-name-and-hash text ahead of the five fields.
 */
@ToString(callSuper = true)
public class TaskEventDTO {

    /**
     * 轮询序号
     */
    private String eventId;

    /**
     * 事件类型
     */
    private String eventType;

    /**
     * 事件描述
     */
    private String eventContent;

    /**
     * 员工ID
     */
    private String operatorId;

    /**
     * 员工名称
     */
    private String operatorName;

    public void setEventContent(String eventContent) {
        this.eventContent = eventContent;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventContent() {
        return eventContent;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }
}
