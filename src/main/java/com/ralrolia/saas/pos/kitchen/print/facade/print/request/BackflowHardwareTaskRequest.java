/*
 * Request that carries backflow content for a store shop. Lombok generates its accessors and a
 * toString that also includes the base request's fields.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.web.bind.annotation.TextOrder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class BackflowHardwareTaskRequest extends BaseRequest {

    /**
     * storeShopId is excluded from toString, so printed requests show only the content and the
     * base fields.
     */
    @TextOrder(1)
    @ToString.Exclude
    private String storeShopId;

    @TextOrder(2)
    private String backflowContent;
}
