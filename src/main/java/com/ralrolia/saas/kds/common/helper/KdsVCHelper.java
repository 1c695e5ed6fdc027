/*
 * Gates client features on a numeric client version code, each method comparing it with one
 * threshold constant. The checks are pure and independent of each other, differing only in
 * threshold, in direction and in how a missing code is treated.
 */
package com.ralrolia.saas.kds.common.helper;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

public class KdsVCHelper {

    // 套餐显示
    private static final Long VERSION_CODE_2_16 = 2160001L;
    // 2.29.0.1版本
    private static final Long VERSION_CODE_2_29 = 2290001L;
    // 按单划菜功能版本号
    private static final Long VERSION_CODE_2_17 = 2170001L;
    // 升级标识检查（2.24.0.1及以上不检查）
    private static final Long VERSION_CODE_2_24 = 2240001L;
    // 拆分菜品
    private static final Long VERSION_CODE_2_31 = 2310001L;
    // 2.32.0.1
    private static final Long VERSION_CODE_2_32 = 2320001L;
    // 2.33.0.1 泳道
    private static final Long VERSION_CODE_2_33 = 2330001L;


    /**
     * False for a null code and true from 2160001 up, so a client sending 2159999 does not get
     * combo display.
     */
    public static boolean allowShowCombo(Long versionCode) {
        return ObjectUtil.isNotNull(versionCode) && versionCode >= VERSION_CODE_2_16;
    }

    /**
     * 新版套餐逻辑
     */
    public static boolean clientShowCombo(Long versionCode) {
        return ObjectUtil.isNotNull(versionCode) && versionCode >= VERSION_CODE_2_29;
    }

    public static boolean strokeRecordByRecord(Long versionCode) {
        return ObjectUtil.isNotNull(versionCode) && versionCode >= VERSION_CODE_2_17;
    }


    /**
     * Inverse gate: true only for a non-null code below 2170001, so it is false wherever
     * strokeRecordByRecord is true, and false for null as well.
     */
    public static boolean loginAgreeCheck(Long versionCode) {
        return ObjectUtil.isNotNull(versionCode) 
            && versionCode < VERSION_CODE_2_17;
    }

    /**
     * 搜索栏升级标志检查
     * 无版本号或2.24.0.1以下版本才检查并且展示
     */
    public static boolean checkSearchTip(Long versionCode) {
        // Unlike the other methods, a null code yields true, so clients that send no code still
        // get the check; 2240000 gives true, 2240001 gives false.
        return  ObjectUtil.isNull(versionCode)||versionCode < VERSION_CODE_2_24;
    }

    /**
     * 是否拆分菜品
     */
    public static boolean isDivideItems(Long versionCode) {
         return  ObjectUtil.isNotNull(versionCode) 
             && versionCode >= VERSION_CODE_2_31;
    }

        /**
     * 检查划菜按单是否有 已划/未划 标示
     */
    public static boolean checkOrderStrokedDishDisplay(Long versionCode) {
        return  ObjectUtil.isNotNull(versionCode) 
            && versionCode >= VERSION_CODE_2_32;
    }


    /**
     * 是否支持KPos打印
     */
    public static boolean allowKposPrint(Long versionCode) {
        // Shares the 2320001 threshold with checkOrderStrokedDishDisplay, so both switch on at the
        // same client code.
        return  ObjectUtil.isNotNull(versionCode) 
            && versionCode >= VERSION_CODE_2_32;
    }

    /**
     * 是否支持泳道
     */
    public static boolean allowLane(Long versionCode) {
        return  ObjectUtil.isNotNull(versionCode) 
            && versionCode >= VERSION_CODE_2_33;
    }
}
