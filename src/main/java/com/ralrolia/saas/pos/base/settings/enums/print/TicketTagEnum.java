/*
 * Defines ticket tags for the kitchen total ticket, kitchen split tickets and labels. Each has an
 * integer code, a label and a sort value that here equals the code, and only getters are provided.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

public enum TicketTagEnum {

    KITCHEN_ALL(1, "总单", 1),

    KITCHEN_SPLIT(2, "分单", 2),

    LABEL(3, "标签", 3),
    ;

    private final int code;

    private final String desc;

    private final int sort;

    TicketTagEnum(int code, String desc, int sort){
        this.code = code;
        this.desc = desc;
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
