/*
 * Grant result returned when a grant order is created: the inherited shop and request ids, plus
 * the order id and an approval link.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class GrantOrderCreateResultDTO extends GrantResultBaseDTO {
    private String grantOrderId;
    private String approvalLink;
}
