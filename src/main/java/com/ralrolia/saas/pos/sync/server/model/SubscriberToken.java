/*
 * Keeps, for one package name, the set of topics it subscribes to and the one pipe used to talk to
 * that client. Each topic is a TopicItem built from type, busi and source. Adding a topic also
 * replaces the stored pipe, so the most recent caller's pipe wins. Removing topics leaves the pipe
 * in place, and isNoSubscriber reports when the set has emptied.
 */
package com.ralrolia.saas.pos.sync.server.model;

import com.ralrolia.saas.pos.sync.common.struct.TopicItem;
import com.ralrolia.saas.pos.sync.server.IPipe;
import com.ralrolia.saas.pos.sync.server.utils.SyncLog;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * 订阅信息
 *
 */
public class SubscriberToken implements Serializable {

    private static final long serialVersionUID = 1L;
    private static String TAG = "sync:" + SubscriberToken.class.getSimpleName();

    private String packageName;
    /**
     * Because this is a set, adding the same topic twice keeps one entry; a fresh TopicItem
     * matches a stored one only as TopicItem's equals and hashCode allow.
     */
    private Set<TopicItem> topicSet = new HashSet<>();
    private IPipe connection; // 于客户端同步通信管道

    public SubscriberToken(String packageName, String type, String busi, String source, IPipe connection) {
        this.packageName = packageName;
        this.connection = connection;
        topicSet.add(new TopicItem(type, busi, source));
    }

    public boolean isSubscribed(String type, String busi, String source) {
        return topicSet.contains(new TopicItem(type, busi, source));
    }

    public void addSubscriber(String type, String busi, String source, IPipe connection) {
        SyncLog.i(TAG, "addSubscriber, packageName: " + packageName + ", type: " + type + ", busi: " + busi + ", Pipe: " + (connection != null ? connection.getClientId() : null));
        // The pipe is overwritten even when connection is null, and the log above prints null in
        // that case.
        this.connection = connection;
        topicSet.add(new TopicItem(type, busi, source));
    }

    public void removeSubscriber(String type, String busi, String source) {
        SyncLog.i(TAG, "removeSubscriber () packageName:" + packageName + " type:" + type + " busi:" + busi);
        // Removing a topic that is not in the set leaves it unchanged.
        topicSet.remove(new TopicItem(type, busi, source));
    }

    public boolean isNoSubscriber() {
        return topicSet.isEmpty();
    }

    public String getPackageName() {
        return packageName;
    }

    public void setConnection(IPipe connection) {
        this.connection = connection;
    }

    public IPipe getConnection() {
        return connection;
    }
}
