/*
 * Mutable record of a deposit eticket bound to an order, extending BaseDTO. It holds order ids;
 * eticket id, code and type; binding status and source; Long amounts for total, balance, frozen,
 * carried-over and refund parts; operation status; change version; customer contact fields;
 * display flags; and a string extension map. Every field has a plain getter and setter, and
 * nothing here derives or validates one value from another.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.deposit;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;

import java.util.Map;

public class DepositEticketDTO extends BaseDTO {

	// 订单id
	private String orderId;
	// 订单号
	private String orderNo;
	// 云端单ID 设置默认与order_no相等即可
	private String cloudOrderNo;
	// 充值码(充值卡)
	private String eticketId;
	// 充值码(充值卡)
	private String eticketCode;
	// 充值卡类型
	private String eticketType;
	// 绑定状态：根据实际情况可不用传
	private String bindStatus;
	// 充值卡绑定来源: CASHIER：收银台 WEBSITE：官网 等
	private String bindSource;
	// 充值主单金额
	private Long totalFee;
	// 绑卡金额
	private Long bindTotalFee;
	// 绑定余额（包含可用余额、冻结余额）
	private Long bindBalanceFee;
	// 可用余额
	private Long bindAvailableBalanceFee;
	// 冻结金额
	private Long bindFreezeFee;
	// 结转金额
	private Long bindCarryOverFee;
	// 冻结部分结转金额
	private Long bindFreezeCarryOverFee;
	// 预约退款金额
	private Long bindRefundFee;
	// 冻结部分退款金额
	private Long bindFreezeRefundFee;
	// 运营状态
	private String operationStatus;
	// 版本号 从0开始连续递增
	private Integer changeVersion;
	// 联系人、充值用户
	private String customerName;
	// 联系人、充值用户
	private String customerPhone;
	// 联系人、充值用户
	private String customerPhoneView;
	// 展示退款按钮状态 T 展示 F 不展示
	private String showRefundFlag;
	// 是否可以试卡 1:显示 2:不显示
	private String showTryFlag;
	// 展示eticket面值
	private Long showEticketFee;
	// 处理过程扩展字段
	private Map<String, String> extMap;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	/**
	 * Setting orderNo does not fill cloudOrderNo, so the caller must apply the field comment's
	 * default of matching orderNo.
	 */
	public String getCloudOrderNo() {
		return cloudOrderNo;
	}

	public void setCloudOrderNo(String cloudOrderNo) {
		this.cloudOrderNo = cloudOrderNo;
	}

	public String getEticketId() {
		return eticketId;
	}

	public void setEticketId(String eticketId) {
		this.eticketId = eticketId;
	}

	public String getEticketCode() {
		return eticketCode;
	}

	public void setEticketCode(String eticketCode) {
		this.eticketCode = eticketCode;
	}

	public String getEticketType() {
		return eticketType;
	}

	public void setEticketType(String eticketType) {
		this.eticketType = eticketType;
	}

	public String getBindStatus() {
		return bindStatus;
	}

	public void setBindStatus(String bindStatus) {
		this.bindStatus = bindStatus;
	}

	public String getBindSource() {
		return bindSource;
	}

	public void setBindSource(String bindSource) {
		this.bindSource = bindSource;
	}

	/**
	 * All fee fields are boxed Long amounts, so each one may be null when unset and must be
	 * null-checked before arithmetic.
	 */
	public Long getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(Long totalFee) {
		this.totalFee = totalFee;
	}

	public Long getBindTotalFee() {
		return bindTotalFee;
	}

	public void setBindTotalFee(Long bindTotalFee) {
		this.bindTotalFee = bindTotalFee;
	}

	/**
	 * No code here keeps bindBalanceFee equal to the available balance plus the frozen amount;
	 * each part is set independently.
	 */
	public Long getBindBalanceFee() {
		return bindBalanceFee;
	}

	public void setBindBalanceFee(Long bindBalanceFee) {
		this.bindBalanceFee = bindBalanceFee;
	}

	public Long getBindAvailableBalanceFee() {
		return bindAvailableBalanceFee;
	}

	public void setBindAvailableBalanceFee(Long bindAvailableBalanceFee) {
		this.bindAvailableBalanceFee = bindAvailableBalanceFee;
	}

	public Long getBindFreezeFee() {
		return bindFreezeFee;
	}

	public void setBindFreezeFee(Long bindFreezeFee) {
		this.bindFreezeFee = bindFreezeFee;
	}

	public Long getBindCarryOverFee() {
		return bindCarryOverFee;
	}

	public void setBindCarryOverFee(Long bindCarryOverFee) {
		this.bindCarryOverFee = bindCarryOverFee;
	}

	/**
	 * The frozen carried-over and frozen refund amounts are stored apart from bindCarryOverFee and
	 * bindRefundFee, and no sum between them is enforced.
	 */
	public Long getBindFreezeCarryOverFee() {
		return bindFreezeCarryOverFee;
	}

	public void setBindFreezeCarryOverFee(Long bindFreezeCarryOverFee) {
		this.bindFreezeCarryOverFee = bindFreezeCarryOverFee;
	}

	public Long getBindRefundFee() {
		return bindRefundFee;
	}

	public void setBindRefundFee(Long bindRefundFee) {
		this.bindRefundFee = bindRefundFee;
	}

	public Long getBindFreezeRefundFee() {
		return bindFreezeRefundFee;
	}

	public void setBindFreezeRefundFee(Long bindFreezeRefundFee) {
		this.bindFreezeRefundFee = bindFreezeRefundFee;
	}

	public String getOperationStatus() {
		return operationStatus;
	}

	public void setOperationStatus(String operationStatus) {
		this.operationStatus = operationStatus;
	}

	/**
	 * Boxed Integer. The setter accepts any value, so callers must keep the field comment's rule
	 * of consecutive increments from 0.
	 */
	public Integer getChangeVersion() {
		return changeVersion;
	}

	public void setChangeVersion(Integer changeVersion) {
		this.changeVersion = changeVersion;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCustomerPhone() {
		return customerPhone;
	}

	public void setCustomerPhone(String customerPhone) {
		this.customerPhone = customerPhone;
	}

	/**
	 * customerPhoneView is stored on its own, and nothing here derives it from customerPhone.
	 */
	public String getCustomerPhoneView() {
		return customerPhoneView;
	}

	public void setCustomerPhoneView(String customerPhoneView) {
		this.customerPhoneView = customerPhoneView;
	}

	/**
	 * Returns the stored map itself, not a copy, so changes made through it change this object's
	 * extension data.
	 */
	public Map<String, String> getExtMap() {
		return extMap;
	}

	/**
	 * Keeps the caller's map reference, so later changes made by the caller show up here.
	 */
	public void setExtMap(Map<String, String> extMap) {
		this.extMap = extMap;
	}

	/**
	 * Kept as a raw string; the T and F values from the field comment are not checked.
	 */
	public String getShowRefundFlag() {
		return showRefundFlag;
	}

	public void setShowRefundFlag(String showRefundFlag) {
		this.showRefundFlag = showRefundFlag;
	}

	/**
	 * Raw string with no validation; the field comment lists 1 and 2 as its values.
	 */
	public String getShowTryFlag() {
		return showTryFlag;
	}

	public void setShowTryFlag(String showTryFlag) {
		this.showTryFlag = showTryFlag;
	}

	/**
	 * A display amount held separately from totalFee and bindTotalFee, with no relation between
	 * them kept here.
	 */
	public Long getShowEticketFee() {
		return showEticketFee;
	}

	public void setShowEticketFee(Long showEticketFee) {
		this.showEticketFee = showEticketFee;
	}
}
