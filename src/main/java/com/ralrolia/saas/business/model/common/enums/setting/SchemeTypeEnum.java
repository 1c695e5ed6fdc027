/*
 * Groups business setting keys into named schemes; the single scheme, for the secondary screen,
 * bundles the non-ordering and ordering configuration keys. Each scheme carries its
 * BusinessSettingKeyEnum list, read through getSettingKeys, and the of method resolves a scheme
 * from its code.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import com.ralrolia.saas.business.model.common.enums.BusinessSettingKeyEnum;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public enum SchemeTypeEnum {
    VICE_SCREEN_SETTING("VICE_SCREEN_SETTING", "副屏方案",
            Arrays.asList(BusinessSettingKeyEnum.NOT_ORDERED_CONFIG, BusinessSettingKeyEnum.ORDERING_CONFIG))
    ;


    private String code;
    private String desc;
    /**
     * Built from Arrays.asList, so the list has a fixed size: set works, but add or remove throws
     * UnsupportedOperationException. The getter hands out this same list to every caller.
     */
    private List<BusinessSettingKeyEnum> settingKeys;

    SchemeTypeEnum(String code, String desc, List<BusinessSettingKeyEnum> settingKeys) {
        this.code = code;
        this.desc = desc;
        this.settingKeys = settingKeys;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public List<BusinessSettingKeyEnum> getSettingKeys() {
        return settingKeys;
    }

    /**
     * Returns null for a null or unknown code.
     */
    public static SchemeTypeEnum of(String code){
        for (SchemeTypeEnum value : values()) {
            if(Objects.equals(value.code, code)){
                return value;
            }
        }
        return null;
    }
}
