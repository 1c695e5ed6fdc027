/*
 * Describes one item bound to a promotion: cart and order item ids, item and SKU identity, price,
 * quantity and the fee shares. It also lists child items under a binding strategy. It uses the
 * same bind fields as PosOrderPromoDetailDTO, which holds a list of these. Setters assign values
 * unchanged, with no trimming, and both fee fields start at zero.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo;

import java.math.BigDecimal;
import java.util.List;

public class PromoBindDTO {

    /*
    *绑定商品类型 UNBIND : 未绑定 NORMAL:普通商品 COMPOSITE : 组合商品 BIND : 捆绑商品
    * */
    private String bindItemType;

    private String cartItemId;

    private String itemName;

    private String skuName;

    private Long itemPrice;

    private String itemId;

    private String skuId;

    private String saasSkuId;

    private String saasItemId;

    /**
     * BigDecimal, so quantities may be fractional; compare with compareTo rather than equals.
     */
    private BigDecimal itemNum;

    private String orderItemId;

    /**
     * Starts at 0L, so an entry whose fee is never set still adds as zero; calling the setter with
     * null replaces that default with null.
     */
    private Long promoFee = 0L;

    /**
     * Defaults to 0L for the same reason as promoFee, unlike the nullable field in
     * PosOrderPromoDetailDTO.
     */
    private Long bindItemPromoFee = 0L;

    private String childBindStrategy; // M绑定模板

    /**
     * Held by reference and null until set.
     */
    private List<PromoChildBindDTO> childBindItems;  // m绑定模板商品


    public String getBindItemType() {
        return bindItemType;
    }

    public void setBindItemType(String bindItemType) {
        this.bindItemType = bindItemType;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public Long getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(Long itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSaasSkuId() {
        return saasSkuId;
    }

    public void setSaasSkuId(String saasSkuId) {
        this.saasSkuId = saasSkuId;
    }

    public String getSaasItemId() {
        return saasItemId;
    }

    public void setSaasItemId(String saasItemId) {
        this.saasItemId = saasItemId;
    }

    public BigDecimal getItemNum() {
        return itemNum;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        // Overwrites the 0L default, including with null.
        this.promoFee = promoFee;
    }

    public Long getBindItemPromoFee() {
        return bindItemPromoFee;
    }

    public void setBindItemPromoFee(Long bindItemPromoFee) {
        this.bindItemPromoFee = bindItemPromoFee;
    }

    public String getChildBindStrategy() {
        return childBindStrategy;
    }

    public void setChildBindStrategy(String childBindStrategy) {
        this.childBindStrategy = childBindStrategy;
    }

    public List<PromoChildBindDTO> getChildBindItems() {
        return childBindItems;
    }

    public void setChildBindItems(List<PromoChildBindDTO> childBindItems) {
        // Keeps the caller's list reference, so later changes to that list are visible here.
        this.childBindItems = childBindItems;
    }
}
