/*
 * Maps numeric member order statuses to constants: 1 is unpaid, 3 is paid, 5 is refunded and 9 is
 * payment failed.
 */
package com.ralrolia.pos.promoprod.client.enums;

public enum MemberOrderStatusEnum {
    UNPAID(1, "未支付"),
    PAID(3, "已支付"),
    REFUNDED(5, "已退款"),
    PAID_FAIL(9, "支付失败"),
    ;

    private Integer status;
    private String name;

    MemberOrderStatusEnum(Integer status, String name) {
        this.status = status;
        this.name = name;
    }

    /**
     * Compares with Integer.equals, so getByStatus(3) returns PAID, while 2, 4 or null return
     * null.
     */
    public static MemberOrderStatusEnum getByStatus(Integer status) {
        for (MemberOrderStatusEnum e : MemberOrderStatusEnum.values()) {
            if (e.status.equals(status)) {
                return e;
            }
        }
        return null;
    }

    public Integer getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}
