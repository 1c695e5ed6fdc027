/*
 * Maps voucher lifecycle states to integer status codes 1 through 10, in declaration order, each
 * with a Chinese label. getStatus gives the code and getName gives the label.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

public enum VoucherStatusEnum {
    /**
     * 正常
     */
    NORMAL(1, "未使用"),
    /**
     * 冻结中
     */
    FREEZED(2, "冻结中"),
    /**
     * 不可用
     */
    INVALID(3, "已失效"),
    /**
     * 已过期
     */
    EXPIRED(4, "已过期"),
    /**
     * 已验证
     */
    ISUSED(5, "已验证"),

    /**
     * 已删除
     */
    DELETED(6, "已删除"),
    /**
     * 转赠中
     */
    TRANSING(7, "转赠中"),
    /**
     * 已转赠
     */
    TRANSFER(8, "已转赠"),
    /**
     * 已解绑
     */
    UNBINDED(9, "已解绑"),
    /**
     * 使用中
     */
    USING(10, "使用中"),
    ;

    /**
     * The status is a boxed Integer, so compare it with equals rather than ==. No method here maps
     * a number back to its constant.
     */
    private Integer status;
    private String name;

    VoucherStatusEnum(Integer status, String name) {
        this.status = status;
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}
