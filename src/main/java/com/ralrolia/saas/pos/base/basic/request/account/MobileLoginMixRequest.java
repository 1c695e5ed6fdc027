/*
 * Request wrapping a map of string keys to arbitrary values; with no @ToString it keeps Object's
 * toString.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * 手机号授权登录参数
 */
@Getter
@Setter
public class MobileLoginMixRequest extends BaseRequest {

	private Map<String, Object> mixRequests;
}
