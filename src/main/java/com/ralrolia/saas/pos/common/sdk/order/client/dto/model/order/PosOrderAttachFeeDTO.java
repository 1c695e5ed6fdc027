/*
 * Describes one additional fee attached to an order: its amounts, how it is charged and
 * classified, which items it binds to, how it relates to promotions and discounts, and an optional
 * time-based charging rule. It extends BaseDTO and is a plain data holder; no method computes or
 * validates anything. Setters for the order id, order number, fee id, fee type, fee name and env
 * trim surrounding whitespace and keep null as null, while every other setter stores its argument
 * exactly as given.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order;

import com.ralrolia.saas.pos.base.settings.dto.setting.AdditionalFeeTimeRuleDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.attachfee.AttachFeeBindDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.attachfee.PosOrderAttachFeeSourceDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.attach.TimeAttachFeeDTO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * @Description 订单附加费
 */
public class PosOrderAttachFeeDTO extends BaseDTO {

	/**
	 * 创建改单信息标记位
	 */
	private String modifiedFlag;

	/**
	 * 附加费追加来源方式（手动加收add 增菜动态计费系统add自动计费dymaicAttachFee）
	 */
	private String attachFeeSource;

	/**
	 * 附加费区分归属维度(全单维度:whole 菜品维度:item)
	 */
	private String attachDimension;
	/**
	 * shop_service_fee.charge_mode
	 * 计费方式（1按桌1;按人2;按菜品价格3）
	 */
	private String chargeMode;

	/**
	 * 就餐人数
	 * 自助点餐 动态服务费计入（就餐/交易）人数
	 */
	private Integer peopleNumber;

	/**
	 * 订单主键id
	 */
	private String orderId;

	/**
	 * 附加费数量
	 */
	private Integer attachNum;

	/**
	 * 附加费总价字符
	 */
	private String attachTotalFeeStr;

	/**
	 * 订单编号
	 */
	private String orderNo;

	/**
	 * 附加费主键id
	 */
	private String attachFeeId;

	/**
	 * 附加费类型
	 */
	private String attachFeeType;

	/**
	 * 附加费名称
	 */
	private String attachFeeName;

	/**
	 * 附加费总价
	 */
	private Long attachTotalFee;

	/**
	 * 附加费优惠费(用分摊的活动费)
	 */
	private Long attachPromoFee;

	/**
	 * 附加费应付费(总价-订单费用表里)
	 */
	private Long attachShouldPayFee;

	/**
	 * 订单附加费主表id
	 */
	private String orderAttachFeeId;

	/**
	 * 预发布/生产环境 test
	 */
	private String env;

	/**
	 * 扩展字段
	 */
	private Map<String, String> extMap;

	/**
	 * 如果加入订单了,就是云端订单号
	 */
	private String cloudOrderNo;

	/**
	 * 是否参与折扣,用于商品和附加费结算统计(不传表示参与,0参与,1不参与)
	 */
	private String joinDiscountFlag;

	/**
	 * 是否是被整单折扣分摊的,用于商品和附加费结算统计(0参与,1不参与)
	 */
	private String joinedDiscountFlag;

	/**
	 * 是否参与优惠计算:0参与,1不参与
	 */
	private String joinShareFlag;

	/**
	 * 值(百分比/固定值)
	 */
	private BigDecimal calcValue;

	/**
	 * 是否在优惠后:0是
	 */
	private String afterDiscountFlag;

	/**
	 * 是否自动绑定的附加费(关联区域会自动绑定并且无法解绑的附加费)
	 */
	private String autoJoinFlag;

	/**
	 * 是否关联区域
	 */
	private String relateToAreaFlag;

	/**
	 * 团购抵扣标识 [0.非团购抵扣,1.团购抵扣]
	 */
	private String grouponDeductFlag;

	/**
	 * 如果是反向生成,原来的附加费
	 */
	private PosOrderAttachFeeSourceDTO reverseSourceAttachFee;

	/**
	 * 附加费绑定项信息
	 */
	private List<AttachFeeBindDTO> attachFeeBindList;

	/**
	 * 动态服务费时间统计规则
	 */
	private AdditionalFeeTimeRuleDTO timeAttachFeeRule;

	/**
	 * 动态服务费计时统计服务费
	 */
	private TimeAttachFeeDTO timeAttachFee;

	/**
	 * 参与折扣前的自动绑定项信息
	 */
	private List<AttachFeeBindDTO> beforePromoFreeRateServiceFeeBindList;

	public String getModifiedFlag() {
		return modifiedFlag;
	}

	/**
	 * Stored as given; nothing here sets this flag when other fields change.
	 */
	public void setModifiedFlag(String modifiedFlag) {
		this.modifiedFlag = modifiedFlag;
	}

	public String getAttachFeeSource() {
		return attachFeeSource;
	}

	public void setAttachFeeSource(String attachFeeSource) {
		this.attachFeeSource = attachFeeSource;
	}

	public String getAttachDimension() {
		return attachDimension;
	}

	public void setAttachDimension(String attachDimension) {
		this.attachDimension = attachDimension;
	}

	/**
	 * chargeMode is a String, so modes are compared as text, and nothing here restricts it to the
	 * listed values.
	 */
	public String getChargeMode() {
		return chargeMode;
	}

	public void setChargeMode(String chargeMode) {
		this.chargeMode = chargeMode;
	}

	/**
	 * peopleNumber and attachNum are Integer, so null is possible and distinct from zero.
	 */
	public Integer getPeopleNumber() {
		return peopleNumber;
	}

	public void setPeopleNumber(Integer peopleNumber) {
		this.peopleNumber = peopleNumber;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		// For example " O1 " is stored as "O1", and a null argument stays null.
		this.orderId = orderId == null ? null : orderId.trim();
	}

	public Integer getAttachNum() {
		return attachNum;
	}

	public void setAttachNum(Integer attachNum) {
		this.attachNum = attachNum;
	}

	/**
	 * attachTotalFeeStr is stored separately from attachTotalFee and is not derived from it, so
	 * the text and the Long can disagree unless the caller sets both.
	 */
	public String getAttachTotalFeeStr() {
		return attachTotalFeeStr;
	}

	public void setAttachTotalFeeStr(String attachTotalFeeStr) {
		this.attachTotalFeeStr = attachTotalFeeStr;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo == null ? null : orderNo.trim();
	}

	public String getAttachFeeId() {
		return attachFeeId;
	}

	public void setAttachFeeId(String attachFeeId) {
		this.attachFeeId = attachFeeId == null ? null : attachFeeId.trim();
	}

	public String getAttachFeeType() {
		return attachFeeType;
	}

	public void setAttachFeeType(String attachFeeType) {
		this.attachFeeType = attachFeeType == null ? null : attachFeeType.trim();
	}

	public String getAttachFeeName() {
		return attachFeeName;
	}

	public void setAttachFeeName(String attachFeeName) {
		this.attachFeeName = attachFeeName == null ? null : attachFeeName.trim();
	}

	/**
	 * The three fee amounts are independent Long fields: setting the total or the promo fee does
	 * not update the should-pay fee, so a total of 1000 and a promo fee of 200 do not produce 800
	 * here; the caller must set each one.
	 */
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

	public Long getAttachShouldPayFee() {
		return attachShouldPayFee;
	}

	public void setAttachShouldPayFee(Long attachShouldPayFee) {
		this.attachShouldPayFee = attachShouldPayFee;
	}

	public String getOrderAttachFeeId() {
		return orderAttachFeeId;
	}

	/**
	 * Unlike orderId and attachFeeId, this id is stored without trimming.
	 */
	public void setOrderAttachFeeId(String orderAttachFeeId) {
		this.orderAttachFeeId = orderAttachFeeId;
	}

	public String getEnv() {
		return env;
	}

	public void setEnv(String env) {
		this.env = env == null ? null : env.trim();
	}

	/**
	 * The map is shared by reference in both directions, so edits through the returned map change
	 * this object.
	 */
	public Map<String, String> getExtMap() {
		return extMap;
	}

	public void setExtMap(Map<String, String> extMap) {
		this.extMap = extMap;
	}

	public String getCloudOrderNo() {
		return cloudOrderNo;
	}

	public void setCloudOrderNo(String cloudOrderNo) {
		this.cloudOrderNo = cloudOrderNo;
	}

	/**
	 * The settlementNo field is declared below its accessors, which Java allows, and it still
	 * starts null.
	 */
	public String getSettlementNo() {
		return settlementNo;
	}

	public void setSettlementNo(String settlementNo) {
		this.settlementNo = settlementNo;
	}

	/**
	 * 分组后的结账号,用于前台显示
	 */
	private String settlementNo;

	/**
	 * The discount and share flags are free-form Strings that this class never reads, so how null
	 * or unexpected values are treated is decided entirely by calling code.
	 */
	public String getJoinDiscountFlag() {
		return joinDiscountFlag;
	}

	public void setJoinDiscountFlag(String joinDiscountFlag) {
		this.joinDiscountFlag = joinDiscountFlag;
	}

	public String getJoinedDiscountFlag() {
		return joinedDiscountFlag;
	}

	public void setJoinedDiscountFlag(String joinedDiscountFlag) {
		this.joinedDiscountFlag = joinedDiscountFlag;
	}

	public String getJoinShareFlag() {
		return joinShareFlag;
	}

	public void setJoinShareFlag(String joinShareFlag) {
		this.joinShareFlag = joinShareFlag;
	}

	/**
	 * calcValue carries no scale or range check, so 0.15 and 15 are both accepted as given.
	 */
	public BigDecimal getCalcValue() {
		return calcValue;
	}

	public void setCalcValue(BigDecimal calcValue) {
		this.calcValue = calcValue;
	}

	public String getAfterDiscountFlag() {
		return afterDiscountFlag;
	}

	public void setAfterDiscountFlag(String afterDiscountFlag) {
		this.afterDiscountFlag = afterDiscountFlag;
	}

	public String getAutoJoinFlag() {
		return autoJoinFlag;
	}

	public void setAutoJoinFlag(String autoJoinFlag) {
		this.autoJoinFlag = autoJoinFlag;
	}

	public String getRelateToAreaFlag() {
		return relateToAreaFlag;
	}

	public void setRelateToAreaFlag(String relateToAreaFlag) {
		this.relateToAreaFlag = relateToAreaFlag;
	}

	/**
	 * A String flag, so a value other than 0 or 1 is stored without complaint.
	 */
	public String getGrouponDeductFlag() {
		return grouponDeductFlag;
	}

	public void setGrouponDeductFlag(String grouponDeductFlag) {
		this.grouponDeductFlag = grouponDeductFlag;
	}

	/**
	 * Null unless a caller sets it, and nothing here ties it to the other fee fields.
	 */
	public PosOrderAttachFeeSourceDTO getReverseSourceAttachFee() {
		return reverseSourceAttachFee;
	}

	public void setReverseSourceAttachFee(PosOrderAttachFeeSourceDTO reverseSourceAttachFee) {
		this.reverseSourceAttachFee = reverseSourceAttachFee;
	}

	/**
	 * Both binding lists are held by reference without copying, so adding to a list after setting
	 * it changes this object's bindings, and the two lists are not kept in step with each other.
	 */
	public List<AttachFeeBindDTO> getAttachFeeBindList() {
		return attachFeeBindList;
	}

	public void setAttachFeeBindList(List<AttachFeeBindDTO> attachFeeBindList) {
		this.attachFeeBindList = attachFeeBindList;
	}

	/**
	 * The time rule and the time fee are separate objects set independently; setting the rule does
	 * not fill in timeAttachFee.
	 */
	public AdditionalFeeTimeRuleDTO getTimeAttachFeeRule() {
		return timeAttachFeeRule;
	}

	public void setTimeAttachFeeRule(AdditionalFeeTimeRuleDTO timeAttachFeeRule) {
		this.timeAttachFeeRule = timeAttachFeeRule;
	}

	public TimeAttachFeeDTO getTimeAttachFee() {
		return timeAttachFee;
	}

	public void setTimeAttachFee(TimeAttachFeeDTO timeAttachFee) {
		this.timeAttachFee = timeAttachFee;
	}

	public List<AttachFeeBindDTO> getBeforePromoFreeRateServiceFeeBindList() {
		return beforePromoFreeRateServiceFeeBindList;
	}

	public void setBeforePromoFreeRateServiceFeeBindList(List<AttachFeeBindDTO> beforePromoFreeRateServiceFeeBindList) {
		this.beforePromoFreeRateServiceFeeBindList = beforePromoFreeRateServiceFeeBindList;
	}
}
