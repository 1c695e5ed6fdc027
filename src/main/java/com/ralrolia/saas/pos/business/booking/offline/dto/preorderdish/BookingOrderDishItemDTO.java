/*
 * Holds one pre-ordered dish line for an offline booking, with no behaviour of its own. It stores
 * the dish identity and type, a Long price and a Long market-price amount, and BigDecimal
 * quantities in both the original selling unit and the ordering unit. Yes/no flags are kept as
 * Strings, alongside note and ticket-exit id lists and nested cooking-method, add-spice and combo
 * sub-dish groups. Nothing here checks that the two quantities agree or that flags hold valid
 * values.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.preorderdish;

import com.ralrolia.saas.pos.business.booking.offline.dto.cart.common.ShopBookItemCategoryInfoDTO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field. The implicit
 * no-arg constructor leaves every field, lists included, null until set, so readers must handle
 * null lists.
 */
@Data
public class BookingOrderDishItemDTO {
    /**
     * 菜品ID
     */
    private String skuId;
    /**
     * 菜品类型
     */
    private String itemType;
    /**
     * 扩展菜品类型
     */
    private String itemExtType;
    /**
     * 菜品名称
     */
    private String skuName;
    /**
     * 菜品价格
     */
    private Long itemPrice;
    /**
     * 是否时价菜
     */
    private String changePriceFlag;
    /**
     * 是否支持小数点
     */
    private String supportDecimalFlag;
    /**
     * 时价金额
     */
    private Long changePrice;
    /**
     * 原始售卖单位数值
     */
    private BigDecimal itemNum;
    /**
     * 原始售卖单位id
     */
    private String unitId;
    /**
     * 原始售卖单位
     */
    private String unitName;
    /**
     * 是否称重菜
     */
    private String weighDishFlag;
    /**
     * 是否双单位称重菜
     */
    private String doubleUnitWeighDishFlag;
    /**
     * 订购单位Id
     */
    private String orderUnitId;
    /**
     * 订购单位名称
     */
    private String orderUnitName;
    /**
     * 订购单位数值
     */
    private BigDecimal orderUnitNum;
    /**
     * 扩展信息：菜品备注
     */
    private List<String> cartItemNoteList;
    /**
     * 扩展信息：是否临时菜
     */
    private String temporaryDishFlag;
    /**
     * 扩展信息：单品名称
     */
    private String itemName;
    /**
     * 扩展信息：是否参与手动优惠
     */
    private String joinManualPromoFlag;
    /**
     * 出单口id列表
     */
    private List<String> ticketExitIdList;
    /**
     * 是否必选做法
     */
    private String requisiteCookMethodFlag;
    /**
     * 是否必选配菜
     */
    private String requisiteSideDishFlag;
    /**
     * 菜品属性（做法）
     */
    private List<BookingOrderDishItemCookAttachGroupDTO> cookAttachGroupList;
    /**
     * 菜品属性（加料）
     */
    private List<BookingOrderDishItemAddSpiceAttachGroupDTO> addSpiceAttachGroupList;
    /**
     * 套餐子菜数据
     */
    private List<BookingOrderDishItemComboGroupDTO> comboGroupList;
    /**
     * 菜品分类信息
     */
    private ShopBookItemCategoryInfoDTO itemCategoryInfo;
}
