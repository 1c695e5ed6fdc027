/*
 * Gathers order-level attributes of a cart in one mutable request: diner count, earners for the
 * cart and for items, modification types, table remarks, dining type, seat count and banquet type.
 * Any field may be left null, and no code here ties the modify-type list to the other fields or
 * validates any value.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.set;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.BanquetTypeDTO;
import com.ralrolia.saas.pos.hall.cart.dto.item.CartEarnerDTO;
import com.ralrolia.saas.pos.hall.cart.dto.item.CartItemEarnerDTO;

import java.util.List;

public class SetCartOrderInfoRequest extends CartBaseRequest {

    /**
     * Shadows the base request's scene code; the overridden accessors below read and write this
     * field, so callers holding a CartBaseRequest reference see this value too.
     */
    private String sceneCode;

    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    /**
     * 用餐人数
     */
    private Long dinnerNum;

    /**
     * Earner for the cart as a whole, held apart from the item-bound earner below.
     */
    private CartEarnerDTO cartEarner;

    /**
     * 商品绑定业绩归属人
     */
    private CartItemEarnerDTO cartItemEarner;

    /**
     * 修改类型
     */
    private List<String> modifyTypeList;

    /**
     * 台桌备注
     */
    private List<OrderReasonDto> tableRemarks;

    /**
     * 就餐方式
     */
    private String diningType;

    /**
     * 就餐席数
     */
    private Integer diningSeatNum;
    /**
     * Banquet type object, held alongside the plain dining type string and the seat count.
     */
    private BanquetTypeDTO banquetTypeDTO;

    public Long getDinnerNum() {
        return dinnerNum;
    }

    public void setDinnerNum(Long dinnerNum) {
        this.dinnerNum = dinnerNum;
    }

    public CartEarnerDTO getCartEarner() {
        return cartEarner;
    }

    public void setCartEarner(CartEarnerDTO cartEarner) {
        this.cartEarner = cartEarner;
    }

    public CartItemEarnerDTO getCartItemEarner() {
        return cartItemEarner;
    }

    public void setCartItemEarner(CartItemEarnerDTO cartItemEarner) {
        this.cartItemEarner = cartItemEarner;
    }

    public List<String> getModifyTypeList() {
        return modifyTypeList;
    }

    /**
     * The list is stored by reference, not copied, so changes the caller makes afterwards are
     * visible to anyone reading the request.
     */
    public void setModifyTypeList(List<String> modifyTypeList) {
        this.modifyTypeList = modifyTypeList;
    }

    public List<OrderReasonDto> getTableRemarks() {
        return tableRemarks;
    }

    public void setTableRemarks(List<OrderReasonDto> tableRemarks) {
        this.tableRemarks = tableRemarks;
    }

    public String getDiningType() {
        return diningType;
    }

    public void setDiningType(String diningType) {
        this.diningType = diningType;
    }

    public Integer getDiningSeatNum() {
        return diningSeatNum;
    }

    public void setDiningSeatNum(Integer diningSeatNum) {
        this.diningSeatNum = diningSeatNum;
    }

    public BanquetTypeDTO getBanquetTypeDTO() {
        return banquetTypeDTO;
    }

    public void setBanquetTypeDTO(BanquetTypeDTO banquetTypeDTO) {
        this.banquetTypeDTO = banquetTypeDTO;
    }
}
