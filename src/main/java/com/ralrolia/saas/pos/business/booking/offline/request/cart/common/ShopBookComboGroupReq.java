/*
 * Pairs a combo rule ID with the child items chosen under that rule.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart.common;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Generated equals compares the rule ID and the child list element by element, in order.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class ShopBookComboGroupReq {

    /**
     * 套餐规则ID
     */
    private String comboGroupId;

    /**
     *  子菜列表
     */
    private List<ShopBookComboChildReq> childSkuList;
}
