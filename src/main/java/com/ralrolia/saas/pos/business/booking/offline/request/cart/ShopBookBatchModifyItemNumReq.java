/*
 * Request changing the quantities of several booking cart items, with one nested per-item request
 * each.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart;

import com.ralrolia.saas.pos.business.booking.offline.request.cart.common.ShopBookCartBaseReq;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * Adds nothing beyond the list, and toString also prints the base cart fields.
 */
@Data
@ToString(callSuper = true)
public class ShopBookBatchModifyItemNumReq extends ShopBookCartBaseReq {

    /**
     * 修改菜品份数的请求项目列表
     */
    private List<ShopBookModifyItemNumReq> modifyItemNumReqList;


}
