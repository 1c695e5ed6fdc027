/*
 * Plain mutable holder for three facts about the upstream request behind an event: its trace id,
 * its network type and its time. EventMsg carries one through setContext, and no field here is
 * validated or given a default.
 */
package com.ralrolia.saas.pos.common.templates.event;

import java.util.Date;

/**
 * 消息上下文
 */
public class EventMsgContext {

    /**
     * 上级请求id
     */
    private String requestTraceId;

    /**
     * 上级请求网络类型
     */
    private String requestNetType;

    /**
     * 上级请求时间
     */
    private Date requestTime;

    public String getRequestNetType() {
        return requestNetType;
    }

    public void setRequestNetType(String requestNetType) {
        this.requestNetType = requestNetType;
    }

    public Date getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(Date requestTime) {
        this.requestTime = requestTime;
    }

    public String getRequestTraceId() {
        return requestTraceId;
    }

    public void setRequestTraceId(String requestTraceId) {
        this.requestTraceId = requestTraceId;
    }

}
