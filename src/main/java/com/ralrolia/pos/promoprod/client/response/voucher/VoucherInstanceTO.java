/*
 * Holds the details of one voucher instance as returned by a lookup: identity, owner, validity
 * window, discount terms, item and shop scope, and status. Every field is a private value whose
 * getter and setter return and store it unchanged, with no checks, defaults or cross-field rules,
 * so unset fields read as null. Money amounts are Long counts of fen while the face value is text,
 * and times are strings rather than date types, so callers convert them themselves.
 */
package com.ralrolia.pos.promoprod.client.response.voucher;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description 券实例详情查询返回结果
 */
public class VoucherInstanceTO {

    /**
     * 优惠券可用性 true 可用 false 不可用
     */
    private Boolean voucherAvailable;
    /**
     * 所属用户ID
     */
    private String customerId;
    /**
     * 品牌ID
     */
    private String brandId;
    /**
     * 生效时间 yyyy-MM-dd HH:mm:ss
     */
    private String startTime;
    /**
     * 过期时间 yyyy-MM-dd HH:mm:ss
     */
    private String endTime;
    /**
     * 券标题
     */
    private String title;
    /**
     * 折扣率
     */
    private BigDecimal discountRate;
    /**
     * 金额（单位分）
     */
    private Long amount;
    /**
     * 起用金额（单位分）
     */
    private Long startFee;
    /**
     * 券实例Id
     */
    private String voucherId;
    /**
     * 券类型
     */
    private String voucherType;
    /**
     * 券模板ID
     */
    private String voucherTemplateId;
    /**
     * 领取时间 yyyy-MM-dd HH:mm:ss
     */
    private String gmtCreated;
    /**
     * 可用时间类型 FIXED-固定时间 FLEXIBLE-相对时间 DURING-时间段 TODAY-当天有效 WEEK-周有效
     */
    private String availableTime;
    /**
     * 面值
     */
    private String denomination;
    /**
     * 最低消费（单位分）
     */
    private Long minCharge;
    /**
     * 使用限制
     */
    private Long userLimit;
    /**
     * 使用条件
     */
    private String useCondition;
    /**
     * 商品范围 [GLOBAL-全部, SOME-部分]
     */
    private String itemCoverage;
    /**
     * 门店范围 [GLOBAL-全部, SOME-部分]
     */
    private String shopCoverage;
    /**
     * 商品列表
     */
    private List<String> itemIdList;
    /**
     * 门店列表
     */
    private List<String> shopIdList;
    /**
     * 状态
     */
    private String status;
    /**
     * 赠送积分
     */
    private Long giftPoint;
    /**
     * 扩展信息
     */
    private String extInfo;
    /**
     * 优惠券描述
     */
    private String voucherDesc;

    /**
     * Returns the boxed flag as stored, which may be null. Using it directly in an if or with !
     * unboxes it and throws NullPointerException when it is null, while Boolean.TRUE.equals treats
     * null as false.
     */
    public Boolean getVoucherAvailable() {
        return voucherAvailable;
    }

    public void setVoucherAvailable(Boolean voucherAvailable) {
        this.voucherAvailable = voucherAvailable;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * BigDecimal equals also compares scale, so a rate stored as 0.80 is not equal to 0.8, whereas
     * compareTo returns 0 for the two.
     */
    public BigDecimal getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(BigDecimal discountRate) {
        this.discountRate = discountRate;
    }

    /**
     * The value is in fen, so 1250 means 12.50 yuan after dividing by 100; null means the amount
     * was never set, not zero.
     */
    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getStartFee() {
        return startFee;
    }

    public void setStartFee(Long startFee) {
        this.startFee = startFee;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    public String getVoucherTemplateId() {
        return voucherTemplateId;
    }

    public void setVoucherTemplateId(String voucherTemplateId) {
        this.voucherTemplateId = voucherTemplateId;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    /**
     * Start and end times are text in a fixed-width pattern, so comparing the strings orders them
     * correctly only when both follow that pattern exactly; otherwise they must be parsed first.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAvailableTime() {
        return availableTime;
    }

    public void setAvailableTime(String availableTime) {
        this.availableTime = availableTime;
    }

    /**
     * The face value is text, unlike the Long fen amounts, so it cannot be compared with amount or
     * minCharge without parsing.
     */
    public String getDenomination() {
        return denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public Long getMinCharge() {
        return minCharge;
    }

    public void setMinCharge(Long minCharge) {
        this.minCharge = minCharge;
    }

    public Long getUserLimit() {
        return userLimit;
    }

    public void setUserLimit(Long userLimit) {
        this.userLimit = userLimit;
    }

    public String getUseCondition() {
        return useCondition;
    }

    public void setUseCondition(String useCondition) {
        this.useCondition = useCondition;
    }

    public String getItemCoverage() {
        return itemCoverage;
    }

    public void setItemCoverage(String itemCoverage) {
        this.itemCoverage = itemCoverage;
    }

    public String getShopCoverage() {
        return shopCoverage;
    }

    public void setShopCoverage(String shopCoverage) {
        this.shopCoverage = shopCoverage;
    }

    /**
     * Returns the same list object that was given to the setter, not a copy, so changes made
     * through the returned list show up in this object; it is null until set.
     */
    public List<String> getItemIdList() {
        return itemIdList;
    }

    /**
     * Keeps the caller's list reference as it is, so a later change the caller makes to that list
     * also changes what getItemIdList returns.
     */
    public void setItemIdList(List<String> itemIdList) {
        this.itemIdList = itemIdList;
    }

    /**
     * Shares its list reference with callers in the same way as the item list.
     */
    public List<String> getShopIdList() {
        return shopIdList;
    }

    public void setShopIdList(List<String> shopIdList) {
        this.shopIdList = shopIdList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * giftPoint is a boxed Long and may be null, so unboxing it before a null check throws
     * NullPointerException.
     */
    public Long getGiftPoint() {
        return giftPoint;
    }

    public void setGiftPoint(Long giftPoint) {
        this.giftPoint = giftPoint;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getVoucherDesc() {
        return voucherDesc;
    }

    public void setVoucherDesc(String voucherDesc) {
        this.voucherDesc = voucherDesc;
    }
}
