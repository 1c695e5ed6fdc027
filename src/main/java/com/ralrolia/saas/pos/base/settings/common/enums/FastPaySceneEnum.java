/*
 * Holds the single fast-pay scene, FAST_FOOD, and finds it by code string: getType("FAST_FOOD")
 * returns FAST_FOOD, while null or any other string returns null.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

public enum FastPaySceneEnum {

    FAST_FOOD("FAST_FOOD", "快餐场景");

    /**
     * Not final, so setCode replaces the code on the one shared constant and changes what later
     * getType calls match.
     */
    private String code;

    private String desc;

    FastPaySceneEnum(String code, String desc) {

        this.code = code;

        this.desc = desc;
    }

    public static FastPaySceneEnum getType(String code) {

        if (ObjectUtil.isNull(code)) {

            return null;
        }

        for (FastPaySceneEnum fpse : FastPaySceneEnum.values()) {

            if (fpse.code.equals(code)) {

                return fpse;
            }
        }

        return null;
    }

    public String getCode() {

        return code;
    }

    public void setCode(String code) {

        this.code = code;
    }
}
