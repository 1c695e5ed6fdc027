/*
 * Models one cart item as the promotion logic sees it: identifiers, price, quantities, type codes,
 * flags and a list of attached additional items such as combo children, attributes and packing
 * entries. The query methods scan that list and filter by child bind type, parent id or child cart
 * id; they return new lists that hold the same element objects. removeItemAttributes is the only
 * method here that deletes entries, and it does so in place. The is* and if* predicates compare
 * stored string codes against enum codes and return false on any mismatch. The list getters return
 * the live lists, not copies.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.PromoBindTypeEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.PromoChildBindTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.hall.cart.enums.PromoItemType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PromoItemDTO {
    private String cartItemId;
    private String itemId;
    private String skuId;
    private String itemName;
    private String skuName;
    private String itemCategoryId;
    /**
     * Price is a whole-number Long, and no scale or unit is applied to it anywhere in this class.
     */
    private Long itemPrice;
    private String itemManualDiscount;
    /**
     * Quantities are BigDecimal, so they can be fractional; nothing here derives itemNumNew from
     * originItemNum or the reverse, so callers set each one.
     */
    private BigDecimal itemNumNew;
    private BigDecimal originItemNum;
    private String orderItemId;
    /**
     * @see com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.PromoBindTypeEnum
     */
    private String itemType;
    private String currentPromotionToolCode;
    /**
     * Defaults to the N code, so ifWeighItem returns false until a caller stores the Y code.
     */
    private String weighDishFlag = YesOrNoEnum.N.getCode();

    private String benefitValue;

    //实例单号集合
    List<String> promotionInstanceIdList = new ArrayList<>();

    //属性（口味、商品附加属性）
    private List<PromoAdditionalItem> promoAdditionalItemList = new ArrayList<>();
    /**
     * 商品属性列表集合
     */
    private List<String> itemPropertyTypeList = new ArrayList<>();

    /**
     * 储值金抵扣是否算服务费，默认算上
     */
    private Boolean serviceFeeInMtCashVoucherDeduct = Boolean.TRUE;

    /**
     * 到店自提（打包），是否算服务费，默认算上
     */
    private Boolean serviceFeeInShopSelfPick = Boolean.TRUE;


    public BigDecimal getOriginItemNum() {
        return originItemNum;
    }

    public void setOriginItemNum(BigDecimal originItemNum) {
        this.originItemNum = originItemNum;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    /**
     * Deletes in place every COOK_METHOD or ADD_SPICE entry whose parent id equals the argument;
     * entries of other child bind types stay even when their parent matches. For example, with
     * [COOK_METHOD parent A, ADD_SPICE parent B, COMBO_CHILD parent A], a call with A leaves
     * [ADD_SPICE parent B, COMBO_CHILD parent A].
     */
    public void removeItemAttributes(String orderItemId) {
        if (CollectionUtil.isEmpty(getPromoAdditionalItemList())) {
            return;
        }
        // An explicit Iterator lets it.remove() drop entries during the traversal; removing
        // through the list inside a for-each loop typically throws
        // ConcurrentModificationException.
        Iterator<PromoAdditionalItem> it = getPromoAdditionalItemList().iterator();
        while (it.hasNext()) {
            PromoAdditionalItem additionalItem = it.next();
            // Entries that are neither COOK_METHOD nor ADD_SPICE are skipped before the parent
            // check.
            if (!StringUtil.equals(PromoChildBindTypeEnum.COOK_METHOD.getCode(), additionalItem.getChildBindType())
                    && !StringUtil.equals(PromoChildBindTypeEnum.ADD_SPICE.getCode(), additionalItem.getChildBindType())) {
                continue;
            }
            if (StringUtil.equals(orderItemId, additionalItem.getParentId())) {
                it.remove();
            }
        }
    }

    //子商品查询
    public PromoAdditionalItem queryComboChild(String childCartId) {
        // Returns the first COMBO_CHILD entry whose child cart id matches, or null when the list
        // is empty or nothing matches; entries of other bind types are never returned, even if
        // their child cart id matches.
        if (CollectionUtil.isEmpty(getPromoAdditionalItemList())) {
            return null;
        }
        for (PromoAdditionalItem item : getPromoAdditionalItemList()) {
            if (!StringUtil.equals(PromoChildBindTypeEnum.COMBO_CHILD.getCode(), item.getChildBindType())) {
                continue;
            }
            if (StringUtil.equals(childCartId, item.getChildCartId())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Collects every COMBO_CHILD entry into a new list in list order; unlike queryComboChild, it
     * returns an empty list rather than null when nothing is found.
     */
    public List<PromoAdditionalItem> queryAllComboChildList() {
        List<PromoAdditionalItem> childCartIdList = new ArrayList<>();
        if (CollectionUtil.isEmpty(getPromoAdditionalItemList())) {
            return childCartIdList;
        }
        for (PromoAdditionalItem item : getPromoAdditionalItemList()) {
            if (StringUtil.equals(PromoChildBindTypeEnum.COMBO_CHILD.getCode(), item.getChildBindType())) {
                childCartIdList.add(item);
            }
        }
        return childCartIdList;
    }

    //加料查询
    public List<PromoAdditionalItem> simpleQueryChildAdditionList() {
        // Keeps every entry whose isItemAttribute() is true, whatever its parent;
        // queryChildAdditionList below applies the same test to a single parent.
        List<PromoAdditionalItem> ret = new ArrayList<>();
        if (CollectionUtil.isEmpty(getPromoAdditionalItemList())) {
            return ret;
        }
        for (PromoAdditionalItem additionalItem : getPromoAdditionalItemList()) {
            if (additionalItem.isItemAttribute()) {
                ret.add(additionalItem);
            }
        }
        return ret;
    }

    /**
     * Both conditions must hold: the entry's parent id equals cartId and isItemAttribute() is
     * true; every path returns a fresh list, which is empty when nothing matches.
     */
    public List<PromoAdditionalItem> queryChildAdditionList(String cartId) {
        List<PromoAdditionalItem> ret = new ArrayList<>();
        if (CollectionUtil.isEmpty(getPromoAdditionalItemList())) {
            return ret;
        }
        for (PromoAdditionalItem additionalItem : getPromoAdditionalItemList()) {
            if (StringUtil.equals(additionalItem.getParentId(), cartId) && additionalItem.isItemAttribute()) {
                ret.add(additionalItem);
            }
        }
        return ret;
    }

    /**
     * Selects ITEM_PACKAGE entries under the given parent by bind type alone, without consulting
     * isItemAttribute().
     */
    public List<PromoAdditionalItem> queryChildAdditionPackingBoxList(String cartId) {
        List<PromoAdditionalItem> ret = new ArrayList<>();
        if (CollectionUtil.isEmpty(getPromoAdditionalItemList())) {
            return ret;
        }
        for (PromoAdditionalItem additionalItem : getPromoAdditionalItemList()) {
            if (StringUtil.equals(additionalItem.getParentId(), cartId)
                    && StringUtil.equals(PromoChildBindTypeEnum.ITEM_PACKAGE.getCode(), additionalItem.getChildBindType())) {
                ret.add(additionalItem);
            }
        }
        return ret;
    }

    /**
     * True exactly when orderItemId is non-blank; cartItemId plays no part.
     */
    public boolean isOrderedItem() {
        if (StringUtil.isNotBlank(getOrderItemId())) {
            return true;
        }
        return false;
    }

    /**
     * Compares itemType with the COMBO code of PromoBindTypeEnum, the enum named in the field's
     * own comment.
     */
    public boolean isComboDish() {
        if (StringUtil.equals(getItemType(), PromoBindTypeEnum.COMBO.getCode())) {
            return true;
        }
        return false;
    }

    /**
     * Checks the same itemType field against PromoItemType codes rather than PromoBindTypeEnum;
     * ifChangePrice below does the same with another code.
     */
    public boolean ifTempItem() {
        if (StringUtil.equals(getItemType(), PromoItemType.TEMP_ITEM.getCode())) {
            return true;
        }
        return false;
    }

    public boolean ifChangePrice() {
        if (StringUtil.equals(getItemType(), PromoItemType.CHANGE_PRICE_ITEM.getCode())) {
            return true;
        }
        return false;
    }

    /**
     * True only when itemManualDiscount equals the Y code; any other stored value gives false.
     */
    public boolean ifCanDiscount() {
        if (StringUtil.equals(getItemManualDiscount(), YesOrNoEnum.Y.getCode())) {
            return true;
        }
        return false;
    }

    public boolean ifWeighItem() {
        if (StringUtil.equals(YesOrNoEnum.Y.getCode(), getWeighDishFlag())) {
            return true;
        }
        return false;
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

    public Boolean getServiceFeeInShopSelfPick() {
        return serviceFeeInShopSelfPick;
    }

    /**
     * Overwrites the TRUE default that the field receives at construction.
     */
    public void setServiceFeeInShopSelfPick(Boolean serviceFeeInShopSelfPick) {
        this.serviceFeeInShopSelfPick = serviceFeeInShopSelfPick;
    }

    /**
     * Returns the live list, so a caller that adds to the result changes this item.
     */
    public List<String> getItemPropertyTypeList() {
        return itemPropertyTypeList;
    }

    public void setItemPropertyTypeList(List<String> itemPropertyTypeList) {
        this.itemPropertyTypeList = itemPropertyTypeList;
    }

    /**
     * Returns the same list that the query methods and removeItemAttributes read and modify, so a
     * caller's changes to it are visible to them.
     */
    public List<PromoAdditionalItem> getPromoAdditionalItemList() {
        return promoAdditionalItemList;
    }

    /**
     * Replaces the list as a whole; references taken earlier from the getter still point to the
     * old list.
     */
    public void setPromoAdditionalItemList(List<PromoAdditionalItem> promoAdditionalItemList) {
        this.promoAdditionalItemList = promoAdditionalItemList;
    }

    public String getCurrentPromotionToolCode() {
        return currentPromotionToolCode;
    }

    public void setCurrentPromotionToolCode(String currentPromotionToolCode) {
        this.currentPromotionToolCode = currentPromotionToolCode;
    }

    public List<String> getPromotionInstanceIdList() {
        return promotionInstanceIdList;
    }

    public void setPromotionInstanceIdList(List<String> promotionInstanceIdList) {
        this.promotionInstanceIdList = promotionInstanceIdList;
    }

    public String getItemCategoryId() {
        return itemCategoryId;
    }

    public void setItemCategoryId(String itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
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

    public Long getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(Long itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getItemManualDiscount() {
        return itemManualDiscount;
    }

    public void setItemManualDiscount(String itemManualDiscount) {
        this.itemManualDiscount = itemManualDiscount;
    }

    public BigDecimal getItemNumNew() {
        return itemNumNew;
    }

    public void setItemNumNew(BigDecimal itemNumNew) {
        this.itemNumNew = itemNumNew;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getWeighDishFlag() {
        return weighDishFlag;
    }

    public void setWeighDishFlag(String weighDishFlag) {
        this.weighDishFlag = weighDishFlag;
    }

    public String getBenefitValue() {
        return benefitValue;
    }

    public void setBenefitValue(String benefitValue) {
        this.benefitValue = benefitValue;
    }

    public Boolean getServiceFeeInMtCashVoucherDeduct() {
        return serviceFeeInMtCashVoucherDeduct;
    }

    /**
     * Overwrites the TRUE default that the field receives at construction.
     */
    public void setServiceFeeInMtCashVoucherDeduct(Boolean serviceFeeInMtCashVoucherDeduct) {
        this.serviceFeeInMtCashVoucherDeduct = serviceFeeInMtCashVoucherDeduct;
    }
}
