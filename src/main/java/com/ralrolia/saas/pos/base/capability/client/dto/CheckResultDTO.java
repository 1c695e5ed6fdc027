/*
 * Holds the outcome of one check, filled by IpCheckStep.check: a pass flag and, only when a
 * business exception caused the failure, that exception.
 */
package com.ralrolia.saas.pos.base.capability.client.dto;

import com.ralrolia.saas.pos.common.exception.CommonBizException;

import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
public class CheckResultDTO {
    @Getter
    private Boolean success;
    @Getter
    private CommonBizException exception;

    public void setException(CommonBizException exception) {
        this.exception = exception;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
