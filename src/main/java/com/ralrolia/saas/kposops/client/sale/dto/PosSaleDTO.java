/*
 * Holds one row of POS sales statistics as a mutable bean. The row carries nullable Integer counts
 * for signed, installed, opened and selling entities, four name/code pairs of business type, and a
 * list of period comparisons. It is the common base of the Level1, Level2 and Level3 subclasses,
 * which nest lists of one another to form a tree whose leaves are plain instances of this class.
 * Values go in through setters and come back unchanged through getters; nothing is computed here.
 */
package com.ralrolia.saas.kposops.client.sale.dto;

import java.util.List;

public class PosSaleDTO {

    /**
     * The setter stores the caller's list reference as is, so later changes to that list show
     * through the getter and toString, and a null list stays null.
     */
    private List<ComparePosSaleDTO> periodCompares;

    /**
     * Counts are boxed Integers, so an unset count stays null rather than 0. A caller doing
     * arithmetic on a getter result unboxes it and gets a NullPointerException if the value was
     * never set.
     */
    private Integer signBrandCount; // 签约品牌数
    private Integer signShopCount; //签约门店数
    private Integer signProvinceCount;//签约省份数
    private Integer signCityCount;//签约城市数
    private Integer signChannelCount;//签约渠道数

    private Integer installShopCount; //安装门店数
    private Integer installProvinceCount; //安装省份数
    private Integer installCityCount;//安装城市数

    private Integer miniProgOpenShopCount; //小程序开通门店数
    private Integer mobilePayOpenShopCount; //移动支付开通门店数

    private Integer kposSaleShopCount; //kpos销售门店数
    private Integer mobilePaySaleShopCount; //移动支付销售门店数
    private Integer miniProgSaleShopCount; //小程序销售门店数

    /**
     * Business type names at four levels, paired by level with the code fields below. Nothing here
     * checks that a name matches its code, or that a deeper level is filled only when the
     * shallower ones are.
     */
    private String bizTypeLv1;
    private String bizTypeLv2;
    private String bizTypeLv3;
    private String bizTypeLv4;

    /**
     * Codes for the same four levels as the names above; they are stored and returned as given,
     * with no format check.
     */
    private String bizTypeLv1Code;
    private String bizTypeLv2Code;
    private String bizTypeLv3Code;
    private String bizTypeLv4Code;

    /**
     * Starts with super.toString(), which is Object's form: the runtime class name and hash code.
     * It then appends every field through its getter in declaration order, and null fields print
     * as "null". periodCompares and the subclasses' child lists print through List.toString, which
     * calls each element's toString, so printing a level-one node renders its whole subtree.
     */
    public String toString() {
        return "PosSaleDTO(super=" + super.toString() + ", periodCompares=" + this.getPeriodCompares() + ", signBrandCount=" + this.getSignBrandCount() + ", signShopCount=" + this.getSignShopCount() + ", signProvinceCount=" + this.getSignProvinceCount() + ", signCityCount=" + this.getSignCityCount() + ", signChannelCount=" + this.getSignChannelCount() + ", installShopCount=" + this.getInstallShopCount() + ", installProvinceCount=" + this.getInstallProvinceCount() + ", installCityCount=" + this.getInstallCityCount() + ", miniProgOpenShopCount=" + this.getMiniProgOpenShopCount() + ", mobilePayOpenShopCount=" + this.getMobilePayOpenShopCount() + ", kposSaleShopCount=" + this.getKposSaleShopCount() + ", mobilePaySaleShopCount=" + this.getMobilePaySaleShopCount() + ", miniProgSaleShopCount=" + this.getMiniProgSaleShopCount() + ", bizTypeLv1=" + this.getBizTypeLv1() + ", bizTypeLv2=" + this.getBizTypeLv2() + ", bizTypeLv3=" + this.getBizTypeLv3() + ", bizTypeLv4=" + this.getBizTypeLv4() + ", bizTypeLv1Code=" + this.getBizTypeLv1Code() + ", bizTypeLv2Code=" + this.getBizTypeLv2Code() + ", bizTypeLv3Code=" + this.getBizTypeLv3Code() + ", bizTypeLv4Code=" + this.getBizTypeLv4Code() + ")";
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that mutates it changes this
     * object's state.
     */
    public List<ComparePosSaleDTO> getPeriodCompares() {
        return this.periodCompares;
    }

    public Integer getSignBrandCount() {
        return this.signBrandCount;
    }

    public Integer getSignShopCount() {
        return this.signShopCount;
    }

    public Integer getSignProvinceCount() {
        return this.signProvinceCount;
    }

    public Integer getSignCityCount() {
        return this.signCityCount;
    }

    public Integer getSignChannelCount() {
        return this.signChannelCount;
    }

    public Integer getInstallShopCount() {
        return this.installShopCount;
    }

    public Integer getInstallProvinceCount() {
        return this.installProvinceCount;
    }

    public Integer getInstallCityCount() {
        return this.installCityCount;
    }

    public Integer getMiniProgOpenShopCount() {
        return this.miniProgOpenShopCount;
    }

    public Integer getMobilePayOpenShopCount() {
        return this.mobilePayOpenShopCount;
    }

    public Integer getKposSaleShopCount() {
        return this.kposSaleShopCount;
    }

    public Integer getMobilePaySaleShopCount() {
        return this.mobilePaySaleShopCount;
    }

    public Integer getMiniProgSaleShopCount() {
        return this.miniProgSaleShopCount;
    }

    public String getBizTypeLv1() {
        return this.bizTypeLv1;
    }

    public String getBizTypeLv2() {
        return this.bizTypeLv2;
    }

    public String getBizTypeLv3() {
        return this.bizTypeLv3;
    }

    public String getBizTypeLv4() {
        return this.bizTypeLv4;
    }

    public String getBizTypeLv1Code() {
        return this.bizTypeLv1Code;
    }

    public String getBizTypeLv2Code() {
        return this.bizTypeLv2Code;
    }

    public String getBizTypeLv3Code() {
        return this.bizTypeLv3Code;
    }

    public String getBizTypeLv4Code() {
        return this.bizTypeLv4Code;
    }

    public void setPeriodCompares(List<ComparePosSaleDTO> periodCompares) {
        this.periodCompares = periodCompares;
    }

    /**
     * Like every setter here, this assigns the argument directly without validation, so null or
     * negative counts are accepted.
     */
    public void setSignBrandCount(Integer signBrandCount) {
        this.signBrandCount = signBrandCount;
    }

    public void setSignShopCount(Integer signShopCount) {
        this.signShopCount = signShopCount;
    }

    public void setSignProvinceCount(Integer signProvinceCount) {
        this.signProvinceCount = signProvinceCount;
    }

    public void setSignCityCount(Integer signCityCount) {
        this.signCityCount = signCityCount;
    }

    public void setSignChannelCount(Integer signChannelCount) {
        this.signChannelCount = signChannelCount;
    }

    public void setInstallShopCount(Integer installShopCount) {
        this.installShopCount = installShopCount;
    }

    public void setInstallProvinceCount(Integer installProvinceCount) {
        this.installProvinceCount = installProvinceCount;
    }

    public void setInstallCityCount(Integer installCityCount) {
        this.installCityCount = installCityCount;
    }

    public void setMiniProgOpenShopCount(Integer miniProgOpenShopCount) {
        this.miniProgOpenShopCount = miniProgOpenShopCount;
    }

    public void setMobilePayOpenShopCount(Integer mobilePayOpenShopCount) {
        this.mobilePayOpenShopCount = mobilePayOpenShopCount;
    }

    public void setKposSaleShopCount(Integer kposSaleShopCount) {
        this.kposSaleShopCount = kposSaleShopCount;
    }

    public void setMobilePaySaleShopCount(Integer mobilePaySaleShopCount) {
        this.mobilePaySaleShopCount = mobilePaySaleShopCount;
    }

    public void setMiniProgSaleShopCount(Integer miniProgSaleShopCount) {
        this.miniProgSaleShopCount = miniProgSaleShopCount;
    }

    /**
     * Setting a level name leaves its code untouched, so a caller must set both to keep a
     * name/code pair consistent.
     */
    public void setBizTypeLv1(String bizTypeLv1) {
        this.bizTypeLv1 = bizTypeLv1;
    }

    public void setBizTypeLv2(String bizTypeLv2) {
        this.bizTypeLv2 = bizTypeLv2;
    }

    public void setBizTypeLv3(String bizTypeLv3) {
        this.bizTypeLv3 = bizTypeLv3;
    }

    public void setBizTypeLv4(String bizTypeLv4) {
        this.bizTypeLv4 = bizTypeLv4;
    }

    public void setBizTypeLv1Code(String bizTypeLv1Code) {
        this.bizTypeLv1Code = bizTypeLv1Code;
    }

    public void setBizTypeLv2Code(String bizTypeLv2Code) {
        this.bizTypeLv2Code = bizTypeLv2Code;
    }

    public void setBizTypeLv3Code(String bizTypeLv3Code) {
        this.bizTypeLv3Code = bizTypeLv3Code;
    }

    public void setBizTypeLv4Code(String bizTypeLv4Code) {
        this.bizTypeLv4Code = bizTypeLv4Code;
    }
}
