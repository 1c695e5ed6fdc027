/*
 * Key names in camelCase for entries that describe a chain dispatch failure, such as a failure
 * code, a message and two coupon counts; code() gives the key string.
 */
package com.ralrolia.saas.business.model.common.enums.chaindispatch;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum ChainDispatchFailKeyEnum implements BaseEnum<String> {

    CODE("code", "失败的编码"),

    DESC("desc", "失败的描述"),

    COUPON_ALREADY_DISPATCH_NUMBER("couponAlreadyDispatchNumber", "抵用券已下发数量"),

    COUPON_DISPATCH_ESTIMATED_NUMBER("couponDispatchEstimatedNumber", "抵用券下发后预估数量");

    /**
     * These fields are not final, but nothing here reassigns them. Unlike the sibling enums, this
     * type has no getByCode lookup.
     */
    private String code;

    private String desc;

    ChainDispatchFailKeyEnum(String c, String d) {
        this.code = c;
        this.desc = d;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }
}
