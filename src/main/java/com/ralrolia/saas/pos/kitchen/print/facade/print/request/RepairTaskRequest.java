/*
 * Request that names one printer by its ID and a list of receipt record numbers; it only stores
 * the two values and checks neither of them.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class RepairTaskRequest extends BaseRequest {

	/**
	 * 打印机ID
	 */
	private String printId;

	/**
	 * 小票流水号
	 */
	private List<String> recordNos;

	public String getPrintId() {
		return printId;
	}

	public void setPrintId(String printId) {
		this.printId = printId;
	}

	public List<String> getRecordNos() {
		return recordNos;
	}

	/**
	 * The list is kept by reference, not copied, so later changes by the caller show through here.
	 */
	public void setRecordNos(List<String> recordNos) {
		this.recordNos = recordNos;
	}
}
