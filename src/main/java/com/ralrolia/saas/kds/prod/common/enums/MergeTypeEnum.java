/*
 * Merge types for grouping dishes, merge everything or merge by period, with a code lookup and a
 * second lookup that falls back to a caller default.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum MergeTypeEnum {

    MERGE_ALL("MERGE_ALL", "全合并"),

    MERGE_PERIOD("MERGE_PERIOD", "按周期合并");

    private String code;

    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    MergeTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static MergeTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (MergeTypeEnum mte : MergeTypeEnum.values()) {
            if (mte.getCode().equals(code)) {
                return mte;
            }
        }

        return null;
    }

    /**
     * Delegates to the one-argument lookup, so both a blank code and an unknown one, e.g.
     * "MERGE_DAY", yield defaultValue when ObjectUtil.isNull reports the result null.
     */
    public static MergeTypeEnum getByCode(String code, MergeTypeEnum defaultValue) {
        MergeTypeEnum byCode = getByCode(code);
        if (ObjectUtil.isNull(byCode)) {
            return defaultValue;
        }
        return byCode;
    }

}
