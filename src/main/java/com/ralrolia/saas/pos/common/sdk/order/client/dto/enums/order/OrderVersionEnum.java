/*
 * Lists releases as pairs of a smart version code and a dotted app version, all under the one
 * version name in KPOS_SMART_V_NAME. getByVersionCode maps a stored version code back to its
 * constant, and getCurrentVersion names the newest release. Every release except one raises the
 * first number of the version code by one, so codes run from 23.0.0 to 61.0.0 in declaration
 * order. The patch release 1.31.1 instead takes 60.1.0.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import org.apache.commons.lang3.StringUtils;

public enum OrderVersionEnum {
    KPOS_SMART_V_1_3_0("23.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.3.0"),
    KPOS_SMART_V_1_3_1("24.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.3.1"),

    KPOS_SMART_V_1_4_0("25.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.4.0"),

    KPOS_SMART_V_1_4_1("26.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.4.1"),

    KPOS_SMART_V_1_5("27.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.5.0"),

    KPOS_SMART_V_1_6("28.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.6.0"),
    KPOS_SMART_V_1_6_1("29.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.6.1"),
    KPOS_SMART_V_1_6_2("30.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.6.2"),
    KPOS_SMART_V_1_6_3("31.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.6.3"),
    KPOS_SMART_V_1_7_0("32.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.7.0"),
    KPOS_SMART_V_1_7_1("33.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.7.1"),
    KPOS_SMART_V_1_8_0("34.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.8.0"),
    KPOS_SMART_V_1_8_1("35.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.8.1"),
    KPOS_SMART_V_1_9_0("36.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.9.0"),
    KPOS_SMART_V_1_9_1("37.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.9.1"),
    KPOS_SMART_V_1_10_0("38.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.10.0"),
    KPOS_SMART_V_1_11_0("39.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.11.0"),
    KPOS_SMART_V_1_12_0("40.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.12.0"),
    KPOS_SMART_V_1_13_0("41.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.13.0"),
    KPOS_SMART_V_1_14_0("42.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.14.0"),
    KPOS_SMART_V_1_15_0("43.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.15.0"),
    KPOS_SMART_V_1_16_0("44.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.16.0"),
    KPOS_SMART_V_1_17_0("45.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.17.0"),
    KPOS_SMART_V_1_18_0("46.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.18.0"),
    KPOS_SMART_V_1_19_0("47.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.19.0"),
    KPOS_SMART_V_1_19_1("48.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.19.1"),
    KPOS_SMART_V_1_20_0("49.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.20.0"),
    KPOS_SMART_V_1_21_0("50.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.21.0"),
    KPOS_SMART_V_1_22_0("51.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.22.0"),
    KPOS_SMART_V_1_23_0("52.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.23.0"),
    KPOS_SMART_V_1_24_0("53.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.24.0"),
    KPOS_SMART_V_1_25_0("54.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.25.0"),
    KPOS_SMART_V_1_26_0("55.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.26.0"),
    KPOS_SMART_V_1_27_0("56.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.27.0"),
    KPOS_SMART_V_1_28_0("57.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.28.0"),
    KPOS_SMART_V_1_29_0("58.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.29.0"),
    KPOS_SMART_V_1_30_0("59.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.30.0"),
    KPOS_SMART_V_1_31_0("60.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.31.0"),
    KPOS_SMART_V_1_31_1("60.1.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.31.1"),
    KPOS_SMART_V_1_32_0("61.0.0", OrderVersionEnum.KPOS_SMART_V_NAME, "1.32.0"),
    ;

    /**
     * The constants reach this by its qualified name because it is declared after them. As a
     * compile-time constant String, its value is filled in at compile time rather than read as
     * null during class setup.
     */
    private static final String KPOS_SMART_V_NAME = "KPOS_SMART";

    OrderVersionEnum(String versionCode, String versionName, String appVersion) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.appVersion = appVersion;
    }

    /** smart版本号 */
    private String versionCode;

    /** smart版本名称 */
    private String versionName;

    /**
     * Dotted app release, e.g. KPOS_SMART_V_1_31_1 holds "1.31.1". Constant names sometimes drop a
     * zero patch: KPOS_SMART_V_1_5 holds "1.5.0".
     */
    private String appVersion;

    /**
     * Returns a fixed constant rather than the last of values(), so a newer release constant is
     * not current until this line names it.
     */
    public static OrderVersionEnum getCurrentVersion(){
        return KPOS_SMART_V_1_32_0;
    }

    /**
     * Exact match on versionCode: "60.1.0" finds KPOS_SMART_V_1_31_1, while "60.0.0" finds
     * KPOS_SMART_V_1_31_0. Blank input (null, empty or whitespace for StringUtils.isBlank) and
     * unknown codes give null.
     */
    public static OrderVersionEnum getByVersionCode(String versionCode) {
        if (StringUtils.isBlank(versionCode)) {
            return null;
        }
        for (OrderVersionEnum orderVersionEnum : OrderVersionEnum.values()) {
            if (StringUtil.equals(orderVersionEnum.versionCode, versionCode)) {
                return orderVersionEnum;
            }
        }
        return null;
    }

    public String getVersionCode() {
        return versionCode;
    }

    /**
     * Enum constants are single shared instances, so this setter, like the two below, changes the
     * value seen by every caller in the JVM, including later getByVersionCode matches.
     */
    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Returns the same string each constant receives as versionName at construction.
     */
    public static String getKposSmartVersionName() {
        return OrderVersionEnum.KPOS_SMART_V_NAME;
    }
}
