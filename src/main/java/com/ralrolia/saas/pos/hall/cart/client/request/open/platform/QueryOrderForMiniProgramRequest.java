/*
 * Holds the options for querying an order for a mini program, on top of the shared cart request
 * fields.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.open.platform;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality ignores the inherited CartBaseRequest fields, and toString shows only the three listed
 * fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(of = {"restoreCartDomain", "qrPayingFlag", "thirdPayUserName"})
public class QueryOrderForMiniProgramRequest extends CartBaseRequest {

    @Setter
    private boolean restoreCartDomain = false;

    @Setter
    private String qrPayingFlag = "N";

    @Setter
    private String thirdPayUserName;

}
