/*
 * Both constants use their own name as code, so valueOf can map a stored code back; the
 * ShopSettingBaseEnum getters return that code and a Chinese label.
 */
package com.ralrolia.business.setting.enums.deposit;

import com.ralrolia.business.setting.enums.ShopSettingBaseEnum;

/**
 * 押金应用模块
 */
public enum DepositApplyModuleEnum implements ShopSettingBaseEnum<String> {

    FAST_FOOD("FAST_FOOD", "快餐"),
    DINNER("DINNER", "正餐"),
    ;

    private final String code;
    private final String desc;

    DepositApplyModuleEnum(String code, String desc) {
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
