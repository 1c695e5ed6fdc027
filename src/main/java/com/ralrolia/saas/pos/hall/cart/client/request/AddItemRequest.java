/*
 * Holds the input for adding one item to a cart: ids, name, price and quantity, unit and weight
 * values, attribute and combo group lists, notes and many flag strings. It extends CartBaseRequest
 * and overrides the scene-code accessors so they use a field declared in this class. Each field
 * has a plain getter and setter with no checks. Several flags start at a YesOrNoEnum code or an
 * ExpeditedStateEnum code, so they hold a value even if never set. The only logic is isSingleTemp,
 * which combines the temporary-dish flag with the combo groups.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item.ExpeditedStateEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.hall.cart.client.request.model.ComboGroup;
import com.ralrolia.saas.pos.hall.cart.client.request.model.CookAttachGroup;
import com.ralrolia.saas.pos.hall.cart.client.request.order.AddSpiceAttachGroup;
import com.ralrolia.saas.pos.hall.cart.dto.item.CartCrowdImageDTO;
import com.ralrolia.saas.pos.hall.cart.dto.item.ShellingInfoDTO;

import io.protostuff.Tag;

import java.math.BigDecimal;
import java.util.List;

/**
 * @description: 加菜请求参数
 **/
public class AddItemRequest extends CartBaseRequest {

    @OpenField
    private String cartItemId;

    @Tag(1001)
    private String customerFlag;

    /**
     * 子菜品请设置sku数据
     */
    @Tag(1002)
    @OpenField
    private String skuId;
    @Tag(1003)
    private String parentCartItemId;
    @Tag(1004)
    @OpenField
    private String temporaryDishFlag;
    @Tag(value = 1005)
    @OpenField
    private String mustOrderFlag;
    @Tag(1007)
    @OpenField
    private String itemName;
    @Tag(1008)
    @OpenField
    private List<String> ticketExitIdList;
    @Tag(1009)
    @OpenField
    private String itemPriceStr;
    /**
     * The quantity is a BigDecimal, so a fractional amount such as 1.5 is carried exactly as
     * given, while the price beside it, itemPriceStr, is a String.
     */
    @Tag(1010)
    @OpenField
    private BigDecimal itemNumStr;
    @Tag(1011)
    @OpenField
    private String weighDishFlag;
    /**
     * 重量, weighDishFlag = Y, 必传
     */
    @Tag(1016)
    @OpenField
    private BigDecimal weigh;
    //单位信息
    @Tag(1012)
    @OpenField
    private String unitId;
    @Tag(1013)
    @OpenField
    private String unitName;
    @Tag(1014)
    @OpenField
    private String secondUnitId;
    @Tag(1015)
    @OpenField
    private String secondUnitName;
    @Tag(1017)
    @OpenField
    private String requisiteCookMethodFlag;
    //做法和加料信息(都属于属性信息)
    @Tag(1018)
    @OpenField
    private List<CookAttachGroup> cookAttachGroupList;
    @Tag(1019)
    @OpenField
    private List<AddSpiceAttachGroup> addSpiceAttachGroupList;
    /**
     * comboGroupList is null until set; isSingleTemp reads it, so a temporary dish only counts as
     * single while this list is empty.
     */
    @Tag(1020)
    @OpenField
    private List<ComboGroup> comboGroupList;
    @OpenField
    private List<String> cartItemNoteList;
    //沽清提交订单时需先加菜，订单主键
    private String mustDishItemOrderId;
    //加入营销组件的标记，N则不加入，默认Y加入
    @Tag(1021)
    @OpenField
    private String joinManualPromoFlag = YesOrNoEnum.Y.getCode();
    @OpenField
    private String itemType;
    @OpenField
    private String itemExtType;
    @OpenField
    private String cookbookId;
    @OpenField
    private String cookbookType;
    //等叫标记
    @OpenField
    private String waitCallFlag = YesOrNoEnum.N.getCode();

    ///////////////////加菜的时候识别改价行为,写入购物车数据/////start

    //mergeItem=Y的加菜，标识改价flag
    @OpenField
    private String changePriceFlag;
    //改价后的金额
    private String changePriceStr;

    //改价来源
    @OpenField
    private String priceType;
    //mergeItem=Y的加菜，标识是否是赠品菜
    private String promoGiftFlag;
    //mergeItem=Y的加菜，标识套餐价格是否包含子菜价格
    private String comboPriceIncludeChildDishFlag;
    //标记是否是开台加菜
    private String openTableAddDishFlag;
    /**
     * 标识筛选出非营销计算的活动菜单
     */
    private String mainJoinItemType;
    private String mainCartItemId;
    /**
     * 下单单位ID
     */
    @Tag(1022)
    @OpenField
    private String orderUnitId;

    /**
     * 下单单位名称
     */
    @Tag(1023)
    @OpenField
    private String orderUnitName;

    /**
     * 下单单位数量
     */
    @Tag(1024)
    @OpenField
    private BigDecimal orderUnitNum;

    //双单位称重菜标记
    @Tag(1025)
    @OpenField
    private String doubleUnitWeighDishFlag;

    //预约订单,特殊处理
    private String bookingOrderFlag = YesOrNoEnum.N.getCode();

    ///////////////////加菜的时候识别改价行为,写入购物车数据/////end

    /**
     * 控制是否允许单独点售罄菜
     */
    private boolean allowAddForSaleDish;
    /**
     * Tag 1026 is the highest number used in this class.
     */
    @OpenField
    @Tag(1026)
    private String requisiteSideDishFlag;

    @OpenField
    private BigDecimal mealNum;

    @OpenField
    private String itemNoCard;

    private String itemCategoryId;

    // 只校验数据是否存在, 如果不存在报错
    private Boolean checkDataDeleted;

    // 是否跳过起售数量校验
    private String skipCheckStartNumFlag = YesOrNoEnum.N.getCode();

    /**
     * 是否单份
     */
    @OpenField
    private String singlePackFlag = YesOrNoEnum.N.getCode();

    /**
     * 去壳信息DTO
     */
    private ShellingInfoDTO shellingInfo;

    /**
     * 加急状态
     */
    private String expeditedState = ExpeditedStateEnum.NONE.getCode();

    /**
     * addSceneCode has plain accessors and is separate from sceneCode, which is the field the
     * overridden getSceneCode reads.
     */
    private String addSceneCode;

    private List<CartCrowdImageDTO> crowdImageList;

    /**
     * Returns the N code of YesOrNoEnum unless setSinglePackFlag stored another value; the setter
     * takes any string, null included.
     */
    public String getSinglePackFlag() {
        return singlePackFlag;
    }

    public void setSinglePackFlag(String singlePackFlag) {
        this.singlePackFlag = singlePackFlag;
    }

    /**
     * Overrides the CartBaseRequest getter, so any caller holding this object as a CartBaseRequest
     * reads the sceneCode field declared further down in this class.
     */
    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    /**
     * Stores into this class's sceneCode field, the one the overridden getSceneCode returns, so a
     * value set through a CartBaseRequest reference reads back unchanged.
     */
    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    /**
     * 用于判断是否是独立菜单加菜, 一般从独立菜单点餐进入, 标记为独立菜单加菜
     */
    private String sceneCode;

    /**
     * Returns the stored list itself, not a copy, so adding or removing notes through it changes
     * this request; null if never set.
     */
    public List<String> getCartItemNoteList() {
        return this.cartItemNoteList;
    }

    public void setCartItemNoteList(List<String> cartItemNoteList) {
        this.cartItemNoteList = cartItemNoteList;
    }

    /**
     * Returns the Y code of YesOrNoEnum unless a caller stored something else;
     * setJoinManualPromoFlag does not check the value against YesOrNoEnum.
     */
    public String getJoinManualPromoFlag() {
        return joinManualPromoFlag;
    }

    public void setJoinManualPromoFlag(String joinManualPromoFlag) {
        this.joinManualPromoFlag = joinManualPromoFlag;
    }

    public String getCustomerFlag() {
        return customerFlag;
    }

    public void setCustomerFlag(String customerFlag) {
        this.customerFlag = customerFlag;
    }

    /**
     * Like the other list getters here, hands back the stored list as is, so changes made by a
     * caller show up in this request.
     */
    public List<String> getTicketExitIdList() {
        return ticketExitIdList;
    }

    public void setTicketExitIdList(List<String> ticketExitIdList) {
        this.ticketExitIdList = ticketExitIdList;
    }

    public String getParentCartItemId() {
        return parentCartItemId;
    }

    public void setParentCartItemId(String parentCartItemId) {
        this.parentCartItemId = parentCartItemId;
    }

    public String getMustOrderFlag() {
        return mustOrderFlag;
    }

    public void setMustOrderFlag(String mustOrderFlag) {
        this.mustOrderFlag = mustOrderFlag;
    }

    public String getTemporaryDishFlag() {
        return temporaryDishFlag;
    }

    /**
     * Changing this flag changes isSingleTemp: with the Y code and no combo groups that method
     * returns true.
     */
    public void setTemporaryDishFlag(String temporaryDishFlag) {
        this.temporaryDishFlag = temporaryDishFlag;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getItemExtType() {
        return itemExtType;
    }

    public void setItemExtType(String itemExtType) {
        this.itemExtType = itemExtType;
    }

    public String getRequisiteCookMethodFlag() {
        return requisiteCookMethodFlag;
    }

    public void setRequisiteCookMethodFlag(String requisiteCookMethodFlag) {
        this.requisiteCookMethodFlag = requisiteCookMethodFlag;
    }

    public BigDecimal getWeigh() {
        return weigh;
    }

    /**
     * Stored as given; nothing in this class ties it to weighDishFlag, so a Y flag with a null
     * weight, or a weight with no flag, is accepted here.
     */
    public void setWeigh(BigDecimal weigh) {
        this.weigh = weigh;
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

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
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

    public List<CookAttachGroup> getCookAttachGroupList() {
        return cookAttachGroupList;
    }

    public void setCookAttachGroupList(List<CookAttachGroup> cookAttachGroupList) {
        this.cookAttachGroupList = cookAttachGroupList;
    }

    public List<AddSpiceAttachGroup> getAddSpiceAttachGroupList() {
        return addSpiceAttachGroupList;
    }

    public void setAddSpiceAttachGroupList(List<AddSpiceAttachGroup> addSpiceAttachGroupList) {
        this.addSpiceAttachGroupList = addSpiceAttachGroupList;
    }

    public List<ComboGroup> getComboGroupList() {
        return comboGroupList;
    }

    /**
     * A non-empty list makes isSingleTemp return false even when the temporary-dish flag is the Y
     * code.
     */
    public void setComboGroupList(List<ComboGroup> comboGroupList) {
        this.comboGroupList = comboGroupList;
    }

    public String getMustDishItemOrderId() {
        return mustDishItemOrderId;
    }

    public void setMustDishItemOrderId(String mustDishItemOrderId) {
        this.mustDishItemOrderId = mustDishItemOrderId;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    public String getChangePriceFlag() {
        return changePriceFlag;
    }

    public void setChangePriceFlag(String changePriceFlag) {
        this.changePriceFlag = changePriceFlag;
    }

    /**
     * changePriceStr carries the changed price as a String and, like changePriceFlag, is only held
     * here; no parsing or range check happens in this class.
     */
    public String getChangePriceStr() {
        return changePriceStr;
    }

    public void setChangePriceStr(String changePriceStr) {
        this.changePriceStr = changePriceStr;
    }

    public String getPromoGiftFlag() {
        return promoGiftFlag;
    }

    public void setPromoGiftFlag(String promoGiftFlag) {
        this.promoGiftFlag = promoGiftFlag;
    }

    public String getComboPriceIncludeChildDishFlag() {
        return comboPriceIncludeChildDishFlag;
    }

    public void setComboPriceIncludeChildDishFlag(String comboPriceIncludeChildDishFlag) {
        this.comboPriceIncludeChildDishFlag = comboPriceIncludeChildDishFlag;
    }

    /**
     * Returns the N code of YesOrNoEnum unless a caller set another value.
     */
    public String getWaitCallFlag() {
        return waitCallFlag;
    }

    public void setWaitCallFlag(String waitCallFlag) {
        this.waitCallFlag = waitCallFlag;
    }

    public String getOrderUnitId() {
        return orderUnitId;
    }

    public void setOrderUnitId(String orderUnitId) {
        this.orderUnitId = orderUnitId;
    }

    public String getOrderUnitName() {
        return orderUnitName;
    }

    public void setOrderUnitName(String orderUnitName) {
        this.orderUnitName = orderUnitName;
    }

    public BigDecimal getOrderUnitNum() {
        return orderUnitNum;
    }

    public void setOrderUnitNum(BigDecimal orderUnitNum) {
        this.orderUnitNum = orderUnitNum;
    }

    public String getDoubleUnitWeighDishFlag() {
        return doubleUnitWeighDishFlag;
    }

    public void setDoubleUnitWeighDishFlag(String doubleUnitWeighDishFlag) {
        this.doubleUnitWeighDishFlag = doubleUnitWeighDishFlag;
    }

    public String getBookingOrderFlag() {
        return bookingOrderFlag;
    }

    public void setBookingOrderFlag(String bookingOrderFlag) {
        this.bookingOrderFlag = bookingOrderFlag;
    }

    /**
     * A primitive boolean, so it is false unless setAllowAddForSaleDish(true) is called; unlike
     * checkDataDeleted it has no null state.
     */
    public boolean isAllowAddForSaleDish() {
        return allowAddForSaleDish;
    }

    public void setAllowAddForSaleDish(boolean allowAddForSaleDish) {
        this.allowAddForSaleDish = allowAddForSaleDish;
    }

    public String getRequisiteSideDishFlag() {
        return requisiteSideDishFlag;
    }

    public void setRequisiteSideDishFlag(String requisiteSideDishFlag) {
        this.requisiteSideDishFlag = requisiteSideDishFlag;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public String getCookbookType() {
        return cookbookType;
    }

    public void setCookbookType(String cookbookType) {
        this.cookbookType = cookbookType;
    }

    public String getOpenTableAddDishFlag() {
        return openTableAddDishFlag;
    }

    public void setOpenTableAddDishFlag(String openTableAddDishFlag) {
        this.openTableAddDishFlag = openTableAddDishFlag;
    }

    public BigDecimal getMealNum() {
        return mealNum;
    }

    public void setMealNum(BigDecimal mealNum) {
        this.mealNum = mealNum;
    }

    public String getItemNoCard() {
        return itemNoCard;
    }

    public void setItemNoCard(String itemNoCard) {
        this.itemNoCard = itemNoCard;
    }

    public String getItemCategoryId() {
        return itemCategoryId;
    }

    public void setItemCategoryId(String itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }

    /**
     * A Boolean wrapper with three states: null when never set, otherwise true or false. A caller
     * that unboxes it to boolean gets a NullPointerException in the null case.
     */
    public Boolean getCheckDataDeleted() {
        return checkDataDeleted;
    }

    public void setCheckDataDeleted(Boolean checkDataDeleted) {
        this.checkDataDeleted = checkDataDeleted;
    }

    public String getMainCartItemId() {
        return mainCartItemId;
    }

    public void setMainCartItemId(String mainCartItemId) {
        this.mainCartItemId = mainCartItemId;
    }

    public String getMainJoinItemType() {
        return mainJoinItemType;
    }

    public void setMainJoinItemType(String mainJoinItemType) {
        this.mainJoinItemType = mainJoinItemType;
    }

    /**
     * Returns true only when StringUtil.equalsAnyIgnoreCase matches the temporary-dish flag to the
     * Y code and CollectionUtil.isEmpty reports no combo groups. Because && short-circuits, the
     * combo list is not examined when the flag does not match. Example: flag Y with an empty list
     * gives true. Flag Y with one ComboGroup gives false. Flag N gives false whatever the list
     * holds.
     */
    public boolean isSingleTemp() {
        return StringUtil.equalsAnyIgnoreCase(getTemporaryDishFlag(), YesOrNoEnum.Y.getCode()) &&
                CollectionUtil.isEmpty(getComboGroupList());
    }

    /**
     * Starts at the N code of YesOrNoEnum and returns it unless a caller stored another value.
     */
    public String getSkipCheckStartNumFlag() {
        return skipCheckStartNumFlag;
    }

    public void setSkipCheckStartNumFlag(String skipCheckStartNumFlag) {
        this.skipCheckStartNumFlag = skipCheckStartNumFlag;
    }

    /**
     * Null until setShellingInfo is called; the getter hands back the same ShellingInfoDTO object,
     * so edits to it change this request.
     */
    public ShellingInfoDTO getShellingInfo() {
        return shellingInfo;
    }

    public void setShellingInfo(ShellingInfoDTO shellingInfo) {
        this.shellingInfo = shellingInfo;
    }

    /**
     * Starts at the NONE code of ExpeditedStateEnum; the setter accepts any string without
     * checking it against that enum.
     */
    public String getExpeditedState() {
        return expeditedState;
    }

    public void setExpeditedState(String expeditedState) {
        this.expeditedState = expeditedState;
    }

    public String getAddSceneCode() {
        return addSceneCode;
    }

    public void setAddSceneCode(String addSceneCode) {
        this.addSceneCode = addSceneCode;
    }

    /**
     * Returns the stored list itself, not a copy, or null if setCrowdImageList was never called.
     */
    public List<CartCrowdImageDTO> getCrowdImageList() {
        return crowdImageList;
    }

    public void setCrowdImageList(List<CartCrowdImageDTO> crowdImageList) {
        this.crowdImageList = crowdImageList;
    }
}
