/*
 * Names the seven weekdays, each with a string code, a number and a description. It exposes both
 * getter-style and BaseEnum accessors for the code and description.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum DayOfWeekEnum implements BaseEnum<String> {
    MONDAY("MONDAY", 1, "周一"),
    TUESDAY("TUESDAY", 2, "周二"),
    WEDNESDAY("WEDNESDAY", 3, "周三"),
    THURSDAY("THURSDAY", 4, "周四"),
    FRIDAY("FRIDAY", 5, "周五"),
    SATURDAY("SATURDAY", 6, "周六"),
    SUNDAY("SUNDAY", 7, "周日"),
    ;

    private String code;
    /**
     * Runs from 1 for MONDAY to 7 for SUNDAY, the same numbering as
     * java.time.DayOfWeek.getValue().
     */
    private int value;
    private String desc;

    DayOfWeekEnum(String code, int value, String desc) {
        this.code = code;
        this.value = value;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    public static DayOfWeekEnum getByCode(String code) {
        // Null or an unknown code returns null. Matching is case-sensitive, so "monday" is not
        // found.
        for (DayOfWeekEnum type : DayOfWeekEnum.values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
