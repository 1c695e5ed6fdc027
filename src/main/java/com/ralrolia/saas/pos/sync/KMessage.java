/*
 * Serializable message envelope for the sync channel: routing fields (type, busi, source), trace
 * and unique ids, ack settings, a JSON content string and a free-form extra map. Callers fill it
 * through setters and pass it to ISyncClient.sendMessage. getDataBytes turns content into bytes,
 * while toString and sampleString give a full and a shortened form for logging.
 */
package com.ralrolia.saas.pos.sync;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 传输的消息使用 json 类型
 */
public class KMessage implements Serializable {
    private String id;
    private String traceId; //链路追踪
    private String source;
    private String type; //Broadcast：广播消息 Subscribe:（点播）Device topic 为设备的id
    private String busi;
    private String content; //业务实体json
    private Long timestamp;
    private String msgUniqueId;
    /**
     * 接收者是否需要ack
     */
    private Boolean needAck;
    /**
     * 单次处理循环的ack条数
     */
    private Integer ackPerLoopNumber;
    private String messageSource;

    /**
     * Starts as an empty HashMap with initial capacity 16, so getExtra is non-null unless setExtra
     * was given null; getExtra hands out this live map, so edits made through it change this
     * message.
     */
    private Map<String, Object> extra  = new HashMap<>(16);

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    /**
     * Encodes with the platform default charset through String.getBytes(), and returns null, not
     * an empty array, when content is null.
     */
    public byte[] getDataBytes() {
        if (this.content != null) {
            return this.content.getBytes();
        }
        return null;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getBusi() {
        return busi;
    }

    public void setBusi(String busi) {
        this.busi = busi;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }


    public String getMsgUniqueId() {
        return msgUniqueId;
    }

    public void setMsgUniqueId(String msgUniqueId) {
        this.msgUniqueId = msgUniqueId;
    }

    /**
     * Boxed value that is null when never set, so unboxing it directly throws
     * NullPointerException.
     */
    public Boolean getNeedAck() {
        return needAck;
    }

    public void setNeedAck(Boolean needAck) {
        this.needAck = needAck;
    }

    public Integer getAckPerLoopNumber() {
        return ackPerLoopNumber;
    }

    public void setAckPerLoopNumber(Integer ackPerLoopNumber) {
        this.ackPerLoopNumber = ackPerLoopNumber;
    }

    public String getMessageSource() {
        return messageSource;
    }

    public void setMessageSource(String messageSource) {
        this.messageSource = messageSource;
    }


    public Map<String, Object> getExtra() {
        return extra;
    }

    /**
     * Stores the given reference as is, so later changes by the caller show up here, and null is
     * kept as null.
     */
    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        // Prints content and extra in full, so the output grows with the payload size.
        return "KMessage{" +
                "id='" + id + '\'' +
                ", traceId='" + traceId + '\'' +
                ", source='" + source + '\'' +
                ", type='" + type + '\'' +
                ", busi='" + busi + '\'' +
                ", content='" + content + '\'' +
                ", timestamp=" + timestamp +
                ", msgUniqueId='" + msgUniqueId + '\'' +
                ", needAck=" + needAck +
                ", ackPerLoopNumber=" + ackPerLoopNumber +
                ", messageSource='" + messageSource + '\'' +
                ", extra=" + extra +
                '}';
    }

    /**
     * Short log form with only id, traceId, type, busi and msgUniqueId; it leaves out content,
     * extra, source, timestamp and the ack fields.
     */
    public  String sampleString(){
        return "KMessage{" +
                "id='" + id + '\'' +
                ", traceId='" + traceId + '\'' +
                ", type='" + type + '\'' +
                ", busi='" + busi + '\'' +
                ", msgUniqueId='" + msgUniqueId + '\'' +
                '}';
    }
}
