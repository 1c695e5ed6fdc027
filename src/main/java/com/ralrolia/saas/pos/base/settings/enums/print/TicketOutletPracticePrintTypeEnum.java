/*
 * Holds the options for how a ticket outlet prints preparation methods, added toppings and combo
 * child dishes. Methods either cut paper per method or follow the dish. Toppings follow the dish,
 * print separately or don't print. Combo children share the dish's ticket or go on separate ones.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

/**
 * 做法是否切纸
 */
public enum TicketOutletPracticePrintTypeEnum {

    /**
     * 做法独立切纸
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
    COMBO_PRINT_INDEPENDENT("COMBO_PRINT_INDEPENDENT", "套餐子菜在不同一票据中展示"),
    ;
    private final String code;
    private final String desc;

    TicketOutletPracticePrintTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Compares each code with equals, returning null for null or unknown input. All three option
     * groups share this enum, so a code from any group resolves. The lookup therefore does not
     * check that a value belongs to the group the caller expects.
     */
    public static TicketOutletPracticePrintTypeEnum getByCode(String code){
        for(TicketOutletPracticePrintTypeEnum typeEnum : TicketOutletPracticePrintTypeEnum.values()){
            if(typeEnum.code.equals(code)){
                return typeEnum;
            }
        }
        return null;
    }
}
