/*
 * Tracks where order initialisation stands (in progress, done or failed), each state with a code
 * and description and reachable from its code through getByCode.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * <pre>
 * 描述：
 *  订单初始化状态
 * <p>
 * </pre>
 */
public enum OrderInitStateEnum {
    ORDER_INIT_ING("ORDER_INIT_ING","初始化中"),
    ORDER_INIT_DONE("ORDER_INIT_DONE","初始化完成"),
    ORDER_INIT_ERROR("ORDER_INIT_ERROR","初始化出错"),
    ;
    private String code;
    private String desc;

    OrderInitStateEnum(String code, String desc) {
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
     * Matching is exact: getByCode("ORDER_INIT_DONE") gives ORDER_INIT_DONE, and a blank or
     * unknown code gives null, so a null result does not itself mean the error state.
     */
    public static OrderInitStateEnum getByCode(String code){
        if (StringUtil.isBlank(code)){
            return null;
        }
        for (OrderInitStateEnum orderInitStateEnum : values()){
            if(code.equals(orderInitStateEnum.getCode())){
                return orderInitStateEnum;
            }
        }
        return null;
    }
}
