/*
 * Names printer hardware states by the string codes -1, 0 and powers of two up to 128, each with a
 * description; getByCode turns a reported code string back into its constant.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums.print;

public enum PrintHardwareStatusEnum {

    /**
     * -1:初始态 0:正常  1:开盖  2: 卡纸  4:缺纸  8: 无碳带  16: 暂停打印  32: 正在打印  64: 机芯异常 128:芯片过热
     */
    INIT("-1", "初始化（准备打印）"),
    SUCCESS("0", "正常"),
    OPEN_SHELL("1", "开盖"),
    JAMMED_PAPER("2", "卡纸"),
    LACK_PAPER("4", "缺纸"),
    HAVE_NO_INK("8", "无碳带"),
    PAUSE_PRINT("16", "暂停打印"),
    PRINTING("32", "正在打印"),
    UNKNOWN_ERROR("64", "机芯异常"),
    OVER_HEAT("128", "芯片过热");

    private String code;

    private String desc;

    PrintHardwareStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Matches the whole string exactly, so a value such as "3", which is no listed code, or a null
     * code returns null rather than any constant.
     */
    public static PrintHardwareStatusEnum getByCode(String code) {
        for (PrintHardwareStatusEnum scene : PrintHardwareStatusEnum.values()) {
            if (scene.code.equals(code)) {
                return scene;
            }
        }
        return null;
    }
}
