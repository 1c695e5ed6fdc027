/*
 * Request payload carrying one account identifier; Lombok generates accessors and a toString that
 * includes BaseRequest fields.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
@Getter
public class AccountIdHistoryRequest extends BaseRequest {

    private String accountId;
}
