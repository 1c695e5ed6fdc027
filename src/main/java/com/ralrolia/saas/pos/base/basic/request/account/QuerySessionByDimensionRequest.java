/*
 * Session query request carrying a token, an action type and a substitute account id, all plain
 * Strings that stay null when unset.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@Setter
@Getter
public class QuerySessionByDimensionRequest extends BaseRequest {
    private String token;


    private String actionType;

    private String substituteAccountId;
}
