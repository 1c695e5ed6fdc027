/*
 * Maps between a Y/N code string, a Boolean and the constants Y and N, each carrying a Chinese
 * description. A Boolean goes through toEnum(Boolean), while string codes go through
 * toEnum(String), getByCode or toListYesOrNoEnum, which differ in how they treat empty and unknown
 * codes.
 */
package com.ralrolia.pos.bill.prod.offline.dto.base;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 是非标记
 */
public enum  YesOrNoEnum {

    Y("Y", "是"),
    N("N", "否");

    /**
     * A null Boolean is treated like false and yields N.
     */
    public static YesOrNoEnum toEnum(Boolean bool) {
        if (null == bool) {
            return N;
        }
        if (bool) {
            return Y;
        } else {
            return N;
        }
    }

    /**
     * The comparison is exact and case-sensitive, so null, "y" or "N" all return false.
     */
    public static boolean isTrue(String code) {
        return Y.getCode().equals(code);
    }

    private String code;
    private String desc;

    YesOrNoEnum(String code, String desc) {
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
     * An empty code gives null, but a code matching neither Y nor N throws a RuntimeException.
     */
    public static YesOrNoEnum toEnum(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (YesOrNoEnum rangeEnum : YesOrNoEnum.values()) {
            if (StringUtil.equals(rangeEnum.code, code)) {
                return rangeEnum;
            }
        }

        throw new RuntimeException("to OrderListSearchRangeEnum fails");
    }

    /**
     * Null or empty input yields an empty list. Otherwise each code goes through toEnum(String),
     * so empty codes become null entries and an unknown code aborts the whole call.
     */
    public static List<YesOrNoEnum> toListYesOrNoEnum(List<String> codes) {
        List<YesOrNoEnum> yesOrNoEnums = new ArrayList<>();
        if (CollectionUtil.isEmpty(codes)) {
            return yesOrNoEnums;
        }

        for (String code : codes) {
            YesOrNoEnum yesOrNoEnum = YesOrNoEnum.toEnum(code);
            yesOrNoEnums.add(yesOrNoEnum);
        }
        return yesOrNoEnums;
    }

    /**
     * Unlike toEnum(String), this returns null for an unknown code and does not throw.
     */
    public static YesOrNoEnum getByCode(String code) {
        if(StringUtil.isBlank(code)) {
            return null;
        }
        YesOrNoEnum[] bizRefBrandInfoLogEventUnitEnums = YesOrNoEnum.values();
        for (YesOrNoEnum unitEnum : bizRefBrandInfoLogEventUnitEnums) {
            if (code.equals(unitEnum.getCode())) {
                return unitEnum;
            }
        }
        return null;
    }

}
