/*
 * Links one applied promotion to its payment line, the coupon it came from, and the cart,
 * verification and payment detail lists built around it. Its equals and hashCode both cover all
 * eight fields in the same order, so instances can serve as keys or set members as long as no
 * field or list changes while they are stored. Nested values are compared with their own equals.
 * CouponInfoDTO, CouponVerifyDTO and PayCouponDetailDTO do not override equals, so they match only
 * when they are the same objects.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import java.util.List;

/**
 * <p>
 * 优惠券关联类
 * </p>
 *
 */
public class CouponRelationDTO {
    /**
     * 优惠金额
     */
    private Long promoFee;
    
    /**
     * 优惠id
     */
    private String promotionId;
    
    /**
     * 支付项id
     */
    private String payDetailId;
    
    /**
     * 优惠券信息dto
     */
    private  CouponInfoDTO couponInfoDTO;
    
    /**
     * 辅助构建 优惠券 2 购物车商品 SKU 对照关系
     */
    private  List<CartDishMappingDTO> cartDishMappingDTOList;


    /**
     * 优惠券核销详细信息
     */
    private List<CouponVerifyDTO> couponVerifyDTOS;

    /**
     * 支付优惠Details
     */
    private List<PayCouponDetailDTO> payCouponDetailDTOS;

    /**
     * 反向退货传递逆向优惠详细信息
     */
    private List<PayCouponDetailDTO> refundCouponDetailDTOS;


    /**
     * Called on the other object during equals; a subclass can override it to refuse comparison
     * with plain CouponRelationDTO instances, which keeps equality symmetric in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CouponRelationDTO;
    }

    /**
     * Compares field by field and returns false at the first mismatch. In each labelled block, a
     * break skips the return false that follows whenever both values are null or equal.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference short-circuits every field comparison.
        if (o == this) {
            return true;
        } else if (!(o instanceof CouponRelationDTO)) {
            // This also covers null, since instanceof is false for null.
            return false;
        } else {
            final CouponRelationDTO other = (CouponRelationDTO)o;
            // Asking other rather than this lets a subclass on the other side veto the match.
            if (!other.canEqual((Object)this)) {
                return false;
            } else {
                label95: {
                    final Object this$promoFee = this.getPromoFee();
                    final Object other$promoFee = other.getPromoFee();
                    // Two nulls count as equal; a null against a non-null value falls through to
                    // return false.
                    if (this$promoFee == null) {
                        if (other$promoFee == null) {
                            break label95;
                        }
                    }
                    else if (this$promoFee.equals(other$promoFee)) {
                        break label95;
                    }

                    return false;
                }

                label88: {
                    final Object this$promotionId = this.getPromotionId();
                    final Object other$promotionId = other.getPromotionId();
                    if (this$promotionId == null) {
                        if (other$promotionId == null) {
                            break label88;
                        }
                    }
                    else if (this$promotionId.equals(other$promotionId)) {
                        break label88;
                    }

                    return false;
                }

                // These two fields use direct returns instead of labelled blocks but apply the
                // same null rule.
                final Object this$payDetailId = this.getPayDetailId();
                final Object other$payDetailId = other.getPayDetailId();
                if (this$payDetailId == null) {
                    if (other$payDetailId != null) {
                        return false;
                    }
                } else if (!this$payDetailId.equals(other$payDetailId)) {
                    return false;
                }

                // CouponInfoDTO keeps Object's equals, so this matches only when both relations
                // hold the same CouponInfoDTO instance.
                final Object this$couponInfoDTO = this.getCouponInfoDTO();
                final Object other$couponInfoDTO = other.getCouponInfoDTO();
                if (this$couponInfoDTO == null) {
                    if (other$couponInfoDTO != null) {
                        return false;
                    }
                } else if (!this$couponInfoDTO.equals(other$couponInfoDTO)) {
                    return false;
                }

                label74: {
                    // List fields match only when they have the same size and pairwise equal
                    // elements in the same order; a null list does not equal an empty one.
                    final Object this$cartDishMappingDTOList = this.getCartDishMappingDTOList();
                    final Object other$cartDishMappingDTOList = other.getCartDishMappingDTOList();
                    if (this$cartDishMappingDTOList == null) {
                        if (other$cartDishMappingDTOList == null) {
                            break label74;
                        }
                    }
                    else if (this$cartDishMappingDTOList.equals(other$cartDishMappingDTOList)) {
                        break label74;
                    }

                    return false;
                }

                label67: {
                    // CouponVerifyDTO also keeps Object's equals, so its elements must be the very
                    // same instances.
                    final Object this$couponVerifyDTOS = this.getCouponVerifyDTOS();
                    final Object other$couponVerifyDTOS = other.getCouponVerifyDTOS();
                    if (this$couponVerifyDTOS == null) {
                        if (other$couponVerifyDTOS == null) {
                            break label67;
                        }
                    }
                    else if (this$couponVerifyDTOS.equals(other$couponVerifyDTOS)) {
                        break label67;
                    }

                    return false;
                }

                label60: {
                    final Object this$payCouponDetailDTOS = this.getPayCouponDetailDTOS();
                    final Object other$payCouponDetailDTOS = other.getPayCouponDetailDTOS();
                    if (this$payCouponDetailDTOS == null) {
                        if (other$payCouponDetailDTOS == null) {
                            break label60;
                        }
                    }
                    else if (this$payCouponDetailDTOS.equals(other$payCouponDetailDTOS)) {
                        break label60;
                    }

                    return false;
                }

                // The last field returns true directly, once every earlier field has matched.
                final Object this$refundCouponDetailDTOS = this.getRefundCouponDetailDTOS();
                final Object other$refundCouponDetailDTOS = other.getRefundCouponDetailDTOS();
                if (this$refundCouponDetailDTOS == null) {
                    if (other$refundCouponDetailDTOS== null) {
                        return true;
                    }
                } else if (this$refundCouponDetailDTOS.equals(other$refundCouponDetailDTOS)) {
                    return true;
                }

                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 59 and adds the field's hash, or 43 for null, letting int
        // arithmetic wrap; with every field null the steps give 102, 6061, 357642 and so on,
        // ending at -506892431.
        int result = 1;
        final Object $promoFee = this.getPromoFee();
        result = result * 59 + ($promoFee == null ? 43 : $promoFee.hashCode());
        final Object $promotionId = this.getPromotionId();
        result = result * 59 + ($promotionId == null ? 43 : $promotionId.hashCode());
        final Object $payDetailId = this.getPayDetailId();
        result = result * 59 + ($payDetailId == null ? 43 : $payDetailId.hashCode());
        final Object $couponInfoDTO = this.getCouponInfoDTO();
        // Hashes CouponInfoDTO by identity, which matches the identity test in equals.
        result = result * 59 + ($couponInfoDTO == null ? 43 : $couponInfoDTO.hashCode());
        final Object $cartDishMappingDTOList = this.getCartDishMappingDTOList();
        result = result * 59 + ($cartDishMappingDTOList == null ? 43 : $cartDishMappingDTOList.hashCode());
        final Object $couponVerifyDTOS = this.getCouponVerifyDTOS();
        result = result * 59 + ($couponVerifyDTOS == null ? 43 : $couponVerifyDTOS.hashCode());
        final Object $payCouponDetailDTOS = this.getPayCouponDetailDTOS();
        result = result * 59 + ($payCouponDetailDTOS == null ? 43 : $payCouponDetailDTOS.hashCode());
        final Object $refundCouponDetailDTOS = this.getRefundCouponDetailDTOS();
        result = result * 59 + ($refundCouponDetailDTOS == null ? 43 : $refundCouponDetailDTOS.hashCode());
        return result;
    }

    /**
     * Setters store references without copying. Changing a stored list afterwards changes equals
     * and hashCode, so that must not happen while the object sits in a hash-based collection.
     */
    public void setCartDishMappingDTOList(final List<CartDishMappingDTO> cartDishMappingDTOList) {
        this.cartDishMappingDTOList = cartDishMappingDTOList;
    }

    public void setCouponInfoDTO(final CouponInfoDTO couponInfoDTO) {
        this.couponInfoDTO = couponInfoDTO;
    }

    public void setCouponVerifyDTOS(final List<CouponVerifyDTO> couponVerifyDTOS) {
        this.couponVerifyDTOS = couponVerifyDTOS;
    }

    public void setPayCouponDetailDTOS(final List<PayCouponDetailDTO> payCouponDetailDTOS) {
        this.payCouponDetailDTOS = payCouponDetailDTOS;
    }

    public void setPayDetailId(final String payDetailId) {
        this.payDetailId = payDetailId;
    }

    public void setPromoFee(final Long promoFee) {
        this.promoFee = promoFee;
    }

    public void setPromotionId(final String promotionId) {
        this.promotionId = promotionId;
    }

    /**
     * Kept separate from payCouponDetailDTOS; it is compared last in equals and hashed last in
     * hashCode.
     */
    public void setRefundCouponDetailDTOS(final List<PayCouponDetailDTO> refundCouponDetailDTOS) {
        this.refundCouponDetailDTOS = refundCouponDetailDTOS;
    }

    /**
     * super.toString is Object's version, which joins the class name and the hex form of hashCode;
     * since hashCode is overridden, that part shows the content hash rather than an identity
     * value.
     */
    public String toString() {
        return "CouponRelationDTO(super=" + super.toString() + ", promoFee=" + this.getPromoFee() + ", promotionId=" + this.getPromotionId() + ", payDetailId=" + this.getPayDetailId() + ", couponInfoDTO=" + this.getCouponInfoDTO() + ", cartDishMappingDTOList=" + this.getCartDishMappingDTOList() + ", couponVerifyDTOS=" + this.getCouponVerifyDTOS() + ", payCouponDetailDTOS=" + this.getPayCouponDetailDTOS() + ", refundCouponDetailDTOS=" + this.getRefundCouponDetailDTOS() + ")";
    }

    public Long getPromoFee() {
        return this.promoFee;
    }

    public String getPromotionId() {
        return this.promotionId;
    }

    public String getPayDetailId() {
        return this.payDetailId;
    }

    public CouponInfoDTO getCouponInfoDTO() {
        return this.couponInfoDTO;
    }

    /**
     * Getters hand back the stored lists, so edits made through them also change this object's
     * equality and hash.
     */
    public List<CartDishMappingDTO> getCartDishMappingDTOList() {
        return this.cartDishMappingDTOList;
    }

    public List<CouponVerifyDTO> getCouponVerifyDTOS() {
        return this.couponVerifyDTOS;
    }

    public List<PayCouponDetailDTO> getPayCouponDetailDTOS() {
        return this.payCouponDetailDTOS;
    }

    public List<PayCouponDetailDTO> getRefundCouponDetailDTOS() {
        return this.refundCouponDetailDTOS;
    }

}
