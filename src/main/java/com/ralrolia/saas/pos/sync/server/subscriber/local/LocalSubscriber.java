/*
 * Pairs one listener with the topic built from type, busi and source, and uses that topic string
 * as its key. Two instances are equal when their keys match and they hold the very same listener
 * object.
 */
package com.ralrolia.saas.pos.sync.server.subscriber.local;

import com.ralrolia.saas.pos.sync.ReceiveMsgListener;
import com.ralrolia.saas.pos.sync.common.struct.TopicItem;

import java.io.Serializable;

@Deprecated
public class LocalSubscriber implements Serializable {

    private ReceiveMsgListener receiveMsgListener;
    private TopicItem topicItem;
    private final String key;

    public LocalSubscriber(String type, String busi, String source, ReceiveMsgListener listener) {
        this.topicItem = new TopicItem(type, busi, source);
        this.receiveMsgListener = listener;
        // The key is fixed at construction from the topic and never recomputed.
        this.key = this.topicItem.getTopic();
    }

    public String getType() {
        return this.topicItem.getType();
    }

    public String getBusi() {
        return this.topicItem.getBusi();
    }

    public String getSource() {
        return this.topicItem.getSource();
    }

    public ReceiveMsgListener getReceiveMsgListener() {
        return receiveMsgListener;
    }

    public String getKey() {
        return key;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((key == null) ? 0 : key.hashCode());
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
        LocalSubscriber other = (LocalSubscriber) obj;
        if (key == null) {
            if (other.key != null)
                return false;
        } else if (!key.equals(other.key))
            return false;
        else if (receiveMsgListener != other.receiveMsgListener) {
            return false;
        }
        return true;
    }
}
