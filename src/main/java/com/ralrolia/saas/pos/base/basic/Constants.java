package com.ralrolia.saas.pos.base.basic;

/**
 * 常量
 *
 */
public class Constants {

    /**
     * 老版kPos
     */
    public static final String BOH_TYPE_OLD_KPOS = "BOH_V2";
    /**
     * 新版kPos
     */
    public static final String BOH_TYPE_SMART_KPOS = "BOH_V3";
}
