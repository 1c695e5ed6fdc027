/*
 * Tracks an approval state with three codes, INIT, AGREE and REJECT, and resolves a string code
 * back to its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.takeout;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.Objects;

public enum SelfRefundApprovalStatusEnum {

    INIT("INIT", "初始化"),
    AGREE("AGREE", "审批通过"),
    REJECT("REJECT", "审批拒绝");

    private final String code;
    private final String desc;

    SelfRefundApprovalStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Blank input returns null. Otherwise the first constant whose code equals the input is
     * returned, so an unknown code like PENDING gives null rather than an exception.
     */
    public static SelfRefundApprovalStatusEnum getEnumByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (SelfRefundApprovalStatusEnum selfRefundApprovalStatusEnum : values()) {
            if (Objects.equals(selfRefundApprovalStatusEnum.getCode(), code)) {
                return selfRefundApprovalStatusEnum;
            }
        }

        return null;
    }


    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
