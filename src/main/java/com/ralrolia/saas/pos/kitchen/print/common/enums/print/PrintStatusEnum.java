/*
 * Lists five print job states, INIT, PRINTING, SUCCESS, CANCEL and FAIL, each with a code equal to
 * its constant name; getByCode and getDescByCode resolve a stored code string.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums.print;

public enum PrintStatusEnum {

    INIT("INIT", "待打印"),

    PRINTING("PRINTING", "打印中"),

    SUCCESS("SUCCESS", "成功"),

    CANCEL("CANCEL", "已取消"),

    FAIL("FAIL", "失败");

    private String code;

    private String desc;

    PrintStatusEnum(String code, String desc) {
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
     * Unlike valueOf, an unknown or null code returns null instead of throwing; for example
     * getByCode("DONE") gives null.
     */
    public static PrintStatusEnum getByCode(String code) {
        for (PrintStatusEnum scene : PrintStatusEnum.values()) {
            if (scene.code.equals(code)) {
                return scene;
            }
        }
        return null;
    }

    public static String getDescByCode(String code) {
        PrintStatusEnum byCode = getByCode(code);
        return byCode != null ? byCode.getDesc() : null;
    }
}
