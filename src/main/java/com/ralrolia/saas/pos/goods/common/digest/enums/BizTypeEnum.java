/*
 * Business-type labels for goods digests; each constant pairs a code equal to its own name with a
 * Chinese description, read through getCode and getDesc.
 */
package com.ralrolia.saas.pos.goods.common.digest.enums;

/**
 * 业务类型
 */
public enum BizTypeEnum {

    GOODS_SYNC_DOWN("GOODS_SYNC_DOWN", "商品同步下行"),
    GOODS_STOCK("GOODS_STOCK", "商品沽清"),
    DUPLICATE_CHECK("DUPLICATE_CHECK", "重复数据校验"),
    EMPTY_DATA_CHECK("EMPTY_DATA_CHECK", "空数据校验"),
    SUPPLY_SYNC_DOWN("SUPPLY_SYNC_DOWN", "供应链同步下行"),
    ;

    private final String code;

    private final String desc;


    BizTypeEnum(String code, String desc) {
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
