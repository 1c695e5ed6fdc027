/*
 * Collects the inputs for an asset discount calculation: the customer, brand, shop, usage
 * condition and scene, the selected assets, the item lines used for suspended orders, and the
 * amounts the discount works against. It is a plain mutable bean with getters and setters and no
 * checks, so any field, including the lists, may be null.
 */
package com.ralrolia.pos.promoprod.client.request.asset;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class AssetDiscountCalculateReq extends BaseRequest {
    private String customerId;
    private String customerType;
    private String brandId;
    private String shopId;
    private String useCondition;
    private String sceneCode;
    /**
     * Boxed Boolean, so it can be null besides true and false, and unboxing it directly would
     * throw.
     */
    private Boolean firstCalculate;

    /**
     * Assets the caller has chosen to apply; nothing here validates or copies the list.
     */
    private List<SelectedAsset> selectedAssetList;
    /**
     * 挂单计算需要这个列表
     */
    private List<AssetDiscountCalculateItem> assetDiscountCalculateItemList;


    //多少个商品打券
    private String calculateView;

    /**
     * Amounts are Long with no unit, sign or range check here; otherItemAmount, nonDiscountAmount
     * and orderAmount are passed on exactly as set.
     */
    private Long otherItemAmount;


    /**
     * 挂单：不参与打折的商品的金额总和 (排除 单品类导致的不参与商品) 【抵价券使用不参与金额：每个抵价券限定金额的规则 】
     *  全场：核销日不参与活动排除的商品比如换购 赠品
     */
    private Long nonDiscountAmount;

    /**
     * 可以使用Asset的商品总金额
     */
    private Long orderAmount;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    /**
     * These overrides read and write this class's own brandId field, so any brand state kept by
     * the BaseRequest implementation is not reached through these accessors.
     */
    @Override
    public String getBrandId() {
        return brandId;
    }

    @Override
    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * Same pattern for shopId: the value lives in the field declared in this class.
     */
    @Override
    public String getShopId() {
        return shopId;
    }

    @Override
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getUseCondition() {
        return useCondition;
    }

    public void setUseCondition(String useCondition) {
        this.useCondition = useCondition;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public Boolean getFirstCalculate() {
        return firstCalculate;
    }

    public void setFirstCalculate(Boolean firstCalculate) {
        this.firstCalculate = firstCalculate;
    }

    public List<SelectedAsset> getSelectedAssetList() {
        return selectedAssetList;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show through the
     * getter.
     */
    public void setSelectedAssetList(List<SelectedAsset> selectedAssetList) {
        this.selectedAssetList = selectedAssetList;
    }

    public List<AssetDiscountCalculateItem> getAssetDiscountCalculateItemList() {
        return assetDiscountCalculateItemList;
    }

    public void setAssetDiscountCalculateItemList(List<AssetDiscountCalculateItem> assetDiscountCalculateItemList) {
        this.assetDiscountCalculateItemList = assetDiscountCalculateItemList;
    }

    public String getCalculateView() {
        return calculateView;
    }

    public void setCalculateView(String calculateView) {
        this.calculateView = calculateView;
    }

    public Long getOtherItemAmount() {
        return otherItemAmount;
    }

    public void setOtherItemAmount(Long otherItemAmount) {
        this.otherItemAmount = otherItemAmount;
    }

    public Long getNonDiscountAmount() {
        return nonDiscountAmount;
    }

    public void setNonDiscountAmount(Long nonDiscountAmount) {
        this.nonDiscountAmount = nonDiscountAmount;
    }

    public Long getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(Long orderAmount) {
        this.orderAmount = orderAmount;
    }
}
