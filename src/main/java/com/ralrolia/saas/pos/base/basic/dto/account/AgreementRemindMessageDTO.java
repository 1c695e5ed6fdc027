package com.ralrolia.saas.pos.base.basic.dto.account;

import lombok.Data;

/**
 * Agreement remind message dto
 * @group IMMessage
 */
@Data
public class AgreementRemindMessageDTO {
    private String notifyType;
    private String deviceId;
    /**
     * Kept as a String, unlike the Date send times elsewhere.
     */
    private String expiredTime;
}
