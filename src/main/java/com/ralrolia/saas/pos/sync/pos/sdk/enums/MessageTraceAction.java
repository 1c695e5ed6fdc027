package com.ralrolia.saas.pos.sync.pos.sdk.enums;

/**
 * 消息上报动作
 */
public enum MessageTraceAction {

    /**
     * 网关拉取数据请求
     */
    DATA_LINK_REQ,

    /**
     * sdk处理拉取数据请求结果
     */
    DATA_LINK_RES,

    /**
     * sdk存储本地结果
     */
    PERSISTED
}
