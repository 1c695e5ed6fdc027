/*
 * Enumerates the finer-grained operation kinds recorded in business flow entries, each with a
 * string code and a Chinese description. getByCode maps a stored code back to its constant by
 * scanning all values, and returns null when nothing matches, so callers must handle null.
 */
package com.ralrolia.saas.fulfill.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * BusinessType按照收银、后厨、外卖分类,BusinessSubType指进一步按照哪类操作分类
 * BusinessType的值按照分类进行枚举
 * BusinessSubType的值按照以下场景进行枚举(即不按照收银、后厨、外卖分类):
 * <p>
 * 收银/叫号App:
 * 1.【收银在订单、菜品维度叫号】业务流水的值为CALL,顾客取餐业务流水的取餐值为PICK_MEAL
 * 2.【扫码叫号】业务流水的值为SCAN_CODE,顾客取餐业务流水的取餐值为PICK_MEAL
 * <p>
 * 后厨App: [后厨App的操作在业务流水和顾客取餐业务流水中的值均为(TAKE_OUT_MAKE、AUTO_DISH_MAKE、KDS_FLOW)]
 * 1.【少部分菜品由后厨点击完成】外卖上报后厨完成时间业务流水的值为TAKE_OUT_MAKE
 * 2.【部分菜品由后厨点击完成】菜品自动完成业务流水的值为AUTO_DISH_MAKE
 * 3.【全部菜品都由后厨完成】后厨点击完成业务流水的值为KDS_FLOW
 * <p>
 * 系统或其它:
 * 1.【系统叫号任务自动完成】系统叫号任务自动完成的业务流水的值为SYSTEM
 * 2.【pos侧数据划菜】POS_STROKE
 * 3.【pos侧数据取消划菜】POS_CANCEL_STROKE
 */
public enum BusinessSubTypeEnum {

    CALL("CALL", "叫号"),
    PICK_MEAL("PICK_MEAL", "取餐"),
    SCAN_CODE("SCAN_CODE", "扫码"),
    TAKE_OUT_MAKE("TAKE_OUT_MAKE", "外卖制作完成"),
    AUTO_DISH_MAKE("AUTO_DISH_MAKE", "菜品制作"),
    KDS_FLOW("KDS_FLOW", "KDS工序"),
    SYSTEM("SYSTEM", "系统自动完成"),
    POS_STROKE("POS_STROKE", "POS划菜"),
    POS_CANCEL_STROKE("POS_CANCEL_STROKE", "POS取消划菜");

    /**
     * Every code equals its constant name, so a persisted code and name() agree; changing a code
     * would stop getByCode from resolving values already stored.
     */
    private String code;
    private String desc;

    BusinessSubTypeEnum(String code, String desc) {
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
     * Linear scan over the nine constants that returns the first code match, e.g. "KDS_FLOW"
     * yields KDS_FLOW while "UNKNOWN" yields null.
     */
    public static BusinessSubTypeEnum getByCode(String code) {
        for (BusinessSubTypeEnum bste : BusinessSubTypeEnum.values()) {
            if (StringUtil.equals(bste.getCode(), code)) {
                return bste;
            }
        }
        return null;
    }

}
