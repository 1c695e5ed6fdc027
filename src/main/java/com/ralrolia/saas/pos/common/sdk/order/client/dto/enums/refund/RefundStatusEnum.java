/*
 * Holds the seven states of a single refund record, from application through refusal,
 * cancellation, processing, success or failure, plus INVALID. getByCode matches codes exactly,
 * whereas isSuccess checks only for success and ignores case.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.refund;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description: 退款流水状态
 */
public enum RefundStatusEnum {

    //这个状态的记录表示这个退款记录无效，不对这个记录进行任何处理
    INVALID("INVALID", "无效"),

    // 处理中
    PROCESSING("PROCESSING", "处理中"),

    // 退款成功
    SUCCESS("SUCCESS", "退款成功"),

    // 退款失败
    FAIL("FAIL", "退款失败"),

    // 申请退款
    APPLY("APPLY", "申请退款"),

    // 拒绝退款
    REFUSAL("REFUSAL", "拒绝退款"),

    // 取消申请退款
    CANCEL_APPLY("CANCEL_APPLY", "取消申请退款");

    private String code;
    private String desc;

    RefundStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static RefundStatusEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (RefundStatusEnum value : RefundStatusEnum.values()) {
            if (code.equals(value.getCode())) {
                return value;
            }
        }
        return null;
    }


    /**
     * Blank or null input gives false; otherwise the comparison with "SUCCESS" ignores case, so
     * "success" gives true even though getByCode("success") returns null.
     */
    public static boolean isSuccess(String refundStatus) {
        if (StringUtils.isBlank(refundStatus)) {
            return false;
        }

        return StringUtils.equalsIgnoreCase(refundStatus, SUCCESS.getCode());
    }


}
