/*
 * Holds one voucher as the promotion layer presents it: raw values such as amount and startFee as
 * Long, validity times as strings, an availability verdict with its reason, and display texts kept
 * beside the raw numbers. Every field is private and reached through a hand-written getter and
 * setter pair that only stores or returns the value, with no validation, copying or derivation
 * between fields. useChannels is the only field given an initial value, an empty ArrayList. Other
 * reference fields start null, and the primitives sameTemplateNums and currentShopAvailable start
 * at 0 and false.
 */
package com.ralrolia.pos.promoprod.voucher;

import com.ralrolia.pos.promoprod.util.FeeStr;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@FeeStr
public class VoucherPromoDTO {

    /**
     * 最低消费使用类型:
     * <p>
     *     WAIMAI_MIN_CHARGE 外卖最低消费
     *     MIS_MIN_CHARGE
     *     TAKEAWAY_MIN_CHARGE 外带最低消费
     *     WAIMAI_TAKEAWAY
     * </p>
     */
    private String minChargeType;

    /**
     * 可使用场景
     * 外卖：WAIMAI，外带：TAKEAWAY 堂食：MIS
     */
    private List<String> useChannels = new ArrayList<>();

    /**
     * 券是否可用标识，true 可用，false 不可用
     */
    private Boolean available;

    /**
     * 不可用原因。
     */
    private String unAvailableReason;

    /**
     * 同一券模板对应的券数量
     */
    private int sameTemplateNums;

    /**
     * 券的元数据(有效期选项)
     */
    private String availableTime;

    /**
     * 券额度
     */
    private Long amount;

    /**
     * 能使用此券的起步金额
     */
    private Long startFee;

    /**
     * 券使用条件描述
     */
    private String useCondition;

    /**
     * 券id
     */
    private String voucherId;

    /**
     * 券类型代码 GRANT-通用型/RANDOM-单品型/DISCOUNT-折扣券
     */
    private String voucherType;

    /**
     * 营销信息id
     */
    private String voucherTemplateId;

    /**
     * 创建时间
     */
    private String gmtCreated;

    /**
     * 有效开始时间
     */
    private String startTime;

    /**
     * 有效结束时间
     */
    private String endTime;

    /**
     * 券图片地址
     */
    private String denomination;

    /**
     * 券使用数量
     */
    private Long userLimit;

    /**
     * 券可用商品描述
     */
    private String itemCoverage;

    /**
     * 券可用门店描述
     */
    private String shopCoverage;

    /**
     * 可用门店id列表
     */
    private List<String> shopIdList;

    /**
     * 券状态
     */
    private String status;

    /**
     * 赠送积分
     */
    private Long giftPoint;

    /**
     * 扩展字段
     */
    private String extInfo;

    /**
     * 券描述标题
     */
    private String title;

    /**
     * 折扣率
     */
    private BigDecimal discountRate;

    /**
     * 有效期表达式DTO
     */
    private VoucherAvailableTimePromoDTO availableTimeDTO;

    /**
     * 剩余可用数量
     */
    private Integer remainingAvailableNumber;

    /**
     * 不可用时间文案
     */
    private String unavailableTimeText;

    /**
     * 券金额展示， 带币种的展示字符
     */
    private String amountStr;

    /**
     * 金额起始值展示
     */
    private String startFeeStr;

    /**
     * 券使用说明
     */
    private String instruction;

    /**
     * 门店文案
     */
    private String shopCoverageStr;

    /**
     * 该券是否适用于当前门店
     */
    private boolean currentShopAvailable;

    /**
     * 使用商品的描述
     */
    private String itemCoverageStr;

    /**
     * 阈值
     */
    private Integer thresholdNum;

    /**
     * 按次券标识
     */
    private Boolean timeVoucherFlag;

    /**
     * 可用时段描述
     */
    private String availablePeriodDesc;


    /**
     * 可用时间描述
     */
    private String availableTimeDesc;

    public String getMinChargeType() {
        return minChargeType;
    }

    public void setMinChargeType(String minChargeType) {
        this.minChargeType = minChargeType;
    }

    /**
     * Returns the live list, not a copy, so adding or removing channels through the result changes
     * this DTO; because the field starts as an empty ArrayList, the result is non-null unless
     * setUseChannels was given null.
     */
    public List<String> getUseChannels() {
        return useChannels;
    }

    /**
     * Replaces the list reference wholesale; passing null removes the empty-list default, and
     * later callers of getUseChannels then receive null.
     */
    public void setUseChannels(List<String> useChannels) {
        this.useChannels = useChannels;
    }

    /**
     * Boxed Boolean: null is returned until setAvailable is called, and unboxing that null in a
     * plain if condition throws NullPointerException, so compare with Boolean.TRUE or check for
     * null first.
     */
    public Boolean getAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    /**
     * Nothing ties this text to available; setting available back to true does not clear an
     * earlier reason, so both fields have to be set together.
     */
    public String getUnAvailableReason() {
        return unAvailableReason;
    }

    public void setUnAvailableReason(String unAvailableReason) {
        this.unAvailableReason = unAvailableReason;
    }

    /**
     * Primitive int, so a DTO whose count was never set reads 0 rather than null.
     */
    public int getSameTemplateNums() {
        return sameTemplateNums;
    }

    public void setSameTemplateNums(int sameTemplateNums) {
        this.sameTemplateNums = sameTemplateNums;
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
     * BigDecimal keeps the rate exact; this class applies no scaling or rounding, so the stored
     * scale is whatever the caller passed.
     */
    public BigDecimal getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(BigDecimal discountRate) {
        this.discountRate = discountRate;
    }

    /**
     * Declared among the accessors without Javadoc but private like every other field; they share
     * names with fields of VoucherInstanceInfo, and nothing in this class copies values across.
     */
    private String customerId;
    private String brandId;

    /**
     * Raw amount as a Long; amountStr is a separate field, so setAmount does not refresh the
     * display string and the two can disagree until both are set.
     */
    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    /**
     * Like amount, the threshold is stored raw and startFeeStr is not recomputed here; an unset
     * value comes back as null, so unboxing it needs a check.
     */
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
     * Validity times are kept as strings, unlike the Date fields of VoucherInstanceInfo; no
     * parsing or formatting happens here, so their format is whatever the producer wrote.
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


    /**
     * availableTime and availableTimeDTO are independent fields; setting one neither parses into
     * nor serializes from the other.
     */
    public String getAvailableTime() {
        return availableTime;
    }

    public void setAvailableTime(String availableTime) {
        this.availableTime = availableTime;
    }

    public String getDenomination() {
        return denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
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
     * Unlike useChannels this list has no default, so it is null until set, and the getter returns
     * the stored reference itself.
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

    /**
     * Returns the stored object itself; changes made through it are visible to every holder of
     * this DTO.
     */
    public VoucherAvailableTimePromoDTO getAvailableTimeDTO() {
        return availableTimeDTO;
    }

    public Integer getRemainingAvailableNumber() {
        return remainingAvailableNumber;
    }

    public void setRemainingAvailableNumber(Integer remainingAvailableNumber) {
        this.remainingAvailableNumber = remainingAvailableNumber;
    }

    public void setAvailableTimeDTO(VoucherAvailableTimePromoDTO availableTimeDTO) {
        this.availableTimeDTO = availableTimeDTO;
    }

    public String getUnavailableTimeText() {
        return unavailableTimeText;
    }

    public void setUnavailableTimeText(String unavailableTimeText) {
        this.unavailableTimeText = unavailableTimeText;
    }

    /**
     * Display strings are plain stored values; any currency text they contain comes from the
     * caller, not from amount.
     */
    public String getAmountStr() {
        return amountStr;
    }

    public void setAmountStr(String amountStr) {
        this.amountStr = amountStr;
    }

    public String getStartFeeStr() {
        return startFeeStr;
    }

    public void setStartFeeStr(String startFeeStr) {
        this.startFeeStr = startFeeStr;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getShopCoverageStr() {
        return shopCoverageStr;
    }

    public void setShopCoverageStr(String shopCoverageStr) {
        this.shopCoverageStr = shopCoverageStr;
    }

    /**
     * Primitive boolean, so the JavaBean getter takes the is prefix and a DTO that was never set
     * reports false.
     */
    public boolean isCurrentShopAvailable() {
        return currentShopAvailable;
    }

    public void setCurrentShopAvailable(boolean currentShopAvailable) {
        this.currentShopAvailable = currentShopAvailable;
    }

    public String getItemCoverageStr() {
        return itemCoverageStr;
    }

    public void setItemCoverageStr(String itemCoverageStr) {
        this.itemCoverageStr = itemCoverageStr;
    }

    public Integer getThresholdNum() {
        return thresholdNum;
    }

    public void setThresholdNum(Integer thresholdNum) {
        this.thresholdNum = thresholdNum;
    }

    /**
     * Boxed like available: null when unset, which is distinct from false.
     */
    public Boolean getTimeVoucherFlag() {
        return timeVoucherFlag;
    }

    public void setTimeVoucherFlag(Boolean timeVoucherFlag) {
        this.timeVoucherFlag = timeVoucherFlag;
    }

    public String getAvailablePeriodDesc() {
        return availablePeriodDesc;
    }

    public void setAvailablePeriodDesc(String availablePeriodDesc) {
        this.availablePeriodDesc = availablePeriodDesc;
    }

    /**
     * availableTimeDesc and availablePeriodDesc are separate texts; neither setter touches the
     * other.
     */
    public String getAvailableTimeDesc() {
        return availableTimeDesc;
    }

    public void setAvailableTimeDesc(String availableTimeDesc) {
        this.availableTimeDesc = availableTimeDesc;
    }
}
