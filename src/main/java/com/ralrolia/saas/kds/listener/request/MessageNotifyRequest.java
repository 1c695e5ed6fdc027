/*
 * Holds one notified message as a request object: its identifiers, origin, type and business type,
 * content, send source and timestamp. Lombok generates the setters and a toString that also prints
 * the fields of BaseRequest, while the getters are written out by hand. No field is validated or
 * defaulted, so any of them may be null.
 */
package com.ralrolia.saas.kds.listener.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
public class MessageNotifyRequest extends BaseRequest {

    /**
     * 消息id
     */
    private String id;

    /**
     * 消息追踪id
     */
    private String traceId;

    /**
     * 消息源系统ID
     */
    private String source;

    /**
     * 消息类型
     */
    private String type;

    /**
     * 消息业务类型
     */
    private String busi;

    /**
     * 消息内容
     */
    private String content;

    /**
     * 消息发送源
     */
    private String sndSource;

    /**
     * 消息时间
     */
    private Long timestamp;

    public String getId() {
        return id;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public String getBusi() {
        return busi;
    }

    public String getContent() {
        return content;
    }

    public String getSndSource() {
        return sndSource;
    }

    public Long getTimestamp() {
        return timestamp;
    }
}
