/*
 * Refines a booking's source into phone and call-log channels. The getCode()/getDesc() bean
 * getters return the same fields as code()/desc().
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 预定单的二级来源枚举
 *
 */
public enum BookOrderSubSourceEnum implements BaseEnum<String> {
    POS_PHONE("POS_PHONE", "POS电话机预订"),
    KM_PHONE("KM_PHONE", "点餐宝电话预订"),
    KM_CALL_LOG("KM_CALL_LOG", "点餐宝通话记录预订");

    private final String code;
    private final String desc;

    BookOrderSubSourceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    public static BookOrderSubSourceEnum getByCode(String code) {
        // Without this guard the loop would still return null, since String.equals(null) is false,
        // so the check only skips the scan.
        if (code == null) {
            return null;
        }
        for (BookOrderSubSourceEnum bosse : BookOrderSubSourceEnum.values()) {
            if (bosse.code.equals(code)) {
                return bosse;
            }
        }
        //暂无匹配不报异常
        return null;
    }
}
