/*
 * Bill extension keys, each a camelCase String code plus a description; BillExtSelectComponentEnum
 * points its constants at SELECTED_COMPONENTS.
 */
package com.ralrolia.saas.business.model.common.enums.billtemplate;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum BillExtEnum implements BaseEnum<String> {
    SELECTED_COMPONENTS("selectedComponents","已选择的组件"),
    LABEL_BACKGROUND_RESOURCE("labelBackgroundResource","标签杯贴背景资源配置"),
    ;
    private final String code;
    private final String desc;

    private BillExtEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Matches the camelCase code, not the constant name. getByCode("selectedComponents") gives
     * SELECTED_COMPONENTS, but getByCode("SELECTED_COMPONENTS") gives null, as does a null input.
     */
    public static  BillExtEnum getByCode(String code){
        for (BillExtEnum o : BillExtEnum.values()) {
            if(Objects.equals(o.code,code)){
                return o;
            }
        }
        return null;
    }
}
