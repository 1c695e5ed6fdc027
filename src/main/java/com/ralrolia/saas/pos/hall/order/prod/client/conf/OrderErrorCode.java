/*
 * Enumerates order error codes as ErrorCode values; each constant holds a code equal to its own
 * name and a Chinese message, and getMsg returns the stored desc field.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.conf;

import com.ralrolia.saas.pos.common.error.ErrorCode;

/**
 * 订单错误码
 */
public enum OrderErrorCode implements ErrorCode {
    ORDER_VERSION_EXPIRED("ORDER_VERSION_EXPIRED","订单版本号已过期"),
    ORDER_LOCKED_BY_OTHER("ORDER_LOCKED_BY_OTHER","订单已被其他场景锁定"),
    LOCK_KEY_DOT_MATCH("LOCK_KEY_DOT_MATCH","LOCK_KEY不匹配"),
    POS_HAVE_SETTLED("POS_HAVE_SETTLED","POS已结算"),
    POS_HAVE_PAY("POS_HAVE_PAY","POS已支付"),
    POS_LOGIN_MEMBER("POS_LOGIN_MEMBER","POS已登录会员，请到POS收银台结算"),
    /**
     * The lone semicolon closes the constant list, so a new code can be added above it after a
     * trailing comma.
     */
    ;

    private String code;

    private String desc;

    OrderErrorCode(String code,String desc){
        this.code=code;
        this.desc=desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return desc;
    }
}
