package com.ralrolia.saas.pos.goods.common.utils;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public class MoneyTransUtil {

    /**
     * 能否转为金额,规则:最多只2位小数的数字串
     */
    public static boolean canTrans2Money(String str) {
        if(StringUtil.isBlank(str)){
            return false;
        }
        // The lookahead demands at least one digit: "12.34", ".5" and "12." pass, while ".",
        // "12.345" and "-1" fail.
        return str.matches("^(?=.*\\d)\\d*\\.?\\d{0,2}$");
    }
}
