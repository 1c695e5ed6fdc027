/*
 * Lists the three outcomes of a firmware upgrade (in progress, succeeded, failed) as string codes,
 * and resolves a code back to its constant.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum FirmwareUpgradeStatusEnum {

    /**
     * 升级中
     */
    UPGRADING("UPGRADING", "升级中"),

    /**
     * 升级成功
     */
    UPGRADE_SUCC("UPGRADE_SUCC", "升级成功"),

    /**
     * 升级失败
     */
    UPGRADE_FAIL("UPGRADE_FAIL", "升级失败");

    private final String code;
    private final String desc;

    FirmwareUpgradeStatusEnum(String code, String desc) {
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
     * Compares through StringUtil.equals, with the argument first, against each code in
     * declaration order. The method returns null once all three constants fail to match.
     */
    public static FirmwareUpgradeStatusEnum getByCode(String code){
        for(FirmwareUpgradeStatusEnum statusEnum : FirmwareUpgradeStatusEnum.values()){
            if(StringUtil.equals(code, statusEnum.getCode())){
                return statusEnum;
            }
        }

        return null;
    }
}
