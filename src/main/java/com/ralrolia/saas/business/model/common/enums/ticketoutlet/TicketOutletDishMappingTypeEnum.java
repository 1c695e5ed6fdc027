/*
 * Kinds of item a ticket outlet can be mapped to, each with a string code identical to its
 * constant name. getByCode resolves that stored code back to a constant.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum TicketOutletDishMappingTypeEnum implements BaseEnum<String> {

    /**
     * 关联菜品
     */
    DISH("DISH", "关联菜品"),

    /**
     * 关联做法
     */
    PRACTICE("PRACTICE", "关联做法"),

    /**
     * 关联菜品分类
     */
    DISH_CATEGORY("DISH_CATEGORY", "关联菜品分类"),

    /**
     * 不分档
     */
    NO_GRADING("NO_GRADING", "不分档");


    private final String code;
    private final String desc;


    TicketOutletDishMappingTypeEnum(String code, String desc) {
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
     * Exact, case-sensitive string match over all four constants. Null, blank or unknown codes
     * return null, so callers receive no mapping type rather than an error.
     */
    public static TicketOutletDishMappingTypeEnum getByCode(String code) {
        for (TicketOutletDishMappingTypeEnum type : TicketOutletDishMappingTypeEnum.values()) {
            if (Objects.equals(type.code, code)) {
                return type;
            }
        }
        return null;
    }

}
