/*
 * Distinguishes the two industries an order belongs to, catering and beauty, and maps a code back
 * to the constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * <pre>
 * 描述：
 *  订单业态
 * <p>
 * </pre>
 */
public enum OrderFieldEnum {
    REPAST("REPAST","餐饮"),
    BEAUTY_INDUSTRY("BEAUTY_INDUSTRY","美业");

    private String code;
    private String desc;


    OrderFieldEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Blank codes return null at once; otherwise the first constant whose code equals the argument
     * exactly is returned, or null if none does.
     */
    public static OrderFieldEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for (OrderFieldEnum orderFieldEnum:values()){
            if(code.equals(orderFieldEnum.getCode())){
                return orderFieldEnum;
            }
        }
        return null;
    }
}
