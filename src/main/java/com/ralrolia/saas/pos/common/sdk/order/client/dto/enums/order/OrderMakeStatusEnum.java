/*
 * Records whether an order's making is waiting or finished; isFinished answers this from a raw
 * status code.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

public enum OrderMakeStatusEnum {
    /**
     * 待制作
     */
    WAITING("WAITING", "等待中"),
    FINISHED("FINISHED", "已完成"),
    ;

    private final String code;
    private final String desc;

    OrderMakeStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 扫码制作状态是否已完成
     *
     * @param code 扫码制作状态
     * @return true 已完成 false 其他
     */
    public static boolean isFinished(String code) {
        // The comparison is exact, case-sensitive and called on the constant, so null and
        // "finished" both return false.
        return FINISHED.getCode().equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
