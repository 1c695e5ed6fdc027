/*
 * Holds the options for modifying an order from a mini program on top of the shared cart request
 * fields; Lombok generates the accessors.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.open.platform;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

/**
 * Only the five listed fields appear in toString.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(of = {"restoreCartDomain", "qrPayFlag", "modifyOrderScene", "qrPayingFlag", "thirdPayUserName"})
public class ModifyOrderByMiniProgramRequest extends CartBaseRequest {

    private boolean restoreCartDomain = false;

    private String qrPayFlag;

    private String modifyOrderScene; //修改订单场景

    // Defaults to "N" when the caller leaves it unset.
    @Setter
    private String qrPayingFlag = "N";

    @Setter
    private String thirdPayUserName;

}
