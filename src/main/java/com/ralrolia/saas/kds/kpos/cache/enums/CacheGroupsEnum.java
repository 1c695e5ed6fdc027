/*
 * Names the cache groups from which the cache factory builds separate caches. Each constant has a
 * lookup code equal to its own name and a Chinese label, and getByCode maps a stored code back to
 * its constant. The fulfillment order and order-item caches in this package are created from
 * FULFILL_ORDER and FULFILL_ORDER_ITEM.
 */
package com.ralrolia.saas.kds.kpos.cache.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.component.cache.CacheGroup;

/**
 * @Description: 缓存组Enum
 */
public enum CacheGroupsEnum implements CacheGroup {

    // 智能分配缓存
    SMART_ALLOCATION_SIMPLE("SMART_ALLOCATION_SIMPLE", "智能分配缓存"),

    // 门店基础缓存
    BASIC("BASIC", "门店基础"),
    // 门店桌台：区域 + 桌台
    BASIC_TABLE("BASIC_TABLE", "门店区域桌台"),
    // 门店菜品基础设置
    BASIC_DISH("BASIC_DISH", "门店菜品设置"),

    // 履约设置
    SETTINGS("SETTINGS", "履约设置"),
    // 履约单
    FULFILL("FULFILL", "履约"),
    FULFILL_ORDER("FULFILL_ORDER", "履约订单"),
    FULFILL_ORDER_ITEM("FULFILL_ORDER_ITEM", "履约菜品订单"),
    ;

    private final String code;

    private final String desc;

    CacheGroupsEnum(String code, String desc) {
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

    /**
     * Null or blank input returns null without scanning. Otherwise the match is exact and
     * case-sensitive, and an unknown code also gives null.
     */
    public static CacheGroupsEnum getByCode(String code) {
        if (StringUtil.isNotBlank(code)) {
            for (CacheGroupsEnum item : values()) {
                if (item.getCode().equals(code)) {
                    return item;
                }
            }
        }
        return null;
    }

}
