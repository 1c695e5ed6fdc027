/*
 * Groups the precomputed discount for one asset list view: a key, a total amount and one
 * sub-result for each benefit kind (points, vouchers, recharge balance, ordinary promotions). The
 * accessors only read and write fields. Nothing here derives the total from the sub-results, so
 * this class does not keep them in step. Every field is a wrapper or object type and starts as
 * null, so a kind that was never filled reads back as null rather than as an empty object.
 */
package com.ralrolia.pos.promoprod.client.response.asset;

/**
 * 资产列表展示优惠
 * 
 *
 */
public class AssetDiscountCalculateDTO {

    /**
     * 资产优惠预计算的key
     */
    private String                    discountKey;
    /**
     * 总优惠金额
     */
    private Long                      totalDiscountAmount;

    /**
     * 积分优惠
     */
    private PointDiscountDTO          pointDiscountDTO;

    /**
     * 礼券优惠
     */
    private VoucherDiscountDTO        voucherDiscountDTO;

    /**
     * 充值金优惠
     */
    private RechargeDiscountDTO       rechargeDiscountDTO;

    /**
     * 普通促销优惠
     */
    private PromotionDiscountDTO      promotionDiscountDTO;

    public String getDiscountKey() {
        return discountKey;
    }

    public void setDiscountKey(String discountKey) {
        this.discountKey = discountKey;
    }

    public Long getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public void setTotalDiscountAmount(Long totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    /**
     * Returns the stored object itself, not a copy, so changes made through it show up in this
     * result.
     */
    public PointDiscountDTO getPointDiscountDTO() {
        return pointDiscountDTO;
    }

    public void setPointDiscountDTO(PointDiscountDTO pointDiscountDTO) {
        this.pointDiscountDTO = pointDiscountDTO;
    }

    public RechargeDiscountDTO getRechargeDiscountDTO() {
        return rechargeDiscountDTO;
    }

    public void setRechargeDiscountDTO(RechargeDiscountDTO rechargeDiscountDTO) {
        this.rechargeDiscountDTO = rechargeDiscountDTO;
    }

    public PromotionDiscountDTO getPromotionDiscountDTO() {
        return promotionDiscountDTO;
    }

    public void setPromotionDiscountDTO(PromotionDiscountDTO promotionDiscountDTO) {
        this.promotionDiscountDTO = promotionDiscountDTO;
    }

    public VoucherDiscountDTO getVoucherDiscountDTO() {
        return voucherDiscountDTO;
    }

    public void setVoucherDiscountDTO(VoucherDiscountDTO voucherDiscountDTO) {
        this.voucherDiscountDTO = voucherDiscountDTO;
    }
}
