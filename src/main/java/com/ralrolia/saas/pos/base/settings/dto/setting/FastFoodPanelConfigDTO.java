/*
 * Groups the display toggles for the fast-food ordering screen and cart, with getters, setters and
 * toString generated by Lombok. getDefault returns a new instance with all seven flags set to
 * true.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class FastFoodPanelConfigDTO {
    /**
     * 下单后清空整单
     */
    private Boolean clearDishLast;
    /**
     * 点单界面展示整单备注
     */
    private Boolean showNote;
    /**
     * 点单界面是否展示商品销量
     */
    private Boolean showSales;
    /**
     * 点单界面是否展示会员信息，默认展示
     */
    private Boolean showCrm;

    /**
     * 点单界面优惠、抹零展示，默认展示
     */
    private Boolean showDiscount;

    /**
     * 购物车的挂单按钮
     */
    private Boolean guaDanInCart;
    /**
     * 购物车的就餐人数
     */
    private Boolean customerCntInCart;

    /**
     * A plain constructor leaves every Boolean null, so only this factory gives them values.
     */
    public static FastFoodPanelConfigDTO getDefault() {
        FastFoodPanelConfigDTO fastFoodPanelConfigDTO = new FastFoodPanelConfigDTO();
        fastFoodPanelConfigDTO.setClearDishLast(true);
        fastFoodPanelConfigDTO.setShowNote(true);
        fastFoodPanelConfigDTO.setShowSales(true);
        fastFoodPanelConfigDTO.setShowCrm(true);
        fastFoodPanelConfigDTO.setShowDiscount(true);
        fastFoodPanelConfigDTO.setGuaDanInCart(true);
        fastFoodPanelConfigDTO.setCustomerCntInCart(true);
        return fastFoodPanelConfigDTO;
    }

}
