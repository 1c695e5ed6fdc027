/*
 * Lists the two no-card modes, single and multi, each with a code and description.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * <pre>
 * 描述：
 *   无牌模式
 * <p>
 * </pre>
 */
public enum NoCardMode {
    SINGLE_MODE("SINGLE_MODE","单号牌模式"),
    MULTI_MODE("MULTI_MODE","多号牌模式")
    ;
    private String code;
    private String desc;

    NoCardMode(String code, String desc) {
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
     * Returns the mode whose code equals the argument exactly; a blank code, or one such as
     * "single_mode" that differs in case, returns null.
     */
    public static NoCardMode getByCode(String code){
        if (StringUtil.isBlank(code)){
            return null;
        }
        for (NoCardMode mode : NoCardMode.values()){
            if(code.equals(mode.getCode())){
                return mode;
            }
        }
        return null;
    }
}
