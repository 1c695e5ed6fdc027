/*
 * Login request keyed by account id, bundling a signature key, a one-time password and a primitive
 * force-login flag; Lombok generates accessors.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class KmLoginByAccountIdRequest extends BaseRequest {
	private String accountId;

	/**
	 * 验证签名
	 */
	private String secretKey;

	/**
	 * OTP PASSWORD
	 */
	private String password;

	/**
	 * 是否强制登录，默认是false
	 */
	private boolean forceLogin = false;
}
