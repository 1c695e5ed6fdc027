/*
 * Supplies whitelist-shop error codes through the ErrorCode interface. getCode returns the
 * constant name, so renaming a constant changes the code that callers see, and getMsg returns the
 * same description as getDesc.
 */
package com.ralrolia.pos.client.enums;

import com.ralrolia.pos.common.error.ErrorCode;

/**
 * @Description 白名单相关异常错误码枚举类
 */
public enum WhiteShopErrorEnum implements ErrorCode {

    SHOP_ALREADY_EXIST("门店已经存在无需增加"),
    SHOP_NOT_KPOS("门店不是KPOS，无法添加白名单"),
    SHOP_NOT_FOUND("未找到此门店"),

    ;

    private String desc;

    WhiteShopErrorEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String getCode() {
        return name();
    }

    @Override
    public String getMsg() {
        return desc;
    }
}
