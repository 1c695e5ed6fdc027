/*
 * Operation types for uploading order fulfilment data and for uploading or resetting stall
 * allocation caches, each resolved from its code.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum OpsTypeEnum {

    UPLOAD_ORDER_INFO("UPLOAD_ORDER_INFO", "上传订单履约信息"),
    UPLOAD_STATION_STALL_FULFILL_CACHE("UPLOAD_STATION_STALL_FULFILL_CACHE", "上传智能分配档口数据"),
    RESET_STATION_STALL_FULFILL_CACHE("RESET_STATION_STALL_FULFILL_CACHE", "重置智能分配档口缓存");

    private final String code;

    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    OpsTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Blank or unknown codes yield null; matching is exact and case-sensitive, e.g.
     * "UPLOAD_ORDER_INFO" gives UPLOAD_ORDER_INFO but "upload_order_info" gives null.
     */
    public static OpsTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OpsTypeEnum ote : OpsTypeEnum.values()) {
            if (ote.getCode().equals(code)) {
                return ote;
            }
        }

        return null;
    }

}
