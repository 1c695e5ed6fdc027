/*
 * Pairs a topic, built as a TopicItem from type, busi and source, with the package name of the app
 * that subscribed to it. BinderPipe files these entries under getKey() and removes them by equals,
 * so the two methods must agree on what identifies an entry.
 */
package com.ralrolia.saas.pos.sync.server.subscriber.binder;

import com.ralrolia.saas.pos.sync.common.struct.TopicItem;

import java.io.Serializable;

/**
 * 订阅消息Topic
 */
public class SubscriberPackage implements Serializable {

    private TopicItem topicItem;
    private String packageName;

    private SubscriberPackage() {

    }

    public SubscriberPackage(String type, String busi, String source, String packageName) {
        // The TopicItem is built once here; getKey() later returns its getTopic() string as the
        // map key.
        this.topicItem = new TopicItem(type, busi, source);
        this.packageName = packageName;
    }

    public String getType() {
        return this.topicItem.getType();
    }

    public String getBusi() {
        return this.topicItem.getBusi();
    }

    public String getPackageName() {
        return packageName;
    }

    public String getKey() {
        return this.topicItem.getTopic();
    }

    @Override
    public int hashCode() {
        // Only topicItem feeds the hash: 31 * 1 + topicItem.hashCode(), or 31 when it is null.
        // Entries on the same topic share a hash, and equals then tells them apart by packageName.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((topicItem == null) ? 0 : topicItem.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        SubscriberPackage other = (SubscriberPackage) obj;
        if (topicItem == null) {
            // without a topic only the topic is compared
            return other.topicItem == null;
        } else if (!topicItem.equals(other.topicItem)) {
            return false;
        }
        // With a topic present, two entries match only if their package names are equal, and two
        // nulls count as equal.
        if (packageName == null) {
            if (other.packageName != null) {
                return false;
            }
        } else if (!packageName.equals(other.packageName)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the package name in braces, which is what BinderPipe's periodic map dump
        // shows for each subscriber.
        return "{" + packageName + "}";
    }
}
