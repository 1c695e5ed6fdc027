/*
 * Subscription parameters: certInfo goes to BaseParams, while type, busi and source are held as
 * plain fields, with a no-arg constructor and setters alongside the full constructor.
 */
package com.ralrolia.saas.pos.sync.common.struct.params;

/**
 * 订阅消息传参消息实体，用于序列化成Json字符
 */
public class SubscribeMsgParams extends BaseParams {
    private String type;//订阅信息类型
    private String busi;//订阅信息业务类型
    private String source;//订阅消息源

    /**
     * Leaves every field null until the setters fill them.
     */
    public SubscribeMsgParams() {

    }

    public SubscribeMsgParams(String certInfo, String type, String busi, String source) {
        super(certInfo);
        this.type = type;
        this.busi = busi;
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBusi() {
        return busi;
    }

    public void setBusi(String busi) {
        this.busi = busi;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
