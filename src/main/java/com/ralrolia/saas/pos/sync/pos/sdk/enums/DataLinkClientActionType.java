/*
 * Enumerates the client operations that the action template runs and tags. Each constant carries a
 * string code, exposed through code() and equal to its constant name, along with a description.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.enums;

/**
 * DataLinkClient action type
 *
 */
public enum DataLinkClientActionType {

    CLIENT_CREATE("CLIENT_CREATE", "客户端实例创建"),
    CALLBACK_REGISTER("CALLBACK_REGISTER", "回调注册"),
    FETCH_DATA("FETCH_DATA", "数据下行拉取"),
    CALLBACK("CALLBACK", "数据回调"),
    GET_CONFIG("GET_CONFIG", "获取配置数据"),
    ACK("ACK", "业务ACK"),
    DESTROY("DESTROY", "客户端实例销毁"),
    REFRESH_CONTEXT("REFRESH_CONTEXT", "刷新上下文");
    private String code;
    private String desc;

    DataLinkClientActionType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns the code, which matches the enum name for every constant.
     */
    public String code() {
        return code;
    }
}
