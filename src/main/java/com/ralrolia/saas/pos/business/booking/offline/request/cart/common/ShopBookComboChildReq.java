/*
 * Holds one chosen child item of a combo in an offline booking cart request, as a mutable data
 * holder with no logic of its own. It carries the child's identity, its quantities in base and
 * ordering units, unit and price data, and per-child notes, cook attach groups and add-spice
 * attach groups that nest further option records. Yes/no switches are strings, not booleans, so
 * readers compare against the letter given in each field's comment.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart.common;

import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok builds accessors, toString, equals and hashCode over every field, lists included, so
 * editing an instance held in a hash-based collection changes its hash.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class ShopBookComboChildReq {

    /**
     * 是否必须沟(R:是,NULL或其它值:否)
     */
    private String requisiteCookMethodFlag;

    /**
     * 是否必须有配菜(R:是,NULL或其它值:否)
     */
    private String requisiteSideDishFlag;

    /**
     * 设置-套餐规则-商品ID-下单选用商品ID
     */
    private String childSkuId;

    /**
     * 设置-套餐规则-该子商品个数
     */
    private BigDecimal childNum;

    /**
     * （套餐内）明细-账单详情-备注列表-备注相关
     */
    private List<String> cartItemNoteList;

    /**
     * （套餐内）明细-加沟
     */
    private List<ShopBookCookAttachGroupReq> cookAttachGroupList;

    /**
     * （套餐内）明细-加配
     */
    private List<ShopBookAddSpiceAttachGroupReq> addSpiceAttachGroupList;

    /**
     * （套餐内）明细-产品-更换食材ID
     */
    private String alternativeSkuId;

    /**
     * 该子商品在订购单位下的份数
     */
    private BigDecimal childOrderUnitNum;
    /**子菜是否为双单位称重菜*/
    private String childDoubleUnitWeighDishFlag;
    /**
     * （套餐内）明细-产品-是否称重菜(Y:是,NULL或其它值:否)
     */
    private String weighDishFlag;

    /**
     * （套餐内）明细-产品-是否临时菜(Y:是,NULL或其它值:否)
     */
    private String temporaryDishFlag;

    /**
     * 设置-商品规则-规格商品名称
     */
    private String itemName;

    /**
     * 子商品单位件单价
     */
    private Long itemPrice;

    /**
     * （套餐内）明细-账单详情-单位ID
     */
    private String unitId;

    /**
     * （套餐内）明细-账单详情-单位编码
     */
    private String unitName;

    /**
     * （套餐内）明细-账单详情-点餐单位ID
     */
    private String orderUnitId;
    /**
     * （套餐内）明细-账单详情-点餐单位编码名称
     */
    private String orderUnitName;

    /**
     * （套餐内）明细-是否参与第三方助力活动(Y:是,N:否,NULL:无效)
     */
    private String joinManualPromoFlag;
    /**
     * 出票单id列表
     */
    private List<String> ticketExitIdList;

    /**
     * Category ID is carried as an opaque string and, like every field, counts in equality.
     */
    private String itemCategoryId;

}
