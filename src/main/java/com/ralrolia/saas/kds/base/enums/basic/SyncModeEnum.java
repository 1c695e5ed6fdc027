/*
 * Distinguishes full and incremental sync, ranks them by a numeric priority for comparison, and
 * parses codes with incremental as the fallback.
 */
package com.ralrolia.saas.kds.base.enums.basic;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum SyncModeEnum {

    ALL_SYNC("ALL_SYNC", 1, "全量同步"),
    PART_SYNC("PART_SYNC", 2, "增量同步");

    private final String code, msg;
    private final int priority;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getPriority() {
        return priority;
    }

    SyncModeEnum(String code, int priority, String msg) {
        this.code = code;
        this.msg = msg;
        this.priority = priority;
    }

    /**
     * Strict comparison: ALL_SYNC (1) is not higher than PART_SYNC (2), and
     * PART_SYNC.priorityHigherThan(ALL_SYNC) is true; a null argument throws NullPointerException.
     */
    public boolean priorityHigherThan(SyncModeEnum sme){
        return this.priority > sme.priority;
    }

    /**
     * Blank and unknown codes both yield PART_SYNC, never null.
     */
    public static SyncModeEnum getByCode(String code){
        if (StringUtil.isBlank(code)){
            return PART_SYNC;
        }
        for (SyncModeEnum sme : SyncModeEnum.values()){
            if (code.equals(sme.getCode())){
                return sme;
            }
        }
        return PART_SYNC;
    }
}
