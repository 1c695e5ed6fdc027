/*
 * Holds dine-in ordering switches and how multiple devices coordinate ordering. The switches cover
 * multiple orders per table, serving, weight-change prompts, temporary dishes, per-platform coupon
 * goods adding, merged display of the same dish and coupon verification when a table is opened.
 * getDefault returns a new instance with all eleven fields set, so callers get no null values from
 * it.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.enums.setting.dinner.MultiDeviceOrderingControlTypeEnum;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DinnerOrderingDTO {

    /**
     * Whether one table may hold more than one order; getDefault sets it to false.
     */
    private Boolean tableMultipleOrder;

    /**
     * 启用上菜功能
     */
    private Boolean served;

    /**
     * 根据称重菜品商品单位变化 是否提示
     */
    private Boolean weightChangeTips;

    /**
     * 启用临时菜
     */
    private Boolean tempDish;

    /**
     * 券添加商品
     */
    private Boolean couponAddGoods;

    /**
     * 抖音券添加商品
     */
    private Boolean douYinCouponAddGoods;

    /**
     * 小红书券添加商品
     */
    private Boolean redBookCouponAddGoods;

    /**
     * 快手券添加商品
     */
    private Boolean kuaiShouCouponAddGoods;

    /**
     * 同菜合并显示
     */
    private Boolean sameDishMergeDisplay;

    /**
     * 开台是否启用核销
     */
    private Boolean openTableVerifyCoupon;

    /**
     * 多客户端点餐控制方式
     *  {@link MultiDeviceOrderingControlTypeEnum}
     */
    private String multiDeviceOrderingControlType;

    /**
     * Every Boolean defaults to false except openTableVerifyCoupon, which defaults to true, so
     * coupon verification at table opening is on unless turned off. The control type is stored as
     * the string code of ORDERING_BY_DEVICE, matching the field's String type.
     */
    public static DinnerOrderingDTO getDefault() {
        DinnerOrderingDTO dinnerOrderingDTO = new DinnerOrderingDTO();
        dinnerOrderingDTO.setServed(false);
        dinnerOrderingDTO.setTableMultipleOrder(false);
        dinnerOrderingDTO.setWeightChangeTips(false);
        dinnerOrderingDTO.setTempDish(false);
        dinnerOrderingDTO.setCouponAddGoods(false);
        dinnerOrderingDTO.setDouYinCouponAddGoods(false);
        dinnerOrderingDTO.setRedBookCouponAddGoods(false);
        dinnerOrderingDTO.setKuaiShouCouponAddGoods(false);
        dinnerOrderingDTO.setSameDishMergeDisplay(false);
        dinnerOrderingDTO.setOpenTableVerifyCoupon(true);
        dinnerOrderingDTO.setMultiDeviceOrderingControlType(MultiDeviceOrderingControlTypeEnum.ORDERING_BY_DEVICE.getCode());
        return dinnerOrderingDTO;
    }

}
