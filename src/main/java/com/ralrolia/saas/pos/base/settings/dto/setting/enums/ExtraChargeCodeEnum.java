/*
 * Defines extra charge kinds as code and label pairs with no lookup method; each code equals its
 * constant name, so valueOf(code) finds the constant and throws on an unknown code.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting.enums;

public enum ExtraChargeCodeEnum {
    CHF("CHF", "餐盒费"),
    PSF("PSF", "配送费"),
    ZZCSF("ZZCSF", "自助超时费"),
    ZDXFCE("ZDXFCE", "最低消费差额"),
    SERVICE_CHARGE("SERVICE_CHARGE", "服务费");
    private final String code;
    private final String desc;

    public String getCode() {
        return this.code;
    }

    public String getDesc() {
        return this.desc;
    }

    private ExtraChargeCodeEnum(final String code, final String desc) {
        this.code = code;
        this.desc = desc;
    }
}
