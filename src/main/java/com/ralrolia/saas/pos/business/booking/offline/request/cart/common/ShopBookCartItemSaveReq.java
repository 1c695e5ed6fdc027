package com.ralrolia.saas.pos.business.booking.offline.request.cart.common;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * 交易购物车保存信息
 */
@Data
@ToString(callSuper = true)
public class ShopBookCartItemSaveReq extends ShopBookCartBaseReq {

    /**
     * 交易购物车信息id（新增不提供、修改提供）
     */
    private String cartItemId;

    /**
     * 商品类型
     */
    private String itemType;

    /**
     * 商品扩展类型
     */
    private String itemExtType;

    /**
     * skuId
     */
    private String skuId;

    /**
     * 商品单价（单位：分）
     */
    private Long itemPrice;

    /**
     * 商品收银变价标记（Y:修改价格、N:不修改价格、无此项:代表未操作）
     */
    private String changePriceFlag;

    /**
     * 收银变价价格（单位：分、无此项:代表未操作）
     */
    private Long changePrice;

    /**
     * 商品数量
     */
    private BigDecimal itemNum;

    /**
     * 单位编号
     */
    private String unitId;

    /**
     * 商品单位（商品下单售卖单位）
     */
    private String unitName;

    /**
     * 称重商品标识（Y:是称重商品、N:非称重商品、无此项:默认不是称重商品）
     */
    private String weighDishFlag;

    /**
     * 称重菜品是否双单位（Y:双单位、无此项:默认不是双单位）
     */
    private String doubleUnitWeighDishFlag;

    /**
     * 下单售卖单位编号
     */
    private String orderUnitId;

    /**
     * 下单售卖单位
     */
    private String orderUnitName;

    /**
     * 下单售卖数量，双单位菜时生效
     */
    private BigDecimal orderUnitNum;

    /**
     * 交易购物车备注信息
     */
    private List<String> cartItemNoteList;

    /**
     * 临时菜标识（Y:是临时菜、N:不是临时菜、无此项:默认不是临时菜）
     */
    private String temporaryDishFlag;

    /**
     * 商品名称
     */
    private String itemName;

    /**
     * 是否参与了手动选择的营销优惠信息
     */
    private String joinManualPromoFlag;

    /**
     * 小票熟食区编号列表
     */
    private List<String> ticketExitIdList;

    /**
     * 配份必需做法标识
     */
    private String requisiteCookMethodFlag;

    /**
     * 配份必需配菜标识
     */
    private String requisiteSideDishFlag;

    /**
     * 做法加料列表
     */
    private List<ShopBookCookAttachGroupReq> cookAttachGroupList;

    /**
     * 加调味列表
     */
    private List<ShopBookAddSpiceAttachGroupReq> addSpiceAttachGroupList;

    /**
     * 组合商品列表
     */
    private List<ShopBookComboGroupReq> comboGroupList;

    /**
     * 类目Id
     */
    private String itemCategoryId;
}
