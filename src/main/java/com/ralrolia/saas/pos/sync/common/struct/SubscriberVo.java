/*
 * Subscription record pairing a TopicItem, built from type, busi and source, with an idempotency
 * flag and the listener to call. Equality and hashing combine the flag, the topic item and the
 * listener, so the same topic with a different listener counts as a separate subscription.
 */
package com.ralrolia.saas.pos.sync.common.struct;

import com.ralrolia.saas.pos.sync.ReceiveMsgListener;

import java.io.Serializable;
import java.util.Objects;

public class SubscriberVo implements Serializable {
    private TopicItem topicItem;
    private boolean enableIdempotent = true; // 是否需要开启幂等

    private ReceiveMsgListener receiveMsgListener;

    private SubscriberVo() {
    }

    public SubscriberVo(String type, String busi, String source, boolean enableIdempotent, ReceiveMsgListener receiveMsgListener) {
        this.topicItem = new TopicItem(type, busi, source);
        this.receiveMsgListener = receiveMsgListener;
        this.enableIdempotent = enableIdempotent;
    }

    public String getType() {
        return topicItem.getType();
    }

    public String getBusi() {
        return topicItem.getBusi();
    }

    /**
     * Returns the type-busi topic without the source, e.g. type order and busi pay give order-pay
     * even when a source is set.
     */
    public String getKey() {
        return topicItem.getTopic();
    }

    public boolean isEnableIdempotent() {
        return enableIdempotent;
    }

    public ReceiveMsgListener getReceiveMsgListener() {
        return receiveMsgListener;
    }

    @Override
    public int hashCode() {
        int result = (enableIdempotent ? 1 : 0);
        // Uses TopicItem.hashCode, which depends on topic alone, so subscriptions differing only
        // in source can share a hash.
        result = 31 * result + (topicItem != null ? topicItem.hashCode() : 0);
        result = 31 * result + (receiveMsgListener != null ? receiveMsgListener.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SubscriberVo that = (SubscriberVo) o;

        if (enableIdempotent != that.enableIdempotent) {
            return false;
        }
        // Goes through TopicItem.equals, which ignores the source when either side has none, so
        // two subscriptions can be equal while their sources differ.
        if (!Objects.equals(topicItem, that.topicItem)) {
            return false;
        }
        return Objects.equals(receiveMsgListener, that.receiveMsgListener);
    }

    @Override
    public String toString() {
        return "SubscriberVo{" +
                "enableIdempotent=" + enableIdempotent +
                ", topicItem=" + topicItem +
                ", receiveMsgListener=" + receiveMsgListener +
                '}';
    }
}
