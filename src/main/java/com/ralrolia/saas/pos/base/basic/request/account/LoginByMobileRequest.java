/*
 * Login request by mobile number, carrying login type, password and a force-login flag, with
 * Lombok-generated accessors.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@Setter
@Getter
public class LoginByMobileRequest extends BaseRequest {
	/**
	 * 登录方式
	 */
	@OpenField
	private String loginType;

	@OpenField
	private String mobile;

	@OpenField
	private String password;

	/**
	 * 是否强制登录，默认是false
	 */
	private boolean forceLogin = false;
}
