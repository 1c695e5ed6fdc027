/*
 * Lists the item types a takeout store return can involve: whole line, sides only, single only,
 * split only, and the combo or single variants. valueOfCode maps a string code to its constant, or
 * to null when nothing matches.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.Objects;

/**
 * 外卖店铺接入，退货时获取退货单菜品类型
 */
public enum TakeoutRefundedItemTypeEnum {

    ALL("ALL","整行退菜"),
    SIDE("SIDE","仅退加料"),
    SINGLE("SINGLE","仅退单品"),
    ONLY_SPILT("ONLY_SPILT","仅拆行"),
    COMBO_SINGLE("COMBO_SINGLE","套餐单独退单品"),
    COMBO_AND_SINGLE("COMBO_AND_SINGLE","套餐退部分单品"),
    SINGLE_AND_SIDE("SINGLE_AND_SIDE","退单品且退部分加料"),
    ;

    private final String code;
    private final String desc;

    TakeoutRefundedItemTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Blank input returns null before the scan; Objects.equals makes the comparison null-safe, and
     * matching is exact, so "SIDE" gives SIDE while "side" gives null.
     */
    public static TakeoutRefundedItemTypeEnum valueOfCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (TakeoutRefundedItemTypeEnum trite : values()) {
            if (Objects.equals(trite.getCode(), code)) {
                return trite;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
