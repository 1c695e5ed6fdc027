/*
 * Carries one refund record as plain data: identifiers tying it to a pay, a pay detail, an order,
 * a shop and a brand; the split of the refunded amount; status, operator and authorizer details;
 * and free-form string maps. Lombok generates a getter for every field and a toString that also
 * prints BaseDTO's fields. Each setter is written out by hand and only assigns its argument, so no
 * value is checked, defaulted or copied on the way in.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;

import lombok.Getter;
import lombok.ToString;

import java.util.Date;
import java.util.List;
import java.util.Map;

@ToString(callSuper = true)
@Getter
public class PayRefundDTO extends BaseDTO {
    /**
     * Boxed Long, so it stays null until setId is called; it is separate from the string
     * payRefundId.
     */
    private Long id;

    private String payRefundId;

    private String payId;

    private String payDetailId;

    private String orderId;

    private String shopId;

    private String brandId;

    private String refundModeId;

    private String refundModeName;

    private String refundReason;

    /**
     * 退款金额 - 总退款金额 = 门店退款金额 + 平台退款金额
     */
    private Long refundFee;

    /**
     * net退到云平台的金额
     */
    private Long refundCloudFee;

    /**
     * 门店退款金额
     */
    private Long shopPromoRefundFee;

    /**
     * 门店实际退款金额 - 实际退给用户的金额，需要保证 ≤ 门店退款金额
     */
    private Long actualRefundFee;

    /**
     * 平台优惠退款金额 - 总退款金额 - 门店退款金额, 用作记录
     */
    private Long platformPromoRefundFee;

    /**
     * 客户实付退款金额 - 退款给支付宝卡券时, 部分用户实付会退为0 用于控制用户实付金额为负数
     */
    private Long customerRefundFee;

    /**
     * 服务费
     */
    private Long serviceRefundFee;

    /**
     * Any string, null included, is accepted here; no set of allowed statuses is enforced in this
     * class.
     */
    private String refundStatus;

    private String refundUserId;

    /**
     * 退款至的账户的用户编号
     */
    private String payeeUserId;

    private String cloudPayRefundId;

    private String outTradeNo;

    private String deviceId;

    private String oriPayRefundId;

    private Date refundFinishDate;

    /**
     * 扩展信息
     */
    private Map<String, String> extInfo;

    private Map<String, String> printExtInfo;

    private String env;

    private String cloudPayDetailId;

    private String payModeType;

    /**
     * 退款错误码
     */
    private String errCode;

    /**
     * 退款票数
     */
    private Integer refundTicketNum;
    /**
     * 操作员id
     */
    private String operatorId;

    /**
     * 操作员名称
     */
    private String operatorName;
    /**
     * 授权人id
     */
    private String authId;
    /**
     * 授权人名称
     */
    private String authName;

    /**
     * 退款来源
     * NORMAL 正向退款; PRD 预点单退款; NET net退款; THIRD_PAY_NOTIFY 第三方回调; REFUND_TIMEOUT 退款超时; PAY_TIMEOUT 支付超时;PAY_SYNC 支付同步
     */
    private String refundSource;

    /**
     * 退款系列的 RootId
     * 退款系列 -> 退款+退到外卡+补偿
     */
    private String rootPayRefundId;

    /**
     * 是否有二方折扣营销会员卡券
     */
    private String promoFetch;

    /**
     * 付款/退款参与方式 COUNTER 收银参与 ONLINE 纯线上订单
     * 退款时如果传入的是ONLINE 表示后续上报给收营结算流水中间表的流水是线上未参与分账的逻辑；如果传入的是COUNTER或者为空，则表示后续上报给收营结算流水中间表的流水是收银参与分账的逻辑
     */
    private String counterSettleFlag;

    /**
     * 云帐户(云卡、云券等)退款标识
     */
    private Boolean accountRefund;

    /**
     * 该笔退款订单 支持验券/提券的saas商户订单Id
     */
    private List<String> saasVerifyIds;

    /**
     * Boxed Boolean with three possible states: null when never set, true, or false.
     */
    public void setAccountRefund(Boolean accountRefund) {
        this.accountRefund = accountRefund;
    }

    /**
     * Stores the value without comparing it to shopPromoRefundFee. The rule that it must not
     * exceed that amount (for example, at most 800 when the shop part is 800) rests entirely with
     * the caller.
     */
    public void setActualRefundFee(Long actualRefundFee) {
        this.actualRefundFee = actualRefundFee;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCloudPayDetailId(String cloudPayDetailId) {
        this.cloudPayDetailId = cloudPayDetailId;
    }

    public void setCloudPayRefundId(String cloudPayRefundId) {
        this.cloudPayRefundId = cloudPayRefundId;
    }

    /**
     * Accepts any string, null or empty included; the field comment says empty is read like
     * COUNTER, but nothing here maps one to the other.
     */
    public void setCounterSettleFlag(String counterSettleFlag) {
        this.counterSettleFlag = counterSettleFlag;
    }

    public void setCustomerRefundFee(Long customerRefundFee) {
        this.customerRefundFee = customerRefundFee;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    /**
     * Keeps the caller's map object itself, so entries the caller adds to it later show up through
     * getExtInfo and toString.
     */
    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOriPayRefundId(String oriPayRefundId) {
        this.oriPayRefundId = oriPayRefundId;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPayDetailId(String payDetailId) {
        this.payDetailId = payDetailId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPayModeType(String payModeType) {
        this.payModeType = payModeType;
    }

    public void setPayRefundId(String payRefundId) {
        this.payRefundId = payRefundId;
    }

    public void setPayeeUserId(String payeeUserId) {
        this.payeeUserId = payeeUserId;
    }

    public void setPlatformPromoRefundFee(Long platformPromoRefundFee) {
        this.platformPromoRefundFee = platformPromoRefundFee;
    }

    /**
     * Stores the map reference as given, with the same sharing as extInfo.
     */
    public void setPrintExtInfo(Map<String, String> printExtInfo) {
        this.printExtInfo = printExtInfo;
    }

    public void setPromoFetch(String promoFetch) {
        this.promoFetch = promoFetch;
    }

    public void setRefundCloudFee(Long refundCloudFee) {
        this.refundCloudFee = refundCloudFee;
    }

    /**
     * Only assigns, so refundFee = shopPromoRefundFee + platformPromoRefundFee is not checked. For
     * a refund of 1000 with a shop part of 800, the caller must itself set platformPromoRefundFee
     * to 200.
     */
    public void setRefundFee(Long refundFee) {
        this.refundFee = refundFee;
    }

    /**
     * The Date object is kept by reference, so a later setTime on it by the caller changes the
     * recorded finish time.
     */
    public void setRefundFinishDate(Date refundFinishDate) {
        this.refundFinishDate = refundFinishDate;
    }

    public void setRefundModeId(String refundModeId) {
        this.refundModeId = refundModeId;
    }

    public void setRefundModeName(String refundModeName) {
        this.refundModeName = refundModeName;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    /**
     * The source values listed in the field comment are not enforced; any string is stored.
     */
    public void setRefundSource(String refundSource) {
        this.refundSource = refundSource;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    /**
     * Boxed Integer: null, zero or negative counts are all stored as given.
     */
    public void setRefundTicketNum(Integer refundTicketNum) {
        this.refundTicketNum = refundTicketNum;
    }

    public void setRefundUserId(String refundUserId) {
        this.refundUserId = refundUserId;
    }

    public void setRootPayRefundId(String rootPayRefundId) {
        this.rootPayRefundId = rootPayRefundId;
    }

    /**
     * Stores the list reference as passed. A null or empty list is kept as is, and duplicate ids
     * are not removed.
     */
    public void setSaasVerifyIds(List<String> saasVerifyIds) {
        this.saasVerifyIds = saasVerifyIds;
    }

    public void setServiceRefundFee(Long serviceRefundFee) {
        this.serviceRefundFee = serviceRefundFee;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Like the other fee setters, it takes any Long, null or negative included, with no link to
     * refundFee.
     */
    public void setShopPromoRefundFee(Long shopPromoRefundFee) {
        this.shopPromoRefundFee = shopPromoRefundFee;
    }
}
