/*
 * Carries a message aimed at one account: reason, send time, target devices and notify type, with
 * class-level setters and a getter on each field.
 */
package com.ralrolia.saas.pos.base.basic.dto.account;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.List;

/**
 * Account account message dto
 * @group IMMessage
 */
@Setter
@ToString(callSuper = true)
public class AccountMessageDTO {
    @Getter
    private String accountId;

    @Getter
    private String reason;

    @Getter
    private Date sendDate;

    /**
     * A list, so one message can target several devices at once.
     */
    @Getter
    private List<String> deviceIdList;

    @Getter
    private String notifyType;
}
