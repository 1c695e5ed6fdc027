/*
 * Lists the settings kinds a chain can manage (memos, reasons, extra charges, print outlets and
 * note templates), each paired with a ChainAccreditControlModeEnum grant mode. All five are
 * declared WEAK.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum ChainBizTypeEnum implements BaseEnum<String> {
    ORDER_MEMO("ORDER_MEMO", "备注设置", ChainAccreditControlModeEnum.WEAK),
    ORDER_REASON("ORDER_REASON", "理由设置", ChainAccreditControlModeEnum.WEAK),
    EXTRA_CHARGE("EXTRA_CHARGE", "附加费", ChainAccreditControlModeEnum.WEAK),
    PRINT_TICKET_OUTLET("PRINT_TICKET_OUTLET", "打印出票口", ChainAccreditControlModeEnum.WEAK),
    NOTE_TEMPLATE("NOTE_TEMPLATE", "理由和备注", ChainAccreditControlModeEnum.WEAK),
    ;

    private String code;
    private String desc;
    /**
     * Fixed for each constant when it is declared and read through getGrantMode. Adding a new type
     * requires choosing its mode in the constructor call.
     */
    private ChainAccreditControlModeEnum grantMode;

    ChainBizTypeEnum(String code, String desc, ChainAccreditControlModeEnum grantMode) {
        this.code = code;
        this.desc = desc;
        this.grantMode = grantMode;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    public ChainAccreditControlModeEnum getGrantMode() {
        return grantMode;
    }

    public static ChainBizTypeEnum getByCode(String code) {
        // A null code short-circuits to null. Otherwise the method returns the exact code match,
        // or null when none matches.
        if (code == null) {
            return null;
        }
        for (ChainBizTypeEnum e : ChainBizTypeEnum.values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
