/*
 * Checks the promotion details of a submitted order, failing fields with
 * CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE except a null entry, which uses ILLEGAL_PARAMETERS.
 * Every promo needs a name, dimension, type and fee, and only SINGLE_ITEM promos are checked
 * further into their bound lines. Merged-share promos are checked through their associate bind
 * list and each bind's child binds. Other single-item promos are checked through their own
 * cartItemId, skuId and child binds.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.validator;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.PromoBindTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.PromoDimensionEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PromoBindDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PromoChildBindDTO;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtils;
import com.ralrolia.saas.pos.hall.order.prod.client.utils.OrderInfoUtils;

import java.util.List;

/**
 * @Description 下单提交后优惠信息完整性check
 */
public class OrderPromoIntegrityValidator {
    /**
     * A null or empty list has nothing to check and passes.
     */
    public static void validateOrderPromos(List<PosOrderPromoDetailDTO> orderPromoList) {
        if (CollectionUtil.isEmpty(orderPromoList)) {
            return;
        }
        for (PosOrderPromoDetailDTO orderPromo : orderPromoList) {
            AssertUtils.notNull(orderPromo, CommonErrorCode.ILLEGAL_PARAMETERS, "优惠信息不能为空");
            AssertUtils.notBlank(orderPromo.getPromoName(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠名称不能为空");
            AssertUtils.notBlank(orderPromo.getPromoDimension(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠作用域不能为空");
            AssertUtils.notBlank(orderPromo.getPromoType(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠类型不能为空");
            AssertUtils.notNull(orderPromo.getPromoFee(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠金额不能为空");
            // Promos of any other dimension stop after the common fields above.
            if (PromoDimensionEnum.SINGLE_ITEM.getCode().equals(orderPromo.getPromoDimension())) {
                // OrderInfoUtils decides whether the promo is shared across merged lines; if it
                // is, the fee split lives in selectPromoAssociateItems, which must be non-empty.
                if (OrderInfoUtils.ifMergeItemSharePromo(orderPromo)) {
                    AssertUtils.notEmptyCollection(orderPromo.getSelectPromoAssociateItems(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "圈品优惠的分摊明细不能为空");
                    validatePromoBindDTO(orderPromo.getSelectPromoAssociateItems());
                } else {
                    AssertUtils.notNull(orderPromo.getCartItemId(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "圈品优惠的cartItemId不能为空");
                    // The skuId and child checks apply only to goods-type binds that actually
                    // carry child items, so a goods promo with no children needs only its
                    // cartItemId.
                    if (PromoBindTypeEnum.isGoodsType(orderPromo.getBindItemType()) && CollectionUtil.isNotEmpty(orderPromo.getChildBindItems())) {
                        AssertUtils.notNull(orderPromo.getSkuId(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠绑定项的skuId不能为空");
                        validatePromoChildBindDTO(orderPromo.getChildBindItems());
                    }
                }

            }
        }
    }

    /**
     * Each bind needs a type, a cart line id and a fee, plus a skuId when it is goods-type. Its
     * child binds are then checked, and a null or empty child list passes.
     */
    private static void validatePromoBindDTO(List<PromoBindDTO> promoBindDTOList) {
        if (CollectionUtil.isEmpty(promoBindDTOList)) {
            return;
        }
        for (PromoBindDTO promoBindDTO : promoBindDTOList) {
            AssertUtils.notNull(promoBindDTO.getBindItemType(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠绑定项的bindType不能为空");
            AssertUtils.notNull(promoBindDTO.getCartItemId(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠绑定项的购物车行id不能为空");
            AssertUtils.notNull(promoBindDTO.getPromoFee(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠绑定项的优惠金额不能为空");
            if (PromoBindTypeEnum.isGoodsType(promoBindDTO.getBindItemType())) {
                AssertUtils.notNull(promoBindDTO.getSkuId(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠绑定项的skuId不能为空");
            }
            validatePromoChildBindDTO(promoBindDTO.getChildBindItems());
        }
    }

    /**
     * Each child bind needs a type, a cart line id, a fee and a participating quantity. No value
     * ranges are checked, so zero or negative amounts pass.
     */
    private static void validatePromoChildBindDTO(List<PromoChildBindDTO> promoChildBindDTOList) {
        if (CollectionUtil.isEmpty(promoChildBindDTOList)) {
            return;
        }
        for (PromoChildBindDTO promoChildBindDTO : promoChildBindDTOList) {
            AssertUtils.notNull(promoChildBindDTO.getChildBindType(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠绑定子项的bindType不能为空");
            AssertUtils.notNull(promoChildBindDTO.getChildCartId(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠绑定子项的购物车行id不能为空");
            AssertUtils.notNull(promoChildBindDTO.getPromoFee(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠绑定子项的优惠金额不能为空");
            AssertUtils.notNull(promoChildBindDTO.getPromoNum(), CommonErrorCode.ILLEGAL_PARAMETERS_IGNORE, "优惠绑定子项的优惠参与数量不能为空");
        }
    }
}
