/*
 * Lists station types, each with a code, a description and a sort value, plus a lookup from code
 * string to constant.
 */
package com.ralrolia.saas.kds.prod.common.enums.station;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 站点类型
 */
public enum StationTypeEnum {
    KITCHEN("KITCHEN","后厨屏显", 0),
    PRINT("PRINT","打印站点", 2),
    MONITOR("MONITOR", "监控屏显", 1),
    ;
    private String code;
    private String desc;
    /**
     * Ordering key independent of declaration order: KITCHEN 0, MONITOR 1, PRINT 2, so sorting by
     * it puts MONITOR before PRINT, unlike values().
     */
    private int sort;

    public String getCode() {
        return code;
    }

    public int getSort() {
        return sort;
    }

    public String getDesc() {
        return desc;
    }

    StationTypeEnum(String code, String desc, int sort) {
        this.code = code;
        this.desc = desc;
        this.sort = sort;
    }

    /**
     * Returns null for an empty or unmatched code.
     */
    public static StationTypeEnum toEnum(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (StationTypeEnum enu : StationTypeEnum.values()) {
            if (StringUtil.equals(enu.code, code)) {
                return enu;
            }
        }
        return null;
    }
}
