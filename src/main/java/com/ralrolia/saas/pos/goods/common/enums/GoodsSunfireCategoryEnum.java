/*
 * Categories for goods and stock tasks such as stock upload, sync down, cache initialization and
 * data checks. Each has a code string and a description. Every code equals its constant's name, so
 * valueOf(getCode()) returns the same constant, and no lookup method is needed.
 */
package com.ralrolia.saas.pos.goods.common.enums;

public enum GoodsSunfireCategoryEnum {

    STOCK_UPLOAD("STOCK_UPLOAD", "沽清上翻"),
    STOCK_OPERATE_RECORD_UPLOAD("STOCK_OPERATE_RECORD_UPLOAD", "沽清操作记录上翻"),
    GOODS_AND_STOCK_INIT_CACHE("GOODS_AND_STOCK_INIT_CACHE", "缓存初始化"),
    GOODS_SYNC_DOWN("GOODS_SYNC_DOWN", "同步下行"),
    GOODS_PROPERTY_CHECK("GOODS_PROPERTY_CHECK", "商品属性校验"),
    STOCK_PROPERTY_CHECK("STOCK_PROPERTY_CHECK", "沽清属性校验"),
    BATCH_STOCK("BATCH_STOCK", "批量沽清"),
    SYSTEM_TIME_CHECK("SYSTEM_TIME_CHECK", "系统时间校验"),
    QUERY_INVALID_DISH("QUERY_INVALID_DISH", "查询无效菜品"),
    FILE_SYNC_CACHE("FILE_SYNC_CACHE", "文件缓存"),
    FILE_SYNC_DB("FILE_SYNC_DB", "文件同步DB"),
    DUPLICATE_CHECK("DUPLICATE_CHECK", "重复数据校验"),
    EMPTY_DATA_CHECK("EMPTY_DATA_CHECK", "空数据校验"),
    SUPPLY_SYNC_DOWN("SUPPLY_SYNC_DOWN", "供应链同步下行"),
    ;


    /**
     * Same text as the constant name for every entry.
     */
    private final String code;

    private final String desc;

    GoodsSunfireCategoryEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
