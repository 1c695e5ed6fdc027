/*
 * Tags the context a make-speed value belongs to (shop, cart or order detail), with a
 * Lombok-generated constructor and getters.
 */
package com.ralrolia.saas.fulfill.common.enums.call;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public enum MakeSpeedTypeEnum {
    SHOP("SHOP","门店"),
    CART("CART","购物车"),
    ORDER_DETAIL("ORDER_DETAIL","订单详情");
    @Getter
    private final String code;
    @Getter
    private final String desc;

    /**
     * Calls String.equals on each constant's own non-null code, so a null argument matches nothing
     * and the method returns null.
     */
    public static MakeSpeedTypeEnum getByCode(String code) {
        for (MakeSpeedTypeEnum makeSpeedTypeEnum : MakeSpeedTypeEnum.values()) {
            if (makeSpeedTypeEnum.getCode().equals(code)) {
                return makeSpeedTypeEnum;
            }
        }
        return null;
    }
}
