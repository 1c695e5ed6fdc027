package com.ralrolia.saas.pos.base.basic.dto.account;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * Shop info change message dto
 *
 * @group IMMessage
 */
@Setter
@ToString(callSuper = true)
public class ShopInfoChangeMessageDTO {
    /**
     * The message holds only its send time and notify type.
     */
    @Getter
    private Date sendDate;

    @Getter
    private String notifyType;
}
