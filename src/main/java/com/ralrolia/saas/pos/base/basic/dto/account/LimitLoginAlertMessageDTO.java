/*
 * Holds a login-limit alert's send time, notify type and reason; class-level @Setter plus
 * per-field @Getter give read-write access to all three.
 */
package com.ralrolia.saas.pos.base.basic.dto.account;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * Limit login alert message dto
 *
 * @group IMMessage
 */
@Setter
@ToString(callSuper = true)
public class LimitLoginAlertMessageDTO {
    @Getter
    private Date sendDate;

    @Getter
    private String notifyType;

    @Getter
    private String reason;
}
