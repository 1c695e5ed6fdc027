package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.model.ComboGroup;
import com.ralrolia.saas.pos.hall.cart.client.request.model.CookAttachGroup;
import com.ralrolia.saas.pos.hall.cart.client.request.order.AddSpiceAttachGroup;
import com.ralrolia.saas.pos.hall.cart.dto.item.ShellingInfoDTO;

import io.protostuff.Tag;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * 集中修改商品入参
 *
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
public class ModifyItemRequest extends CartBaseRequest {

    /**
     * 购物车内商品ID
     *
     */
    @Tag(1001)
    private String           cartItemId;

    /**
     * 父级购物车内商品ID
     *
     */
    @Tag(1002)
    private String           parentCartItemId;

    /**
     * 修改商品类型
     *
     */
    @Tag(1003)
    private String           modifyItemType;

    /**
     * 商品id
     *
     */
    @Tag(1004)
    private String           skuId;

    /**
     * 商品价格
     *
     */
    @Tag(1005)
    private String           itemPriceStr;

    /**
     * 商品数量
     *
     */
    @Tag(1006)
    private BigDecimal       itemNumStr;

    /**
     * 称重菜标识
     *
     */
    @Tag(1007)
    private String           weighDishFlag;

    /**
     * 临时菜标识
     *
     */
    @Tag(1008)
    private String           temporaryDishFlag;

    /**
     * 必选做法标识
     *
     */
    @Tag(1009)
    private String           requisiteCookMethodFlag;

    /**
     * 必选小料标识
     *
     */
    @Tag(1010)
    private String           requisiteSideDishFlag;

    /**
     * 做法/小料
     *
     */
    @Tag(1011)
    private List<CookAttachGroup> cookAttachGroupList;

    /**
     * 添加调味，调味
     *
     */
    @Tag(1012)
    private List<AddSpiceAttachGroup> addSpiceAttachGroups;

    /**
     * 套餐菜
     *
     */
    @Tag(1013)
    private List<ComboGroup> comboGroupList;

    /**
     * 套餐菜是否必选
     *
     */
    @Tag(1016)
    private String           mustOrderFlag;

    /**
     * 商品信息
     *
     */
    @Tag(1017)
    private AddItemRequest   itemInfo;

    /**
     * @see AddItemRequest#getDoubleUnitWeighDishFlag()
     */
    @Tag(1014)
    private String           doubleUnitWeighDishFlag;

    /**
     * @see AddItemRequest#getOrderUnitNum()
     */
    @Tag(1015)
    private BigDecimal       orderUnitNum;

    /**
     * 临时套餐子菜标识
     *
     */
    private String           tempComboChildDishFlag;

    /**
     * 价格类型
     */
    private String           priceType;

    /**
     * 是否要检测数据已经被删除
     */
    private Boolean          checkDataDeleted;

    /**
     * 是否全量更新
     */
    private Boolean          modifyAllData;

    /**
     * 明细备注列表
     */
    private List<String>     cartItemNoteList;

    /**
     * 去壳信息
     */
    private ShellingInfoDTO shellingInfo;

}
