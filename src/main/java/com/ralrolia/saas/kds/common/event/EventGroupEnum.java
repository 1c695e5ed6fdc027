/*
 * Groups for KDS events, implementing EventGroup: common, fulfillment, print and data sync. Each
 * is identified by a code string equal to its name.
 */
package com.ralrolia.saas.kds.common.event;

import com.ralrolia.saas.pos.component.event.EventGroup;

/**
 * KDS事件分组，每组由EventConfig注册一个单线程执行器
 */
public enum EventGroupEnum implements EventGroup {
    COMMON("COMMON", "通用事件"),
    FULFILL("FULFILL", "履约事件"),
    PRINT("PRINT", "打印事件"),
    DATA_SYNC("DATA_SYNC", "数据同步事件");

    /**
     * 编码
     */
    private final String code;

    /**
     * 描述
     */
    private final String desc;

    EventGroupEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
