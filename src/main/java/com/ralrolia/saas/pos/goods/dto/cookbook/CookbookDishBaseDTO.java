/*
 * Carries one dish's base data within a cookbook as a mutable bean, with Lombok @Getter/@Setter
 * generating accessors while dishName, dishId and dishType keep hand-written getters. Most yes/no
 * settings are String flags, several pre-set to "N", and two numbers start at BigDecimal.ZERO.
 * Nested lists hold side-dish, cooking-method, remark, memo, combo-group, exclusion, label and
 * sale-period configuration. The only logic, versatileMainDish, is true just when dishType,
 * bundleSaleStrategy and bundleSaleIdentity all equal the codes of the single-dish type, the
 * versatile-dish sale strategy and the main-dish identity.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.goods.common.enums.BundleSaleIdentityEnum;
import com.ralrolia.saas.pos.goods.common.enums.BundleSaleStrategyEnum;
import com.ralrolia.saas.pos.goods.common.enums.DishTypeEnum;
import com.ralrolia.saas.pos.goods.dto.SimpleCategoryDTO;
import com.ralrolia.saas.pos.goods.dto.associate.DishRemarkDTO;
import com.ralrolia.saas.pos.goods.dto.associate.LabelDTO;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

/**
 * 菜品基础信息
 *
 */
@Getter
@Setter
public class CookbookDishBaseDTO {

    @OpenField
    private String dishId;//菜品id
    @OpenField
    private String dishName;//菜品名称
    @OpenField
    private String dishNameIndex;//菜品名称首字母
    /**
     * Compared with the single-dish type code in versatileMainDish; null or any other code makes
     * that check false.
     */
    @OpenField
    private String dishType;//菜品类型
    @OpenField
    private String helpCode;//助记码
    @OpenField
    private Integer sort;//排序
    private String  displayFlag;//是否在牌匾展示
    private String currentPriceFlag;//是否时价菜
    @OpenField
    private String weighFlag;//称重菜标记
    @OpenField
    private String orderSingleFlag;//单点菜标记
    private String customFlag;//临时菜标记
    /**
     * Held as BigDecimal, so a starting quantity can be fractional, while the step in
     * startInterval is a whole Integer.
     */
    @OpenField
    private BigDecimal startNumber;//起点份数
    @OpenField
    private Integer startInterval;//每份增加份数
    private String dishImgUrl;//菜品图片
    private List<String> dishImgUrls;//多张菜品图
    private String dishVideoUrl;//菜品视频
    private String introduce;//菜肴介绍
    private String dishDesc;//菜品描述
    private Integer duration;//出品时长
    @OpenField
    private String dishCode;//菜品编号
    private String secondWord;//第二口味
    private String taxType;//税收类型
    private Integer consumeTaxRatio;//消费税比例
    @OpenField
    private String unitId;//单位ID
    @OpenField
    private String unitName;//单位名称
    /** 是否启用起售时间 */
    private String saleTimeEnableFlag;//设置销售时间
    private String saleStartTime;//销售开始时间
    private String saleEndTime;//销售结束时间
    /**
     * Defaults to "N", so a bean built without setting it holds "N" rather than null.
     */
    @OpenField
    private String multiSpecFlag = "N";//规格菜标记
    private String rankFlag;//点菜排位
    private String givingFlag;//赠送/可退
    @OpenField
    private String discountFlag;//可打折/改价
    private Integer spicyLevel;//辣度
    @OpenField
    private String alias;//菜品别名
    private String discountSharingType;//折扣摊销类型
    @OpenField
    private String modifyPriceFlag;//可改价
    private String givingIntegralFlag;//送积分
    @OpenField
    private String dishCategoryId;//菜品管理类目id
    @OpenField
    private String dishCategoryName;//菜品管理类目名称
    private String cookbookCategoryId;
    private String relatedCookbookId;
    /**
     * The explicit null is the same as Java's default; the field stays null until a setter fills
     * it.
     */
    private SimpleCategoryDTO categoryInfo = null;//类目信息
    private List<DateTimePeriodDTO> salePeriodTimeDTOList;//销售时间
    @OpenField
    private List<LabelDTO> labelDTOList;//labels
    /** 可换菜配置 ; 附属菜配置；做法配置；备注设置；套餐组；菜品互斥规则；规格属性；属性配置;*/
    @OpenField
    private List<CookbookSideDishGroupDTO> sideDishGroupDTOList ;
    // 可换配置
    private CookbookChooseConfigDTO sideDishGroupConfig;
    @OpenField
    private List<CookbookCookingMethodGroupDTO> cookingMethodGroupDTOList;
    @OpenField
    private List<DishRemarkDTO> dishRemarkList;
    private List<CookbookMemoGroupDTO> memoGroupDTOList;
    @OpenField
    private List<CookbookComboGroupDTO> comboGroupDTOList;
    private List<MutualExclusionPropDTO> mutualExclusions;
    @OpenField
    private String cookingWayPricingMode;
    @OpenField
    private String sidePricingMode;
    @OpenField
    private String foodBoxPricingMode;
    /** 保质期类型 */
    private String guaranteeDateType;
    /** 保质期时间 */
    private String guaranteeDate;
    /** 整箱设置数量 */
    private String dishSkuBoxQty;
    /** 是否支持内用 */
    private String forHereFlag;
    /** 是否支持外送 */
    private String sendOutFlag;
    /** 营养成分描述 */
    private String composition;
    /** 热量 */
    private String amountOfHeat;
    /** 单份售价区间 */
    private String minSellPrice;
    private String maxSellPrice;
    /** 小吃组子菜组合销售时扩展菜品计算总价的方式 0子菜品原价相加 1单品的售价 */
    private String comboChildDishPriceSharingType;
    /** 清机方式  */
    private String clearWay;
    /** 1 子菜配置价格计入套餐价    2 做法配置价格计入套餐价 */
    private String comboPriceIncludeChildDishSideDishPrice;
    private String comboPriceIncludeChildDishCookingWayPrice;
    @OpenField
    private BigDecimal dishSkuWeight = BigDecimal.ZERO;
    private String comboPackageType;
    /**
     * sellOutFlag and clearFlag start as "N" and residual as zero, so all three are non-null
     * unless a setter later stores null.
     */
    private String sellOutFlag = "N";
    private BigDecimal residual = BigDecimal.ZERO;
    private String clearFlag = "N";
    @OpenField
    private String checkDetail;
    @OpenField
    private String errorLevel;
    @OpenField
    private String supportDecimalFlag = "N";
    @OpenField
    private String auxiliaryEnableFlag;
    @OpenField
    private String auxiliaryUnitId;
    @OpenField
    private String auxiliaryUnitName;
    /** 是否支持做法独立定价 */
    @OpenField
    private String cookingWayIndependentPriceFlag;
    /** 0普通套餐 1商品组合套餐 */
    private String comboType;
    private String comboBizTag;
    /** 0普通菜品 1主扩展 2附扩展 */
    private String dishExtType;
    /** 是否复合菜 */
    @OpenField
    private String composeFlag;
    /**
     * Together with bundleSaleIdentity, matched by versatileMainDish against enum codes; the enum
     * code is the receiver of equals, so null here gives false rather than an exception.
     */
    private String bundleSaleStrategy;
    private String bundleSaleIdentity;
    private String customField1;
    private String customField2;
    private String customField3;
    private String temporaryDishFlag;
    private String cookbookId;//菜单id
    private String cookbookType;//菜单类型
    /** 菜品描述 */
    private DishExtDescDTO dishExtDesc;//菜品描述多图多语言
    /** 去皮配置*/
    private List<TareWeightConfigDTO> tareWeightConfigList;
    /** 加菜规则 */
    private CookbookDishOrderRuleDTO orderRuleDTO;
    /** 起售单位 */
    private String startNumberType;

    /**
     * Written by hand, so Lombok does not generate its own getDishName;
     * CookbookDishCompleteSkuDTO.toString reads the name through it.
     */
    public String getDishName() {
        return dishName;
    }

    /**
     * Like getDishName, an explicit getter that Lombok will not duplicate.
     */
    public String getDishId() {
        return dishId;
    }

    /**
     * versatileMainDish reads the dishType field directly, not through this getter.
     */
    public String getDishType() {
        return dishType;
    }

 //是否是多面萝卜的主品
    public boolean versatileMainDish() {
        //单品菜，多面萝卜，主品
       return DishTypeEnum.SINGLE.getCode().equals(dishType) &&
            BundleSaleStrategyEnum.VERSATILE_DISH_SALE_STRATEGY.getCode().equals(bundleSaleStrategy) &&
            BundleSaleIdentityEnum.MAIN_DISH.getCode().equals(bundleSaleIdentity);
    }
}
