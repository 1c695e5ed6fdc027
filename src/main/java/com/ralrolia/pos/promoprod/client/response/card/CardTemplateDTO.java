/*
 * Describes a card template as a mutable bean. It holds the brand, template id, type, name and
 * status strings, a nested shop-scope object, a list of brand ids and a nested item description.
 * The nested objects lead down to the list of period items. The fields marked as required are not
 * enforced, so any of them may be null when read.
 */
package com.ralrolia.pos.promoprod.client.response.card;

import java.util.List;

public class CardTemplateDTO {
    /**
     * 品牌ID
     */
    private String brandId;

    /**
     * 卡模版ID，非必填，自动生成
     */
    private String cardTemplateId;

    /**
     * A plain string with no accepted values listed or checked in this class.
     */
    private String cardType;

    /**
     * 会员卡模版名称，必填
     */
    private String name;

    /**
     * 卡状态，必填
     * "ACTIVE计次卡上架","INACTIVE计次卡下架","DELETED计次卡逻辑删除";
     */
    private String status;

    /**
     * 开卡适用门店，必填
     */
    private SuitShopInfoDTO suitShop;

    /**
     * 此会员卡可使用的品牌
     */
    private List<String> realBrandList;

    /**
     * 计次商品信息
     */
    private ItemInfoDTO item;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getCardTemplateId() {
        return cardTemplateId;
    }

    public void setCardTemplateId(String cardTemplateId) {
        this.cardTemplateId = cardTemplateId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public SuitShopInfoDTO getSuitShop() {
        return suitShop;
    }

    /**
     * Stores the given object reference, so changes made to it after the call also show here; the
     * same holds for realBrandList and item.
     */
    public void setSuitShop(SuitShopInfoDTO suitShop) {
        this.suitShop = suitShop;
    }

    public List<String> getRealBrandList() {
        return realBrandList;
    }

    /**
     * Null and an empty list are both accepted unchanged, and no check ensures that the listed
     * brands include brandId.
     */
    public void setRealBrandList(List<String> realBrandList) {
        this.realBrandList = realBrandList;
    }

    public ItemInfoDTO getItem() {
        return item;
    }

    public void setItem(ItemInfoDTO item) {
        this.item = item;
    }

    @Override
    public String toString() {
        // suitShop and item are rendered through their own toString methods and realBrandList
        // through the list's own toString, each printing null when unset; only the five String
        // fields are quoted.
        return "CardTemplateDTO{" +
                "brandId='" + brandId + '\'' +
                ", cardTemplateId='" + cardTemplateId + '\'' +
                ", cardType='" + cardType + '\'' +
                ", name='" + name + '\'' +
                ", status='" + status + '\'' +
                ", suitShop=" + suitShop +
                ", realBrandList=" + realBrandList +
                ", item=" + item +
                '}';
    }
}
