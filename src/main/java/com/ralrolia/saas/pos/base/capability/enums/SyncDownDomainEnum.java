/*
 * Domains for downward incremental sync. Each has a name string, a Chinese description and a
 * default interval from IntervalEnum. The two trade domains use the short interval, goods uses the
 * middle one, and the rest use the long one.
 */
package com.ralrolia.saas.pos.base.capability.enums;

import com.ralrolia.saas.pos.base.capability.IntervalEnum;

/**
 * 增量同步域
 */
public enum SyncDownDomainEnum {

    TRADE("TRADE", IntervalEnum.INTERVAL_SHORT, "订单域"),
    GOODS("GOODS", IntervalEnum.INTERVAL_MIDDLE, "商品域"),
    NOTIFY("NOTIFY", IntervalEnum.INTERVAL_LONG, "通知域"),
    PRINT_SETTING("PRINT_SETTING", IntervalEnum.INTERVAL_LONG, "打印设置域"),
    BASE_BASIC("BASE_BASIC", IntervalEnum.INTERVAL_LONG, "商家基础域"),
    /**
     * The name string TAKE_OUT_TRADE differs from the constant name TAKEOUT_TRADE. Lookups by
     * string must therefore compare against getName, not the built-in name().
     */
    TAKEOUT_TRADE("TAKE_OUT_TRADE", IntervalEnum.INTERVAL_SHORT, "外卖订单"),
    BASE_SETTING_DEPRECATED("BASE_SETTING_DEPRECATED", IntervalEnum.INTERVAL_LONG, "商家基础设置域(已废弃)"),
    ;

    private final String name;

    private final String desc;

    /**
     * Fixed per constant. SyncDownModuleEnum reaches it through each module's domain.
     */
    private final IntervalEnum defInterval;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public IntervalEnum getDefInterval() {
        return defInterval;
    }

    SyncDownDomainEnum(String name, IntervalEnum defInterval, String desc) {
        this.name = name;
        this.desc = desc;
        this.defInterval = defInterval;
    }
}
