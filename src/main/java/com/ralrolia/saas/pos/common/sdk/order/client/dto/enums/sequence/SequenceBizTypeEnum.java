/*
 * Enumerates the sequence business types used for serial numbers, each pairing a string code with
 * a description. getByCode turns a stored code back into its constant, and getAllSerialNoCodes
 * returns every code in declaration order.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.sequence;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public enum SequenceBizTypeEnum {

    //====================== 流水号begin ==========================
    /**
     * POS点单
     */
    KPOS_ORDER_CUSTOM_SERIALNO_SEQUENCE("KPOS_ORDER_CUSTOM_SERIALNO_SEQUENCE", "POS点单序号"),

    /**
     * 扫码点单
     */
    TWO_CODE_SCAN_ORDER_CUSTOM_SERIALNO_SEQUENCE("TWO_CODE_SCAN_ORDER_CUSTOM_SEQUENCE", "扫码点单流序号"),

    /**
     * 默认流水号序号
     */
    DEFAULT_SERIALNO_SEQUENCE("DEFAULT_SERIALNO_SEQUENCE", "其他(默认流水号)序号");

    /**
     * The code is the value that callers store and look up by. It is not always identical to the
     * constant name, so match on getCode rather than name().
     */
    private String code;
    private String desc;

    SequenceBizTypeEnum(String code, String desc) {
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
     * Blank input returns null before the loop. Otherwise a linear scan compares the input against
     * each code, so an unknown code also yields null rather than throwing.
     */
    public static SequenceBizTypeEnum getByCode(String type) {
        if (StringUtil.isBlank(type)) {
            return null;
        }
        for (SequenceBizTypeEnum clazz : values()) {
            if (type.equals(clazz.getCode())) {
                return clazz;
            }
        }
        return null;
    }

    /**
     * 所有的流水号规则编码集合
     */
    public static List<String> getAllSerialNoCodes() {
        // A fresh list is built on each call, so callers may modify it without affecting other
        // callers. Because the codes are added by hand, a new constant must also be added here to
        // appear in the result.
        List<String> list = new ArrayList<String>();
        list.add(KPOS_ORDER_CUSTOM_SERIALNO_SEQUENCE.getCode());
        list.add(TWO_CODE_SCAN_ORDER_CUSTOM_SERIALNO_SEQUENCE.getCode());
        list.add(DEFAULT_SERIALNO_SEQUENCE.getCode());
        return list;
    }
    //====================== 流水号end ==========================
}
