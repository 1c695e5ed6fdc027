/*
 * Lists industries, each tied to a business type and to a code and text; both current industries
 * belong to the CATER business type.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 行业枚举
 */
public enum IndustryEnum implements BaseEnum<String> {
    DINNER(BusinessTypeEnum.CATER, "DINNER", "正餐"),
    FAST_DINNER(BusinessTypeEnum.CATER, "FAST_DINNER", "快餐")

    ;

    /**
     * Parent business type, exposed by businessType() alongside the code.
     */
    private BusinessTypeEnum businessType;
    private String code;
    private String desc;

    IndustryEnum(BusinessTypeEnum businessType, String code, String desc) {
        this.businessType = businessType;
        this.code = code;
        this.desc = desc;
    }

    public BusinessTypeEnum businessType() {
        return businessType;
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
     * Exact match on code; unknown or null input returns null, so "DINNER" gives DINNER and
     * "dinner" gives null.
     */
    public static IndustryEnum getByCode(String code){
        for (IndustryEnum industryEnum : IndustryEnum.values()) {
            if(industryEnum.code().equals(code)){
                return industryEnum;
            }
        }
        return null;
    }
}
