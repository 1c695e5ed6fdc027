/*
 * Maps process-type codes to the two processes; the codes differ from the constant names, since
 * PASS_PROCESS uses "OUT_MEAL".
 */
package com.ralrolia.saas.pos.kds.dto.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ProcessTypeEnum {

    // 制作工序
    MAKE_PROCESS("MAKE", "制作工序"),
    // 传菜工序
    PASS_PROCESS("OUT_MEAL", "传菜工序");

    private final String code;
    private final String desc;

    private ProcessTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * When StringUtil.isBlank accepts the code the result is MAKE_PROCESS. Otherwise matching
     * ignores case, so "out_meal" gives PASS_PROCESS, while "PASS_PROCESS" or any other unknown
     * code gives null.
     */
    public static ProcessTypeEnum getByCode(String code) {
        // 未指定工序时默认为制作工序
        if (StringUtil.isBlank(code)) {
            return MAKE_PROCESS;
        }
        for (ProcessTypeEnum pte : ProcessTypeEnum.values()) {
            if (pte.getCode().equalsIgnoreCase(code)) {
                return pte;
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
}
