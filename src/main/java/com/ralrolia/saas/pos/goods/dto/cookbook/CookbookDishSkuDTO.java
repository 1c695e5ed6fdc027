/*
 * Carries one sellable SKU of a dish in a cookbook: ids and codes, several prices, stock counters,
 * package data, spec, multi-prices, a per-SKU order rule and sale-limit settings. It is a plain
 * holder with one setter and one getter per field and no checks, so any value, null included, is
 * stored as given. Only three fields start with defaults: clearFlag and sellOutFlag as "N" and
 * autoSellOutSwitch as false; all others start null. Nested objects and lists are kept by
 * reference, so edits made through a getter's result change this object.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.goods.dto.associate.MultiPriceDTO;
import com.ralrolia.saas.pos.goods.dto.associate.SpecDTO;

import java.math.BigDecimal;
import java.util.List;

public class CookbookDishSkuDTO {

    /**
     * Ties the SKU to a cookbook, and dishId ties it to its dish; neither is checked against the
     * enclosing CookbookDishDTO.
     */
    private String cookbookId;

    @OpenField
    private String skuId;

    private String dishId;

    private String skuUuid;

    @OpenField
    private String skuName;

    @OpenField
    private String skuCode;

    private String skuCustomCode;

    private String defaultSkuFlag;

    /**
     * Starts as "N" rather than null, so a SKU built without calling setClearFlag still reads "N";
     * an explicit setClearFlag(null) makes it null.
     */
    private String clearFlag = "N";

    /**
     * A primitive boolean, so it can never be null and defaults to false.
     */
    private boolean autoSellOutSwitch = false;

    /**
     * Defaults to "N" in the same way as clearFlag, and an explicit null setter call also clears
     * it.
     */
    private String sellOutFlag = "N";

    /**
     * saleTotal and residual are BigDecimal, so fractional quantities are allowed; nothing here
     * keeps them consistent with each other.
     */
    private BigDecimal saleTotal;

    private BigDecimal residual;

    private Long stockVersion;

    /**
     * Numeric and string forms of the sell price are stored apart. Setting one never updates the
     * other, so a caller must set both to keep them in step.
     */
    @OpenField
    private Long sellPrice;

    @OpenField
    private String sellPriceStr;

    /**
     * originPrice, costPrice and memberPrice are boxed Longs, so an unset price is null, not 0;
     * callers must null-check before doing arithmetic.
     */
    private Long originPrice;

    private Long costPrice;

    /**
     * packageId, packageNum, packagePriceRelationType and packagePrice are stored apart and are
     * not checked against each other.
     */
    private String packageId;

    private Integer packageNum;

    private String barCode;

    @OpenField
    private Integer sort;

    /**
     * specId and specDTO are set separately; nothing checks that specDTO describes the spec named
     * by specId.
     */
    private String specId;

    @OpenField
    private SpecDTO specDTO;

    private Long memberPrice;

    private String packagePriceRelationType;

    private Long packagePrice;

    /**
     * May be null or empty; the list reference passed to the setter is kept as is.
     */
    private List<MultiPriceDTO> multiPriceDTOList;

    /**
     * The per-SKU ordering rules; it stays null unless set, so readers must null-check before
     * reading limits.
     */
    private CookbookDishOrderRuleDTO orderRuleDTO;

    /**
     * BigDecimal, so fractional values are allowed.
     */
    private BigDecimal mealNum;

    private String skuSaleDisplayFlag;

    private String dishStockModel;

    /**
     * 售卖限制模式
     */
    private String saleLimitMode;

    /**
     * 限售数量
     */
    private Integer applicableNumber;

    /**
     * Stored as given; no check ties applicableNumber to saleLimitMode or rejects negative values.
     */
    public void setApplicableNumber(Integer applicableNumber) {
        this.applicableNumber = applicableNumber;
    }

    public void setAutoSellOutSwitch(boolean autoSellOutSwitch) {
        this.autoSellOutSwitch = autoSellOutSwitch;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setClearFlag(String clearFlag) {
        this.clearFlag = clearFlag;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public void setCostPrice(Long costPrice) {
        this.costPrice = costPrice;
    }

    public void setDefaultSkuFlag(String defaultSkuFlag) {
        this.defaultSkuFlag = defaultSkuFlag;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setDishStockModel(String dishStockModel) {
        this.dishStockModel = dishStockModel;
    }

    public void setMealNum(BigDecimal mealNum) {
        this.mealNum = mealNum;
    }

    public void setMemberPrice(Long memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setMultiPriceDTOList(List<MultiPriceDTO> multiPriceDTOList) {
        this.multiPriceDTOList = multiPriceDTOList;
    }

    public void setOrderRuleDTO(CookbookDishOrderRuleDTO orderRuleDTO) {
        this.orderRuleDTO = orderRuleDTO;
    }

    public void setOriginPrice(Long originPrice) {
        this.originPrice = originPrice;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackageNum(Integer packageNum) {
        this.packageNum = packageNum;
    }

    public void setPackagePrice(Long packagePrice) {
        this.packagePrice = packagePrice;
    }

    public void setPackagePriceRelationType(String packagePriceRelationType) {
        this.packagePriceRelationType = packagePriceRelationType;
    }

    public void setResidual(BigDecimal residual) {
        this.residual = residual;
    }

    public void setSaleLimitMode(String saleLimitMode) {
        this.saleLimitMode = saleLimitMode;
    }

    public void setSaleTotal(BigDecimal saleTotal) {
        this.saleTotal = saleTotal;
    }

    public void setSellOutFlag(String sellOutFlag) {
        this.sellOutFlag = sellOutFlag;
    }

    public void setSellPrice(Long sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setSellPriceStr(String sellPriceStr) {
        this.sellPriceStr = sellPriceStr;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuCustomCode(String skuCustomCode) {
        this.skuCustomCode = skuCustomCode;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuSaleDisplayFlag(String skuSaleDisplayFlag) {
        this.skuSaleDisplayFlag = skuSaleDisplayFlag;
    }

    public void setSkuUuid(String skuUuid) {
        this.skuUuid = skuUuid;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setSpecDTO(SpecDTO specDTO) {
        this.specDTO = specDTO;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public void setStockVersion(Long stockVersion) {
        this.stockVersion = stockVersion;
    }

    public String getCookbookId() {
        return cookbookId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getDishId() {
        return dishId;
    }

    public String getSkuUuid() {
        return skuUuid;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuCustomCode() {
        return skuCustomCode;
    }

    public String getDefaultSkuFlag() {
        return defaultSkuFlag;
    }

    public String getClearFlag() {
        return clearFlag;
    }

    /**
     * Uses the is prefix that JavaBeans naming expects for a primitive boolean property.
     */
    public boolean isAutoSellOutSwitch() {
        return autoSellOutSwitch;
    }

    public String getSellOutFlag() {
        return sellOutFlag;
    }

    public BigDecimal getSaleTotal() {
        return saleTotal;
    }

    public BigDecimal getResidual() {
        return residual;
    }

    public Long getStockVersion() {
        return stockVersion;
    }

    public Long getSellPrice() {
        return sellPrice;
    }

    public String getSellPriceStr() {
        return sellPriceStr;
    }

    public Long getOriginPrice() {
        return originPrice;
    }

    public Long getCostPrice() {
        return costPrice;
    }

    public String getPackageId() {
        return packageId;
    }

    public Integer getPackageNum() {
        return packageNum;
    }

    public String getBarCode() {
        return barCode;
    }

    public Integer getSort() {
        return sort;
    }

    public String getSpecId() {
        return specId;
    }

    public SpecDTO getSpecDTO() {
        return specDTO;
    }

    public Long getMemberPrice() {
        return memberPrice;
    }

    public String getPackagePriceRelationType() {
        return packagePriceRelationType;
    }

    public Long getPackagePrice() {
        return packagePrice;
    }

    public List<MultiPriceDTO> getMultiPriceDTOList() {
        return multiPriceDTOList;
    }

    public CookbookDishOrderRuleDTO getOrderRuleDTO() {
        return orderRuleDTO;
    }

    public BigDecimal getMealNum() {
        return mealNum;
    }

    public String getSkuSaleDisplayFlag() {
        return skuSaleDisplayFlag;
    }

    public String getDishStockModel() {
        return dishStockModel;
    }

    public String getSaleLimitMode() {
        return saleLimitMode;
    }

    public Integer getApplicableNumber() {
        return applicableNumber;
    }
}
