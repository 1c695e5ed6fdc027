package com.ralrolia.saas.pos.business.booking.offline.dto.preorderdish;

import com.ralrolia.saas.pos.business.booking.offline.dto.cart.common.ShopBookItemCategoryInfoDTO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 套餐子sku
 *
 * @filename BookingOrderDishItemComboChildDTO.java
 */
@Data
public class BookingOrderDishItemComboChildDTO {
    /**
     * 必选做法标识
     */
    private String requisiteCookMethodFlag;

    /**
     * 必选配菜标识
     */
    private String requisiteSideDishFlag;

    /**
     * 子SKU id
     */
    private String childSkuId;

    /**
     * 子SKU名
     */
    private String childName;

    /**
     * 子SKU数量（主副单位维度的数量）
     */
    private BigDecimal childNum;

    /**
     * 购物车项备注
     */
    private List<String> cartItemNoteList;

    /**
     * 做法组信息
     */
    private List<BookingOrderDishItemCookAttachGroupDTO> cookAttachGroupList;

    /**
     * 加料组信息
     */
    private List<BookingOrderDishItemAddSpiceAttachGroupDTO> addSpiceAttachGroupList;

    /**
     * 子sku是否称重标识
     */
    private String childWeighFlag;

    /**
     * 子sku可选替代品skuId
     */
    private String alternativeSkuId;

    /**
     * 商品主单位下的单品份量
     */
    private BigDecimal childOrderUnitNum;

    /**
     * TRUE：称重双单位 FALSE：非称重/单单位
     */
    private String childDoubleUnitWeighDishFlag;

    /**
     * 是否临时菜 TRUE：临时菜 FALSE:非临时菜
     */
    private String temporaryDishFlag;

    /**
     * 单价
     */
    private Long itemPrice;

    /**
     * 商品计量单位ID
     */
    private String unitId;

    /**
     * 商品计量单位名称
     */
    private String unitName;

    /**
     * 商家订货单位ID
     */
    private String orderUnitId;

    /**
     * 商家订货单位名称
     */
    private String orderUnitName;

    /**
     * 是否参与订单优惠 Y表示参与优惠，N表示不参与优惠 / 套餐中sku、商家券转的商家减免项，不参与订单优惠减免
     */
    private String joinManualPromoFlag;

    /**
     * 打单区域ID列表
     */
    private List<String> ticketExitIdList;

    /**
     * 商品类目信息
     */
    private ShopBookItemCategoryInfoDTO itemCategoryInfo;

    /**
     * 是否支持小数点 Y表示支持，N表示不支持
     */
    private String supportDecimalFlag;
}
