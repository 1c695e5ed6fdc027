/*
 * Seven extra print options for a related ticket, each with a string code equal to its constant
 * name. By name prefix they fall into three groups: practice options, side options and combo
 * options. getByCode resolves a stored code back to one constant.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum TicketOutletRelateTicketExtendPrintTypeEnum implements BaseEnum<String> {

    /**
     * 一做法一切纸
     */
    PRACTICE_PRINT_INDEPENDENT("PRACTICE_PRINT_INDEPENDENT", "一做法一切纸"),

    /**
     * 做法跟随菜品切纸
     */
    PRACTICE_PRINT_WITH_DISH("PRACTICE_PRINT_WITH_DISH", "做法跟随菜品切纸"),

    /**
     * 加料跟随菜品打印
     */
    SIDE_PRINT_WITH_DISH("SIDE_PRINT_WITH_DISH", "加料跟随菜品打印"),

    /**
     * 加料独立打印
     */
    SIDE_PRINT_INDEPENDENT("SIDE_PRINT_INDEPENDENT", "加料独立打印"),

    /**
     * 加料不打印
     */
    SIDE_PRINT_INVALID("SIDE_PRINT_INVALID", "加料不打印"),

    /**
     * 套餐子菜在同一票据中展示
     */
    COMBO_PRINT_WITH_DISH("COMBO_PRINT_WITH_DISH", "套餐子菜在同一票据中展示"),

    /**
     * 套餐子菜在不同一票据中展示
     */
    COMBO_PRINT_INDEPENDENT("COMBO_PRINT_INDEPENDENT", "套餐子菜在不同一票据中展示");

    /**
     * The stored code, currently identical to the constant name. The code is a separate field, so
     * renaming a constant without changing its code leaves lookups bound to the old string.
     */
    private final String code;
    private final String desc;


    TicketOutletRelateTicketExtendPrintTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }


    /**
     * Case-sensitive exact match on the code. Null or unknown strings return null instead of a
     * default option.
     */
    public static TicketOutletRelateTicketExtendPrintTypeEnum getByCode(String code) {
        for (TicketOutletRelateTicketExtendPrintTypeEnum printType : TicketOutletRelateTicketExtendPrintTypeEnum.values()) {
            if (Objects.equals(printType.code, code)) {
                return printType;
            }
        }
        return null;
    }

}
