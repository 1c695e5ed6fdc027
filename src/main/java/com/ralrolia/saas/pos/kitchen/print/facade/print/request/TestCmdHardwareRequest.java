/*
 * Pairs a command key with its content, both as strings, for a hardware test; the accessors store
 * and return them unchanged, without validation.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class TestCmdHardwareRequest extends BaseRequest {
	/**
	 * 消息名称
	 */
	private String cmdKey;

	/**
	 * 消息内容
	 */
	private String cmdContent;

	public String getCmdKey() {
		return cmdKey;
	}

	public void setCmdKey(String cmdKey) {
		this.cmdKey = cmdKey;
	}

	public String getCmdContent() {
		return cmdContent;
	}

	public void setCmdContent(String cmdContent) {
		this.cmdContent = cmdContent;
	}
}
