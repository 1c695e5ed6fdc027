/*
 * Two constants, ACCEPT and REFUSE, implementing BaseEnum; the lookup checks blank input with
 * AssertUtils before scanning.
 */
package com.ralrolia.pos.order.manage.offline.dto.enums;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

public enum OrderAcceptOrRefuseEnum implements BaseEnum{
    /**
     * 接单、新的
     */
    ACCEPT("ACCEPT", "接单"),
    /**
     * 拒绝、拒单
     */
    REFUSE("REFUSE", "拒绝");
    private String code;
    private String desc;
    /**
     * Each code passed here equals its constant's own name.
     */
    OrderAcceptOrRefuseEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 获得枚举code值
     *
     * @return
     */
    @Override
    public String getCode() {
        return code;
    }

    /**
     * 获得枚举描述
     *
     * @return
     */
    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * A blank code goes to AssertUtils.notBlank with ILLEGAL_PARAMETERS and a message naming this
     * method; a non-blank code is compared case-sensitively, so "ACCEPT" returns ACCEPT and
     * "accept" returns null.
     */
    public static OrderAcceptOrRefuseEnum getByCode(String code) {
        AssertUtils.notBlank(code, CommonErrorCode.ILLEGAL_PARAMETERS, "OrderAcceptOrRefuseEnum.getByCode param is null");

        for (OrderAcceptOrRefuseEnum istatus : OrderAcceptOrRefuseEnum.values()) {
            if (istatus.getCode().equals(code)) {
                return istatus;
            }
        }

        return null;
    }

}
