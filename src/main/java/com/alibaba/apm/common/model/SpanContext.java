/*
 * Declares the read and write surface of one trace span: its identifiers and those of its caller,
 * timing, sizes, result code and entry parameters, plus mutators for attachments, the dump flag,
 * user data and scenarios. The interface holds no state and no default methods, so any behaviour
 * comes from implementations.
 */
package com.alibaba.apm.common.model;

import java.util.Map;

/**
 * 链路跟踪信息
 */
public interface SpanContext {

    String getAppId();

    String getParentAppId();

    String getTraceId();

    String getRpcId();

    int getRpcType();

    String getRpcName();

    Object[] getEnterParams();

    long getStartTime();

    int getUseTime();

    String getMethod();

    String getService();

    String getRemoteIp();

    String getResultCode();

    int getReqSize();

    int getRespSize();

    Object putAttachment(String key, Object value);

    // #region - 链路数据相关

    /**
     * 设置是否dump
     */
    void setDump(boolean dump);

    /**
     * 当前链路是否被标记为异常
     */
    boolean isMarkError();

    // #endregion

    // #region - 自定义参数与对链路的影响

    /**
     * 设置自定义参数
     */
    String putUserData(String key, String value);

    /**
     * 设置本地自定义参数
     */
    void putLocalUserData(String key, String value);

    /**
     * 获取Scenario
     */
    Object getScenarios();

    /**
     * 是否include某个特性
     *
     * @param scenario 需要查看的特性
     * @return 是否包含某个场景
     */
    boolean hasScenario(String scenario);

    /**
     * 添加Scenario
     *
     * @param scenario 需要添加的特性
     */
    boolean addScenario(String scenario);

    /**
     * Two-argument form of addScenario, returning a boolean like the one-argument form above.
     */
    boolean addScenario(String scenario, String suffix);

    // #endregion

    // #region - internal方法

    Map<String, String> getUserData();

    /**
     * Read side of putUserData and putLocalUserData; the interface does not say whether the
     * returned maps are live views or copies.
     */
    Map<String, String> getLocalUserData();

    // #endregion
}
