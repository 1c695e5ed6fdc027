/*
 * Describes one chosen item inside a combo group of a cart request. It holds the SKU, BigDecimal
 * quantities, text prices, weighing and two-unit details, cooking-method and spice groups, notes
 * and several flags. Most fields carry io.protostuff @Tag numbers, which protostuff uses as wire
 * field numbers instead of declaration order. Fields can be reordered freely, but a tag value must
 * never be reused or changed once data is stored or exchanged. Four flag fields start at an enum
 * code (N, or NONE for expedited state); every other field starts null. ComboGroup holds lists of
 * these.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.model;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item.ExpeditedStateEnum;
import com.ralrolia.saas.pos.hall.cart.client.request.order.AddSpiceAttachGroup;
import com.ralrolia.saas.pos.hall.cart.dto.item.ShellingInfoDTO;

import io.protostuff.Tag;

import java.math.BigDecimal;
import java.util.List;

public class ComboChild {

    /**
     * Tags 1001 through 1022 are each used exactly once in this class, so a new tagged field needs
     * a number outside that set, such as 1023.
     */
    @OpenField
    @Tag(1001)
    private String childWeighFlag;

    @OpenField
    @Tag(1003)
    private String requisiteCookMethodFlag;

    /**
     * Held as text rather than a number, so no numeric check happens here; null means never set.
     */
    @OpenField
    @Tag(1002)
    private String childWeighItemPrice;

    @OpenField
    @Tag(1007)
    private List<AddSpiceAttachGroup> addSpiceAttachGroups;

    /**
     * Held as BigDecimal; compare quantities with compareTo rather than equals, because
     * BigDecimal.equals treats 1 and 1.00 as different values.
     */
    @OpenField
    @Tag(1005)
    private BigDecimal childNumStr;

    @OpenField
    @Tag(1004)
    private String childSkuId;

    /**
     * Each CookAttachGroup holds a group id and its CookAttach entries, so cooking choices sit two
     * levels below this child.
     */
    @OpenField
    @Tag(1006)
    private List<CookAttachGroup> cookAttachGroupList;

    private String itemCategoryId;

    private ShellingInfoDTO shellingInfo;

    @OpenField
    private List<String> cartItemNoteList;

    @OpenField
    @Tag(1008)
    private String alternativeSkuId;

    /**
     * Tag 1017 sits out of numeric order here; protostuff matches fields by number, so placement
     * in the source has no effect on the encoded form.
     */
    @OpenField
    @Tag(1017)
    private BigDecimal childOrderUnitNumStr;

    @OpenField
    @Tag(1009)
    private String childDoubleUnitWeighDishFlag;

    @OpenField
    @Tag(1010)
    private String requisiteSideDishFlag;

    @OpenField
    @Tag(1018)
    private String itemName;

    @OpenField
    @Tag(1019)
    private List<String> ticketExitIdList;

    @OpenField
    @Tag(1020)
    private String itemPriceStr;

    @OpenField
    @Tag(1021)
    private BigDecimal itemNumStr;

    @OpenField
    @Tag(1011)
    private String weighDishFlag;

    @OpenField
    @Tag(1012)
    private String unitId;

    @OpenField
    @Tag(1013)
    private String unitName;

    @OpenField
    @Tag(1014)
    private String secondUnitId;

    @OpenField
    @Tag(1015)
    private String secondUnitName;

    /**
     * No unit or scale is enforced here; the value is stored exactly as given.
     */
    @OpenField
    @Tag(1016)
    private BigDecimal weigh;

    @OpenField
    @Tag(1022)
    private String cartItemId;
    /**
     * Starts as YesOrNoEnum.N's code, so an instance built without calling the setter carries that
     * code, not null; the next two flag fields default the same way from their own enums.
     */
    @OpenField
    private String singlePackFlag = YesOrNoEnum.N.getCode();
    // 叫起标记，Y:叫起;N:非叫起
    @OpenField
    private String waitCallFlag = YesOrNoEnum.N.getCode();

    // 加急标记
    @OpenField
    private String expeditedState = ExpeditedStateEnum.NONE.getCode();

    /**
     * 临时菜标记
     */
    @OpenField
    private String temporaryDishFlag = YesOrNoEnum.N.getCode();


    public String getSinglePackFlag() {
        return singlePackFlag;
    }

    public void setSinglePackFlag(String singlePackFlag) {
        this.singlePackFlag = singlePackFlag;
    }

    public String getWaitCallFlag() {
        return waitCallFlag;
    }

    /**
     * Any value may be set, null included; the Y/N meaning in the field comment is not enforced
     * here.
     */
    public void setWaitCallFlag(String waitCallFlag) {
        this.waitCallFlag = waitCallFlag;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public String getChildWeighItemPrice() {
        return childWeighItemPrice;
    }

    public void setChildWeighItemPrice(String childWeighItemPrice) {
        this.childWeighItemPrice = childWeighItemPrice;
    }

    public String getRequisiteCookMethodFlag() {
        return requisiteCookMethodFlag;
    }

    public void setRequisiteCookMethodFlag(String requisiteCookMethodFlag) {
        this.requisiteCookMethodFlag = requisiteCookMethodFlag;
    }

    public String getChildWeighFlag() {
        return childWeighFlag;
    }

    public void setChildWeighFlag(String childWeighFlag) {
        this.childWeighFlag = childWeighFlag;
    }

    public List<CookAttachGroup> getCookAttachGroupList() {
        return cookAttachGroupList;
    }

    public void setCookAttachGroupList(List<CookAttachGroup> cookAttachGroupList) {
        this.cookAttachGroupList = cookAttachGroupList;
    }

    public List<AddSpiceAttachGroup> getAddSpiceAttachGroups() {
        return addSpiceAttachGroups;
    }

    /**
     * Stores the list passed in, not a copy, so later changes to that list show through the
     * getter; null is kept as null.
     */
    public void setAddSpiceAttachGroups(List<AddSpiceAttachGroup> addSpiceAttachGroups) {
        this.addSpiceAttachGroups = addSpiceAttachGroups;
    }

    public BigDecimal getChildNumStr() {
        return childNumStr;
    }

    public void setChildNumStr(BigDecimal childNumStr) {
        this.childNumStr = childNumStr;
    }

    public String getChildSkuId() {
        return childSkuId;
    }

    public void setChildSkuId(String childSkuId) {
        this.childSkuId = childSkuId;
    }

    public List<String> getCartItemNoteList() {
        return cartItemNoteList;
    }

    public void setCartItemNoteList(List<String> cartItemNoteList) {
        this.cartItemNoteList = cartItemNoteList;
    }

    public String getAlternativeSkuId() {
        return alternativeSkuId;
    }

    public void setAlternativeSkuId(String alternativeSkuId) {
        this.alternativeSkuId = alternativeSkuId;
    }

    public BigDecimal getChildOrderUnitNumStr() {
        return childOrderUnitNumStr;
    }

    public void setChildOrderUnitNumStr(BigDecimal childOrderUnitNumStr) {
        this.childOrderUnitNumStr = childOrderUnitNumStr;
    }

    public String getChildDoubleUnitWeighDishFlag() {
        return childDoubleUnitWeighDishFlag;
    }

    public void setChildDoubleUnitWeighDishFlag(String childDoubleUnitWeighDishFlag) {
        this.childDoubleUnitWeighDishFlag = childDoubleUnitWeighDishFlag;
    }

    public String getRequisiteSideDishFlag() {
        return requisiteSideDishFlag;
    }

    public void setRequisiteSideDishFlag(String requisiteSideDishFlag) {
        this.requisiteSideDishFlag = requisiteSideDishFlag;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public List<String> getTicketExitIdList() {
        return ticketExitIdList;
    }

    public void setTicketExitIdList(List<String> ticketExitIdList) {
        this.ticketExitIdList = ticketExitIdList;
    }

    public String getItemPriceStr() {
        return itemPriceStr;
    }

    public void setItemPriceStr(String itemPriceStr) {
        this.itemPriceStr = itemPriceStr;
    }

    public BigDecimal getItemNumStr() {
        return itemNumStr;
    }

    public void setItemNumStr(BigDecimal itemNumStr) {
        this.itemNumStr = itemNumStr;
    }

    public String getWeighDishFlag() {
        return weighDishFlag;
    }

    public void setWeighDishFlag(String weighDishFlag) {
        this.weighDishFlag = weighDishFlag;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getSecondUnitId() {
        return secondUnitId;
    }

    public void setSecondUnitId(String secondUnitId) {
        this.secondUnitId = secondUnitId;
    }

    public String getSecondUnitName() {
        return secondUnitName;
    }

    public void setSecondUnitName(String secondUnitName) {
        this.secondUnitName = secondUnitName;
    }

    public BigDecimal getWeigh() {
        return weigh;
    }

    public void setWeigh(BigDecimal weigh) {
        this.weigh = weigh;
    }

    public String getTemporaryDishFlag() {
        return temporaryDishFlag;
    }

    public void setTemporaryDishFlag(String temporaryDishFlag) {
        this.temporaryDishFlag = temporaryDishFlag;
    }

    public String getItemCategoryId() {
        return itemCategoryId;
    }

    public void setItemCategoryId(String itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }

    public ShellingInfoDTO getShellingInfo() {
        return shellingInfo;
    }

    public void setShellingInfo(ShellingInfoDTO shellingInfo) {
        this.shellingInfo = shellingInfo;
    }

    public String getExpeditedState() {
        return expeditedState;
    }

    /**
     * Accepts any string, null included, and replaces the ExpeditedStateEnum.NONE default; nothing
     * checks it against the enum's codes.
     */
    public void setExpeditedState(String expeditedState) {
        this.expeditedState = expeditedState;
    }
}
