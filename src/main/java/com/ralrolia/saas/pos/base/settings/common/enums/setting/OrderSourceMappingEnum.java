/*
 * Groups raw order-source strings into a smaller set of reporting sources, where each constant
 * holds a code, a label and the array of raw sources it covers. getByOrderSource scans the
 * constants to find the group that holds a raw source. The other two lookups build on it to return
 * that group's code or its full raw-source list, and pass null through when nothing matches.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.setting;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

/**
 * 点单厅取餐设置 点单来源枚举
 *
 */
public enum OrderSourceMappingEnum {

    /**
     * POS端点单
     */
    KPOS_ORDER("KPOS_ORDER", "POS点单", new String[]{
            "KPOS",
            "KPOS_ANDROID",
            "K_MOBILE",
            "PAD"
    }),

    /**
     * 扫码点单
     */
    TWO_CODE_SCAN("TWO_CODE_SCAN", "扫码点单", new String[]{
            "TWO_CODE_SCAN"
    }),

    /**
     * 开放平台
     */
    OPEN_PLATFORM("OPEN_PLATFORM", "开放平台", new String[]{
            "OPEN_PLATFORM"
    }),

    /**
     * 其它来源
     */
    OTHER("OTHER", "其它来源", new String[]{
            "OTHER"
    });


    private final String code;
    private final String desc;

    /**
     * Raw orderSource values this group covers; getOrderSourceArr returns this array itself.
     */
    private final String[] orderSourceArr;

    OrderSourceMappingEnum(String code, String desc, String[] orderSourceArr) {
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

    public String[] getOrderSourceArr() {
        return orderSourceArr;
    }

    /**
     * 根据订单 orderSource 来获取对应
     *
     */
    public static OrderSourceMappingEnum getByOrderSource(String orderSource) {
        if (StringUtil.isBlank(orderSource)) {
            return null;
        }
        // Constants are scanned in declaration order, and the first whose array contains the exact
        // string wins. A source listed nowhere, such as "WECHAT", returns null rather than OTHER.
        for (OrderSourceMappingEnum orderSourceMappingEnum : OrderSourceMappingEnum.values()) {
            List<String> orderSourceList = Lists.newArrayList(orderSourceMappingEnum.getOrderSourceArr());
            if (orderSourceList.contains(orderSource)) {
                return orderSourceMappingEnum;
            }
        }
        return null;
    }

    /**
     * 根据订单 orderSource 来查询对应统计来源 code
     *
     */
    public static String getCodeByOrderSource(String orderSource) {
        OrderSourceMappingEnum byOrderSource = getByOrderSource(orderSource);
        if (byOrderSource == null) {
            return null;
        }
        return byOrderSource.getCode();
    }

    /**
     * 根据订单 orderSource 来查询订单来源列表
     *
     */
    public static List<String> getOrderSourceArrByOrderSource(String orderSource) {
        OrderSourceMappingEnum byOrderSource = getByOrderSource(orderSource);
        if (byOrderSource == null) {
            return null;
        }
        // Arrays.asList gives a fixed-size view backed by the enum's own array. "PAD" yields
        // [KPOS, KPOS_ANDROID, K_MOBILE, PAD], and a set() on that list changes the shared array.
        return Arrays.asList(byOrderSource.getOrderSourceArr());
    }

}
