/*
 * Describes one attachment on an order item: what it is (type, ID, UUID, name), its fees and
 * quantity, its sort position and batch. It also links to the order, the order item, the cart item
 * and the SaaS item and SKU. It builds on BaseDTO, most fields carry a protostuff @Tag number that
 * identifies them when serialized, and some also carry @OpenField. Six setters trim their input
 * and pass null through, while every other setter stores the value as given. No field is derived
 * from another.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;

import io.protostuff.Tag;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class PosOrderItemAttachDTO extends BaseDTO {

	/**
	 * Tags are not in declaration order: this field is 1006 while the next is 1001. The number,
	 * not the position, identifies the field, so it is the number that must stay fixed.
	 */
	@OpenField
	@Tag(1006)
	private String orderItemAttachId;

	@Tag(1001)
	private String orderId;

	@Tag(1002)
	private String orderNo;

	@OpenField
	@Tag(1003)
	private String orderItemId;

	@OpenField
	@Tag(1008)
	private String attachType;

	@OpenField
	@Tag(1009)
	private String attachId;

	@Tag(1010)
	private String attachUuid;

	@OpenField
	@Tag(1011)
	private String attachName;

	@OpenField
	@Tag(1012)
	private Long attachTotalFee;

	@Tag(1013)
	private Long attachPromoFee;

	/**
	 * 数量
	 */
	@OpenField
	@Tag(1014)
	private BigDecimal attachNum;

	@OpenField
	@Tag(1015)
	private Long attachFee;

	@OpenField
	@Tag(1016)
	private Long singleItemAttachNum;

	@Tag(1017)
	private Integer attachSort;

	@Tag(1018)
	private String batchId;

	@Tag(1019)
	private String env;

	@Tag(1020)
	private Map<String, String> extMap;

	/**
	 * Declared before tag 1021 but numbered 1022. This is a separate string and is not computed
	 * from attachTotalFee, so the two can differ unless a caller sets both.
	 */
	@OpenField
	@Tag(1022)
	private String attachTotalFeeStr;

	@Tag(1021)
	private String cookAttachDisplayNo;
	
	@OpenField
	@Tag(1007)
	private String cookMethodFixStrategyFlag;

	@Tag(1005)
	private String saasSkuId;

	@Tag(1004)
	private String saasItemId;
	

	private String cartItemId;
	
	private String customPricingFlag;//是否自定义价格
	
	private String  priceChangedFlag; //价格修改
	
	private String temporaryFlag;//临时商品标识
	
	private List<String  > ticketOutletIds;//出票配置

	public String getCustomPricingFlag() {
		return customPricingFlag;
	}

	public void setCustomPricingFlag(String customPricingFlag) {
		this.customPricingFlag = customPricingFlag;
	}

	public String getPriceChangedFlag() {
		return priceChangedFlag;
	}

	public void setPriceChangedFlag(String priceChangedFlag) {
		this.priceChangedFlag = priceChangedFlag;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		// Trims surrounding whitespace, so " A1 " is stored as "A1"; null stays null instead of
		// failing on trim.
		this.orderId = orderId == null ? null : orderId.trim();
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		// Same trim-or-null rule as setOrderId.
		this.orderNo = orderNo == null ? null : orderNo.trim();
	}

	public String getOrderItemAttachId() {
		return orderItemAttachId;
	}

	/**
	 * Stored as given; unlike orderId, this ID is not trimmed.
	 */
	public void setOrderItemAttachId(String orderItemAttachId) {
		this.orderItemAttachId = orderItemAttachId;
	}

	public String getAttachType() {
		return attachType;
	}

	public void setAttachType(String attachType) {
		// Trimmed like the order IDs; a value made only of spaces becomes the empty string, not
		// null.
		this.attachType = attachType == null ? null : attachType.trim();
	}

	public String getAttachId() {
		return attachId;
	}

	public void setAttachId(String attachId) {
		// Trimmed the same way, whereas setAttachUuid below stores its value untrimmed.
		this.attachId = attachId == null ? null : attachId.trim();
	}

	public String getAttachUuid() {
		return attachUuid;
	}

	public void setAttachUuid(String attachUuid) {
		this.attachUuid = attachUuid;
	}

	public String getAttachName() {
		return attachName;
	}

	public void setAttachName(String attachName) {
		// The name is trimmed too, so "Spicy " becomes "Spicy".
		this.attachName = attachName == null ? null : attachName.trim();
	}

	public Long getAttachTotalFee() {
		return attachTotalFee;
	}

	public void setAttachTotalFee(Long attachTotalFee) {
		this.attachTotalFee = attachTotalFee;
	}

	public Long getAttachPromoFee() {
		return attachPromoFee;
	}

	public void setAttachPromoFee(Long attachPromoFee) {
		this.attachPromoFee = attachPromoFee;
	}

	public BigDecimal getAttachNum() {
		return attachNum;
	}

	public void setAttachNum(BigDecimal attachNum) {
		this.attachNum = attachNum;
	}

	public String getEnv() {
		return env;
	}

	public void setEnv(String env) {
		// Last of the six trimming setters; nothing else about env is checked.
		this.env = env == null ? null : env.trim();
	}

	public Map<String, String> getExtMap() {
		return extMap;
	}

	public void setExtMap(Map<String, String> extMap) {
		// The map is kept by reference, not copied, so later changes to the caller's map show
		// through getExtMap.
		this.extMap = extMap;
	}

	public Long getAttachFee() {
		return attachFee;
	}

	public void setAttachFee(Long attachFee) {
		this.attachFee = attachFee;
	}

	public Integer getAttachSort() {
		return attachSort;
	}

	public void setAttachSort(Integer attachSort) {
		this.attachSort = attachSort;
	}

	public String getCartItemId() {
		return cartItemId;
	}

	public void setCartItemId(String cartItemId) {
		this.cartItemId = cartItemId;
	}

	public String getOrderItemId() {
		return orderItemId;
	}

	/**
	 * Stored untrimmed, unlike orderId and orderNo.
	 */
	public void setOrderItemId(String orderItemId) {
		this.orderItemId = orderItemId;
	}

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	public String getSaasItemId() {
		return saasItemId;
	}

	public void setSaasItemId(String saasItemId) {
		this.saasItemId = saasItemId;
	}

	public String getSaasSkuId() {
		return saasSkuId;
	}

	public void setSaasSkuId(String saasSkuId) {
		this.saasSkuId = saasSkuId;
	}

	public String getCookMethodFixStrategyFlag() {
		return cookMethodFixStrategyFlag;
	}

	public void setCookMethodFixStrategyFlag(String cookMethodFixStrategyFlag) {
		this.cookMethodFixStrategyFlag = cookMethodFixStrategyFlag;
	}

	public Long getSingleItemAttachNum() {
		return singleItemAttachNum;
	}

	public void setSingleItemAttachNum(Long singleItemAttachNum) {
		this.singleItemAttachNum = singleItemAttachNum;
	}

	public String getCookAttachDisplayNo() {
		return cookAttachDisplayNo;
	}

	public void setCookAttachDisplayNo(String cookAttachDisplayNo) {
		this.cookAttachDisplayNo = cookAttachDisplayNo;
	}

	public String getAttachTotalFeeStr() {
		return attachTotalFeeStr;
	}

	public void setAttachTotalFeeStr(String attachTotalFeeStr) {
		this.attachTotalFeeStr = attachTotalFeeStr;
	}


	public String getTemporaryFlag() {
		return temporaryFlag;
	}

	public void setTemporaryFlag(String temporaryFlag) {
		this.temporaryFlag = temporaryFlag;
	}

	public List<String> getTicketOutletIds() {
		return ticketOutletIds;
	}

	public void setTicketOutletIds(List<String> ticketOutletIds) {
		// The list is kept by reference, not copied, so the caller and this object share it.
		this.ticketOutletIds = ticketOutletIds;
	}
}
