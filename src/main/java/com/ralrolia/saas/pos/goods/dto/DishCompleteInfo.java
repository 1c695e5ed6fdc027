/*
 * Bundles everything that describes one dish into a single data object: its cookbook, its
 * category, the dish record, and lists of SKUs, side items, combo children and cooking-method
 * options. It holds data only and has no logic beyond what Lombok @Data generates (accessors,
 * equals, hashCode and toString) for the outer class and each nested static class. The nested
 * records repeat id fields such as cookbookId, dishId, groupId and detailId, which are the only
 * links between them here. No call order is required.
 */
package com.ralrolia.saas.pos.goods.dto;

import com.ralrolia.saas.pos.goods.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.goods.dto.associate.MultiPriceDTO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@Data
public class DishCompleteInfo {

    private CookbookInfo cookbookInfo;

    private CategoryInfo categoryInfo;

    private DishInfo dishInfo;

    /**
     * The list fields have no initializer, so they stay null until set, and code that iterates
     * them must check for null rather than assume an empty list.
     */
    private List<DishSkuInfo> skuInfo;

    private List<DishSideInfo> sideInfo;

    private List<DishChildInfo> childInfo;

    private List<DishCookingMethodInfo> cookingMethodInfo;

    @Data
    public static class CookbookInfo {

        private String cookbookId;

        private String cookbookName;

        private String cookbookCode;

        private String cookbookType;

        /**
         * extMap is an open key/value bag on each nested type and is null unless a caller sets it.
         */
        private Map<String, String> extMap;

        /**
         * The gmt timestamps are kept as plain Strings, so nothing in this class parses or checks
         * their format.
         */
        private String gmtSyncDown;
        private String gmtModified;
        private String gmtCreate;


    }

    @Data
    public static class CategoryInfo {

        private String categoryId;

        private String cookbookId;

        private String categoryCode;

        private String categoryName;

        private String categoryDesc;

        private String categoryType;

        private String parentId;

        private Integer sort;

        private String dishCategoryId;

        private Map<String, String> extMap;

        private String gmtSyncDown;
        private String gmtModified;
        private String gmtCreate;

    }

    @Data
    public static class DishInfo {

        private String cookbookId;

        private String dishId;

        private String dishName;

        private String dishNameIndex;

        private String dishType;

        private String helpCode;

        private Integer sort;

        private String weighFlag;

        private String orderSingleFlag;

        private BigDecimal startNumber;

        private Integer startInterval;

        private String dishImgUrl;

        private String introduce;

        private String dishDesc;

        private String dishCode;

        private String unitId;

        private String unitName;

        private String saleTimeEnableFlag;

        private String saleStartTime;

        private String saleEndTime;

        /**
         * This defaults to "N" only when the object is built through the no-arg constructor. A
         * setter call replaces it.
         */
        private String multiSpecFlag = "N";

        private String discountFlag;

        private Integer spicyLevel;

        private String alias;

        private String modifyPriceFlag;

        private String givingIntegralFlag;

        private String dishCategoryId;

        private String dishCategoryName;

        private String cookbookCategoryId;

        private String dishExtType;

        private String comboType;

        private String comboBizTag;

        private String auxiliaryUnitId;

        private String auxiliaryUnitName;

        private Map<String, String> extMap;

        private String gmtSyncDown;
        private String gmtModified;
        private String gmtCreate;

    }

    @Data
    public static class DishSkuInfo {

        private String skuId;

        private String dishId;

        private String skuName;

        private String defaultSkuFlag;

        /**
         * The stock fields start as "N" flags and a zero residual, so a SKU built without stock
         * data carries these values instead of nulls.
         */
        private String clearFlag = "N";

        private String sellOutFlag = "N";

        private BigDecimal residual = BigDecimal.ZERO;

        /**
         * The price fields are whole-number Longs, while quantity-like fields elsewhere (residual,
         * startNumber) use BigDecimal.
         */
        private Long sellPrice;

        private Long costPrice;

        private String packageId;

        private Integer packageNum;

        private String barCode;

        private Integer sort;

        private Long packagePrice;

        /**
         * Like the outer lists, multiPriceDTOList has no initializer and is null until assigned.
         */
        private List<MultiPriceDTO> multiPriceDTOList;

        private Map<String, String> extMap;

    }

    @Data
    public static class DishSideInfo {

        private String dishId;

        private String detailId;

        private String groupId;

        private String groupName;

        private String chooseType;

        private String optType;

        /**
         * Side items carry two pairs of bounds, minChoose/maxChoose and
         * sideMinChoose/sideMaxChoose. Nothing here checks that either minimum is at most its
         * maximum.
         */
        private Integer minChoose;

        private Integer maxChoose;

        private String shareConfigFlag;

        private String sideDishId;

        private String sideDishCode;

        private String sideDishUnitId;

        private String sideDishUnitName;

        private String sideDishSkuId;

        private String sideDishName;

        private Long addPrice;

        private Integer sort;

        private Integer sideMaxChoose;

        private Integer sideMinChoose;

        private String defaultFlag;

        private String clearFlag = "N";

        private String sellOutFlag = "N";

        private BigDecimal residual = BigDecimal.ZERO;

        private Map<String, String> extMap;

    }

    @Data
    public static class DishChildInfo {

        private String comboDishId;

        private String detailId;

        private String groupId;

        private String groupName;

        private String chooseType;

        /**
         * Child records hold group-level bounds, item-level Integer bounds and BigDecimal variants
         * further down, and this class does not keep these in step with one another.
         */
        private Integer groupMinChoose;

        private Integer groupMaxChoose;

        private Integer minChoose;

        private Integer maxChoose;

        private String groupType;

        private String repeatable;

        private String relationComboGroupId;

        private String soupBaseFlag;

        private String freeCombinationFlag;

        private String singleDishId;

        private String singleDishName;

        private String singleDishType;

        private Integer sort;

        private String dishSkuId;

        private String optType;

        private Integer fixChoose;

        /**
         * Here startNumber and startInterval default to BigDecimal.ONE. DishInfo's startNumber has
         * no default and its startInterval is an Integer, so the same-named values can be null
         * there.
         */
        private BigDecimal startNumber = BigDecimal.ONE;

        private BigDecimal startInterval = BigDecimal.ONE;

        private String defaultFlag;

        private Long dishSkuPrice;

        private String weighFlag;

        private String clearFlag = "N";

        private String sellOutFlag = "N";

        private BigDecimal residual = BigDecimal.ZERO;

        private BigDecimal maxChooseDecimal;

        private BigDecimal minChooseDecimal;

        private BigDecimal fixChooseDecimal;

        private BigDecimal maxChooseServingDecimal;

        private Map<String, String> extMap;

    }

    @Data
    public static class DishCookingMethodInfo {

        private String dishId;

        private String detailId;

        private String groupId;

        private String dicName;

        private Long addPrice;

        private Integer groupSort;

        private String relationPropId;

        private String defaultFlag;

        /**
         * The default comes from YesOrNoEnum.N.getCode() rather than the literal used in the other
         * nested types, and it is evaluated each time an instance is constructed.
         */
        private String sellOutFlag = YesOrNoEnum.N.getCode();

        private String groupName;

        private Integer sort;

        private String chooseType;

        private String optType;

        private Integer minChoose;

        private Integer maxChoose;

        private Map<String, String> extMap;

    }

}
