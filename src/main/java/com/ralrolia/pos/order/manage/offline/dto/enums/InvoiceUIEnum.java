/*
 * Display entries for invoice state keyed by string code, each carrying identical name and
 * description text, with a lookup that returns null when nothing matches.
 */
package com.ralrolia.pos.order.manage.offline.dto.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 展示用的发票状态
 */
public enum InvoiceUIEnum {

    N("N", "未开票", "未开票"),
    ELEC("ELEC", "已开电子发票", "已开电子发票"),
    PAPER("PAPER", "已开纸质发票", "已开纸质发票");

    private String code;
    private String name;
    private String desc;

    private InvoiceUIEnum(String code, String name, String desc) {
        this.code = code;
        this.name = name;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    /**
     * Blank input returns null before the scan; otherwise equals is case-sensitive, so "ELEC"
     * finds ELEC but "elec" does not.
     */
    public static InvoiceUIEnum getByCode(String code) {

        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (InvoiceUIEnum istatus : InvoiceUIEnum.values()) {
            if (istatus.code.equals(code)) {
                return istatus;
            }
        }

        return null;
    }

}
