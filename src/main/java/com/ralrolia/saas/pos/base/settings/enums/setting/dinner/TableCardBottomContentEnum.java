/*
 * Enum holding one constant whose string code matches its name, paired with a display description
 * read through getters.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.dinner;

/**
 * 桌台卡片底部展示内容
 */
public enum TableCardBottomContentEnum {

    TIME("TIME", "开台时长"),
    ;

    private final String code;

    private final String desc;

    TableCardBottomContentEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
