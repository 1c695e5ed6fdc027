/*
 * Carries one line of an offline booking cart as a mutable, Lombok-generated bean with no logic of
 * its own. Each line holds its identity, prices, quantities, units and string flags. The same type
 * nests inside itself through the package and add-on lists, so a whole item tree travels as one
 * object. Money fields are Long while quantities and unit ratios are BigDecimal, so fractional
 * counts such as weighed items keep their precision.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.cart.common;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, including the
 * nested lists. Comparing, hashing or printing an item therefore walks its whole tree of packages
 * and add-ons. An item that appears inside its own lists would recurse without end, so the tree
 * must stay acyclic.
 */
@Data
@ToString
public class ShopBookCartItemDTO {
    /**
     * 购物车商品id
     **/
    private String cartItemId;
    /**
     * 父购物车商品id
     **/
    private String parentCartItemId;
    /**
     * 商品id
     **/
    private String skuId;
    /**
     * 备选商品id
     **/
    private String alternativeSkuId;
    /**
     * 商品名称
     **/
    private String itemName;
    /**
     * 商品类型
     **/
    private String itemType;
    /**
     * 商品子类型
     **/
    private String itemExtType;
    /**
     * 商品价格
     **/
    private Long itemPrice;
    /**
     * 商品价格原价
     **/
    private Long itemOriginPrice;
    /**
     * 商品数目
     **/
    private BigDecimal itemNum;
    /**
     * 加购数量
     */
    private BigDecimal modifyItemNum;
    /**
     * 商品总价
     **/
    private Long totalFee;
    /**
     * 成组商品的组件金额
     **/
    private Long itemGroupFee;
    /**
     * 成组商品的组件id
     **/
    private String comboGroupId;
    /**
     * 加料的组件id
     **/
    private String addSpiceGroupId;
    /**
     * 商品备注
     **/
    private List<String> cartItemNoteList;
    /**
     * 商品类目信息
     **/
    private ShopBookItemCategoryInfoDTO itemCategoryInfo;

    /**
     * 是否变价
     */
    private String boolChangePrice;

    /**
     * 改价标签
     */
    private String changePriceFlag;
    /**
     * 是否支持小数数量
     */
    private String supportDecimalFlag;
    
    /**
     * 加入购物车的排序
     */
    private Long addCartSort;
    /**
     * 单位id
     */
    private String unitId;
    /**
     * 单位名称
     */
    private String unitName;
    /**
     * 是否为可称重商品
     */
    private String weighDishFlag;
    /**
     * 是否支持双单位称重
     */
    private String doubleUnitWeighDishFlag;
    /**
     * 实际售卖单位Id
     */
    private String orderUnitId;
    /**
     * 实际售卖单位名称
     */
    private String orderUnitName;
    /**
     * 售卖单位的转化比
     */
    private BigDecimal orderUnitNum;
    /**
     * 是否必选做法
     */
    private String requisiteCookMethodFlag;
    /**
     * 是否必选配菜
     */
    private String requisiteSideDishFlag;
    /**
     * 是否为临时菜
     */
    private String temporaryDishFlag;
    /**
     * 是否支持菜品折扣
     */
    private String dishDiscountFlag;
    /**
     * 出票口id列表
     */
    private List<String> ticketExitIdList;
    /**
     * 附加属性
     */
    private List<ShopBookCartItemAttachDTO> orderItemAttachPropList;
    /**
     * 组套商品
     */
    private List<ShopBookCartItemDTO> orderItemPackageList;
    /**
     * 加料产品信息
     */
    private List<ShopBookCartItemDTO> orderAddSpiceList;
}
