/*
 * Parameters of a subscribe request: a client id plus the type, busi and source that together name
 * one topic.
 */
package com.ralrolia.saas.pos.sync.server.model.params;

/**
 * 订阅消息的参数模型
 *
 */
public class SubscribeParams extends BaseParams {
    private String type;
    private String busi;
    private String source;

    /**
     * The constructor does not set source, so it stays null until setSource is called.
     */
    public SubscribeParams(String clientId, String type, String busi) {
        super(clientId);
        this.type = type;
        this.busi = busi;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setBusi(String busi) {
        this.busi = busi;
    }

    public String getBusi() {
        return busi;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
