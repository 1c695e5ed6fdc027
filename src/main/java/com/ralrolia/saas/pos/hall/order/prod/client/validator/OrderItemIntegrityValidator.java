/*
 * Checks a submitted order's item lines for completeness and arithmetic consistency, passing each
 * failed condition to AssertUtils with CommonErrorCode.ILLEGAL_PARAMETERS. The public entry walks
 * the item tree depth first. For every line it first validates the line's package, add-spice and
 * packing-box child lists, tagging them COMBO_DISH, SIDE or PACKING_BOX with the line as parent,
 * and then validates the line itself. Per-line checks cover required fees and ids, unit and
 * weighing fields, attached props, the child quantity rule against the parent, and totalFee equal
 * to itemPrice times itemNum.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.validator;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item.ItemTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.BusinessFormatEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemAttachDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.MoneyUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtils;
import com.ralrolia.saas.pos.goods.common.enums.PriceModeEnum;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * @Description 下单提交后订单信息完整性check
 */

public class OrderItemIntegrityValidator {

    /**
     * Top-level lines get no parent role and no parent line, so the child-only quantity rule in
     * validateOrderItem never applies to them.
     */
    public static void validateOrderItems(List<PosOrderItemDTO> itemList, String businessFormat, OrderIntegrityValidateConfig skipConfig) {
        validateOrderItems(itemList, null, null, businessFormat, skipConfig);
    }

    /**
     * A null or empty list returns at once, which ends the recursion at leaf lines; a null entry
     * inside the list is rejected before any getter is called on it.
     */
    private static void validateOrderItems(List<PosOrderItemDTO> itemList, ItemTypeEnum partentItemType, PosOrderItemDTO parentItem, String businessFormat, OrderIntegrityValidateConfig skipConfig) {
        if (CollectionUtil.isEmpty(itemList)) {
            return;
        }
        for (PosOrderItemDTO item : itemList) {
            AssertUtils.notNull(item, CommonErrorCode.ILLEGAL_PARAMETERS, "下单商品行不能为空");
            // Children are validated before their parent, and grandchildren get this child as
            // their parent, so nesting of any depth is walked.
            validateOrderItems(item.getOrderItemPackageList(), ItemTypeEnum.COMBO_DISH, item, businessFormat, skipConfig);
            validateOrderItems(item.getOrderAddSpiceList(), ItemTypeEnum.SIDE, item, businessFormat, skipConfig);
            validateOrderItems(item.getOrderPackingBoxList(), ItemTypeEnum.PACKING_BOX, item, businessFormat, skipConfig);
            validateOrderItem(item, partentItemType, parentItem, businessFormat, skipConfig);
        }
    }

    /**
     * itemType is the role the line plays under its parent (null at top level), while
     * item.getItemType() is the line's own type code, and both are used below. parentItem is
     * non-null whenever itemType is set, since only the recursive calls pass a role.
     */
    private static void validateOrderItem(PosOrderItemDTO item, ItemTypeEnum itemType, PosOrderItemDTO parentItem, String businessFormat, OrderIntegrityValidateConfig skipConfig) {
        AssertUtils.notNull(item.getPromoFee(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品promoFee不能为空");
        AssertUtils.notNull(item.getTotalFee(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品totalFee不能为空");
        AssertUtils.notNull(item.getActualFee(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品actualFee不能为空");
        AssertUtils.notNull(item.getItemNum(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品itemNum不能为空");
        AssertUtils.notBlank(item.getCartItemId(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品cartItemId不能为空");

        // Double-unit weighed lines also need an order unit id, a name and a positive order unit
        // quantity.
        boolean isDoubleUnitWeighDish = StringUtil.equals(item.getDoubleUnitWeighDishFlag(), YesOrNoEnum.Y.getCode());
        if (isDoubleUnitWeighDish) {
            AssertUtils.isTrue(item.getOrderUnitNum() != null && item.getOrderUnitNum().floatValue() > 0.0F, CommonErrorCode.ILLEGAL_PARAMETERS, "双单位称重商品orderUnitNum必须大于0");
            AssertUtils.isNotNull(item.getOrderUnitId(), CommonErrorCode.ILLEGAL_PARAMETERS, "双单位称重菜orderUnitId不能为空");
            AssertUtils.isNotNull(item.getOrderUnitName(), CommonErrorCode.ILLEGAL_PARAMETERS, "双单位称重菜orderUnitName不能为空");
        }

        boolean isWeighDish = StringUtil.equals(item.getWeighDishFlag(), YesOrNoEnum.Y.getCode());
        // Quantity must be positive for every non-weighed line in fast food, but in dinner only
        // for non-weighed lines of type SINGLE; weighed lines and all other cases accept zero or
        // less here.
        if ((BusinessFormatEnum.isFastFood(businessFormat) && !isWeighDish) ||
                (BusinessFormatEnum.isDinner(businessFormat) && !isWeighDish && ItemTypeEnum.SINGLE.getCode().equals(item.getItemType()))) {
            AssertUtils.isTrue(item.getItemNum().floatValue() > 0.0F, CommonErrorCode.ILLEGAL_PARAMETERS, "商品ItemNum必须大于0");
        }

        AssertUtils.notNull(item.getItemPrice(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品itemPrice不能为空");
        AssertUtils.notNull(item.getItemOriginPrice(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品itemOriginPrice不能为空");

        // With a null skipConfig, both skuId checks and the later sku code and category checks are
        // not run at all. They run only when a config is given and it does not skip
        // SKIP_ITEM_BASIC_INFO.
        if (skipConfig != null && skipConfig.notSkip(OrderIntegrityValidateSkipRuleEnum.SKIP_ITEM_BASIC_INFO)) {
            AssertUtils.notBlank(item.getSkuId(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品skuId不能为空");
            AssertUtils.notBlank(item.getSkuUuid(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品skuUuid不能为空");
        }

        validateOrderItemAttachProps(item.getOrderItemAttachPropList(), isWeighDish);

        if (skipConfig != null && skipConfig.notSkip(OrderIntegrityValidateSkipRuleEnum.SKIP_ITEM_BASIC_INFO)) {
            if ((!ItemTypeEnum.SIDE.equals(itemType)) // 单品或套餐里的子菜品才需要判空： 加料和包材无需判空
                    && (!ItemTypeEnum.PACKING_BOX.equals(itemType)) &&
                    (!StringUtil.equals(item.getTempDishFlag(), YesOrNoEnum.Y.getCode()))) {
                AssertUtils.notBlank(item.getSkuCode(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品skuCode不能为空");
                AssertUtils.notBlank(item.getItemCategoryId(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品itemCategoryId不能为空");
                AssertUtils.notBlank(item.getItemCategoryName(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品itemCategoryName不能为空");
            }
        }
        validateOrderItemUnit(item, itemType);
        // 1. 单个菜品的子菜或加料份数, 必须与Parent一致
        if (ItemTypeEnum.COMBO_DISH.equals(itemType) || ItemTypeEnum.SIDE.equals(itemType) || ItemTypeEnum.PACKING_BOX.equals(itemType)) {
            AssertUtils.notNull(item.getSingleItemNum(), CommonErrorCode.ILLEGAL_PARAMETERS, "子菜或加料的singleItemNum不能为空");
            // Three kinds of child are exempt from the quantity rule below: a side under a weighed
            // parent that prices sides in FIXED mode, a packing box under a weighed parent, and
            // any child whose parent is a SINGLE or COMBO_DISH line with the decimal flag set.
            boolean isSidePriceByWeighDish = ItemTypeEnum.SIDE.equals(itemType) &&
                    StringUtil.equals(parentItem.getWeighDishFlag(), YesOrNoEnum.Y.getCode()) &&
                    PriceModeEnum.FIXED.getCode().equals(parentItem.getSideDishPricingMode());
            boolean isPriceByWeighDish = ItemTypeEnum.PACKING_BOX.equals(itemType) &&
                    StringUtil.equals(parentItem.getWeighDishFlag(), YesOrNoEnum.Y.getCode());
            boolean supportDecimalDish = Lists.newArrayList(ItemTypeEnum.SINGLE.getCode(), ItemTypeEnum.COMBO_DISH.getCode()).contains(parentItem.getItemType()) && StringUtil.equals(parentItem.getSupportDecimalFlag(), YesOrNoEnum.Y.getCode());
            if (!(isSidePriceByWeighDish || isPriceByWeighDish ||supportDecimalDish)) {
                AssertUtils.notNull(parentItem.getItemNum(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品itemNum不能为空");
                // The difference is converted to float and compared with zero. For example,
                // singleItemNum 2 under a parent with itemNum 3 requires itemNum 6, and 2 × 3 − 6
                // = 0 passes.
                AssertUtils.isTrue(item.getSingleItemNum().multiply(parentItem.getItemNum()).subtract(item.getItemNum()).floatValue() == 0.0F, CommonErrorCode.ILLEGAL_PARAMETERS, "商品：单个菜品的子菜或加料份数乘以Parent份数不等于ItemNum");
            }

        }
        // 2. 总价是否等于itemPrice * ItemNum
        long itemTotalFee = MoneyUtil.priceMultiply(item.getItemPrice(), item.getItemNum());
        // MoneyUtil.priceMultiply gives itemPrice times itemNum as a long, and totalFee must equal
        // it exactly. This check runs for every line, children included.
        AssertUtils.isTrue(item.getTotalFee().equals(itemTotalFee), CommonErrorCode.ILLEGAL_PARAMETERS, "商品：单价乘以数量不等于总价");
    }

    /**
     * Each attached prop needs a uuid and both counts. attachNum may be zero or less on weighed
     * lines, but singleItemAttachNum must be positive on every line.
     */
    private static void validateOrderItemAttachProps(List<PosOrderItemAttachDTO> attachProps, boolean isWeighDish) {
        if (CollectionUtil.isEmpty(attachProps)) {
            return;
        }
        for (PosOrderItemAttachDTO attachProp : attachProps) {
            AssertUtils.notBlank(attachProp.getAttachUuid(), CommonErrorCode.ILLEGAL_PARAMETERS, "附加费attachUuid不能为空");
            AssertUtils.notNull(attachProp.getAttachNum(), CommonErrorCode.ILLEGAL_PARAMETERS, "附加费attachNum不能为空");
            if (!isWeighDish) {
                AssertUtils.isTrue(attachProp.getAttachNum().floatValue() > 0.0F, CommonErrorCode.ILLEGAL_PARAMETERS, "附加费attachNum必须大于0");
            }
            AssertUtils.notNull(attachProp.getSingleItemAttachNum(), CommonErrorCode.ILLEGAL_PARAMETERS, "附加费SingleItemAttachNum不能为空");
            AssertUtils.isTrue(attachProp.getSingleItemAttachNum().floatValue() > 0.0F, CommonErrorCode.ILLEGAL_PARAMETERS, "附加费SingleItemAttachNum必须大于0");
        }
    }

    /**
     * Unit id and name are required except for sides, packing boxes, temporary dishes and lines
     * whose own type is BUFFET_MEAL_VOUCHER. Unlike the sku checks, this one does not depend on
     * the skip config.
     */
    private static void validateOrderItemUnit(PosOrderItemDTO item, ItemTypeEnum itemType) {
        if ((!ItemTypeEnum.SIDE.equals(itemType))
                && (!ItemTypeEnum.PACKING_BOX.equals(itemType))
                && (!StringUtil.equals(item.getTempDishFlag(), YesOrNoEnum.Y.getCode()))
                && (!ItemTypeEnum.BUFFET_MEAL_VOUCHER.getCode().equals(item.getItemType()))) {
            AssertUtils.notBlank(item.getUnitId(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品unitId不能为空");
            AssertUtils.notBlank(item.getUnitName(), CommonErrorCode.ILLEGAL_PARAMETERS, "商品itemUnitName不能为空");
        }
    }


}
