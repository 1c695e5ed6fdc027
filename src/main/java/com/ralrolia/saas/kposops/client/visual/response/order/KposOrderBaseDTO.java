/*
 * Flat, mutable order record for the visual order responses: it extends the empty VisualDTO so an
 * instance can stand where VisualClient.visual declares its result, and KposOrderDTO extends it
 * further with payment and fulfilment objects. Shop, status, type, source, version, upload,
 * reverse, refund, member, table and money details are all stored as given; no accessor parses,
 * validates or derives anything. Every field is a String except version, which is a Long, and none
 * has an initial value, so each getter returns null until its setter runs.
 */
package com.ralrolia.saas.kposops.client.visual.response.order;

/**
 * Inheriting from VisualDTO adds no fields or methods, since that class is empty; the only effect
 * is the subtype relation used by the visual result type.
 */
public class KposOrderBaseDTO extends VisualDTO {

    /**
     * 门店ID
     */
    private String shopId;

    /**
     * 门店名称
     */
    private String areaName;

    /**
     * 订单状态
     */
    private String orderStatus;

    /**
     * 订单状态描述
     */
    private String orderStatusDesc;

    /**
     * @see com.ralrolia.pos.transaction.enums.OrderTypeEnum
     */
    private String orderType;

    /**
     * Text shown for orderType. Nothing here maps the code to this text, so whoever fills the DTO
     * must set both, otherwise a reader sees a code with a null description.
     */
    private String orderTypeDesc;


    /**
     * @see com.ralrolia.pos.transaction.enums.OrderSourceEnum
     */
    private String orderSource;
    /**
     * Same pairing as orderType and its description: orderSource and this text are set separately
     * and can disagree if only one is updated.
     */
    private String orderSourceDesc;

    /**
     * 版本
     */
    private Long version;

    /**
     * 前端版本号
     */
    private String orderVersionName;

    /**
     * 业务形态 B08
     */
    private String businessFormat;

    /**
     * Description for businessFormat, filled independently; setBusinessFormat does not change it.
     */
    private String businessFormatDesc;

    /**
     * 本地版本号
     */
    private String localUpVersion;

    /**
     * 后台版本号
     */
    private String lsVersion;

    /**
     * 后台版本
     */
    private String lsVersionName;

    /**
     * 订单时间
     */
    private String openTime;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 订单ID
     */
    private String orderId;
    /**
     * Order number on the cloud side, held apart from orderNo and orderId; no accessor links the
     * three, so setting one does not fill the others.
     */
    private String cloudOrderNo;
    /**
     * Upload time kept as text in whatever format the producer wrote; callers that sort or compare
     * times must parse it, since string order only matches time order for fixed-width formats such
     * as yyyy-MM-dd HH:mm:ss.
     */
    private String cloudUpTime;
    /**
     * Text for cloudUpStatus, declared before the code it describes; the two are set separately.
     */
    private String cloudUpStatusDesc;
    /**
     * Upload status code as a string; compare it with equals, not ==, since the value is an
     * arbitrary String instance.
     */
    private String cloudUpStatus;

    /**
     * Local-side upload time, also free text; it sits beside localUpVersion but no accessor ties
     * the two together.
     */
    private String localUpTime;
    /**
     * 执行反结算flag
     */
    private String reverseFlag;

    /**
     * Type of the reverse operation. It is independent of reverseFlag and reverseCloudOrderNo:
     * setting the flag does not fill this, so readers should not assume a type exists just because
     * the flag is set.
     */
    private String reverseOrderType;
    /**
     * Description for reverseOrderType, set on its own.
     */
    private String reverseOrderTypeDesc;


    /**
     * 执行退款flag
     */
    private String refundFlag;

    /**
     * 取单订单号
     */
    private String takeOrderNo;

    /**
     * Member details of the order. The four are separate strings, so any subset may be present;
     * for example an order with only memberPhone set returns null from getMemberName and
     * getMemberCardNo.
     */
    private String memberName;
    private String memberPhone;
    private String memberCardNo;
    private String memberType;

    /**
     * 桌号
     */
    private String tableName;

    /**
     * 就餐人数
     */
    private String dinersNum;

    /**
     * 操作员
     */
    private String sellerName;

    /**
     * 提成归属人
     */
    private String commissionsUser;

    /**
     * 营业日期
     */
    private String closeBusinessDate;

    /**
     * 总金额
     */
    private String totalFeeStr;

    /**
     * 精度优惠 = 总金额 - 抹零 - 优惠券 - 呼啦券 - 会员抵扣
     */
    private String afterDiscountFee;

    /**
     * 实收合计项 istItPayAmt
     */
    private String actualFee;

    /**
     * 退款金额
     */
    private String refundFee;

    /**
     * 实收 = 实收合计项 - 退款金额
     */
    private String actualReceive;

    /**
     * 无卡
     */
    private String noCard;

    /**
     * 桌台备注
     */
    private String tableRemarks;

    /**
     * @see
     * com.ralrolia.pos.transaction.enums.InvoiceFlagEnum
     */
    private String invoiceFlag;


    /**
     * Identifier of a related order, paired by name with relatedCloudOrderNo; the two are set
     * separately and nothing checks that they refer to the same order.
     */
    private String relatedOrderId;

    private String relatedCloudOrderNo;


    /**
     * Cloud order number for the reverse side, kept apart from reverseOrderType and reverseFlag.
     */
    private String reverseCloudOrderNo;


    /**
     * Returns the refund flag as stored; it is a String rather than a boolean, so callers compare
     * against the values the producer writes, and null means it was never set.
     */
    public String getRefundFlag() {
        return refundFlag;
    }

    /**
     * Setters in this class store the argument as is, with no trimming or null check, so an empty
     * string and null stay distinct for readers.
     */
    public void setRefundFlag(String refundFlag) {
        this.refundFlag = refundFlag;
    }

    public String getReverseFlag() {
        return reverseFlag;
    }

    public void setReverseFlag(String reverseFlag) {
        this.reverseFlag = reverseFlag;
    }

    public String getReverseOrderTypeDesc() {
        return reverseOrderTypeDesc;
    }

    public void setReverseOrderTypeDesc(String reverseOrderTypeDesc) {
        this.reverseOrderTypeDesc = reverseOrderTypeDesc;
    }

    public String getLocalUpTime() {
        return localUpTime;
    }

    public void setLocalUpTime(String localUpTime) {
        this.localUpTime = localUpTime;
    }

    public String getCloudUpTime() {
        return cloudUpTime;
    }

    public void setCloudUpTime(String cloudUpTime) {
        this.cloudUpTime = cloudUpTime;
    }

    public String getCloudUpStatusDesc() {
        return cloudUpStatusDesc;
    }

    public void setCloudUpStatusDesc(String cloudUpStatusDesc) {
        this.cloudUpStatusDesc = cloudUpStatusDesc;
    }

    public String getCloudUpStatus() {
        return cloudUpStatus;
    }

    public void setCloudUpStatus(String cloudUpStatus) {
        this.cloudUpStatus = cloudUpStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getDinersNum() {
        return dinersNum;
    }

    public void setDinersNum(String dinersNum) {
        this.dinersNum = dinersNum;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getCommissionsUser() {
        return commissionsUser;
    }

    public void setCommissionsUser(String commissionsUser) {
        this.commissionsUser = commissionsUser;
    }

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCloseBusinessDate() {
        return closeBusinessDate;
    }

    public void setCloseBusinessDate(String closeBusinessDate) {
        this.closeBusinessDate = closeBusinessDate;
    }

    /**
     * Amount as text. The money fields are stored independently: setting actualFee to "10.00" and
     * refundFee to "2.00" leaves actualReceive null until a caller sets "8.00" itself.
     */
    public String getTotalFeeStr() {
        return totalFeeStr;
    }

    public void setTotalFeeStr(String totalFeeStr) {
        this.totalFeeStr = totalFeeStr;
    }

    /**
     * afterDiscountFee is likewise never computed here from totalFeeStr or any other field.
     */
    public String getAfterDiscountFee() {
        return afterDiscountFee;
    }

    public void setAfterDiscountFee(String afterDiscountFee) {
        this.afterDiscountFee = afterDiscountFee;
    }

    public String getActualFee() {
        return actualFee;
    }

    public void setActualFee(String actualFee) {
        this.actualFee = actualFee;
    }

    public String getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(String refundFee) {
        this.refundFee = refundFee;
    }

    public String getActualReceive() {
        return actualReceive;
    }

    public void setActualReceive(String actualReceive) {
        this.actualReceive = actualReceive;
    }

    public String getNoCard() {
        return noCard;
    }

    public void setNoCard(String noCard) {
        this.noCard = noCard;
    }

    public String getTableRemarks() {
        return tableRemarks;
    }

    public void setTableRemarks(String tableRemarks) {
        this.tableRemarks = tableRemarks;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
    }

    public String getOrderTypeDesc() {
        return orderTypeDesc;
    }

    public void setOrderTypeDesc(String orderTypeDesc) {
        this.orderTypeDesc = orderTypeDesc;
    }

    public String getOrderSourceDesc() {
        return orderSourceDesc;
    }

    public void setOrderSourceDesc(String orderSourceDesc) {
        this.orderSourceDesc = orderSourceDesc;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTakeOrderNo() {
        return takeOrderNo;
    }

    public void setTakeOrderNo(String takeOrderNo) {
        this.takeOrderNo = takeOrderNo;
    }

    /**
     * Version is the only numeric field; it is a boxed Long that starts null, so assigning it to a
     * long before setVersion runs throws NullPointerException.
     */
    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    /**
     * orderVersionName, lsVersion, lsVersionName and localUpVersion are strings distinct from
     * version; none is derived from the numeric value.
     */
    public String getOrderVersionName() {
        return orderVersionName;
    }

    public void setOrderVersionName(String orderVersionName) {
        this.orderVersionName = orderVersionName;
    }

    public String getLsVersion() {
        return lsVersion;
    }

    public void setLsVersion(String lsVersion) {
        this.lsVersion = lsVersion;
    }

    public String getLocalUpVersion() {
        return localUpVersion;
    }

    public void setLocalUpVersion(String localUpVersion) {
        this.localUpVersion = localUpVersion;
    }

    public String getBusinessFormat() {
        return businessFormat;
    }

    public void setBusinessFormat(String businessFormat) {
        this.businessFormat = businessFormat;
    }

    public String getBusinessFormatDesc() {
        return businessFormatDesc;
    }

    public void setBusinessFormatDesc(String businessFormatDesc) {
        this.businessFormatDesc = businessFormatDesc;
    }

    public String getLsVersionName() {
        return lsVersionName;
    }

    public void setLsVersionName(String lsVersionName) {
        this.lsVersionName = lsVersionName;
    }

    public String getReverseOrderType() {
        return reverseOrderType;
    }

    public void setReverseOrderType(String reverseOrderType) {
        this.reverseOrderType = reverseOrderType;
    }

    /**
     * Holds the raw flag code as text; no accessor converts it to an enum value.
     */
    public String getInvoiceFlag() {
        return invoiceFlag;
    }

    public void setInvoiceFlag(String invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public String getRelatedOrderId() {
        return relatedOrderId;
    }

    public void setRelatedOrderId(String relatedOrderId) {
        this.relatedOrderId = relatedOrderId;
    }

    public String getRelatedCloudOrderNo() {
        return relatedCloudOrderNo;
    }

    public void setRelatedCloudOrderNo(String relatedCloudOrderNo) {
        this.relatedCloudOrderNo = relatedCloudOrderNo;
    }

    public String getReverseCloudOrderNo() {
        return reverseCloudOrderNo;
    }

    public void setReverseCloudOrderNo(String reverseCloudOrderNo) {
        this.reverseCloudOrderNo = reverseCloudOrderNo;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getMemberCardNo() {
        return memberCardNo;
    }

    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }
}
