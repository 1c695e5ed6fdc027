/*
 * Deployment environments DEV, CI, GLD, PRE and PROD, each with a code equal to its name and a
 * Chinese description.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 环境
 */
public enum EnvEnum {
    DEV("DEV", "项目环境"),
    CI("CI", "测试环境"),
    GLD("GLD", "主干环境"),
    PRE("PRE", "预发环境"),
    PROD("PROD", "生产环境(正式环境)"),
    ;

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    private EnvEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Blank input returns null. Matching ignores case, so "prod" and "Prod" both yield PROD, and
     * an unknown code returns null.
     */
    public static EnvEnum getEnumByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (EnvEnum p : EnvEnum.values()) {
            if (p.getCode().equalsIgnoreCase(code)) {
                return p;
            }
        }
        return null;
    }

    /**
     * 是否生产环境，正式环境
     */
    public static boolean isOnline(EnvEnum env) {
        if (ObjectUtil.isNotNull(env)) {
            return env.equals(EnvEnum.PROD);
        }

        return false;
    }

}
