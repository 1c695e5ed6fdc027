/*
 * Models the integer delivery statuses reported by the platform side and translates them to the
 * string-based DeliveryStatusEnum. A caller first resolves an integer with getEnumByValue and then
 * calls mapDeliveryStatusEnum on the result. It must check for null in between, because unknown
 * values resolve to null.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.takeout;

import java.util.Objects;

public enum PaasDeliveryStatusEnum {

    FAILED_DISPATCH(-1, "下发失败"),
    WAIT_DISPATCH(0, "待下发"),
    WAIT_ACCEPT(1, "待接单"),
    WAIT_PICK_UP(2, "待取货"),
    DELIVERING(3, "配送中"),
    ARRIVED(4, "配送完成"),
    CANCEL(5, "配送取消"),
    VERING_EXCEPTION(6,   "配送异常"),
    /**
     * The values skip 7, so getEnumByValue(7) returns null.
     */
    PICK_UP_EXCEPTION(8,   "配送失败"),
    ;


    PaasDeliveryStatusEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    private Integer value;
    private String desc;

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }


    /**
     * Uses Objects.equals so that boxed Integer values compare by value rather than identity. Null
     * input returns null before the loop.
     */
    public static PaasDeliveryStatusEnum getEnumByValue(Integer value) {
        if (value == null) {
            return null;
        }

        for (PaasDeliveryStatusEnum paasDeliveryStatusEnum : values()) {
            if (Objects.equals(paasDeliveryStatusEnum.getValue(), value)) {
                return paasDeliveryStatusEnum;
            }
        }

        return null;
    }

    /**
     * Maps each status to the one with the same meaning, except that both exception states
     * collapse to ABNORMAL. For example, value 8 resolves to PICK_UP_EXCEPTION and then to
     * ABNORMAL. The default branch returns null only for a constant added without a case.
     */
    public DeliveryStatusEnum mapDeliveryStatusEnum() {
        switch (this) {
            case FAILED_DISPATCH:
                return DeliveryStatusEnum.FAILED_DISPATCH;
            case WAIT_DISPATCH:
                return DeliveryStatusEnum.WAIT_DISPATCH;
            case WAIT_ACCEPT:
                return DeliveryStatusEnum.WAIT_ACCEPT;
            case WAIT_PICK_UP:
                return DeliveryStatusEnum.WAIT_PICK_UP;
            case DELIVERING:
                return DeliveryStatusEnum.DELIVERING;
            case ARRIVED:
                return DeliveryStatusEnum.ARRIVED;
            case CANCEL:
                return DeliveryStatusEnum.CANCEL;
            case VERING_EXCEPTION:
            case PICK_UP_EXCEPTION:
                return DeliveryStatusEnum.ABNORMAL;
            default:
                return null;
        }
    }


}
