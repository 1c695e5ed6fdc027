/*
 * Request carrying a single free-text reasons string; Lombok generates accessors and a toString
 * including BaseRequest fields.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class BatchForceLoginOutRequest extends BaseRequest {

    private String reasons;
}
