/*
 * Request carrying action type, token and account id, plus a boxed Boolean status that can be
 * true, false or null.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class UpdateTempSingleSignOnRequest extends BaseRequest {

    private String actionType;

    private String token;
    /**
     * 是否更新
     */
    private Boolean status;

    private String accountId;
}
