/*
 * Defines the string delivery statuses used by orders, each code equal to its constant name.
 * PaasDeliveryStatusEnum converts integer platform statuses into these, but DISPATCHING and
 * CANCELLING are never produced by that conversion.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.takeout;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.Objects;

/**
 * 配送状态:
 * FAILED_DISPATCH：下发失败
 * DISPATCHING：下发中
 * WAIT_DISPATCH：待下发
 * WAIT_ACCEPT：待接单
 * WAIT_PICK_UP：待取货
 * DELIVERING：配送中
 * ARRIVED：配送完成
 * CANCELLING：取消中
 * CANCEL：配送取消
 * ABNORMAL：配送异常
 */
public enum DeliveryStatusEnum {

    FAILED_DISPATCH("FAILED_DISPATCH", "下发失败"),
    DISPATCHING("DISPATCHING", "下发中"),
    WAIT_DISPATCH("WAIT_DISPATCH", "待下发"),
    WAIT_ACCEPT("WAIT_ACCEPT", "待接单"),
    WAIT_PICK_UP("WAIT_PICK_UP", "待取货"),
    DELIVERING("DELIVERING", "配送中"),
    ARRIVED("ARRIVED", "配送完成"),
    CANCELLING("CANCELLING", "取消中"),
    CANCEL("CANCEL", "配送取消"),
    ABNORMAL("ABNORMAL", "配送异常"),
    ;


    DeliveryStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }


    /**
     * Returns null for blank input or an unknown code. Matching uses Objects.equals on the code,
     * so ARRIVED resolves to ARRIVED while arrived does not.
     */
    public static DeliveryStatusEnum getEnumByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (DeliveryStatusEnum deliveryStatusEnum : values()) {
            if (Objects.equals(deliveryStatusEnum.getCode(), code)) {
                return deliveryStatusEnum;
            }
        }

        return null;
    }
}
