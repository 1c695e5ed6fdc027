/*
 * Holds one dish's menu entry: its identity, display text, pricing and tax flags, sale-time rules,
 * skus, side dishes, attached props, combo groups, mutual exclusions and ordering rules. Most
 * members are plain getters and setters. The few methods with logic read only this object's own
 * fields. checkSaleEnableByTime combines an optional start/end sale window, used only when
 * saleTimeEnableFlag is true, with the list of DateTimePeriodModel periods, while getTimePeriod
 * returns the first period that matches a moment. getDisplaySkuName builds a label from dishName
 * and the sku found by getSkuBySkuId, and addMutualExclusionProp merges exclusions that share a
 * prop id and prop type. Several flag fields are strings checked against YesOrNoEnum codes rather
 * than booleans.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.goods.common.enums.BundleSaleIdentityEnum;
import com.ralrolia.saas.pos.goods.common.enums.BundleSaleStrategyEnum;
import com.ralrolia.saas.pos.goods.common.enums.DishTypeEnum;
import com.ralrolia.saas.pos.goods.common.enums.ExtraMapKeysEnum;
import com.ralrolia.saas.pos.goods.model.associate.DateTimePeriodModel;
import com.ralrolia.saas.pos.goods.model.associate.LabelModel;
import com.ralrolia.saas.pos.goods.model.associate.TareWeightConfigModel;
import com.ralrolia.saas.pos.goods.model.associate.TimePeriodSpuModel;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 菜品简明信息
 */
public class CookbookDishModel extends CookbookBaseModel {

    private String dishId;

    private String cookbookId;

    private String cookbookType;

    private String dishName;

    private String secondWord;

    /**
     * Compared against DishTypeEnum.SINGLE's code in versatileMainDish and buffetVoucher, so both
     * return false unless the dish is of that type.
     */
    private String dishType;

    /**
     * 菜品扩展类型
     */
    private String dishExtType;

    /**
     * Together with bundleSaleIdentity and dishType, this decides versatileMainDish; all three
     * must hold the exact enum codes.
     */
    private String bundleSaleStrategy;

    private String bundleSaleIdentity;

    private String dishCode;

    private String dishImgUrl;

    private String unitId;

    private String unitName;

    private String dishDesc;

    private String dishCategoryId;

    private String dishVideoUrl;

    private String currentPriceFlag;

    private String cookbookCategoryId;

    /**
     * String-to-string extras for the dish; the sku-level display flag used by getDisplaySkuName
     * is read from each sku's own ext map, not from this one.
     */
    private Map<String, String> extMap;

    private String orderSingleFlag;

    /**
     * When this and auxiliaryEnableFlag both equal the Y code, getDoubleUnitWeighDishFlag reports
     * Y.
     */
    private String weighFlag;

    private String startNumberType;

    private Integer startNumber;

    private Integer startInterval;

    private Integer sort;

    private Integer duration;

    /**
     * Searched in list order by getSkuBySkuId; a null or empty list means no sku id can be
     * resolved.
     */
    private List<CookbookDishSkuModel> skuModelList;

    private String introduce;

    /**
     * When true, getDisplaySkuName appends the sku name to the dish name for every sku, whatever
     * that sku's own display flag says.
     */
    private String multiSpecFlag;

    private String helpCode;

    private String dishNameIndex;

    private Integer consumeTaxRatio;

    private String taxType;

    private Integer spicyLevel;

    private String alias;

    private List<LabelModel> labelModelList;

    private List<CookbookSideDishGroupModel> sideDishGroupModelList;

    private String discountFlag;

    private String rankFlag;

    private String discountSharingType;

    private String givingFlag;

    private String givingIntegralFlag;

    private String modifyPriceFlag;

    private String customFlag;

    /**
     * Parsed by DateUtil.parseDateNewFormat on every checkSaleEnableByTime call; a blank value
     * leaves that end of the window open.
     */
    private String saleEndTime;

    private String saleStartTime;

    private String dinerEnabled;

    private String temporaryDishFlag;

    /**
     * Gates only the start/end window check; the period list in salePeriodTimeModelList is applied
     * whether this is on or off.
     */
    private String saleTimeEnableFlag;

    /**
     * In checkSaleEnableByTime a null or empty list means no period restriction (sale allowed),
     * but getTimePeriod returns null for the same list.
     */
    private List<DateTimePeriodModel> salePeriodTimeModelList;

    private List<CookbookAttachPropGroupModel> attachPropGroupModelList;

    private List<CookbookComboGroupModel> comboGroupModelList;

    /**
     * Created on the first addMutualExclusionProp call when null; entries added through that
     * method are merged so each propId and propType pair appears once.
     */
    private List<MutualExclusionProp> mutualExclusions;

    private List<TareWeightConfigModel> tareWeightConfigList;

    /** 展示标志位 */
    private String displayFlag;

    /** 是否开启辅助单位 */
    private String auxiliaryEnableFlag;
    /** 辅助单位ID */
    private String auxiliaryUnitId;

    /** 辅助单位名称 */
    private String auxiliaryUnitName;

    /** 套餐类型 */
    private String comboType;

    /** 组合套餐业务标签 */
    private String comboBizTag;

    /**
     * Per-dish ordering rules: sku price types and purchase limits.
     */
    private CookbookDishOrderRuleModel orderRuleConfig;

    public String getCookbookId() {
        return cookbookId;
    }

    public String getCookbookType() {
        return cookbookType;
    }

    public String getDishId() {
        return dishId;
    }

    public String getDishName() {
        return dishName;
    }

    public String getDishNameIndex() {
        return dishNameIndex;
    }

    public String getDishType() {
        return dishType;
    }

    public String getHelpCode() {
        return helpCode;
    }

    public Integer getSort() {
        return sort;
    }

    public String getCurrentPriceFlag() {return currentPriceFlag;}

    public String getWeighFlag() {
        return weighFlag;
    }

    public String getOrderSingleFlag() {return orderSingleFlag;}

    public String getCustomFlag() {
        return customFlag;
    }

    public Integer getStartNumber() {return startNumber;}

    public Integer getStartInterval() {return startInterval;}

    public String getDishImgUrl() {
        return dishImgUrl;
    }

    public String getDishVideoUrl() {
        return dishVideoUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getDishDesc() {
        return dishDesc;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getDishCode() {
        return dishCode;
    }

    public String getSecondWord() {
        return secondWord;
    }

    public String getTaxType() {
        return taxType;
    }

    public Integer getConsumeTaxRatio() {
        return consumeTaxRatio;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getMultiSpecFlag() {
        return multiSpecFlag;
    }

    public String getRankFlag() {
        return rankFlag;
    }

    public String getGivingFlag() {
        return givingFlag;
    }

    public String getDiscountFlag() {
        return discountFlag;
    }

    public Integer getSpicyLevel() {
        return spicyLevel;
    }

    public String getAlias() {
        return alias;
    }

    public String getDiscountSharingType() {
        return discountSharingType;
    }

    public String getModifyPriceFlag() {
        return modifyPriceFlag;
    }

    public String getGivingIntegralFlag() {
        return givingIntegralFlag;
    }

    public String getDishCategoryId() {
        return dishCategoryId;
    }

    public String getCookbookCategoryId() {
        return cookbookCategoryId;
    }

    public String getSaleTimeEnableFlag() {
        return saleTimeEnableFlag;
    }

    public String getSaleStartTime() {
        return saleStartTime;
    }

    public String getSaleEndTime() {
        return saleEndTime;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    public List<DateTimePeriodModel> getSalePeriodTimeModelList() {
        return salePeriodTimeModelList;
    }

    public List<CookbookDishSkuModel> getSkuModelList() {
        return skuModelList;
    }

    public List<LabelModel> getLabelModelList() {
        return labelModelList;
    }

    public List<CookbookSideDishGroupModel> getSideDishGroupModelList() {
        return sideDishGroupModelList;
    }

    public List<CookbookAttachPropGroupModel> getAttachPropGroupModelList() {
        return attachPropGroupModelList;
    }

    public List<CookbookComboGroupModel> getComboGroupModelList() {
        return comboGroupModelList;
    }

    public List<MutualExclusionProp> getMutualExclusions() {
        return mutualExclusions;
    }

    public List<TareWeightConfigModel> getTareWeightConfigList() {
        return tareWeightConfigList;
    }

    public String getDisplayFlag() {
        return displayFlag;
    }

    public String getAuxiliaryEnableFlag() {
        return auxiliaryEnableFlag;
    }

    public String getAuxiliaryUnitId() {
        return auxiliaryUnitId;
    }

    public String getAuxiliaryUnitName() {
        return auxiliaryUnitName;
    }

    public String getComboType() {
        return comboType;
    }

    public String getComboBizTag() {
        return comboBizTag;
    }

    public String getDishExtType() {
        return dishExtType;
    }

    public String getBundleSaleStrategy() {
        return bundleSaleStrategy;
    }

    public String getBundleSaleIdentity() {
        return bundleSaleIdentity;
    }

    public CookbookDishOrderRuleModel getOrderRuleConfig() {
        return orderRuleConfig;
    }

    public String getDinerEnabled() {
        return dinerEnabled;
    }

    public String getTemporaryDishFlag() {
        return temporaryDishFlag;
    }

    public String getStartNumberType() {
        return startNumberType;
    }

    /**
     * 是否为双单位称重菜品
     */
    public String getDoubleUnitWeighDishFlag(){
        // Returns a code string, not a boolean: Y only when weighFlag and auxiliaryEnableFlag both
        // equal the Y code. For example, weighFlag Y with auxiliaryEnableFlag N gives N.
        return (StringUtil.equals(YesOrNoEnum.Y.getCode(), this.weighFlag)
                && StringUtil.equals(YesOrNoEnum.Y.getCode(), this.auxiliaryEnableFlag)?
                YesOrNoEnum.Y : YesOrNoEnum.N)
                .getCode();
    }

    /**
     * Uses the current moment, so the result can change between calls; null when no period
     * matches.
     */
    public TimePeriodSpuModel getTimePeriod(){
        return getTimePeriod(new Date());
    }

    /**
     * Returns false if the date falls outside the enabled start/end window. Otherwise it returns
     * true when there is no period list, or when some valid period contains the date.
     */
    public boolean checkSaleEnableByTime(Date date){
        // A null date is treated as now, unlike getTimePeriod(Date), which passes it on unchanged.
        if(date == null) {
            date = new Date();
        }
        // The start and end bounds are skipped entirely unless the enable flag is true, even if
        // both times are filled in.
        if(YesOrNoEnum.isTrue(saleTimeEnableFlag)){
            // A date equal to the start time is not before it, so the boundary moment itself is
            // still sellable.
            if(StringUtil.isNotBlank(saleStartTime)
                    &&date.before(DateUtil.parseDateNewFormat(saleStartTime))){
                return false;
            }
            // Likewise a date equal to the end time passes; only moments strictly after it are
            // rejected.
            if(StringUtil.isNotBlank(saleEndTime)
                    && date.after(DateUtil.parseDateNewFormat(saleEndTime))){
                return false;
            }
        }
        // Reached only after the window check passed, so with no periods configured the window
        // alone decides. For example, flag N and an empty list gives true.
        if(CollectionUtil.isEmpty(salePeriodTimeModelList)){
            return true;
        }
        for(DateTimePeriodModel dateTimePeriodModel : salePeriodTimeModelList){
            // Periods whose own validity does not cover the date are skipped before any
            // time-of-day lookup.
            if(!dateTimePeriodModel.isValid(date)){
                continue;
            }
            // Any single matching period is enough; the remaining ones are not examined.
            if(dateTimePeriodModel.queryTimePeriod(date) != null){
                return true;
            }
        }
        // A non-empty list with no matching period blocks the sale, even when the window check
        // passed.
        return false;
    }

    /**
     * Ignores saleTimeEnableFlag and the start/end window; it looks only at the period list and
     * returns the first match in list order. The order of salePeriodTimeModelList therefore
     * decides which period wins when several overlap.
     */
    public TimePeriodSpuModel getTimePeriod(Date date){
        if(CollectionUtil.isEmpty(salePeriodTimeModelList)){
            return null;
        }
        for(DateTimePeriodModel dateTimePeriodModel : salePeriodTimeModelList){
            // Same validity filter as checkSaleEnableByTime, so both methods agree on which
            // periods count for a given date.
            if(!dateTimePeriodModel.isValid(date)){
                continue;
            }
            TimePeriodSpuModel periodModel = dateTimePeriodModel.queryTimePeriod(date);
            if(periodModel != null){
                return periodModel;
            }
        }
        return null;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAttachPropGroupModelList(List<CookbookAttachPropGroupModel> attachPropGroupModelList) {
        this.attachPropGroupModelList = attachPropGroupModelList;
    }

    public void setAuxiliaryEnableFlag(String auxiliaryEnableFlag) {
        this.auxiliaryEnableFlag = auxiliaryEnableFlag;
    }

    public void setAuxiliaryUnitId(String auxiliaryUnitId) {
        this.auxiliaryUnitId = auxiliaryUnitId;
    }

    public void setAuxiliaryUnitName(String auxiliaryUnitName) {
        this.auxiliaryUnitName = auxiliaryUnitName;
    }

    public void setBundleSaleIdentity(String bundleSaleIdentity) {
        this.bundleSaleIdentity = bundleSaleIdentity;
    }

    public void setBundleSaleStrategy(String bundleSaleStrategy) {
        this.bundleSaleStrategy = bundleSaleStrategy;
    }

    public void setComboBizTag(String comboBizTag) {
        this.comboBizTag = comboBizTag;
    }

    public void setComboGroupModelList(List<CookbookComboGroupModel> comboGroupModelList) {
        this.comboGroupModelList = comboGroupModelList;
    }

    public void setComboType(String comboType) {
        this.comboType = comboType;
    }

    public void setConsumeTaxRatio(Integer consumeTaxRatio) {
        this.consumeTaxRatio = consumeTaxRatio;
    }

    public void setCookbookCategoryId(String cookbookCategoryId) {
        this.cookbookCategoryId = cookbookCategoryId;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public void setCookbookType(String cookbookType) {
        this.cookbookType = cookbookType;
    }

    public void setCurrentPriceFlag(String currentPriceFlag) {
        this.currentPriceFlag = currentPriceFlag;
    }

    public void setCustomFlag(String customFlag) {
        this.customFlag = customFlag;
    }

    public void setDinerEnabled(String dinerEnabled) {
        this.dinerEnabled = dinerEnabled;
    }

    public void setDiscountFlag(String discountFlag) {
        this.discountFlag = discountFlag;
    }

    public void setDiscountSharingType(String discountSharingType) {
        this.discountSharingType = discountSharingType;
    }

    public void setDishCategoryId(String dishCategoryId) {
        this.dishCategoryId = dishCategoryId;
    }

    public void setDishCode(String dishCode) {
        this.dishCode = dishCode;
    }

    public void setDishDesc(String dishDesc) {
        this.dishDesc = dishDesc;
    }

    public void setDishExtType(String dishExtType) {
        this.dishExtType = dishExtType;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public void setDishImgUrl(String dishImgUrl) {
        this.dishImgUrl = dishImgUrl;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public void setDishNameIndex(String dishNameIndex) {
        this.dishNameIndex = dishNameIndex;
    }

    public void setDishType(String dishType) {
        this.dishType = dishType;
    }

    public void setDishVideoUrl(String dishVideoUrl) {
        this.dishVideoUrl = dishVideoUrl;
    }

    public void setDisplayFlag(String displayFlag) {
        this.displayFlag = displayFlag;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    public void setGivingFlag(String givingFlag) {
        this.givingFlag = givingFlag;
    }

    public void setGivingIntegralFlag(String givingIntegralFlag) {
        this.givingIntegralFlag = givingIntegralFlag;
    }

    public void setHelpCode(String helpCode) {
        this.helpCode = helpCode;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLabelModelList(List<LabelModel> labelModelList) {
        this.labelModelList = labelModelList;
    }

    public void setModifyPriceFlag(String modifyPriceFlag) {
        this.modifyPriceFlag = modifyPriceFlag;
    }

    public void setMultiSpecFlag(String multiSpecFlag) {
        this.multiSpecFlag = multiSpecFlag;
    }

    public void setMutualExclusions(List<MutualExclusionProp> mutualExclusions) {
        this.mutualExclusions = mutualExclusions;
    }

    public void setOrderRuleConfig(CookbookDishOrderRuleModel orderRuleConfig) {
        this.orderRuleConfig = orderRuleConfig;
    }

    public void setOrderSingleFlag(String orderSingleFlag) {
        this.orderSingleFlag = orderSingleFlag;
    }

    public void setRankFlag(String rankFlag) {
        this.rankFlag = rankFlag;
    }

    public void setSaleEndTime(String saleEndTime) {
        this.saleEndTime = saleEndTime;
    }

    public void setSalePeriodTimeModelList(List<DateTimePeriodModel> salePeriodTimeModelList) {
        this.salePeriodTimeModelList = salePeriodTimeModelList;
    }

    public void setSaleStartTime(String saleStartTime) {
        this.saleStartTime = saleStartTime;
    }

    public void setSaleTimeEnableFlag(String saleTimeEnableFlag) {
        this.saleTimeEnableFlag = saleTimeEnableFlag;
    }

    public void setSecondWord(String secondWord) {
        this.secondWord = secondWord;
    }

    public void setSideDishGroupModelList(List<CookbookSideDishGroupModel> sideDishGroupModelList) {
        this.sideDishGroupModelList = sideDishGroupModelList;
    }

    public void setSkuModelList(List<CookbookDishSkuModel> skuModelList) {
        this.skuModelList = skuModelList;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setSpicyLevel(Integer spicyLevel) {
        this.spicyLevel = spicyLevel;
    }

    public void setStartInterval(Integer startInterval) {
        this.startInterval = startInterval;
    }

    public void setStartNumber(Integer startNumber) {
        this.startNumber = startNumber;
    }

    public void setStartNumberType(String startNumberType) {
        this.startNumberType = startNumberType;
    }

    public void setTareWeightConfigList(List<TareWeightConfigModel> tareWeightConfigList) {
        this.tareWeightConfigList = tareWeightConfigList;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public void setTemporaryDishFlag(String temporaryDishFlag) {
        this.temporaryDishFlag = temporaryDishFlag;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setWeighFlag(String weighFlag) {
        this.weighFlag = weighFlag;
    }

    /**
     * Builds the name shown for a dish and sku pair, choosing between the bare sku name, the bare
     * dish name, or both combined.
     */
    public String getDisplaySkuName(String skuId){
        // For buffet meal voucher dishes only the sku name is shown, and null is returned when the
        // sku id is not found rather than falling back to the dish name.
        if(buffetVoucher()){
            CookbookDishSkuModel dishSkuModel = getSkuBySkuId(skuId);
            return dishSkuModel == null ? null : dishSkuModel.getSkuName();
        }
        CookbookDishSkuModel dishSkuModel = getSkuBySkuId(skuId);
        // An unknown sku id or an empty sku list falls back to the plain dish name.
        if(dishSkuModel == null){
            return dishName;
        }
        // The per-sku display flag lives in the sku's ext map under the SKU_SALE_DISPLAY_FLAG key.
        String skuDisplayFlag = dishSkuModel.getExtMap(ExtraMapKeysEnum.SKU_SALE_DISPLAY_FLAG.getKey());
        // The sku name is hidden only when neither the dish-level multi-spec flag nor the
        // sku-level display flag is true.
        if(!YesOrNoEnum.isTrue(multiSpecFlag) && !YesOrNoEnum.isTrue(skuDisplayFlag)){
            return  dishName;
        }
        // For example, dishName "Noodles" and sku name "Large" give "Noodles(Large)".
        return dishName + "(" + dishSkuModel.getSkuName() + ")";
    }

    /**
     * Linear scan comparing with Objects.equals. If ids repeat, the first sku in list order is
     * returned, and a null skuId matches a sku whose id is null.
     */
    public CookbookDishSkuModel getSkuBySkuId(String skuId){
        if(CollectionUtil.isEmpty(skuModelList)){
            return null;
        }
        for(CookbookDishSkuModel dishSkuModel : skuModelList){
            if(Objects.equals(skuId, dishSkuModel.getSkuId())){
                return dishSkuModel;
            }
        }
        return null;
    }

    /**
     * Adds an exclusion or merges it into an existing one with the same prop id and prop type.
     */
    public void addMutualExclusionProp(MutualExclusionProp mutualExclusion){
        if(mutualExclusions == null){
            // Starting a new list here keeps later calls on the merge path below.
            mutualExclusions = Lists.newArrayList();
            mutualExclusions.add(mutualExclusion);
            return;
        }
        for(MutualExclusionProp existed : mutualExclusions){
            // Both keys are compared with Objects.equals, so null ids or types match each other.
            if(Objects.equals(existed.getPropId(),mutualExclusion.getPropId())
                    && Objects.equals(existed.getPropType(), mutualExclusion.getPropType())){
                // The attach and side-dish lists of the incoming object are folded into the stored
                // entry, and the incoming object itself is not kept.
                existed.addAttach(mutualExclusion.getAttachPropList());
                existed.addSide(mutualExclusion.getSideDishList());
                return;
            }
        }
        // No entry shares both keys, so the exclusion is appended as a new entry.
        mutualExclusions.add(mutualExclusion);
    }

    /**
     * True only when the dish is of the single type, uses the versatile bundle-sale strategy, and
     * is marked as the main dish. Null fields give false because each enum code is the receiver of
     * equals.
     */
    public boolean versatileMainDish() {
        return DishTypeEnum.SINGLE.getCode().equals(dishType)
                && BundleSaleStrategyEnum.VERSATILE_DISH_SALE_STRATEGY.getCode().equals(bundleSaleStrategy)
                && BundleSaleIdentityEnum.MAIN_DISH.getCode().equals(bundleSaleIdentity);
    }

    /**
     * 判断是否是自助餐券类型的菜品
     */
    private boolean buffetVoucher(){
        // dishExtType is compared with a DishTypeEnum code, the same enum used for dishType;
        // getDisplaySkuName uses this check to show only the sku name.
        return DishTypeEnum.SINGLE.getCode().equals(dishType) && DishTypeEnum.BUFFET_MEAL_VOUCHER.getCode().equals(dishExtType);
    }
}
