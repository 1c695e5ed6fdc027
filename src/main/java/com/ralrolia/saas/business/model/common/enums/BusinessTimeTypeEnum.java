/*
 * Names four ways business hours can be laid out, whole day or split by meal, across all seven
 * days or separately for workdays and weekends, and resolves a stored code to its constant.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum BusinessTimeTypeEnum implements BaseEnum<String> {
    ALL_DAY("ALL_DAY", 0,"周一至周日全天"),
    WORK_DAY_AND_WEEKEND_ALL_DAY("WORK_DAY_AND_WEEKEND_ALL_DAY", 1,"工作日/周末全天"),
    WORK_DAY_AND_WEEKEND_SPLIT_MEAL("WORK_DAY_AND_WEEKEND_SPLIT_MEAL", 2,"工作日/周末分餐"),
    ALL_DAY_SPLIT_MEAL("ALL_DAY_SPLIT_MEAL", 3,"周一至周日分餐"),
    ;
    private String code;
    /**
     * KRY的时间类型
     */
    private Integer kryOpenTimeType;
    private String desc;

    BusinessTimeTypeEnum(String code, Integer kryOpenTimeType, String desc) {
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

    public static BusinessTimeTypeEnum getByCode(String bffType) {
        // Calls equals on each constant's code, so a null or unknown code falls through to the
        // final null return.
        for (BusinessTimeTypeEnum e : BusinessTimeTypeEnum.values()) {
            if (e.code().equals(bffType)) {
                return e;
            }
        }
        return null;
    }
}
