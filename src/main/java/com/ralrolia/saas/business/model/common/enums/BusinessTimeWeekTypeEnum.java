/*
 * Names the day groups a business-hours setting may cover (workdays, weekends or the whole week)
 * and resolves a stored code to its constant.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum BusinessTimeWeekTypeEnum implements BaseEnum<String> {
    WORK_DAY("WORK_DAY", 0,"工作日"),
    WEEKEND("WEEKEND", 1,"周末"),
    ALL_WEEK("ALL_WEEK", 7,"整周"),
    ;
    private String code;
    /**
     * KRY的时间类型
     */
    private Integer kryOpenTimeType;
    private String desc;

    BusinessTimeWeekTypeEnum(String code, Integer kryOpenTimeType, String desc) {
        this.code = code;
        this.kryOpenTimeType = kryOpenTimeType;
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

    public static BusinessTimeWeekTypeEnum getByCode(String bffType) {
        // Linear scan calling equals on the constant's code, so null or unmatched input returns
        // null without throwing.
        for (BusinessTimeWeekTypeEnum e : BusinessTimeWeekTypeEnum.values()) {
            if (e.code().equals(bffType)) {
                return e;
            }
        }
        return null;
    }
}
