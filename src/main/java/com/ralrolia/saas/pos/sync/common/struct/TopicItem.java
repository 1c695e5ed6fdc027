/*
 * Topic identity built from type, busi and an optional source. The constructor derives two keys at
 * once: topic as type-busi and topicFull as type-busi-source, which equals topic when source is
 * null or empty. Equality uses the full key only when both sides have a source, otherwise the
 * short one.
 */
package com.ralrolia.saas.pos.sync.common.struct;

import com.ralrolia.saas.pos.sync.common.utils.MessageUtil;
import com.ralrolia.saas.pos.sync.common.utils.SyncEmptyUtil;

import java.io.Serializable;

/**
 * topic结构 ：type类型-busi业务类型[-source消息源]
 */
public class TopicItem implements Serializable {
    private static final long serialVersionUID = 1L;
    private String type;
    private String busi;
    private String source;
    private String topic;

    private String topicFull;

    private TopicItem() {

    }

    public TopicItem(String type, String busi, String source) {
        this.type = type;
        this.busi = busi;
        this.source = source;
        createTopic(type, busi, source);
    }

    /**
     * For type order, busi pay and source pos1 this gives topic order-pay and topicFull
     * order-pay-pos1.
     */
    private void createTopic(String type, String busi, String source) {
        topic = MessageUtil.createMessageKey(type, busi);
        topicFull = MessageUtil.createMessageKey(type, busi, source);
    }

    public String getType() {
        return type;
    }

    public String getBusi() {
        return busi;
    }

    public String getSource() {
        return source;
    }

    public String getTopic() {
        return topic;
    }

    public String getTopicFull() {
        return topicFull;
    }

    @Override
    public int hashCode() {
        // Hashes only topic, so items that differ only in source fall into the same bucket.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((topic == null) ? 0 : topic.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        TopicItem other = (TopicItem) obj;
        // With type a and busi b, an item with source x equals one with no source, but not one
        // with source y.
        if (SyncEmptyUtil.isEmptyText(source) || SyncEmptyUtil.isEmptyText(other.source)) {
            return topic.equals(other.topic);
        } else {
            return topicFull.equals(other.topicFull);
        }
    }

    @Override
    public String toString() {
        return "TopicItem{" +
                "type='" + type + '\'' +
                "busi='" + busi + '\'' +
                "source='" + source + '\'' +
                "topic='" + topic + '}';
    }
}
