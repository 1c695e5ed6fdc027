/*
 * Fixed set of staff roles, each pairing an integer code with a label, both exposed through the
 * UserType interface; the type is marked deprecated.
 */
package com.ralrolia.saas.pos.base.basic.enums.account;

import com.ralrolia.saas.pos.base.basic.enums.UserType;

/**
 * 关联 UserType 接口
 */
@Deprecated
public enum UserTypeEnum implements UserType {
    SHOPKEEPER(1, "店长"),
    WAITER(2, "服务员"),
    CASHIER(3, "收银员"),
    COOKER(5, "厨师"),
    RIDER(6, "骑手"),
    SALESMAN(9, "销售员"),
    MARKETMAN(10, "推销员"),
    /**
     * Code 11 has the same label as code 1, so a label does not identify one constant; codes 4, 7
     * and 8 have no constant.
     */
    SHOPOWER(11, "店长"),
    ADVISER(12, "顾问"),
    TECHNICIAN(13, "技师"),
    HAIRSTYLE_TECHNICIAN(14,"发型师"),
    IRONER(15,"烫染师"),
    HEAD_WASHER(16,"洗头工"),
    NAIL_ARTIST(17,"美甲师"),
    SHOPKEEPER_HAIR(18,"店长(美发美甲)");

    UserTypeEnum(Integer type, String desc){
        this.type = type;
        this.desc = desc;
    }

    private Integer type;
    private String desc;

    /**
     * Returns the first constructor argument, for example 3 for CASHIER.
     */
    @Override
    public Integer getCode() {
        return type;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
