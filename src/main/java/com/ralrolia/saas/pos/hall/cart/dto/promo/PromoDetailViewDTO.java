/*
 * Holds the displayable details of one promotion as a mutable bean, with a getter and setter for
 * each field and no other logic. Raw attributes such as benefitType, availableDate, useChannel,
 * shopCoverage, itemCoverage and suitablePeople sit beside String fields of the same stem ending
 * in Text. Nothing here derives one from the other, so whoever fills the bean must set both. The
 * time window likewise appears as startTime and endTime Dates, an availableTime String and an
 * AvailableTimeDTO, none linked to the others. Setters keep the references they are given and
 * getters return them.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.hall.cart.dto.promo.time.AvailableTimeDTO;

import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null, the Boolean
 * flags included.
 */
public class PromoDetailViewDTO {
    /**
     * Identifier strings such as promotionInstanceId, brandId and outPromotionId are stored as
     * given, with no format check.
     */
    private String promotionInstanceId;
    private String brandId;
    private String promotionName;
    private String promotionType;
    private String description;
    /**
     * java.util.Date is mutable and these Dates are stored and returned without copying, so
     * changing a Date obtained from a getter changes the one held here.
     */
    private Date startTime;
    private Date endTime;
    /**
     * Boxed Booleans that stay null until set; unboxing an unset one to boolean throws
     * NullPointerException, which a null-safe check such as Boolean.TRUE.equals avoids.
     */
    private Boolean beVoucher;
    private Boolean beOverlay;
    /**
     * Integer kept apart from beOverlay; nothing here ties its value to whether beOverlay is true.
     */
    private Integer overlayTimes;
    private Boolean beAutoActive;
    private Boolean beVisible;
    /**
     * Channel held as raw text beside useChannel and useChannelText, with nothing linking them.
     */
    private String sourceChannel;
    /**
     * A String form of the available time, separate from availableTimeDTO and availableTimeText;
     * updating one leaves the others as they were.
     */
    private String availableTime;
    private String promotionToolCode;
    private String suitablePeople;
    private String itemCoverage;
    private String outPromotionId;
    /**
     * Held as free text with no check against a set of values.
     */
    private String status;
    /**
     * Same uncopied Date handling as startTime and endTime.
     */
    private Date gmtCreate;
    private Date gmtModified;
    /**
     * Free-form String stored as given; this class does not parse it.
     */
    private String extInfo;
    /**
     * Integer with no range check; it is null until set, not 0.
     */
    private Integer deleted;
    private AvailableTimeDTO availableTimeDTO;
    private String promotionTypeName;
    private String promotionTitle;
    /**
     * Unlike the other fields this one has package access, so classes in the same package can read
     * or replace the list directly without going through getPromoLabelList or setPromoLabelList.
     */
    List<PromoLabelDTO> promoLabelList;
    private String benefitType;
    private String availableDate;
    private String useChannel;
    private String shopCoverage;
    private String benefitCondition;

    /**
     * Display-text fields from here on are plain Strings set through their setters; none is
     * computed from the raw fields above.
     */
    private String mediumShowText;
    private String detailShowText;
    private String benefitTypeText;
    private String beOverlayText;
    private String availableDateText;
    private String availableTimeText;
    private String itemCoverageText;
    private String useChannelText;
    private String shopCoverageText;
    private String useConditionText;

    //不可用时间段
    private String unavailableTimeText;
    //最高人券上限
    private String voucherAvailableNumberText;
    //券使用周期
    private String availableCycleText;
    //优惠生效
    private String promoEffectiveText;

    /**
     * Text counterpart of suitablePeople, declared apart from the other Text fields but handled
     * the same way.
     */
    private String suitablePeopleText;

    /**
     * A String flag, unlike the Boolean keepAccountPromo and supportSelectedItemDiscount that
     * follow; no values are checked.
     */
    private String supportAutoAddGiftFlag;

    /**
     * Boxed Boolean, null until set.
     */
    private Boolean keepAccountPromo;

    /**
     * 是否支持交易选货指定活动赠品
     */
    private Boolean supportSelectedItemDiscount;

    public String getSupportAutoAddGiftFlag() {
        return supportAutoAddGiftFlag;
    }

    public void setSupportAutoAddGiftFlag(String supportAutoAddGiftFlag) {
        this.supportAutoAddGiftFlag = supportAutoAddGiftFlag;
    }

    public Boolean getKeepAccountPromo() {
        return keepAccountPromo;
    }

    public void setKeepAccountPromo(Boolean keepAccountPromo) {
        this.keepAccountPromo = keepAccountPromo;
    }

    /**
     * Returns Boolean, so an unset value comes back as null rather than false.
     */
    public Boolean getSupportSelectedItemDiscount() {
        return supportSelectedItemDiscount;
    }

    public void setSupportSelectedItemDiscount(Boolean supportSelectedItemDiscount) {
        this.supportSelectedItemDiscount = supportSelectedItemDiscount;
    }

    public String getSuitablePeopleText() {
        return suitablePeopleText;
    }

    public void setSuitablePeopleText(String suitablePeopleText) {
        this.suitablePeopleText = suitablePeopleText;
    }

    public String getPromotionInstanceId() {
        return promotionInstanceId;
    }

    public void setPromotionInstanceId(String promotionInstanceId) {
        this.promotionInstanceId = promotionInstanceId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getStartTime() {
        return startTime;
    }

    /**
     * Keeps the caller's Date object, so later changes to it by the caller show here too.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Boolean getBeVoucher() {
        return beVoucher;
    }

    public void setBeVoucher(Boolean beVoucher) {
        this.beVoucher = beVoucher;
    }

    public Boolean getBeOverlay() {
        return beOverlay;
    }

    public void setBeOverlay(Boolean beOverlay) {
        this.beOverlay = beOverlay;
    }

    /**
     * Returns null, not 0, when overlayTimes was never set.
     */
    public Integer getOverlayTimes() {
        return overlayTimes;
    }

    public void setOverlayTimes(Integer overlayTimes) {
        this.overlayTimes = overlayTimes;
    }

    public Boolean getBeAutoActive() {
        return beAutoActive;
    }

    public void setBeAutoActive(Boolean beAutoActive) {
        this.beAutoActive = beAutoActive;
    }

    public Boolean getBeVisible() {
        return beVisible;
    }

    public void setBeVisible(Boolean beVisible) {
        this.beVisible = beVisible;
    }

    public String getSourceChannel() {
        return sourceChannel;
    }

    public void setSourceChannel(String sourceChannel) {
        this.sourceChannel = sourceChannel;
    }

    public String getAvailableTime() {
        return availableTime;
    }

    public void setAvailableTime(String availableTime) {
        this.availableTime = availableTime;
    }

    public String getPromotionToolCode() {
        return promotionToolCode;
    }

    public void setPromotionToolCode(String promotionToolCode) {
        this.promotionToolCode = promotionToolCode;
    }

    public String getSuitablePeople() {
        return suitablePeople;
    }

    public void setSuitablePeople(String suitablePeople) {
        this.suitablePeople = suitablePeople;
    }

    public String getItemCoverage() {
        return itemCoverage;
    }

    public void setItemCoverage(String itemCoverage) {
        this.itemCoverage = itemCoverage;
    }

    public String getOutPromotionId() {
        return outPromotionId;
    }

    public void setOutPromotionId(String outPromotionId) {
        this.outPromotionId = outPromotionId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    /**
     * Returns the held AvailableTimeDTO reference, the same object passed to setAvailableTimeDTO.
     */
    public AvailableTimeDTO getAvailableTimeDTO() {
        return availableTimeDTO;
    }

    public void setAvailableTimeDTO(AvailableTimeDTO availableTimeDTO) {
        this.availableTimeDTO = availableTimeDTO;
    }

    public String getPromotionTypeName() {
        return promotionTypeName;
    }

    public void setPromotionTypeName(String promotionTypeName) {
        this.promotionTypeName = promotionTypeName;
    }

    public String getPromotionTitle() {
        return promotionTitle;
    }

    public void setPromotionTitle(String promotionTitle) {
        this.promotionTitle = promotionTitle;
    }

    /**
     * Returns the same list that setPromoLabelList or package-level code last stored.
     */
    public List<PromoLabelDTO> getPromoLabelList() {
        return promoLabelList;
    }

    public void setPromoLabelList(List<PromoLabelDTO> promoLabelList) {
        this.promoLabelList = promoLabelList;
    }

    public String getBenefitType() {
        return benefitType;
    }

    public void setBenefitType(String benefitType) {
        this.benefitType = benefitType;
    }

    public String getAvailableDate() {
        return availableDate;
    }

    public void setAvailableDate(String availableDate) {
        this.availableDate = availableDate;
    }

    public String getUseChannel() {
        return useChannel;
    }

    public void setUseChannel(String useChannel) {
        this.useChannel = useChannel;
    }

    public String getShopCoverage() {
        return shopCoverage;
    }

    public void setShopCoverage(String shopCoverage) {
        this.shopCoverage = shopCoverage;
    }

    public String getBenefitCondition() {
        return benefitCondition;
    }

    public void setBenefitCondition(String benefitCondition) {
        this.benefitCondition = benefitCondition;
    }

    public String getMediumShowText() {
        return mediumShowText;
    }

    public void setMediumShowText(String mediumShowText) {
        this.mediumShowText = mediumShowText;
    }

    public String getDetailShowText() {
        return detailShowText;
    }

    public void setDetailShowText(String detailShowText) {
        this.detailShowText = detailShowText;
    }

    public String getBenefitTypeText() {
        return benefitTypeText;
    }

    public void setBenefitTypeText(String benefitTypeText) {
        this.benefitTypeText = benefitTypeText;
    }

    public String getBeOverlayText() {
        return beOverlayText;
    }

    public void setBeOverlayText(String beOverlayText) {
        this.beOverlayText = beOverlayText;
    }

    public String getAvailableDateText() {
        return availableDateText;
    }

    public void setAvailableDateText(String availableDateText) {
        this.availableDateText = availableDateText;
    }

    public String getAvailableTimeText() {
        return availableTimeText;
    }

    public void setAvailableTimeText(String availableTimeText) {
        this.availableTimeText = availableTimeText;
    }

    public String getItemCoverageText() {
        return itemCoverageText;
    }

    public void setItemCoverageText(String itemCoverageText) {
        this.itemCoverageText = itemCoverageText;
    }

    public String getUseChannelText() {
        return useChannelText;
    }

    public void setUseChannelText(String useChannelText) {
        this.useChannelText = useChannelText;
    }

    public String getShopCoverageText() {
        return shopCoverageText;
    }

    public void setShopCoverageText(String shopCoverageText) {
        this.shopCoverageText = shopCoverageText;
    }

    public String getUnavailableTimeText() {
        return unavailableTimeText;
    }

    public void setUnavailableTimeText(String unavailableTimeText) {
        this.unavailableTimeText = unavailableTimeText;
    }

    /**
     * voucherAvailableNumberText and voucherAvailableNumber are separate fields; setting the
     * number leaves this text unchanged.
     */
    public String getVoucherAvailableNumberText() {
        return voucherAvailableNumberText;
    }

    public void setVoucherAvailableNumberText(String voucherAvailableNumberText) {
        this.voucherAvailableNumberText = voucherAvailableNumberText;
    }

    /**
     * Setter placed before its getter and before the field declared below; Java allows instance
     * fields to be used in methods ahead of their declaration.
     */
    public void setVoucherAvailableNumber(Integer voucherAvailableNumber) {
        this.voucherAvailableNumber = voucherAvailableNumber;
    }

    /**
     * Returns null unless setVoucherAvailableNumber has run.
     */
    public Integer getVoucherAvailableNumber() {
        return voucherAvailableNumber;
    }

    /**
     * Integer with no default or range check.
     */
    private Integer voucherAvailableNumber;

    /**
     * Accessors for the remaining Text fields follow; each only stores or returns its String.
     */
    public String getAvailableCycleText() {
        return availableCycleText;
    }

    public void setAvailableCycleText(String availableCycleText) {
        this.availableCycleText = availableCycleText;
    }

    public String getPromoEffectiveText() {
        return promoEffectiveText;
    }

    public void setPromoEffectiveText(String promoEffectiveText) {
        this.promoEffectiveText = promoEffectiveText;
    }

    /**
     * Accessors for useConditionText, which is declared with the other Text fields near the top
     * but whose accessors come last in the class.
     */
    public String getUseConditionText() {
        return useConditionText;
    }

    public void setUseConditionText(String useConditionText) {
        this.useConditionText = useConditionText;
    }
}
