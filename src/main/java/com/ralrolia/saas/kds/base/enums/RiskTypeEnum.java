/*
 * Defines the risk kinds: none, a single device, multiple devices, or a fulfilment task. getByCode
 * maps a code to its kind.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum  RiskTypeEnum {
    NONE("NONE","无风险"), // 无风险
    SINGLE_DEVICE("SINGLE_DEVICE","单设备风险"), // 单设备
    MORE_DEVICE("MORE_DEVICE","多设备"), // 多设备
    FULFILL_TASK("FULFILL_TASK","履约任务"); // 履约任务

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    RiskTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Falling back to NONE treats any code that matches nothing as no risk. For example,
     * "MULTI_DEVICE" gives NONE, because the code is "MORE_DEVICE".
     */
    public static RiskTypeEnum getByCode(String code){
        for (RiskTypeEnum rte : RiskTypeEnum.values()){
            if (StringUtil.equals(code,rte.getCode())){
                return rte;
            }
        }
        return NONE;
    }
}
