/*
 * Lists four discount-account actions, each with a code and a description, and exposes them
 * through the ActionType contract. Each code string matches its constant name, so a renamed
 * constant and its code would no longer agree.
 */
package com.ralrolia.saas.pos.base.settings.client.conf;

import com.ralrolia.saas.kds.prod.common.enums.ActionType;

public enum BaseSettingActionType implements ActionType {
    BATCH_UPDATE_DISCOUNT_ACCOUNT_FEE(
            "BATCH_UPDATE_DISCOUNT_ACCOUNT_FEE",
            "批量更新折扣账户金额"
    ),

    DISCOUNT_ACCOUNT_SYNC_UP(
            "DISCOUNT_ACCOUNT_SYNC_UP",
            "折扣账户同步上行"
    ),

    DISCOUNT_ACCOUNT_SYNC_DOWN(
            "DISCOUNT_ACCOUNT_SYNC_DOWN",
            "折扣账户同步下行"
    ),

    DISCOUNT_ACCOUNT_CLEAN(
            "DISCOUNT_ACCOUNT_CLEAN",
            "折扣账户清除数据"
    )



    ;

    private final String code;

    private final String desc;

    /**
     * Both fields are final and set only here, so each constant's code and description never
     * change.
     */
    BaseSettingActionType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
