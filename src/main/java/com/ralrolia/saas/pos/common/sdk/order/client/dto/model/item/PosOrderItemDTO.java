/*
 * Carries one order line, with amounts in cents and nested child lines, and derives a few item
 * kinds from its string flags. Flag fields hold codes from YesOrNoEnum, and type fields hold codes
 * from other enums. The boolean methods put the enum code on the left of equals, so a null field
 * reads as false. The child lists reuse this class, so package sub-items, add-ons and packing
 * boxes form a tree of the same shape. Lombok equality covers only this class's fields, not the
 * base class.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item.ItemTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单商品行. 金额字段单位为分
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PosOrderItemDTO extends BaseDTO implements IPosOrderItem {

    private static final long serialVersionUID = 1L;

    /**
     * 订单商品行ID
     */
    private String orderItemId;

    /**
     * 购物车商品行ID
     */
    private String cartItemId;

    /**
     * 商品类型, 见ItemTypeEnum
     */
    private String itemType;

    private String itemName;

    private String skuId;

    private String skuUuid;

    private String skuCode;

    private String itemCategoryId;

    private String itemCategoryName;

    /**
     * 单价(分)
     */
    private Long itemPrice;

    /**
     * 原价(分)
     */
    private Long itemOriginPrice;

    /**
     * 数量
     */
    private BigDecimal itemNum;

    /**
     * 子菜或加料相对父商品的单份数量
     */
    private BigDecimal singleItemNum;

    /**
     * 总价(分)
     */
    private Long totalFee;

    /**
     * 实收(分)
     */
    private Long actualFee;

    /**
     * 优惠(分)
     */
    private Long promoFee;

    /**
     * Base unit of the item. orderUnitId, orderUnitName and orderUnitNum describe the separate
     * ordering unit.
     */
    private String unitId;

    private String unitName;

    /**
     * 是否称重菜 Y/N
     */
    private String weighDishFlag;

    /**
     * 是否双单位称重菜 Y/N
     */
    private String doubleUnitWeighDishFlag;

    /**
     * Ordering unit kept apart from unitId. Its quantity, orderUnitNum, decides
     * isDoubleUnitWeighDish below.
     */
    private String orderUnitId;

    private String orderUnitName;

    /**
     * 点单单位数量
     */
    private BigDecimal orderUnitNum;

    /**
     * 是否临时菜 Y/N
     */
    private String tempDishFlag;

    /**
     * 是否离线临时菜 Y/N
     */
    private String offlineTemporaryFlag;

    /**
     * 是否时价菜 Y/N
     */
    private String currentPriceFlag;

    /**
     * 是否网售菜 Y/N
     */
    private String netDishFlag;

    /**
     * 是否支持小数 Y/N
     */
    private String supportDecimalFlag;

    /**
     * 是否反结账商品 Y/N
     */
    private String reverseFlag;

    /**
     * 拼配/多吃类型, 见JoinItemTypeEnum
     */
    private String joinItemType;

    /**
     * 等叫状态, 见WaitCallStateEnum
     */
    private String waitCallState;

    /**
     * 加料定价方式
     */
    private String sideDishPricingMode;

    /**
     * 是否删除
     */
    private Integer deleted;

    /**
     * 做法、口味等属性
     */
    private List<PosOrderItemAttachDTO> orderItemAttachPropList;

    /**
     * 套餐子菜
     */
    private List<PosOrderItemDTO> orderItemPackageList;

    /**
     * 加料
     */
    private List<PosOrderItemDTO> orderAddSpiceList;

    /**
     * 打包盒
     */
    private List<PosOrderItemDTO> orderPackingBoxList;

    /**
     * 是否网售菜
     */
    public boolean isNetDish() {
        // Only the Y code counts. Any other value, including null, gives false.
        return YesOrNoEnum.Y.getCode().equals(netDishFlag);
    }

    /**
     * True only when itemType equals the buffet meal voucher type code. A null itemType gives
     * false.
     */
    @Override
    public boolean isBuffetMealVoucher() {
        return ItemTypeEnum.BUFFET_MEAL_VOUCHER.getCode().equals(itemType);
    }

    /**
     * 是否时价商品
     */
    @Override
    public boolean isTimePeriod() {
        // Reads currentPriceFlag and is true only when that flag holds the Y code.
        return YesOrNoEnum.Y.getCode().equals(currentPriceFlag);
    }

    /**
     * 称重且带有大于0的点单单位数量时为双单位称重菜
     */
    @Override
    public boolean isDoubleUnitWeighDish() {
        // Decided from weighDishFlag and orderUnitNum only. For example, weighDishFlag Y with
        // orderUnitNum 0.5 gives true, while orderUnitNum null or 0 gives false.
        return YesOrNoEnum.Y.getCode().equals(weighDishFlag)
                && orderUnitNum != null && orderUnitNum.compareTo(BigDecimal.ZERO) > 0;
    }
}
