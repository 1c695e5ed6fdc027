/*
 * Lists the reasons a promotion can be left unselected. Each reason pairs a string key with a
 * Chinese display description, read through getKey and getValue. No method here maps a key string
 * back to its constant.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

public enum PromotionUnselectedReasonEnum {
    /**
     * 客户主动不选中
     */
    CUSTOMER_REQ_FALSE("CUSTOMER_REQ_FALSE", "用户主动不选中"),
    /**
     * 活动与所选优惠互斥
     */
    PROMOTION_SELECTED_ASSET_CONFLICT("PROMOTION_SELECTED_ASSET_CONFLICT", "促销与所选优惠互斥"),
    /**
     * 门店不适用
     */
    SHOP_UNAVAILABLE("SHOP_UNAVAILABLE", "门店不适用"),
    /**
     * 商品不适用
     */
    ITEM_UNAVAILABLE("ITEM_UNAVAILABLE", "商品不适用"),
    /**
     * 可用时间段不适用
     */
    AVAILABLE_TIME_UNAVAILABLE("AVAILABLE_TIME_UNAVAILABLE", "可用时间段不适用"),
    /**
     * 有效期不适合
     */
    TIME_UNAVAILABLE("TIME_UNAVAILABLE", "有效期不适合"),
    /**
     * 使用场景不支持
     */
    USE_CONDITION_UNAVAILABLE("USE_CONDITION_UNAVAILABLE", "使用场景不支持"),
    /**
     * 活动工具白名单
     */
    TOOL_WHITE_UNAVAILABLE("TOOL_WHITE_UNAVAILABLE", "活动工具白名单"),
    /**
     * 人群是不是适用
     */
    SUITABLE_PEOPLE_UNAVAILABLE("SUITABLE_PEOPLE_UNAVAILABLE", "人群是不是适用"),
    /**
     * 金额条件不满足
     */
    CAPACITY_NOT_MEET("CAPACITY_NOT_MEET", "金额条件不满足"),
    /**
     * 菜品数量条件不满足
     */
    AMOUNT_NOT_MEET("AMOUNT_NOT_MEET", "菜品数量条件不满足"),
    /**
     * 赠送菜品条件不满足
     */
    GIFT_ITEM_NOT_MEET("GIFT_ITEM_NOT_MEET", "赠送菜品条件不满足"),
    /**
     * 赠送菜品条件不满足
     */
    GIFT_ITEM_EMPTY("GIFT_ITEM_EMPTY", "赠送菜品条件不满足"),
    /**
     * 渠道不适用
     */
    AVAILABLE_CHANNEL_UNAVAILABLE("AVAILABLE_CHANNEL_UNAVAILABLE", "渠道不适用"),
    /**
     * 赠送菜品条件不满足
     */
    SPECIAL_ITEM_UNAVAILABLE("SPECIAL_ITEM_UNAVAILABLE", "赠送菜品条件不满足"),
    /**
     * 权益不支持
     */
    BENEFIT_UNAVAILABLE("BENEFIT_UNAVAILABLE", "权益不支持"),
    /**
     * 暂不支持
     */
    NOT_SUPPORT("NOT_SUPPORT", "暂不支持"),
    /**
     * 手动优惠未主动手动选中
     */
    SELF_PICK_NO_SELECTED("SELF_PICK_NO_SELECTED", "手动优惠未主动手动选中"),

    ;


    /**
     * Each key is spelled exactly like its constant name, so Enum.valueOf(getKey()) returns the
     * same constant. A new constant whose key differs from its name would break that round trip.
     */
    private final String key;

    /**
     * Descriptions are not unique: GIFT_ITEM_NOT_MEET, GIFT_ITEM_EMPTY and
     * SPECIAL_ITEM_UNAVAILABLE share one text, so the value cannot identify a reason and only the
     * key should be matched.
     */
    private final String value;

    PromotionUnselectedReasonEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }

}
