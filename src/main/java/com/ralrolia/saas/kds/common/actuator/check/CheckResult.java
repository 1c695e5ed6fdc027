/*
 * Carries the outcome of one check: pass and error flags, an error code and message, a description
 * and a free-form data payload. CheckActuator.getInfo sets the type after doCheck returns, and
 * builds a failing instance itself when doCheck throws.
 */
package com.ralrolia.saas.kds.common.actuator.check;

import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
public class CheckResult {
	private CheckTypeEnum type;

	/**
	 * 是否通过
	 */
	private Boolean pass;

	/**
	 * 是否发生异常
	 */
	private Boolean hasError;

	/**
	 * 异常errorCode
	 */
	private String errCode;

	/**
	 * 异常errorMsg
	 */
	private String errMsg;

	/**
	 * 描述
	 */
	private String desc;

	private Object data;

	public void setData(Object data) {
		this.data = data;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setErrCode(String errCode) {
		this.errCode = errCode;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public void setHasError(Boolean hasError) {
		this.hasError = hasError;
	}

	public void setPass(Boolean pass) {
		this.pass = pass;
	}

	public void setType(CheckTypeEnum type) {
		this.type = type;
	}
}
