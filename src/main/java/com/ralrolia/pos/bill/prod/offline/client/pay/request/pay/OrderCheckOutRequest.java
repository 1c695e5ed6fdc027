/*
 * Collects the inputs for checking out one cart or local order: amounts, pay modes, scene code,
 * settlement extension, pay source, ticket ids and switches such as voice broadcast, auto check
 * and pay-and-checkout. It extends BaseRequest directly rather than BasePayRequest, so it shares
 * no fields with the pay request classes even where names such as cartId, orderId and settleDTO
 * repeat. Its accessors only store and return values.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.pay;

import com.ralrolia.pos.bill.prod.offline.client.pay.request.print.PrintOptionRequest;
import com.ralrolia.pos.bill.prod.offline.dto.enums.paydetail.PaySourceEnum;
import com.ralrolia.pos.bill.prod.offline.dto.settle.SettleDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class OrderCheckOutRequest extends BaseRequest {

	/**
	 * 购物车id
	 */
	private String cartId;

	/**
	 * 打印选项
	 */
	private PrintOptionRequest printOptions;

	/**
	 * 本次结算使用的积分支付金额
	 */
	private Long pointPayAmount;

	/**
	 * 本次实际支付金额
	 */
	private Long actualPayAmount;

	/**
	 * 改价之后的订单金额
	 */
	private Long actualFee;

	/**
	 * 应收金额
	 */
	private Long actualReceive;

	/**
	 * 支付模式
	 */
	private List<String> payMode;

	/**
	 * 快捷支付标签分类
	 */
	private String fastPayFlag;

	/**
	 * 场景码
	 */
	private String sceneCode;

	/**
	 * 本地订单id
	 */
	private String orderId;

	/**
	 * 结算扩展信息
	 */
	private SettleDTO settleDTO;

	/**
	 * true: 需要语音播报 否则不需要语音播报
	 */
	private boolean needVoiceBroadCast;

	/**
	 * 支付来源(判断来源于那个业务)
	 */
	private PaySourceEnum paySource;

	/**
	 * 是否自动核销
	 */
	private boolean autoCheck;

	/**
	 * 多次取票id列表
	 */
	private List<String> ticketExitIds;

	/**
	 * true：自动支付并自动结单
	 */
	private boolean payAndCheckout;

	@Override
	public String toString() {
		// Boolean fields are printed through their is-getters and the pay source through the
		// enum's own toString. The output therefore shows true or false, and the enum constant
		// name unless the enum overrides toString.
		return "OrderCheckOutRequest(super=" + super.toString() + ", cartId=" + getCartId() + ", printOptions=" + getPrintOptions() + ", pointPayAmount=" + getPointPayAmount() + ", actualPayAmount=" + getActualPayAmount() + ", actualFee=" + getActualFee() + ", actualReceive=" + getActualReceive() + ", payMode=" + getPayMode() + ", fastPayFlag=" + getFastPayFlag() + ", sceneCode=" + getSceneCode() + ", orderId=" + getOrderId() + ", settleDTO=" + getSettleDTO() + ", needVoiceBroadCast=" + isNeedVoiceBroadCast() + ", paySource=" + getPaySource() + ", autoCheck=" + isAutoCheck() + ", ticketExitIds=" + getTicketExitIds() + ", payAndCheckout=" + isPayAndCheckout() + ")";
	}

	public String getCartId() {
		return cartId;
	}

	public void setCartId(String cartId) {
		this.cartId = cartId;
	}

	public PrintOptionRequest getPrintOptions() {
		return printOptions;
	}

	public void setPrintOptions(PrintOptionRequest printOptions) {
		this.printOptions = printOptions;
	}

	/**
	 * The four amounts (point pay, actual pay, actual fee, actual receive) are boxed Long, so each
	 * can be null when the caller leaves it out. Unboxing one in long arithmetic without a null
	 * check throws NullPointerException.
	 */
	public Long getPointPayAmount() {
		return pointPayAmount;
	}

	public void setPointPayAmount(Long pointPayAmount) {
		this.pointPayAmount = pointPayAmount;
	}

	public Long getActualPayAmount() {
		return actualPayAmount;
	}

	public void setActualPayAmount(Long actualPayAmount) {
		this.actualPayAmount = actualPayAmount;
	}

	public Long getActualFee() {
		return actualFee;
	}

	public void setActualFee(Long actualFee) {
		this.actualFee = actualFee;
	}

	public Long getActualReceive() {
		return actualReceive;
	}

	public void setActualReceive(Long actualReceive) {
		this.actualReceive = actualReceive;
	}

	/**
	 * A List, so several pay modes can travel in one request. It is stored and returned by
	 * reference with no copy, and it may be null or empty because nothing here checks it.
	 */
	public List<String> getPayMode() {
		return payMode;
	}

	public void setPayMode(List<String> payMode) {
		this.payMode = payMode;
	}

	public String getFastPayFlag() {
		return fastPayFlag;
	}

	public void setFastPayFlag(String fastPayFlag) {
		this.fastPayFlag = fastPayFlag;
	}

	public String getSceneCode() {
		return sceneCode;
	}

	public void setSceneCode(String sceneCode) {
		this.sceneCode = sceneCode;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public SettleDTO getSettleDTO() {
		return settleDTO;
	}

	public void setSettleDTO(SettleDTO settleDTO) {
		this.settleDTO = settleDTO;
	}

	/**
	 * Unlike the Long amounts, the three switches are primitive booleans. A request built without
	 * setting them carries false for voice broadcast, auto check and pay-and-checkout, never null.
	 */
	public boolean isNeedVoiceBroadCast() {
		return needVoiceBroadCast;
	}

	public void setNeedVoiceBroadCast(boolean needVoiceBroadCast) {
		this.needVoiceBroadCast = needVoiceBroadCast;
	}

	public PaySourceEnum getPaySource() {
		return paySource;
	}

	public void setPaySource(PaySourceEnum paySource) {
		this.paySource = paySource;
	}

	public boolean isAutoCheck() {
		return autoCheck;
	}

	public void setAutoCheck(boolean autoCheck) {
		this.autoCheck = autoCheck;
	}

	/**
	 * The ticket id list follows the same rule as payMode: the caller's list object is kept
	 * exactly as given, duplicates included.
	 */
	public List<String> getTicketExitIds() {
		return ticketExitIds;
	}

	public void setTicketExitIds(List<String> ticketExitIds) {
		this.ticketExitIds = ticketExitIds;
	}

	public boolean isPayAndCheckout() {
		return payAndCheckout;
	}

	public void setPayAndCheckout(boolean payAndCheckout) {
		this.payAndCheckout = payAndCheckout;
	}
}
