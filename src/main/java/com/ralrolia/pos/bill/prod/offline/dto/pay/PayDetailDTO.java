/*
 * Holds one payment record of an order as a mutable bean. It carries identifiers linking the
 * record to order, shop, brand, cloud and channel records, plus status and mode strings, a set of
 * Long fee amounts, and maps and lists for extension data, vouchers, coupons and order-item links.
 * Values enter through the setters, which store each argument as given, and leave through the
 * getters, which return the stored reference. No shown method validates a field or derives one
 * field from another. The only behaviour beyond storage is the natural ordering, which sorts
 * records by actualFee from largest to smallest, so actualFee must be set on every record before a
 * list of them is sorted.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The natural ordering from compareTo looks only at actualFee, while toString also prints the
 * inherited BaseDTO text. Inherited state is therefore visible in output but plays no part in
 * ordering. No field has an initializer, so every field starts as null until its setter is called.
 */
public class PayDetailDTO extends BaseDTO implements Comparable<PayDetailDTO>{

    /**
     * id
     */
    private Long             id;
    
    /**
     * 支付单号
     */
    private String          payDetailId;

    /**
     * 微服务用于表示支付记录
     */
    private String payId;

    /**
     * 订单号
     */
    private String           orderId;

    /**
     * 商户号
     */
    private String           shopId;

    /**
     * 品牌号
     */
    private String 			 brandId;

    /**
     * 支付状态
     */
    private String           payStatus;

    
    /**
     * 支付类型
     */
    private String           payType;
    
    /**
     * 支付方式
     */
    private String           payModeId;

    /**
     * 支付方式名称
     */
    private String           payModeName;

    /**
     * 是否开发票
     */
    private String 			 isInvoice;
    
    /**
     * 是否退款
     */
    private String 			 isRefund;
    
    /**
     * 退款费用
     */
     private Long              refundFee;
    
    /**
     * 支付方式分类
     */
    private String 			 payModeKind;

    /**
     * 渠道标识
     */
    private String 			 payChannel;
    
    /**
     * 支付来源
     */
    private String			 paySource;
    

    /**
     * 票个数
     */
    private Integer          ticketNum;

    /**
     * 票面额
     */
    private Long     		 ticketActualFee;

    /**
     * 积分
     */
    private Long             score;

    /**
     * 应收费用
     */
    private Long             faceFee;

    /**
     * 找零费用
     */
    private Long             changeFee;

    /**
     * 超额费用
     */
    private Long             excessFee;

    /**
     * 优惠费用 platform
     */
    private Long             platformPromoFee;

    /**
     * 优惠费用 shop
     */
    private Long             shopPromoFee;

    /**
     * 实收费用
     */
    private Long             actualRecieve;

    /**
     * 实付费用
     */
    private Long             actualFee;

    /**
     * 手续费 这个属于商户过程中的花费
     */
    private Long             serviceFee;
    /**
     * 客付手续费 这个属于客户的花费
     */
    private Long             customerPayFee;

    /**
     * 顾客id
     */
    private String           customerId;

    /**
     * 支付渠道的码
     */
    private String           payCode;

    /**
     * 未支付时间
     */
    private Date             unpaidDate;

    /**
     * 收款方信息
     */
    private String           payeeUserId;

    /**
     * 付款方信息
     */
    private String           payerUserId;

    /**
     * 通道标识
     */
    private String           payOrg;

    /**
     * 云网的支付单号
     */
    private String           cloudPayDetailId;
    /**
     * 支付渠道返回的请求单号
     */
    private String           outTradeNo;

    /**
     * 设备id
     */
    private String           deviceId;
    /**
     * 原始支付单号
     */
    private String           oriPayDetailId;

    /**
     * 原始云网支付单号
     */
    private String           oriCloudPayDetailId;

    /**
     * 支付完成时间
     */
    private Date             payFinishDate;

    /**
     * 拓展字段 业务规则属性字段 统一放入此map
     */
        private Map<String, String> extInfo;

    /**
     * 打印拓展字段 业务规则属性字段 统一放入此map
     */
    @Deprecated
    private Map<String,String> printExtInfo;

    /**
     * 环境标识
     */
    private String env;

    /**
     * 优惠券信息
     */
    private List<PayVoucherDTO> payVoucherDTOList;

    /**
     * 密码
     */
    private String password;

    /**
     * 密码加密类型
     */
    private String encryptionType;
    /**
     * mkt使用的枚举值
     */
    private String crmBizChannel;

    /**
     * 会员编号
     */
    private String cardId;

    /**
     * 未支付用户id
     */
    private String unpaidUserId;

    /**
     * 是否闪付
     */
    private String isFastPay ;

    /**
     * 支付方式分组id
     */
    private String payModeGroupId;

    /**
     * 付款码
     */
    private String authCode;

    /**
     * 退款结构
     */
    private Map<String,String> refundMap;
    
    /**
     * 促销主动召回参数
     */
    private String promoFetch;
    
    /* 增加优惠券录入 用于计柜*/
    /**
     * 券渠道
     */
    private String couponChannel;
    /**
     * 券编号
     */
    private String couponNo;

    /**
     * 交易标题
     */
    private String dealTitle;

    /**
     * 关闭订单请求查询状态值
     */
    private String closeStatus;

    /**
     * 描述
     */
    private String closeDec;

    /**
     * 错误码（用作上层识别）
     */
    private String errCode;

    /**
     * 支付方式分类
     */
    private String payModeType;

    /**
     * 支付单间关联信息
     */
    private PayDetailRelationDTO payDetailRelation;

    /**
     * 不可使用金额
     */
    private Long notUseFee;
    
    /**
     * 操作员ID
     */
    private String operatorId;
    
    /**
     * 操作员名称
     */
    private String operatorName;

    /**
     * 授权人ID
     */
    private String authId;

    /**
     * 授权人名称
     */
    private String authName;

    /**
     * 优惠券集合
     */
    private List<String> couponNoList;
    
    /**
     * 根订单号
     */
    private String rootPayDetailId;
    
    /**
     * 根cloudPayDetailId
     */
    private String rootCloudPayDetailId;

    /**
     * 柜台结算标记
     */
    private String counterSettleFlag;

    /**
     * 定金券id
     */
    private String depositEticketId;
    /**
     * 定金券兑换码
     */
    private String depositEticketCode;
    
    /**
     * Mac地址
     */
    private String macAddress;
    
    
    /**
     * 终端参数
     */
    private String terminalParams;

    /**
     * 支付单明细关联关系
     */
    private List<PayOrderItemRelationDTO> orderItemRelationDTOList;

    /**
     * 备注
     */
    private String memo;
    /**
     * 支付成功的券信息包含渠道号   柜台使用
     */
    List <PayCouponDetailDTO> successPayCouponDetailDTOS;
    /**
     * 支付异常劵信息包含渠道号   柜台使用
     */
    List <PayCouponDetailDTO> abnormalPayCouponDetailDTOS;

    /**
     * 按实付费用降序排列
     */
    @Override
    public int compareTo(PayDetailDTO dto) {
        // Both operands are unboxed from Long here, so a null actualFee on either record throws
        // NullPointerException, and sorting a list in which any entry lacks actualFee fails
        // partway. Comparing with greater-than and less-than rather than subtracting keeps the
        // result at -1, 0 or 1, with no overflow from turning a Long difference into an int.
        if (this.actualFee > dto.actualFee) {
            // The larger fee returns -1, placing this record first, which reverses the usual
            // ascending order. Example: records with fees 500, 1200 and 800 sort to 1200, 800,
            // 500.
            return -1;
        } else if (this.actualFee < dto.actualFee) {
            // Mirror case: a smaller fee reports this record as greater, so an ascending sort
            // moves it toward the end of the list.
            return 1;
        } else {
            // Equal fees compare as 0 whatever the other fields hold. A stable sort such as
            // Collections.sort therefore keeps records with the same actualFee in their incoming
            // order. A TreeSet or TreeMap using this ordering would treat two such records as one
            // entry and keep only one of them.
            return 0;
        }
    }
    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through the
     * getter and toString. Null is accepted and simply stored.
     */
    public void setAbnormalPayCouponDetailDTOS(List<PayCouponDetailDTO> abnormalPayCouponDetailDTOS) {
        this.abnormalPayCouponDetailDTOS = abnormalPayCouponDetailDTOS;
    }

    /**
     * actualFee is the only field compareTo reads, so leaving it null makes any later sort of
     * these records throw. Any Long is accepted, including negative values.
     */
    public void setActualFee(Long actualFee) {
        this.actualFee = actualFee;
    }

    /**
     * Stored independently of actualFee and changeFee. Nothing in this class reconciles the
     * received amount with the paid amount or the change given.
     */
    public void setActualRecieve(Long actualRecieve) {
        this.actualRecieve = actualRecieve;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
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

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * Like the other fee setters, this accepts any Long, including null and negative values, with
     * no range check. Callers doing arithmetic on the getter's result must handle an unset, null
     * value.
     */
    public void setChangeFee(Long changeFee) {
        this.changeFee = changeFee;
    }

    public void setCloseDec(String closeDec) {
        this.closeDec = closeDec;
    }

    public void setCloseStatus(String closeStatus) {
        this.closeStatus = closeStatus;
    }

    public void setCloudPayDetailId(String cloudPayDetailId) {
        this.cloudPayDetailId = cloudPayDetailId;
    }

    public void setCounterSettleFlag(String counterSettleFlag) {
        this.counterSettleFlag = counterSettleFlag;
    }

    public void setCouponChannel(String couponChannel) {
        this.couponChannel = couponChannel;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    /**
     * Keeps the caller's list reference. The single couponNo field is separate, and this class
     * never keeps the two in step.
     */
    public void setCouponNoList(List<String> couponNoList) {
        this.couponNoList = couponNoList;
    }

    public void setCrmBizChannel(String crmBizChannel) {
        this.crmBizChannel = crmBizChannel;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Stored separately from serviceFee. This class never sums or compares the customer-paid fee
     * with the shop-side fee.
     */
    public void setCustomerPayFee(Long customerPayFee) {
        this.customerPayFee = customerPayFee;
    }

    public void setDealTitle(String dealTitle) {
        this.dealTitle = dealTitle;
    }

    public void setDepositEticketCode(String depositEticketCode) {
        this.depositEticketCode = depositEticketCode;
    }

    public void setDepositEticketId(String depositEticketId) {
        this.depositEticketId = depositEticketId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Only recorded next to password. No method here encrypts, decrypts or checks the password
     * using this value.
     */
    public void setEncryptionType(String encryptionType) {
        this.encryptionType = encryptionType;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setExcessFee(Long excessFee) {
        this.excessFee = excessFee;
    }

    /**
     * The map is kept by reference, so entries the caller adds after this call are visible to
     * later readers. The deprecated printExtInfo map is separate, and neither is merged into the
     * other.
     */
    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

    public void setFaceFee(Long faceFee) {
        this.faceFee = faceFee;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsFastPay(String isFastPay) {
        this.isFastPay = isFastPay;
    }

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setNotUseFee(Long notUseFee) {
        this.notUseFee = notUseFee;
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

    /**
     * Stores the caller's list of item relations directly. Adding or removing relations through
     * the original list changes this record as well.
     */
    public void setOrderItemRelationDTOList(List<PayOrderItemRelationDTO> orderItemRelationDTOList) {
        this.orderItemRelationDTOList = orderItemRelationDTOList;
    }

    public void setOriCloudPayDetailId(String oriCloudPayDetailId) {
        this.oriCloudPayDetailId = oriCloudPayDetailId;
    }

    public void setOriPayDetailId(String oriPayDetailId) {
        this.oriPayDetailId = oriPayDetailId;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPayDetailId(String payDetailId) {
        this.payDetailId = payDetailId;
    }

    /**
     * Keeps the given relation object itself. Edits made to it elsewhere are reflected when this
     * record is read or printed.
     */
    public void setPayDetailRelation(PayDetailRelationDTO payDetailRelation) {
        this.payDetailRelation = payDetailRelation;
    }

    /**
     * Date is mutable and kept by reference, so changing the passed Date afterwards also changes
     * this record's finish time. Pass a fresh Date if the caller will reuse its instance.
     */
    public void setPayFinishDate(Date payFinishDate) {
        this.payFinishDate = payFinishDate;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPayModeGroupId(String payModeGroupId) {
        this.payModeGroupId = payModeGroupId;
    }

    public void setPayModeId(String payModeId) {
        this.payModeId = payModeId;
    }

    public void setPayModeKind(String payModeKind) {
        this.payModeKind = payModeKind;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    public void setPayModeType(String payModeType) {
        this.payModeType = payModeType;
    }

    public void setPayOrg(String payOrg) {
        this.payOrg = payOrg;
    }

    public void setPaySource(String paySource) {
        this.paySource = paySource;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Voucher list kept by reference, with no copy and no null check.
     */
    public void setPayVoucherDTOList(List<PayVoucherDTO> payVoucherDTOList) {
        this.payVoucherDTOList = payVoucherDTOList;
    }

    public void setPayeeUserId(String payeeUserId) {
        this.payeeUserId = payeeUserId;
    }

    public void setPayerUserId(String payerUserId) {
        this.payerUserId = payerUserId;
    }

    public void setPlatformPromoFee(Long platformPromoFee) {
        this.platformPromoFee = platformPromoFee;
    }

    /**
     * Deprecated, yet the value is still stored and still included in toString output, so anything
     * set here keeps appearing there.
     */
    @Deprecated
    public void setPrintExtInfo(Map<String, String> printExtInfo) {
        this.printExtInfo = printExtInfo;
    }

    public void setPromoFetch(String promoFetch) {
        this.promoFetch = promoFetch;
    }

    public void setRefundFee(Long refundFee) {
        this.refundFee = refundFee;
    }

    /**
     * Kept by reference and unrelated in this class to refundFee or isRefund. Setting one does not
     * update the others.
     */
    public void setRefundMap(Map<String, String> refundMap) {
        this.refundMap = refundMap;
    }

    public void setRootCloudPayDetailId(String rootCloudPayDetailId) {
        this.rootCloudPayDetailId = rootCloudPayDetailId;
    }

    public void setRootPayDetailId(String rootPayDetailId) {
        this.rootPayDetailId = rootPayDetailId;
    }

    public void setScore(Long score) {
        this.score = score;
    }

    public void setServiceFee(Long serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopPromoFee(Long shopPromoFee) {
        this.shopPromoFee = shopPromoFee;
    }

    /**
     * Success and abnormal coupon lists are set independently. Nothing here moves an entry from
     * one list to the other or checks that they do not overlap.
     */
    public void setSuccessPayCouponDetailDTOS(List<PayCouponDetailDTO> successPayCouponDetailDTOS) {
        this.successPayCouponDetailDTOS = successPayCouponDetailDTOS;
    }

    public void setTerminalParams(String terminalParams) {
        this.terminalParams = terminalParams;
    }

    public void setTicketActualFee(Long ticketActualFee) {
        this.ticketActualFee = ticketActualFee;
    }

    public void setTicketNum(Integer ticketNum) {
        this.ticketNum = ticketNum;
    }

    /**
     * Same mutable-Date rule as the finish time: the stored instance is the caller's object.
     */
    public void setUnpaidDate(Date unpaidDate) {
        this.unpaidDate = unpaidDate;
    }

    public void setUnpaidUserId(String unpaidUserId) {
        this.unpaidUserId = unpaidUserId;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order and are read through their getters, so a getter that
        // transforms its value would change this text too. Null fields print as the word null.
        // Maps and lists print through their own toString, so nested DTOs show only as much as
        // their classes render. A newly added field appears here only if it is appended by hand.
        return "PayDetailDTO(super=" + super.toString() + ", id=" + this.getId() + ", payDetailId=" + this.getPayDetailId() + ", payId=" + this.getPayId() + ", orderId=" + this.getOrderId() + ", shopId=" + this.getShopId() + ", brandId=" + this.getBrandId() + ", payStatus=" + this.getPayStatus() + ", payType=" + this.getPayType() + ", payModeId=" + this.getPayModeId() + ", payModeName=" + this.getPayModeName() + ", isInvoice=" + this.getIsInvoice() + ", isRefund=" + this.getIsRefund() + ", refundFee=" + this.getRefundFee() + ", payModeKind=" + this.getPayModeKind() + ", payChannel=" + this.getPayChannel() + ", paySource=" + this.getPaySource() + ", ticketNum=" + this.getTicketNum() + ", ticketActualFee=" + this.getTicketActualFee() + ", score=" + this.getScore() + ", faceFee=" + this.getFaceFee() + ", changeFee=" + this.getChangeFee() + ", excessFee=" + this.getExcessFee() + ", platformPromoFee=" + this.getPlatformPromoFee() + ", shopPromoFee=" + this.getShopPromoFee() + ", actualRecieve=" + this.getActualRecieve() + ", actualFee=" + this.getActualFee() + ", serviceFee=" + this.getServiceFee() + ", customerPayFee=" + this.getCustomerPayFee() + ", customerId=" + this.getCustomerId() + ", payCode=" + this.getPayCode() + ", unpaidDate=" + this.getUnpaidDate() + ", payeeUserId=" + this.getPayeeUserId() + ", payerUserId=" + this.getPayerUserId() + ", payOrg=" + this.getPayOrg() + ", cloudPayDetailId=" + this.getCloudPayDetailId() + ", outTradeNo=" + this.getOutTradeNo() + ", deviceId=" + this.getDeviceId() + ", oriPayDetailId=" + this.getOriPayDetailId() + ", oriCloudPayDetailId=" + this.getOriCloudPayDetailId() + ", payFinishDate=" + this.getPayFinishDate() + ", extInfo=" + this.getExtInfo() + ", printExtInfo=" + this.getPrintExtInfo() + ", env=" + this.getEnv() + ", payVoucherDTOList=" + this.getPayVoucherDTOList() + ", password=" + this.getPassword() + ", encryptionType=" + this.getEncryptionType() + ", crmBizChannel=" + this.getCrmBizChannel() + ", cardId=" + this.getCardId() + ", unpaidUserId=" + this.getUnpaidUserId() + ", isFastPay=" + this.getIsFastPay() + ", payModeGroupId=" + this.getPayModeGroupId() + ", authCode=" + this.getAuthCode() + ", refundMap=" + this.getRefundMap() + ", promoFetch=" + this.getPromoFetch() + ", couponChannel=" + this.getCouponChannel() + ", couponNo=" + this.getCouponNo() + ", dealTitle=" + this.getDealTitle() + ", closeStatus=" + this.getCloseStatus() + ", closeDec=" + this.getCloseDec() + ", errCode=" + this.getErrCode() + ", payModeType=" + this.getPayModeType() + ", payDetailRelation=" + this.getPayDetailRelation() + ", notUseFee=" + this.getNotUseFee() + ", operatorId=" + this.getOperatorId() + ", operatorName=" + this.getOperatorName() + ", authId=" + this.getAuthId() + ", authName=" + this.getAuthName() + ", couponNoList=" + this.getCouponNoList() + ", rootPayDetailId=" + this.getRootPayDetailId() + ", rootCloudPayDetailId=" + this.getRootCloudPayDetailId() + ", counterSettleFlag=" + this.getCounterSettleFlag() + ", depositEticketId=" + this.getDepositEticketId() + ", depositEticketCode=" + this.getDepositEticketCode() + ", macAddress=" + this.getMacAddress() + ", terminalParams=" + this.getTerminalParams() + ", orderItemRelationDTOList=" + this.getOrderItemRelationDTOList() + ", memo=" + this.getMemo() + ", successPayCouponDetailDTOS=" + this.getSuccessPayCouponDetailDTOS() + ", abnormalPayCouponDetailDTOS=" + this.getAbnormalPayCouponDetailDTOS() + ")";
    }

    /**
     * Each getter returns exactly what the matching setter stored, or null for a field never set.
     */
    public Long getId() {
        return this.id;
    }

    public String getPayDetailId() {
        return this.payDetailId;
    }

    public String getPayId() {
        return this.payId;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getShopId() {
        return this.shopId;
    }

    public String getBrandId() {
        return this.brandId;
    }

    public String getPayStatus() {
        return this.payStatus;
    }

    public String getPayType() {
        return this.payType;
    }

    public String getPayModeId() {
        return this.payModeId;
    }

    public String getPayModeName() {
        return this.payModeName;
    }

    public String getIsInvoice() {
        return this.isInvoice;
    }

    public String getIsRefund() {
        return this.isRefund;
    }

    /**
     * Returns the boxed value, so unboxing it in arithmetic throws NullPointerException when no
     * refund fee was set.
     */
    public Long getRefundFee() {
        return this.refundFee;
    }

    public String getPayModeKind() {
        return this.payModeKind;
    }

    public String getPayChannel() {
        return this.payChannel;
    }

    public String getPaySource() {
        return this.paySource;
    }

    public Integer getTicketNum() {
        return this.ticketNum;
    }

    public Long getTicketActualFee() {
        return this.ticketActualFee;
    }

    public Long getScore() {
        return this.score;
    }

    public Long getFaceFee() {
        return this.faceFee;
    }

    public Long getChangeFee() {
        return this.changeFee;
    }

    public Long getExcessFee() {
        return this.excessFee;
    }

    public Long getPlatformPromoFee() {
        return this.platformPromoFee;
    }

    public Long getShopPromoFee() {
        return this.shopPromoFee;
    }

    public Long getActualRecieve() {
        return this.actualRecieve;
    }

    /**
     * The sort key used by compareTo. A null here means this record cannot take part in sorting.
     */
    public Long getActualFee() {
        return this.actualFee;
    }

    public Long getServiceFee() {
        return this.serviceFee;
    }

    public Long getCustomerPayFee() {
        return this.customerPayFee;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getPayCode() {
        return this.payCode;
    }

    /**
     * Returns the stored Date itself, so a caller that modifies it changes this record.
     */
    public Date getUnpaidDate() {
        return this.unpaidDate;
    }

    public String getPayeeUserId() {
        return this.payeeUserId;
    }

    public String getPayerUserId() {
        return this.payerUserId;
    }

    public String getPayOrg() {
        return this.payOrg;
    }

    public String getCloudPayDetailId() {
        return this.cloudPayDetailId;
    }

    public String getOutTradeNo() {
        return this.outTradeNo;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getOriPayDetailId() {
        return this.oriPayDetailId;
    }

    public String getOriCloudPayDetailId() {
        return this.oriCloudPayDetailId;
    }

    /**
     * Live Date reference, as for unpaidDate.
     */
    public Date getPayFinishDate() {
        return this.payFinishDate;
    }

    /**
     * Returns the live map, not a copy, so a caller that puts entries into it mutates this record.
     */
    public Map<String, String> getExtInfo() {
        return this.extInfo;
    }

    /**
     * Deprecated accessor, still returning the stored map by reference.
     */
    @Deprecated
    public Map<String, String> getPrintExtInfo() {
        return this.printExtInfo;
    }

    public String getEnv() {
        return this.env;
    }

    /**
     * Live list, so adding vouchers through it changes this record.
     */
    public List<PayVoucherDTO> getPayVoucherDTOList() {
        return this.payVoucherDTOList;
    }

    public String getPassword() {
        return this.password;
    }

    public String getEncryptionType() {
        return this.encryptionType;
    }

    public String getCrmBizChannel() {
        return this.crmBizChannel;
    }

    public String getCardId() {
        return this.cardId;
    }

    public String getUnpaidUserId() {
        return this.unpaidUserId;
    }

    public String getIsFastPay() {
        return this.isFastPay;
    }

    public String getPayModeGroupId() {
        return this.payModeGroupId;
    }

    public String getAuthCode() {
        return this.authCode;
    }

    /**
     * Live refund map, with the same sharing rule as extInfo.
     */
    public Map<String, String> getRefundMap() {
        return this.refundMap;
    }

    public String getPromoFetch() {
        return this.promoFetch;
    }

    public String getCouponChannel() {
        return this.couponChannel;
    }

    public String getCouponNo() {
        return this.couponNo;
    }

    public String getDealTitle() {
        return this.dealTitle;
    }

    public String getCloseStatus() {
        return this.closeStatus;
    }

    public String getCloseDec() {
        return this.closeDec;
    }

    public String getErrCode() {
        return this.errCode;
    }

    public String getPayModeType() {
        return this.payModeType;
    }

    public PayDetailRelationDTO getPayDetailRelation() {
        return this.payDetailRelation;
    }

    public Long getNotUseFee() {
        return this.notUseFee;
    }

    public String getOperatorId() {
        return this.operatorId;
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    public String getAuthId() {
        return this.authId;
    }

    public String getAuthName() {
        return this.authName;
    }

    /**
     * Returns the stored coupon-number list, which may be null if never set.
     */
    public List<String> getCouponNoList() {
        return this.couponNoList;
    }

    public String getRootPayDetailId() {
        return this.rootPayDetailId;
    }

    public String getRootCloudPayDetailId() {
        return this.rootCloudPayDetailId;
    }

    public String getCounterSettleFlag() {
        return this.counterSettleFlag;
    }

    public String getDepositEticketId() {
        return this.depositEticketId;
    }

    public String getDepositEticketCode() {
        return this.depositEticketCode;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public String getTerminalParams() {
        return this.terminalParams;
    }

    /**
     * Live relation list, so callers iterating it while another holder edits it can see it change.
     */
    public List<PayOrderItemRelationDTO> getOrderItemRelationDTOList() {
        return this.orderItemRelationDTOList;
    }

    public String getMemo() {
        return this.memo;
    }

    /**
     * Returns the stored success list itself, which is the same object passed to its setter.
     */
    public List<PayCouponDetailDTO> getSuccessPayCouponDetailDTOS() {
        return this.successPayCouponDetailDTOS;
    }

    /**
     * Returns the stored abnormal list itself, under the same sharing rule as the success list.
     */
    public List<PayCouponDetailDTO> getAbnormalPayCouponDetailDTOS() {
        return this.abnormalPayCouponDetailDTOS;
    }
}
