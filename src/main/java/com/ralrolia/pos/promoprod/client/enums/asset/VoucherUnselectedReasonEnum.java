/*
 * Lists the reasons a voucher is left unselected, in two groups. One group holds voucher-specific
 * keys with a VOUCHER_ prefix, and the other holds generic keys that match those in
 * PromotionUnselectedReasonEnum. Each constant carries a key equal to its name and a Chinese
 * description, and getEnumByCode maps a key string back to its constant.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

import org.apache.commons.lang3.StringUtils;

public enum VoucherUnselectedReasonEnum {

    /**
     * 客户主动不选中
     */
    CUSTOMER_REQ_FALSE("CUSTOMER_REQ_FALSE", "用户主动不选中"),
    /**
     * 券与所选优惠互斥
     */
    VOUCHER_SELECTED_ASSET_CONFLICT("VOUCHER_SELECTED_ASSET_CONFLICT", "券与所选优惠互斥"),

    /**
     * 优惠券模版使用已达上限
     */
    VOUCHER_LIMIT("VOUCHER_LIMIT", "优惠券模版使用已达上限"),

    /**
     * 商品不适用
     */
    VOUCHER_ITEM_UNAVAILABLE("VOUCHER_ITEM_UNAVAILABLE", "商品不适用"),
    /**
     * 可用时间段不适用
     */
    VOUCHER_AVAILABLE_TIME_UNAVAILABLE("VOUCHER_AVAILABLE_TIME_UNAVAILABLE", "可用时间段不适用"),
    /**
     * 券有效期不适合
     */
    VOUCHER_TIME_UNAVAILABLE("VOUCHER_TIME_UNAVAILABLE", "券有效期不适合"),
    /**
     * 使用场景不支持
     */
    VOUCHER_USE_CONDITION_UNAVAILABLE("VOUCHER_USE_CONDITION_UNAVAILABLE", "使用场景不支持"),
    /**
     * 使用门店不支持
     */
    VOUCHER_SHOP_UNAVAILABLE("VOUCHER_SHOP_UNAVAILABLE", "使用门店不支持"),

    /**
     * 未到最低门槛
     */
    VOUCHER_MIN_CHARGE_UNAVAILABLE("VOUCHER_MIN_CHARGE_UNAVAILABLE", "未到最低门槛"),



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

    /**
     * 暂不可用
     */
    VOUCHER_NOT_SUPPORT("VOUCHER_NOT_SUPPORT", "暂不可用"),



    ;


    /**
     * Keys are unique and match constant names. Every PromotionUnselectedReasonEnum key except
     * PROMOTION_SELECTED_ASSET_CONFLICT and SPECIAL_ITEM_UNAVAILABLE also appears here, so looking
     * up a promotion reason key here returns null only for those two.
     */
    private final String key;

    /**
     * Descriptions repeat; for example, ITEM_UNAVAILABLE and VOUCHER_ITEM_UNAVAILABLE share one
     * text, so reasons must be matched on key, not on value.
     */
    private final String value;

    VoucherUnselectedReasonEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose key equals the code
     * exactly, with no trimming or case folding.
     */
    public static VoucherUnselectedReasonEnum getEnumByCode(String code){
        // StringUtils.isBlank is true for null, empty and whitespace-only strings, so those inputs
        // return null at once without scanning.
        if (StringUtils.isBlank(code)){
            return null;
        }
        for (VoucherUnselectedReasonEnum unselectedReasonEnum : values()){
            if (unselectedReasonEnum.getKey().equals(code)){
                return unselectedReasonEnum;
            }
        }
        // A non-blank code with no match also yields null, for example " CUSTOMER_REQ_FALSE" with
        // a leading space.
        return null;
    }
}
