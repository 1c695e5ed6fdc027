/*
 * Extends AuthRequest with one extra flag, so it carries every inherited auth field plus
 * hasMobile.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.base.basic.request.auth.AuthRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class AuthAccountQueryRequest extends AuthRequest {

    /**
     * Boxed Boolean, so it is null when unset rather than false.
     */
    private Boolean hasMobile;
}
