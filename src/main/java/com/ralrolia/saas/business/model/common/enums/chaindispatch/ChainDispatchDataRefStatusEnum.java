/*
 * Statuses of a chain dispatch data reference, each a string code and Chinese label exposed
 * through BaseEnum; getByCode reverses the mapping.
 */
package com.ralrolia.saas.business.model.common.enums.chaindispatch;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum ChainDispatchDataRefStatusEnum implements BaseEnum<String> {

    DISPATCHED("DISPATCHED", "已下发"),
    REVOKED("REVOKED", "已撤回"),
    OVERWRITTEN("OVERWRITTEN", "已覆盖"),
    DELETED("DELETED", "已删除");

    private final String code;
    private final String desc;

    ChainDispatchDataRefStatusEnum(String c, String d) {
        this.code = c;
        this.desc = d;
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
     * Exact, case-sensitive match against each constant's code. No match, including null input,
     * returns null rather than throwing.
     */
    public static ChainDispatchDataRefStatusEnum getByCode(String code) {
        for (ChainDispatchDataRefStatusEnum cddrse : values()) {
            if (cddrse.code().equals(code)) {
                return cddrse;
            }
        }
        return null;
    }

}
