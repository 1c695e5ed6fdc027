/*
 * Carries one card record as a mutable bean. It holds identity and template ids, type and status
 * codes kept as plain strings, and opening and activation details. It also holds a validity
 * window, the attached physical cards, audit fields and a free-form extension map. Each accessor
 * reads or writes its field directly, with no validation, defaulting or copying, so values come
 * back exactly as they were set. toString concatenates all twenty-five fields for logging.
 */
package com.ralrolia.pos.promoprod.client.response.card;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * SMC返回卡信息
 */
public class CardDTO {
    /**
     * 数智化会员卡ID
     */
    private String cardId;

    /**
     * 数智化卡模版ID
     */
    private String cardTemplateId;

    /**
     * 微信侧卡ID
     */
    private String wxCardId;

    /**
     * 支付宝侧卡ID
     */
    private String alipayCardId;

    /**
     * 卡类型, PAID计次, STORE_VALUE储值
     * 实体卡、数字计次卡
     */
    private String cardType;

    /**
     * 卡状态，NORMAL激活, CANCEL注销, FROZEN冻结, EXPIRED过期
     */
    private String status;

    /**
     * -- 账户相关 --
     */
    private String optPlanId;

    /**
     * -- 开卡相关 --
     */
    private String customerId;

    /**
     * java.util.Date is mutable, and the getter returns the stored instance itself, so a caller
     * that changes the returned Date also changes this record; the other Date fields behave the
     * same way.
     */
    private Date openTime;

    /**
     * Grouped with openTime and openOperatorId as the opening details; nothing here requires the
     * three to be set together, so each may be null on its own.
     */
    private String openShopId;

    private String openOperatorId;

    /**
     * The activation group of activeShopId, activeTime and activeOperatorId is kept apart from the
     * opening group, and the two are never compared or filled from each other.
     */
    private String activeShopId;

    private Date activeTime;
    private String activeOperatorId;
    /**
     * expireStart and expireEnd bound the validity window; nothing checks that either is set or
     * that start comes before end, so readers must handle null and out-of-order values.
     */
    private Date expireStart;
    private Date expireEnd;

    /**
     * planId is a separate field from optPlanId, and neither setter touches the other.
     */
    private String planId;

    /**
     * 物理卡
     */
    private List<PhysicalCardDTO> physicalCards;

    /**
     * AMC模版ID
     */
    private String amcTemplateId;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 修改时间
     */
    private Date gmtModified;

    /**
     * 创建人
     */
    private String createBy;

    /**
     * 更新人
     */
    private String updateBy;

    /**
     * 卡删除标记
     */
    private Boolean deleted;

    /**
     * 扩展信息，记录不需要单独做成字段的数据
     */
    private Map<String, Object> extInfo;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardTemplateId() {
        return cardTemplateId;
    }

    public void setCardTemplateId(String cardTemplateId) {
        this.cardTemplateId = cardTemplateId;
    }

    public String getWxCardId() {
        return wxCardId;
    }

    public void setWxCardId(String wxCardId) {
        this.wxCardId = wxCardId;
    }

    public String getAlipayCardId() {
        return alipayCardId;
    }

    public void setAlipayCardId(String alipayCardId) {
        this.alipayCardId = alipayCardId;
    }

    public String getCardType() {
        return cardType;
    }

    /**
     * Accepts any string; the PAID and STORE_VALUE values listed on the field are not checked
     * here, so code that compares this value must tolerate other strings and null.
     */
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The status codes listed on the field are not enforced, so a status check elsewhere should
     * compare against a constant, such as "NORMAL".equals(status), rather than call equals on a
     * value that may be null.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getOptPlanId() {
        return optPlanId;
    }

    public void setOptPlanId(String optPlanId) {
        this.optPlanId = optPlanId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Date getOpenTime() {
        return openTime;
    }

    public void setOpenTime(Date openTime) {
        this.openTime = openTime;
    }

    public String getOpenShopId() {
        return openShopId;
    }

    public void setOpenShopId(String openShopId) {
        this.openShopId = openShopId;
    }

    public String getOpenOperatorId() {
        return openOperatorId;
    }

    public void setOpenOperatorId(String openOperatorId) {
        this.openOperatorId = openOperatorId;
    }

    public String getActiveShopId() {
        return activeShopId;
    }

    public void setActiveShopId(String activeShopId) {
        this.activeShopId = activeShopId;
    }

    public Date getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(Date activeTime) {
        this.activeTime = activeTime;
    }

    public String getActiveOperatorId() {
        return activeOperatorId;
    }

    public void setActiveOperatorId(String activeOperatorId) {
        this.activeOperatorId = activeOperatorId;
    }

    public Date getExpireStart() {
        return expireStart;
    }

    public void setExpireStart(Date expireStart) {
        this.expireStart = expireStart;
    }

    public Date getExpireEnd() {
        return expireEnd;
    }

    public void setExpireEnd(Date expireEnd) {
        this.expireEnd = expireEnd;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public List<PhysicalCardDTO> getPhysicalCards() {
        return physicalCards;
    }

    /**
     * Stores the given list reference itself, so null and an empty list both pass through, and
     * later changes to the caller's list show up in this card.
     */
    public void setPhysicalCards(List<PhysicalCardDTO> physicalCards) {
        this.physicalCards = physicalCards;
    }

    public String getAmcTemplateId() {
        return amcTemplateId;
    }

    public void setAmcTemplateId(String amcTemplateId) {
        this.amcTemplateId = amcTemplateId;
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

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * A boxed Boolean can be null as well as true or false; using it directly in an if statement
     * unboxes it and throws NullPointerException when it is unset.
     */
    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Map<String, Object> getExtInfo() {
        return extInfo;
    }

    /**
     * The map is kept as given, and its values are typed Object, so readers must check and cast
     * each entry they take out.
     */
    public void setExtInfo(Map<String, Object> extInfo) {
        this.extInfo = extInfo;
    }

    @Override
    public String toString() {
        // Dates print through Date.toString and the list and map through their own toString; a
        // card with only cardId c1 and status NORMAL prints as CardDTO{cardId='c1',
        // cardTemplateId='null', ..., status='NORMAL', ...}, because a null String is quoted as
        // 'null'.
        return "CardDTO{" +
                "cardId='" + cardId + '\'' +
                ", cardTemplateId='" + cardTemplateId + '\'' +
                ", wxCardId='" + wxCardId + '\'' +
                ", alipayCardId='" + alipayCardId + '\'' +
                ", cardType='" + cardType + '\'' +
                ", status='" + status + '\'' +
                ", optPlanId='" + optPlanId + '\'' +
                ", customerId='" + customerId + '\'' +
                ", openTime=" + openTime +
                ", openShopId='" + openShopId + '\'' +
                ", openOperatorId='" + openOperatorId + '\'' +
                ", activeShopId='" + activeShopId + '\'' +
                ", activeTime=" + activeTime +
                ", activeOperatorId='" + activeOperatorId + '\'' +
                ", expireStart=" + expireStart +
                ", expireEnd=" + expireEnd +
                ", planId='" + planId + '\'' +
                ", physicalCards=" + physicalCards +
                ", amcTemplateId='" + amcTemplateId + '\'' +
                ", gmtCreate=" + gmtCreate +
                ", gmtModified=" + gmtModified +
                ", createBy='" + createBy + '\'' +
                ", updateBy='" + updateBy + '\'' +
                ", deleted=" + deleted +
                ", extInfo=" + extInfo +
                '}';
    }

}
