/*
 * Request to reprint for one order: it carries the order ID, a single repeat-type string, the
 * business date, the operator name and a list of RepeatTypeDTO entries for the specific print
 * kinds. Every accessor reads or writes its field directly, with no checks and no defaults, so
 * unset fields read as null.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.event.RepeatTypeDTO;

import java.util.List;

public class RepeatRequest extends BaseRequest {

	/**
	 * 订单ID
	 */
	private String orderId;

	/**
	 * 重打类型
	 */
	private String repeatType;

	/**
	 * 营业日期
	 */
	private String businessDate;

	/**
	 * 操作人
	 */
	private String operatorName;

	/**
	 * 具体打印的类型
	 */
	private List<RepeatTypeDTO> repeatTypeList;

	public String getBusinessDate() {
		return businessDate;
	}

	public void setBusinessDate(String businessDate) {
		this.businessDate = businessDate;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public List<RepeatTypeDTO> getRepeatTypeList() {
		return repeatTypeList;
	}

	/**
	 * The caller's list is stored as given, not copied, and nothing here ties its entries to the
	 * single repeatType value.
	 */
	public void setRepeatTypeList(List<RepeatTypeDTO> repeatTypeList) {
		this.repeatTypeList = repeatTypeList;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getRepeatType() {
		return repeatType;
	}

	public void setRepeatType(String repeatType) {
		this.repeatType = repeatType;
	}
}
