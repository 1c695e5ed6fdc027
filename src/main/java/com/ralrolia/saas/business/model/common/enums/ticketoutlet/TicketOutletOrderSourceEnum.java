/*
 * Order channels coded 1 to 9, each with a description and a separate display text. getByCode
 * resolves a stored channel code back to a constant, and showText supplies the label meant for
 * display.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum TicketOutletOrderSourceEnum implements BaseEnum<Integer> {

    /**
     * 扫码点餐
     */
    TINY_APP(1, "扫码点餐", "扫码点餐"),

    /**
     * 美团（含外卖及在线点单）
     */
    MEITUAN_TAKEOUT(2, "美团(含外卖及在线点单)", "美团(含外卖及在线点单)"),

    /**
     * 饿了么外卖
     */
    ELEME_TAKEOUT(3, "饿了么外卖", "饿了么外卖"),

    /**
     * POS
     */
    POS(4, "POS", "收银POS"),

    /**
     * 掌上客如云
     */
    K_MOBILE(5, "掌上客如云", "掌上客如云"),

    /**
     * 抖音(含外卖及在线点单)
     */
    DOUYIN_TAKEOUT(6, "抖音(含外卖及在线点单)", "抖音(含外卖及在线点单)"),

    /**
     * 开放平台
     */
    OPEN_PLATFORM(7, "开放平台", "开放平台"),

    /**
     * 三方设备
     */
    THIRD(8, "三方设备", "三方设备"),

    /**
     * 京东外卖
     */
    JINGDONG_TAKEOUT(9, "京东外卖", "京东外卖")

    ;


    private final Integer code;
    private final String desc;
    /**
     * Display label. It equals desc for every constant except POS, whose desc is the bare "POS"
     * while showText adds a cashier prefix.
     */
    private final String showText;


    TicketOutletOrderSourceEnum(Integer code, String desc, String showText) {
        this.code = code;
        this.desc = desc;
        this.showText = showText;
    }


    @Override
    public Integer code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    public String showText() {
        return showText;
    }

    /**
     * Linear scan over the nine constants by Integer value. Null or unknown codes, such as 0 or
     * 10, return null.
     */
    public static TicketOutletOrderSourceEnum getByCode(Integer code) {
        for (TicketOutletOrderSourceEnum source : TicketOutletOrderSourceEnum.values()) {
            if (Objects.equals(source.code, code)) {
                return source;
            }
        }
        return null;
    }

}
