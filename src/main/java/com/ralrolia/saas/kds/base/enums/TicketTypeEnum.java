/*
 * Maps each KDS ticket type to its code, its display name, and the KPOS ticket string and numeric
 * code it corresponds to. Lookups run from the KDS code or from the KPOS string. Several constants
 * share one KPOS string: both pass tickets use pass_bill, and both refund tickets use
 * refund_dish_receipt. The reverse lookup is therefore many-to-one.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * KDS票据类型；kposTicketStr、kposTicketCode为对应的KPOS票据类型及其数字编码
 */
public enum TicketTypeEnum {
    FULFILL_TICKET("FULFILL_TICKET", "制作单", "kitchen_gate_receipt", 6),
    PASS_TICKET("PASS_TICKET", "传菜单", "pass_bill", 66),
    FULFILLING_PASS_TICKET("FULFILLING_PASS_TICKET", "履约中传菜单", "pass_bill", 66),
    REFUND_TICKET("REFUND_TICKET", "退菜单", "refund_dish_receipt", 47),
    REFUND_SIDE_TICKET("REFUND_SIDE_TICKET", "退加料单", "refund_dish_receipt", 47),
    LABEL_TICKET("LABEL_TICKET", "菜品标签", "label_print", 15),
    HEAT_TICKET("HEAT_TICKET", "加热单", "kitchen_notice_heating", 30),
    MATERIAL_TICKET("MATERIAL_TICKET", "备料单", "kitchen_summary_receipt", 5),
    NOT_DISH_SUMMARY_BILL("NOT_DISH_SUMMARY_BILL", "未上菜品汇总单", "not_dish_summary_bill", 67),
    /**
     * TEST_TICKET has numeric code 30, the same as HEAT_TICKET, but its own KPOS string. The
     * numeric code alone does not single out one type.
     */
    TEST_TICKET("TEST_TICKET", "测试单", "kitchen_notice", 30);

    private final String code;

    private final String name;

    private final String kposTicketStr;

    private final Integer kposTicketCode;

    TicketTypeEnum(String code, String name, String kposTicketStr, Integer kposTicketCode) {
        this.code = code;
        this.name = name;
        this.kposTicketStr = kposTicketStr;
        this.kposTicketCode = kposTicketCode;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * 描述即票据名称
     */
    public String getDesc() {
        return name;
    }

    public String getKposTicketStr() {
        return kposTicketStr;
    }

    public Integer getKposTicketCode() {
        return kposTicketCode;
    }

    /**
     * 按code查找，找不到返回null
     */
    public static TicketTypeEnum getEnumByCode(String code) {
        // Blank codes return null before the scan.
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (TicketTypeEnum value : TicketTypeEnum.values()) {
            if (StringUtil.equals(value.getCode(), code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * 按KPOS票据类型查找(多个KDS票据共用一个KPOS类型时取先声明的)，找不到返回null
     */
    public static TicketTypeEnum getEnumByKposCode(String kposCode) {
        // Matches on the KPOS string field, not the numeric code. For "refund_dish_receipt" the
        // result is REFUND_TICKET, so REFUND_SIDE_TICKET is never returned by this lookup.
        if (StringUtil.isBlank(kposCode)) {
            return null;
        }
        for (TicketTypeEnum value : TicketTypeEnum.values()) {
            if (StringUtil.equals(value.getKposTicketStr(), kposCode)) {
                return value;
            }
        }
        return null;
    }
}
