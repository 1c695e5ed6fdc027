/*
 * Tracks an asset's status through freezing, verifying, unfreezing and reversing, flags which
 * statuses are still in progress, and resolves a stored code to its constant.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum PromoProdAssetStatusEnum {

    INIT("INIT","未冻结",false),
    FREEZE_ING("FREEZE_ING","正在冻结",true),
    FREEZE_SUCCESS("FREEZE_SUCCESS","冻结成功",false),
    VERIFY_ING("VERIFY_ING","核销中",true),
    VERIFY_SUCCESS("VERIFY_SUCCESS","核销成功",false),
    UNFREEZE_ING("UNFREEZE_ING","解冻中",true),
    REVERSE_ING("REVERSE_ING","反核销中",true),
    ;

    private String code;

    private String desc;

    /**
     * True for the four statuses ending in _ING and false for INIT, FREEZE_SUCCESS and
     * VERIFY_SUCCESS.
     */
    private boolean intermediateStatus;

    PromoProdAssetStatusEnum(String code, String desc,boolean intermediateStatus) {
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

    public static PromoProdAssetStatusEnum getByCode(String code){
        // Blank codes give null, and any other code needs an exact match, so "VERIFY_ING" returns
        // VERIFY_ING, whose isIntermediateStatus() is true.
        if(StringUtil.isBlank(code)){
            return null;
        }
        PromoProdAssetStatusEnum[] values = PromoProdAssetStatusEnum.values();
        for(PromoProdAssetStatusEnum ppase : values){
            if(code.equals(ppase.getCode())){
                return ppase;
            }
        }
        return null;
    }
}
