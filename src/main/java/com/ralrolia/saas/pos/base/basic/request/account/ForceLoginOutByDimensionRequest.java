/*
 * Request identifying sessions by token, action type and account id, plus one boolean flag.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class ForceLoginOutByDimensionRequest extends BaseRequest {

    private String token;

    private String actionType;

    private String accountId;

    /**
     * Primitive boolean, so it is false unless set and can never be null.
     */
    private boolean containsSelf = false;
}
