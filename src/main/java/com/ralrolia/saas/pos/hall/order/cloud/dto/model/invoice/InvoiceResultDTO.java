/*
 * Holds an invoice outcome as six plain fields; Lombok generates accessors, and equality and
 * hashing compare only these fields, ignoring any superclass state.
 */
package com.ralrolia.saas.pos.hall.order.cloud.dto.model.invoice;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class InvoiceResultDTO {

    private Long kryShopId;

    private String uuid;

    /**
     *  云平台订单号
     */
    private String cloudOrderNo;

    /**
     *  开票状态
     */
    private Integer status;

    private String orderNo;

    private String orgId;
}
