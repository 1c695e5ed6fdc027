/*
 * Two dish sort orders coded 1 and 2, resolvable from either an Integer or its decimal string
 * form. getByCodeStr parses the string and then delegates to getByCode, so both paths share one
 * matching rule.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum TicketOutletDishSortTypeEnum implements BaseEnum<Integer> {

    /**
     * 按菜品排序
     */
    BY_DISH(1, "按菜品排序"),

    /**
     * 按下单时间
     */
    BY_ORDER_TIME(2, "按下单时间");


    private final Integer code;
    private final String desc;


    TicketOutletDishSortTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    @Override
    public Integer code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    public static TicketOutletDishSortTypeEnum getByCode(Integer code) {
        for (TicketOutletDishSortTypeEnum type : TicketOutletDishSortTypeEnum.values()) {
            if (Objects.equals(type.code, code)) {
                return type;
            }
        }
        return null;
    }


    /**
     * Any parse failure returns null rather than throwing. For example, "2" gives BY_ORDER_TIME,
     * and "02" parses to 2 and also matches, while " 2", "abc" or "" return null.
     */
    public static TicketOutletDishSortTypeEnum getByCodeStr(String code) {
        if (code == null) return null;
        Integer codeInt;
        try {
            codeInt = Integer.parseInt(code);
        } catch (Exception ex) {
            return null;
        }
        return getByCode(codeInt);
    }

}
