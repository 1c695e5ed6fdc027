/*
 * Integer-coded options for what the scan-to-order store view shows: orders and cups in progress,
 * optionally with the waiting time.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import java.util.Objects;

/**
 * 扫码点餐门店显示下拉数量
 */
public enum ScanCodeDisplayInfoEnum {
    ORDER_QTY_COPIES(1,"制作中订单数/杯数"),
    ORDER_QTY_COPIES_WAIT_TIME(2,"制作中订单数/杯数和等待时长")
    ;

    private Integer code;
    private String desc;

    ScanCodeDisplayInfoEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
    /**
     * Uses Objects.equals on boxed Integers, so 2 maps to ORDER_QTY_COPIES_WAIT_TIME, and null or
     * any other value returns null.
     */
    public static ScanCodeDisplayInfoEnum of(Integer code){
        for (ScanCodeDisplayInfoEnum value : values()) {
            if(Objects.equals(code, value.code)){
                return value;
            }
        }
        return null;
    }
}
