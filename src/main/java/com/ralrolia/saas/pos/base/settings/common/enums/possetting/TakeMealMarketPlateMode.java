/*
 * Ticket-plate modes for meal pickup, either one plate per order or several. Each mode stores a
 * numeric flag held as text and is resolved from an Integer by getTakeMealMarketPlateMode.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.possetting;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

/**
 * 取餐mode
 */
public enum TakeMealMarketPlateMode {
    /**
     * 一单一牌
     */
    SINGLE_PLATE("SINGLE_PLATE", "1", "一单一牌"),

    /**
     * 一单多牌
     */
    MULTI_PLATE("MULTI_PLATE", "2", "一单多牌");

    private String code;
    private String desc;
    private String flag;

    /**
     * Parameters arrive as code, flag, desc, which differs from the field order, so any new
     * constant must put the flag second.
     */
    TakeMealMarketPlateMode(String code, String flag, String desc) {
        this.code = code;
        this.desc = desc;
        this.flag = flag;
    }

    /**
     * Converts the Integer to text before comparing it with flag, so 2 becomes "2" and returns
     * MULTI_PLATE, while 3 returns null. A value that ObjectUtil.isNull accepts returns null at
     * once.
     */
    public static TakeMealMarketPlateMode getTakeMealMarketPlateMode(Integer value) {
        if (ObjectUtil.isNull(value)) {
            return null;
        }
        String flag = String.valueOf(value);
        for (TakeMealMarketPlateMode takeMealMarketPlateMode : TakeMealMarketPlateMode.values()) {
            if (takeMealMarketPlateMode.flag.equals(flag)) {
                return takeMealMarketPlateMode;
            }
        }
        return null;
    }
    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getFlag() {
        return flag;
    }
}
