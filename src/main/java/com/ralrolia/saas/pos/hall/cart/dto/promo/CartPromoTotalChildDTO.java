/*
 * Holds one child promotion as listed under CartPromoTotalDTO.childPromoList: its ids, name, type,
 * amount and whether it is selected. It carries a subset of CartPromoDetailDTO's fields but has no
 * protostuff tags and no base class. Every accessor reads or writes its field directly, with no
 * defaults or checks.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

/**
 * 旗舰版子促销
 */
public class CartPromoTotalChildDTO {

    private String promoActionInfo;

    private String promoDetailId;

    private String promoName;

    private String promoType;

    /**
     * Stored as a free string; nothing here checks it against the values listed on
     * CartPromoDetailDTO.subPromoType.
     */
    private String subPromoType;

    /**
     * Stored apart from promoFeeStr; neither setter derives or updates the other, so callers set
     * both.
     */
    private Long   promoFee;

    private String promoFeeStr;
    /**
     * 优惠活动ID
     */
    private String activityId;
    /**
     * 卡券模板ID
     */
    private String voucherTemplateId;
    /**
     * 是否选中 Y是，N否
     */
    private String status;

    public String getPromoActionInfo() {
        return promoActionInfo;
    }

    public void setPromoActionInfo(String promoActionInfo) {
        this.promoActionInfo = promoActionInfo;
    }

    public String getPromoDetailId() {
        return promoDetailId;
    }

    public void setPromoDetailId(String promoDetailId) {
        this.promoDetailId = promoDetailId;
    }

    public String getPromoName() {
        return promoName;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    public String getPromoType() {
        return promoType;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    public String getSubPromoType() {
        return subPromoType;
    }

    public void setSubPromoType(String subPromoType) {
        this.subPromoType = subPromoType;
    }

    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public String getPromoFeeStr() {
        return promoFeeStr;
    }

    public void setPromoFeeStr(String promoFeeStr) {
        this.promoFeeStr = promoFeeStr;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getVoucherTemplateId() {
        return voucherTemplateId;
    }

    public void setVoucherTemplateId(String voucherTemplateId) {
        this.voucherTemplateId = voucherTemplateId;
    }

    /**
     * Returns null until set, since the field has no default; the Y/N values come only from
     * callers.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
