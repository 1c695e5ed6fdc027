/*
 * Records how a meal was picked up: automatically on timeout, manually by the merchant or the
 * customer, or by code verification in the store.
 */
package com.ralrolia.saas.fulfill.common.enums.call;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Getter;

public enum PickModeEnum {
    AUTO_PICK("AUTO_PICK","超时自动"),
    MANUAL_PICK("MANUAL_PICK","商家手动取餐"),
    CUSTOMER_PICK("CUSTOMER_PICK","顾客手动取餐"),
    VERIFY_CODE_PICK("VERIFY_CODE_PICK","顾客到店核销");

    @Getter
    private String code;
    @Getter
    private String desc;

    PickModeEnum(String code,String desc){
        this.code = code;
        this.desc = desc;
    }
    /**
     * Returns the matching constant by code, for example "AUTO_PICK" gives AUTO_PICK, and null for
     * any code not among the four.
     */
    public static PickModeEnum getByCode(String code){
        for(PickModeEnum pickModeEnum : PickModeEnum.values()){
            if(StringUtil.equals(pickModeEnum.getCode(),code)){
                return pickModeEnum;
            }
        }
        return null;
    }
}
