package com.ralrolia.saas.pos.sync.server.model;

/**
 * 同步协议命令码
 *
 */
public interface SyncCmd {

    /**
     * 登陆同步
     */
    public static final String LOGIN = "sync.login";

    /**
     * 登出同步
     */
    public static final String LOGIN_OUT = "sync.logout";

    // ------------------------------------消息订阅发布 API------------------------------------
    /**
     * 某个具体业务的订阅
     */
    public static final String SUBSCRIBE_MSG = "sync.subscribe";
    /**
     * 某个具体业务的取消订阅
     */
    public static final String UNSUBSCRIBE_MSG = "sync.unsubscribe";

    /**
     * 推送消息
     */
    public static final String PUSH_DATA = "sync.push";

    /**
     * 查询通道的状态
     */
    public static final String QUERY_STATUS = "sync.status";

}
