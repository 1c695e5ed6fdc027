/*
 * Groups order sources under three serial-number map keys. getByOrderSource finds the constant
 * whose source array lists the input, falling back to OTHER, and getCodeByOrderSource returns that
 * constant's code.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.google.common.collect.Lists;

public enum SerialNoMapKeyEnum {

    KPOS_ORDER("KPOS_ORDER", "POS点单", new String[]{"KPOS", "KPOS_ANDROID", "K_MOBILE", "PAD"}),
    TWO_CODE_SCAN_ORDER("TWO_CODE_SCAN_ORDER", "扫码点单", new String[]{"TWO_CODE_SCAN", "OPEN_PLATFORM"}),
    OTHER("OTHER", "其他", new String[]{"TOWER", "OS_MOBILE", "MEITUAN", "ELEME", "DOUYIN", "OTHER", "DOUYIN_APPLET"}),

    ;

    private String code;
    private String desc;
    private String[] orderSourceArr;

    SerialNoMapKeyEnum(String code, String desc, String[] orderSourceArr) {
        this.code = code;
        this.desc = desc;
        this.orderSourceArr = orderSourceArr;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the constant's own array, not a copy, so writing into it changes the lookups for
     * every caller.
     */
    public String[] getOrderSourceArr() {
        return orderSourceArr;
    }

    /**
     * @description 根据orderSource获取
     */
    public static SerialNoMapKeyEnum getByOrderSource(String orderSource) {
        // Blank input returns OTHER rather than null, so every path of this method yields a
        // constant.
        if (StringUtil.isBlank(orderSource)) {
            return SerialNoMapKeyEnum.OTHER;
        }
        // Scans constants in declaration order, using an exact, case-sensitive contains on a new
        // list built per call. "PAD" gives KPOS_ORDER, "OPEN_PLATFORM" gives TWO_CODE_SCAN_ORDER,
        // and a source listed nowhere falls to OTHER below.
        for (SerialNoMapKeyEnum enums : SerialNoMapKeyEnum.values()) {
            if (Lists.newArrayList(enums.getOrderSourceArr()).contains(orderSource)) {
                return enums;
            }
        }
        return SerialNoMapKeyEnum.OTHER;
    }

    public static String getCodeByOrderSource(String orderSource){
        // For example, "PAD" yields "KPOS_ORDER", and blank or unlisted sources yield "OTHER".
        SerialNoMapKeyEnum byOrderSource = SerialNoMapKeyEnum.getByOrderSource(orderSource);
        if (byOrderSource == null) {
            return SerialNoMapKeyEnum.OTHER.getCode();
        }
        return byOrderSource.getCode();
    }
}
