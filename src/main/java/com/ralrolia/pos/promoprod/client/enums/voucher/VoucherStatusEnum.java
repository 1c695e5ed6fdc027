/*
 * Lists voucher lifecycle states, each tied to an integer status from 1 to 10 and a display name;
 * getByStatus maps a stored integer back to its constant.
 */
package com.ralrolia.pos.promoprod.client.enums.voucher;

public enum  VoucherStatusEnum {
    NORMAL(1, "未使用"),

    FREEZED(2, "冻结中"),

    INVALID(3, "已失效"),

    EXPIRED(4, "已过期"),

    ISUSED(5, "已验证"),

    DELETED(6, "已删除"),

    TRANSING(7, "转赠中"),

    TRANSFER(8, "已转赠"),

    UNBINDED(9, "已解绑"),

    USING(10, "使用中")
    ;

    private Integer status;

    private String name;

    VoucherStatusEnum(Integer status, String name) {
        this.status = status;
        this.name = name;
    }

    /**
     * A linear scan using Integer.equals, so a null or unknown status returns null rather than
     * throwing.
     */
    public static VoucherStatusEnum getByStatus(Integer status){
        for(VoucherStatusEnum vse : VoucherStatusEnum.values()){
            if(vse.status.equals(status)){
                return vse;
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
