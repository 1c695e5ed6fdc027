/*
 * Maps each partner delivery source to a code, an integer delivery value and a display name, and
 * finds a source from its delivery value.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting.enums;

import java.util.Objects;

public enum PartnerShopBizSourceEnum {

    DATA("DATA", 5, "达达配送"),
    SHUN_FENG("SHUN_FENG", 6, "顺丰配送"),
    FENGNIAO_PAOTUI("FENGNIAO_PAOTUI", 14, "蜂鸟跑腿"),
    FENGNIAO_V3("FENGNIAO_V3", 101, "蜂鸟聚合"),

    ;
    private final String code;
    /**
     * Delivery values are sparse and not ordinal positions: 5, 6, 14 and 101.
     */
    private final Integer deliveryValue;
    private final String name;

    private PartnerShopBizSourceEnum(String code, Integer deliveryValue, String name) {
        this.code = code;
        this.deliveryValue = deliveryValue;
        this.name = name;
    }

    /**
     * Objects.equals lets a null argument match nothing and return null, as an unlisted number
     * such as 7 does; 101 yields FENGNIAO_V3.
     */
    public static PartnerShopBizSourceEnum getEnumByDeliveryValue(Integer deliveryValue) {
        for (PartnerShopBizSourceEnum psbse : PartnerShopBizSourceEnum.values()) {
            if (Objects.equals(psbse.getDeliveryValue(), deliveryValue)) {
                return psbse;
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

    public String getName() {
        return name;
    }
}
