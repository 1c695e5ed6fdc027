/*
 * Request to retry print tasks given their record numbers, with a flag about failure messages; the
 * list is stored by reference.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class RetryTaskRequest extends BaseRequest {

	/**
	 * 流水号
	 */
	private List<String> recordNos;

	/**
	 * 失败消息标记
	 */
	private boolean failMessageFlag = true;

	public List<String> getRecordNos() {
		return recordNos;
	}

	public void setRecordNos(List<String> recordNos) {
		this.recordNos = recordNos;
	}

	/**
	 * The flag is a primitive that starts as true, so it reads true unless a caller sets it false.
	 */
	public boolean isFailMessageFlag() {
		return failMessageFlag;
	}

	public void setFailMessageFlag(boolean failMessageFlag) {
		this.failMessageFlag = failMessageFlag;
	}
}
