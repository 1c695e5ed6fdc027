/*
 * Lifecycle states of an asset during freeze, verify, unfreeze and reverse operations, each with a
 * code, a description and a flag for in-progress states. getByCode maps a stored code back to its
 * constant with an exact, case-sensitive match. It returns null for unknown codes or input
 * StringUtil.isBlank rejects.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

@SuppressWarnings("unused")
public enum AssetStatusEnum {
    INIT("INIT", "未冻结", false),
    FREEZE_ING("FREEZE_ING", "正在冻结", true),
    FREEZE_SUCCESS("FREEZE_SUCCESS", "冻结成功", false),
    VERIFY_ING("VERIFY_ING", "核销中", true),
    VERIFY_SUCCESS("VERIFY_SUCCESS", "核销成功", false),
    UNFREEZE_ING("UNFREEZE_ING", "解冻中", true),
    REVERSE_ING("REVERSE_ING", "反核销中", true)
    ;

    private String code;
    private String desc;
    /**
     * True only for the four states ending in _ING; INIT, FREEZE_SUCCESS and VERIFY_SUCCESS are
     * false.
     */
    private boolean intermediateStatus;

    AssetStatusEnum(String code, String desc, boolean intermediateStatus) {
        this.code = code;
        this.desc = desc;
        this.intermediateStatus = intermediateStatus;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isIntermediateStatus() {
        return intermediateStatus;
    }

    public static AssetStatusEnum getByCode(String code) {

        if(StringUtil.isBlank(code)) { return null; }

        for(AssetStatusEnum ase : AssetStatusEnum.values()) {
            if(code.equals(ase.getCode())) { return ase; }
        }

        return null;
    }

}
