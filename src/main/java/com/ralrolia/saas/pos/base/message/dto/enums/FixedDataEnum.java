/*
 * Kinds of data-repair operations, each a code plus a description, with getByCode mapping a code
 * string back to its constant or to null.
 */
package com.ralrolia.saas.pos.base.message.dto.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum  FixedDataEnum {
    /**
     * 修复订单数据
     */
    FIXED_ORDER("ORDER", "修复订单数据"),
    /**
     * 修复订单或者支付临时表数据
     */
    FIXED_TMP_ORDER_PAY("FIXED_TMP_ORDER_PAY", "修复订单或者支付临时表数据"),
    /**
     * 批量订单上翻
     */
    BATCH_ORDER_UPLOAD("BATCH_ORDER_UPLOAD", "批量订单上翻"),
    /**
     * 供应链操作
     */
    SUPPLY_BOM_OPERATE("SUPPLY_BOM_OPERATE", "供应链操作"),

    /**
     * 修复订单日期
     */
    FIXED_ORDER_DATE("FIXED_ORDER_DATE", "修复订单日期"),


    /**
     * 批量订单下拉
     */
    BATCH_ORDER_DOWNLOAD("BATCH_ORDER_DOWNLOAD", "批量订单下拉");


    /**
     * The code is the lookup key and can differ from the identifier: FIXED_ORDER uses "ORDER", so
     * getByCode("FIXED_ORDER") returns null.
     */
    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    FixedDataEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public static FixedDataEnum getByCode(String code){
        // The scan runs only when StringUtil.isNotEmpty accepts the code; otherwise, or when no
        // code matches exactly, null is returned.
        if(StringUtil.isNotEmpty(code)){
            for(FixedDataEnum fde : FixedDataEnum.values()){
                if(fde.code.equals(code)){
                    return fde;
                }
            }
        }
        return null;
    }

}
