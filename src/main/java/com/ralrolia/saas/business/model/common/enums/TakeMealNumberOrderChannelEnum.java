/*
 * Enumerates seven order channels, each a code with a description, from POS and scan-to-order
 * through handset, open platform and kiosk to two takeout platforms.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum TakeMealNumberOrderChannelEnum implements BaseEnum<String>{
    ON_POS("ON_POS","OnPos"),
    SCAN_ORDER("SCAN_ORDER","扫码点餐"),
    HANDSET_OR_KMOBILE("HANDSET_OR_KMOBILE","OnPOS Handset/掌上客如云"),
    OPEN_PLATFORM("OPEN_PLATFORM","开放平台"),
    ON_KIOSK("ON_KIOSK","Onkiosk Tower/Tablet"),
    MEITUAN_TAKEOUT("MEITUAN_TAKEOUT","美团外卖"),
    ELEME_TAKEOUT("ELEME_TAKEOUT","饿了么外卖")
    ;

    private String code;
    private String desc;

    TakeMealNumberOrderChannelEnum(String code, String desc) {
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
     * Calling equals on each constant's code means a null argument just yields null, as does a
     * code that differs in case, such as "on_pos".
     */
    public static TakeMealNumberOrderChannelEnum getByCode(String code){
        for(TakeMealNumberOrderChannelEnum e : TakeMealNumberOrderChannelEnum.values()){
            if(e.code().equals(code)){
                return e;
            }
        }
        return null;
    }
}
