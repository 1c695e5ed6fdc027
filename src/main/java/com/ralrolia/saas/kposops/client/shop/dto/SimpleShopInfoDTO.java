/*
 * Plain data holder for one shop under three id schemes. It holds the saas shop, brand and group
 * ids; the matching kry shop, brand and group ids with their names; and the old and new ea
 * enterprise ids, plus the shop name and a test flag. It is the element type of
 * ShopSearchRespond's shop list. Every field is nullable and unvalidated, and the setters and
 * getters only store and return values.
 */
package com.ralrolia.saas.kposops.client.shop.dto;

public class SimpleShopInfoDTO {

    /**
     * 是否为测试门店
     */
    private Boolean isTest;

    /**
     * 旧的ea系统绑定的即喵企业ID
     */
    private String eaEnterpriseId;
    /**
     * 新的ea系统绑定的即喵企业ID
     */
    private String eaNewEnterpriseId;

    /**
     * 门店名称
     */
    private String shopName;

    /**
     * 门店ID
     */
    private String saasShopId;

    /**
     * 品牌ID
     */
    private String saasBrandId;

    /**
     * 集团ID
     */
    private String saasGroupId;

    /**
     * kry门店ID
     */
    private String kryShopId;

    /**
     * kry门店名称
     */
    private String kryShopName;

    /**
     * kry品牌ID
     */
    private String kryBrandId;

    /**
     * kry品牌名称
     */
    private String kryBrandName;

    /**
     * kry集团ID
     */
    private String kryGroupId;

    /**
     * kry集团名称
     */
    private String kryGroupName;

    /**
     * The old and new enterprise ids are separate fields, so a shop may carry either, both or
     * neither. Nothing here links the two or picks between them.
     */
    public void setEaEnterpriseId(String eaEnterpriseId) {
        this.eaEnterpriseId = eaEnterpriseId;
    }

    public void setEaNewEnterpriseId(String eaNewEnterpriseId) {
        this.eaNewEnterpriseId = eaNewEnterpriseId;
    }

    /**
     * Takes a boxed Boolean, so the flag has three states: true, false, and null when it was never
     * set.
     */
    public void setIsTest(Boolean isTest) {
        this.isTest = isTest;
    }

    /**
     * The kry ids and names are each set on their own. Nothing checks that a kry name matches its
     * id, or that the kry and saas ids refer to the same shop.
     */
    public void setKryBrandId(String kryBrandId) {
        this.kryBrandId = kryBrandId;
    }

    public void setKryBrandName(String kryBrandName) {
        this.kryBrandName = kryBrandName;
    }

    public void setKryGroupId(String kryGroupId) {
        this.kryGroupId = kryGroupId;
    }

    public void setKryGroupName(String kryGroupName) {
        this.kryGroupName = kryGroupName;
    }

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    public void setKryShopName(String kryShopName) {
        this.kryShopName = kryShopName;
    }

    public void setSaasBrandId(String saasBrandId) {
        this.saasBrandId = saasBrandId;
    }

    public void setSaasGroupId(String saasGroupId) {
        this.saasGroupId = saasGroupId;
    }

    public void setSaasShopId(String saasShopId) {
        this.saasShopId = saasShopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Lists all thirteen fields in declaration order. The super part is Object's
     * class-name-and-hash text, because the class extends nothing.
     */
    public String toString() {
        return "SimpleShopInfoDTO(super=" + super.toString() + ", isTest=" + this.getIsTest() + ", eaEnterpriseId=" + this.getEaEnterpriseId() + ", eaNewEnterpriseId=" + this.getEaNewEnterpriseId() + ", shopName=" + this.getShopName() + ", saasShopId=" + this.getSaasShopId() + ", saasBrandId=" + this.getSaasBrandId() + ", saasGroupId=" + this.getSaasGroupId() + ", kryShopId=" + this.getKryShopId() + ", kryShopName=" + this.getKryShopName() + ", kryBrandId=" + this.getKryBrandId() + ", kryBrandName=" + this.getKryBrandName() + ", kryGroupId=" + this.getKryGroupId() + ", kryGroupName=" + this.getKryGroupName() + ")";
    }

    /**
     * Returns null when setIsTest was never called, so a caller that unboxes the result into a
     * boolean gets a NullPointerException.
     */
    public Boolean getIsTest() {
        return this.isTest;
    }

    public String getEaEnterpriseId() {
        return this.eaEnterpriseId;
    }

    public String getEaNewEnterpriseId() {
        return this.eaNewEnterpriseId;
    }

    public String getShopName() {
        return this.shopName;
    }

    public String getSaasShopId() {
        return this.saasShopId;
    }

    public String getSaasBrandId() {
        return this.saasBrandId;
    }

    public String getSaasGroupId() {
        return this.saasGroupId;
    }

    public String getKryShopId() {
        return this.kryShopId;
    }

    public String getKryShopName() {
        return this.kryShopName;
    }

    public String getKryBrandId() {
        return this.kryBrandId;
    }

    public String getKryBrandName() {
        return this.kryBrandName;
    }

    public String getKryGroupId() {
        return this.kryGroupId;
    }

    public String getKryGroupName() {
        return this.kryGroupName;
    }
}
