/*
 * Carries the inputs of one payment call as a mutable bean on top of BaseRequest: the cart, order
 * identifiers, pay type, settlement extension, the list of pay details and several string-valued
 * flags. Every field is set and read through plain accessors with no checks or defaults, so any
 * field stays null until a caller sets it. QrPayRequest extends it and inherits its toString.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.pay;

import com.ralrolia.pos.bill.prod.offline.client.pay.request.print.PrintOptionRequest;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.pos.bill.prod.offline.dto.settle.SettleDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class BasePayRequest extends BaseRequest {
	private String cartId;
	private PrintOptionRequest printOptions;
	private String orderId;
	private String cloudOrderNo;
	private String payType;
	private SettleDTO settleDTO;
	/**
	 * The pay detail list is stored by reference. The setter keeps the caller's list and the
	 * getter hands back that same object, so a later change made through either side shows up in
	 * the request.
	 */
	private List<PayDetailDTO> payDetailDTOList;
	/**
	 * The flags from isFastPay through payForDepositFlag are strings, not booleans. This class
	 * neither parses nor restricts them, so whatever text the caller supplies, including null, is
	 * passed on unchanged.
	 */
	private String isFastPay;
	private String isScanCard;
	private String orderNo;
	private String sendVoiceFlag;
	private String isCheckPassword;
	private String payForDepositFlag;

	@Override
	public String toString() {
		// Builds the text by calling the parent's toString and then each getter, so a subclass
		// that overrides a getter changes what is printed here. Nested objects print through their
		// own toString, and null fields print as "null".
		return "BasePayRequest(super=" + super.toString() + ", cartId=" + getCartId() + ", printOptions=" + getPrintOptions() + ", orderId=" + getOrderId() + ", cloudOrderNo=" + getCloudOrderNo() + ", payType=" + getPayType() + ", settleDTO=" + getSettleDTO() + ", payDetailDTOList=" + getPayDetailDTOList() + ", isFastPay=" + getIsFastPay() + ", isScanCard=" + getIsScanCard() + ", orderNo=" + getOrderNo() + ", sendVoiceFlag=" + getSendVoiceFlag() + ", isCheckPassword=" + getIsCheckPassword() + ", payForDepositFlag=" + getPayForDepositFlag() + ")";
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

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getCloudOrderNo() {
		return cloudOrderNo;
	}

	public void setCloudOrderNo(String cloudOrderNo) {
		this.cloudOrderNo = cloudOrderNo;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public SettleDTO getSettleDTO() {
		return settleDTO;
	}

	public void setSettleDTO(SettleDTO settleDTO) {
		this.settleDTO = settleDTO;
	}

	public List<PayDetailDTO> getPayDetailDTOList() {
		return payDetailDTOList;
	}

	public void setPayDetailDTOList(List<PayDetailDTO> payDetailDTOList) {
		this.payDetailDTOList = payDetailDTOList;
	}

	public String getIsFastPay() {
		return isFastPay;
	}

	public void setIsFastPay(String isFastPay) {
		this.isFastPay = isFastPay;
	}

	public String getIsScanCard() {
		return isScanCard;
	}

	public void setIsScanCard(String isScanCard) {
		this.isScanCard = isScanCard;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getSendVoiceFlag() {
		return sendVoiceFlag;
	}

	public void setSendVoiceFlag(String sendVoiceFlag) {
		this.sendVoiceFlag = sendVoiceFlag;
	}

	public String getIsCheckPassword() {
		return isCheckPassword;
	}

	public void setIsCheckPassword(String isCheckPassword) {
		this.isCheckPassword = isCheckPassword;
	}

	public String getPayForDepositFlag() {
		return payForDepositFlag;
	}

	public void setPayForDepositFlag(String payForDepositFlag) {
		this.payForDepositFlag = payForDepositFlag;
	}
}
