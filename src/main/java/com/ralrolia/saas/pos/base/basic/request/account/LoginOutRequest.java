/*
 * Logout request whose only field is the primitive flag loginOutAll, which stays false unless set.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class LoginOutRequest extends BaseRequest {
    private boolean loginOutAll = false;
}
