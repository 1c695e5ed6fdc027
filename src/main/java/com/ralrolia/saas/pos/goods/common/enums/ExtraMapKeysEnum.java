/*
 * Catalogs the string keys used in extension maps on menu, dish, category, combo-group and
 * stock-record data. Each constant holds the literal key, a Chinese description and a belongs
 * label naming the entity that owns the key, all read through getters. The key can differ from the
 * constant name: START_NUMBER maps to newStartNumber, while CHILD_START_NUMBER maps to
 * startNumber. So code that matches map entries must compare getKey(), not name().
 */
package com.ralrolia.saas.pos.goods.common.enums;

public enum ExtraMapKeysEnum {
    // sku做法

    COOKING_WAY_PRICING_MODE("cookingWayPricingMode", "做法计价模式", "菜单菜"),

    // sku包装盒

    FOOD_BOX_PRICING_MODE("foodBoxPricingMode", "餐盒计费模式", "菜单菜"),

    // sku加料

    SIDE_DISH_PRICING_MODE("sideDishPricingMode", "加料计价模式模式", "菜单菜"),

    // sku保质期

    GUARANTEE_DATE_TYPE("guaranteeDateType", "保质期日期类型", "菜单菜"),
    GUARANTEE_DATE("guaranteeDate", "保质期", "菜单菜"),

    // sku的附加属性

    DISH_SKU_BOX_QTY("dishSkuBoxQty", "餐盒数", "菜单菜"),
    /**
     * Flag-style entries such as this and SEND_OUT_FLAG are declared only as keys; the value type
     * and encoding stored under them are not fixed by this enum.
     */
    FOR_HERE_FLAG("forHereFlag", "是否允许堂食", "菜单菜"),
    SEND_OUT_FLAG("sendOutFlag", "是否允许外送", "菜单菜"),
    COMPOSITION("composition", "成分", "菜单菜"),
    AMOUNT_OF_HEAT("amountOfHeat", "菜品热量", "菜单菜"),
    CHECKED_IMG("checkedImg", "分类选中图", "菜单分类"),
    UNCHECKED_IMG("uncheckedImg", "分类未选中图", "菜单分类"),
    DISH_SKU_WEIGHT("dishSkuWeight", "称重单位换算", "菜单菜"),
    /**
     * The key newStartNumber is a different string from startNumber under CHILD_START_NUMBER, so
     * the dish-level and combo-child start quantities never share a map entry.
     */
    START_NUMBER("newStartNumber", "起售份数", "菜单菜"),
    /**
     * This entry and COMBO_PACKAGE_SETTING have the same description but different keys, so only
     * getKey() or the constant tells them apart.
     */
    COMBO_PACKAGE_TYPE("comboPackageType", "餐盒设置", "菜单菜"),
    COMBO_PACKAGE_SETTING("comboPackageSetting", "餐盒设置", "菜单菜"),
    COMBO_CHILD_DISH_PRICE_SHARING_TYPE("comboChildDishPriceSharingType", "套餐价格分摊策略", "菜单菜"),
    CLEAR_WAY("clearWay", "子菜沽清模式", "菜单分类"),

    /**
     * The key spells out the full meaning and is much longer than the constant name; any map built
     * with the old key string must keep it unchanged.
     */
    INCLUDE_SIDE_PRICE("comboPriceIncludeChildDishSideDishPrice", "加料价格是否包含在套餐价格中", "菜单菜"),
    INCLUDE_COOKING_WAY_PRICE("comboPriceIncludeChildDishCookingWayPrice", "做法加价是否包含在套餐价格中", "菜单菜"),

    ENABLE_POS_DISH_COMPOSE("enablePosDishCompose", "是否允许拼菜", "菜单菜"),
    SIDE_INDEPENDENT_SALES_FLAG("sideIndependentSalesFlag", "加料独立售卖标识", "菜单"),
    PACKING_BOX_INDEPENDENT_SELL_FLAG("packingBoxIndependentSellFlag", "餐盒独立售卖标识", "菜单"),
    PACKING_BOX_CHARGE_MODE("packingBoxChargeMode", "餐盒的收费模式", "菜单"),
    ORDER_PACKING_BOX_NUM("orderPackingBoxNum", "订单维度收费餐盒数量", "菜单"),
    ORDER_PACKING_BOX_ID("orderPackingBoxId", "订单维度收费餐盒Id", "菜单"),

    /**
     * The kryun-prefixed keys carry uuids of side dishes, cooking ways, specs, memos, labels and
     * SKUs, each scoped by its belongs label to a different detail model.
     */
    KRYUN_SIDE_DISH_UUID("kryunSideDishUuid", "加料uuid", "菜单菜配料明细"),
    KRYUN_COOK_WAY_UUID("kryunCookwayUuid", "做法uuid", "菜单菜附加属性明细"),
    CUSTOM_CODE("customCode", "做法自定义编码", "菜单菜附加属性明细"),
    KRYUN_SPEC_UUID("kryunSpecUuid", "规格uuid", "菜单菜SKU规格"),
    KRYUN_MEMO_UUID("kryunMemoUuid", "备注uuid", "菜单菜附加属性明细"),
    KRYUN_LABEL_UUID("kryunLabelUuid", "标签uuid", "菜单菜标签模型"),
    KRYUN_SKU_UUID("kryunSkuUuid", "菜品SKU-uuid", "菜单菜SKU"),
    DISH_CATEGORY_NAME("dishCategoryName", "菜品(后台)分类名称", "菜单菜"),

    CHILD_START_NUMBER("startNumber", "子菜起售份数", "套餐子菜"),
    CHILD_START_INTERVAL("startInterval", "子菜增量售卖份数", "套餐子菜"),

    //附加属性组

    ATTACH_PROP_GROUP_ID("dishAttachPropGroupId", "菜品附加属性组ID", "菜品附加属性组"),
    ATTACH_PROP_GROUP_DETAIL_ID("dishAttachPropGroupDetailId", "菜品附加属性组明细ID", "菜品附加属性组明细"),

    //加料组

    SIDE_GROUP_ID("dishSideGroupId", "菜品加料组ID", "菜品加料组"),
    SIDE_GROUP_DETAIL_ID("dishSideGroupDetailId", "菜品加料组明细ID", "菜品加料组明细"),

    //套餐组

    COMBO_GROUP_ID("dishComboGroupId", "套餐组ID", "套餐组"),
    COMBO_GROUP_DETAIL_ID("dishComboGroupDetailId", "套餐组明细ID", "套餐组明细"),

    //做法计价

    COOKING_WAY_PRICE_FLAG("cookingWayPriceFlag", "做法是否独立计价标识", "菜单"),
    /**
     * COST_PRICE_TYPE and COST_PRICE_TYPE_V2 are separate keys, costPriceType and costPriceTypeV2,
     * so both can sit side by side in one map.
     */
    COST_PRICE_TYPE("costPriceType", "做法计价模式", "菜单"),
    COST_PRICE_TYPE_V2("costPriceTypeV2", "做法计价模式V2", "菜单"),

    RELATED_DISH_ID("relatedDishId", "关联餐标ID", "菜单"),
    RELATED_COOKBOOK_ID("relatedCookbookId", "餐标关联餐标菜单ID", "菜单菜"),
    SUPPORT_DECIMAL_FLAG("orderSupportDecimal", "普通菜是否支持小数份点餐", "菜单菜"),

    /**
     * The stock-record keys use upper snake case, so DISH_CATEGORY_NAME here and dishCategoryName
     * in DISH_CATEGORY_NAME above are distinct strings and do not collide.
     */
    STOCK_DISH_NAME("DISH_NAME", "菜品名称", "沽清操作记录"),
    STOCK_DISH_CATEGORY_ID("DISH_CATEGORY_ID", "菜品后台分类id", "沽清操作记录"),
    STOCK_DISH_CATEGORY_NAME("DISH_CATEGORY_NAME", "菜品后台分类id", "沽清操作记录"),
    STOCK_PARENT_CATEGORY_ID("PARENT_CATEGORY_ID", "菜品父分类id", "沽清操作记录"),
    STOCK_PARENT_CATEGORY_NAME("PARENT_CATEGORY_NAME", "菜品父分类名称", "沽清操作记录"),
    STOCK_SKU_CODE("SKU_CODE", "菜品sku编码", "沽清操作记录"),
    STOCK_SKU_NAME("SKU_NAME", "菜品规格编码", "沽清操作记录"),
    STOCK_UNIT_NAME("UNIT_NAME", "菜品单位名称", "沽清操作记录"),
    STOCK_MULTI_SPEC_FLAG("MULTI_SPEC_FLAG", "规格标识", "沽清操作记录"),

    // 菜品规格展示

    SKU_SALE_DISPLAY_FLAG("skuSaleDisplayFlag", "规格标识", "菜品规格展示"),

    VERSATILE_DISH_SWITCH("versatileDishSwitch", "一品多吃标识", "菜单"),

    TARE_WEIGHT_CONFIG_FLAG("tareWeightConfigFlag", "去皮重标识", "菜单"),
    CUSTOM_FIELD_1("customField1", "自定义字段1", "菜单菜"),
    CUSTOM_FIELD_2("customField2", "自定义字段2", "菜单菜"),
    CUSTOM_FIELD_3("customField3", "自定义字段3", "菜单菜"),
    RAW_MATERIAL_ORIGIN("rawMaterialOrigin", "原料产地", "菜单菜"),
    COMPOSITION_DESC("compositionDesc", "成分描述", "菜单菜"),
    PRODUCT_SLOGAN("productSlogan", "产品宣传语", "菜单菜"),
    /**
     * The lone semicolon closes the constant list, so new constants can be added above it with a
     * trailing comma.
     */
    ;

    /**
     * Literal map key; exact-match lookups depend on this string, not on the constant name.
     */
    private final String key;

    private final String desc;

    /**
     * Chinese label of the owning entity, for example 菜单菜 or 沽清操作记录.
     */
    private final String belongs;

    ExtraMapKeysEnum(String key, String desc, String belongs) {
        this.key = key;
        this.desc = desc;
        this.belongs = belongs;
    }

    public String getDesc() {
        return desc;
    }

    public String getBelongs() {
        return belongs;
    }

    public String getKey() {
        return key;
    }
}
