/*
 * Holds the partner shop business types, here just DELIVERY with delivery value 3, and resolves a
 * type from that integer.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting.enums;

import java.util.Objects;

public enum PartnerShopBizTypeEnum {

    DELIVERY("DELIVERY", 3, "配送域的配置"),
    ;
    private String code;
    private Integer deliveryValue;
    private String desc;

    private PartnerShopBizTypeEnum(String code, Integer deliveryValue, String desc) {
        this.code = code;
        this.deliveryValue = deliveryValue;
        this.desc = desc;
    }


    /**
     * With one constant, only 3 returns DELIVERY; any other value, or null through Objects.equals,
     * returns null.
     */
    public static PartnerShopBizTypeEnum getEnumByDeliveryValue(Integer deliveryValue) {
        for (PartnerShopBizTypeEnum psbte : PartnerShopBizTypeEnum.values()) {
            if (Objects.equals(psbte.getDeliveryValue(), deliveryValue)) {
                return psbte;
            }
        }

        return null;
    }

    public String getCode() {
        return code;
    }

    public Integer getDeliveryValue() {
        return deliveryValue;
    }

    public String getDesc() {
        return desc;
    }
}
