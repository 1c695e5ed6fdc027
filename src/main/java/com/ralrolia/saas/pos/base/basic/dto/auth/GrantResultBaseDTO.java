/*
 * Base for grant result beans, holding the shop id and grant request id that every subclass here
 * inherits.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class GrantResultBaseDTO {
    private String shopId;
    private String grantReqId;
}
