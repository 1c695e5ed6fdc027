/*
 * Conflict policies for chain dispatch, each a string code plus a Chinese label exposed through
 * the BaseEnum code and desc accessors; getByCode maps a stored code back to its constant.
 */
package com.ralrolia.saas.business.model.common.enums.chaindispatch;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum ChainDispatchConflictPolicyEnum implements BaseEnum<String> {

    OVERWRITE("OVERWRITE", "覆盖"),
    IGNORE("IGNORE", "忽略"),
    CUSTOM("CUSTOM", "自定义"),
    RENAME("RENAME", "重命名");

    private final String code;
    private final String desc;

    ChainDispatchConflictPolicyEnum(String c, String s) {
        this.code = c;
        this.desc = s;

    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    /**
     * Case-sensitive scan of values(). An unknown code or null input yields null, so callers must
     * null-check the result.
     */
    public static ChainDispatchConflictPolicyEnum getByCode(String code) {
        for (ChainDispatchConflictPolicyEnum cdcpe : values()) {
            if (cdcpe.code().equals(code)) {
                return cdcpe;
            }
        }
        return null;
    }
}
