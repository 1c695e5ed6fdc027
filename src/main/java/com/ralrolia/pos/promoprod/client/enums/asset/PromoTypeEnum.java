/*
 * Names the promotion types at item level and at whole-shop level and sorts them with three
 * predicates that compare this constant's code against fixed constants. Because each code is
 * unique, the predicates work as membership tests on small fixed sets.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

public enum  PromoTypeEnum {

    /**商品级优惠**/
    ITEM_FULL_AMOUNT_COMBINE("ITEM_FULL_AMOUNT_COMBINE","满量组合优惠(商品级优惠)"),
    ITEM_FULL_AMOUNT_SINGLE("ITEM_FULL_AMOUNT_SINGLE","满量单品优惠(商品级优惠)"),
    ITEM_FULL_AMOUNT_NEXT("ITEM_FULL_AMOUNT_NEXT","满量下一份优惠(商品级优惠)"),
    ITEM_FULL_CAPACITY("ITEM_FULL_CAPACITY","满额优惠(商品级优惠)"),
    ITEM_FULL_AMOUNT_GIFT("ITEM_FULL_AMOUNT_GIFT","满量赠送(商品级优惠)"),
    ITEM_FULL_CAPACITY_GIFT("ITEM_FULL_CAPACITY_GIFT","满额赠送(商品级优惠)"),
    ITEM_CUSTOMIZED("ITEM_CUSTOMIZED","自定义优惠(商品级优惠)"),
    ITEM_SELF_PICK("ITEM_SELF_PICK","手动优惠(商品级优惠)"),
    ITEM_UNIFIED_DISCOUNT_SPECIAL_ITEM("ITEM_UNIFIED_DISCOUNT_SPECIAL_ITEM","统一优惠特价菜"),
    ITEM_DIFF_DISCOUNT_SPECIAL_ITEM("ITEM_DIFF_DISCOUNT_SPECIAL_ITEM","不同优惠不同特价菜"),
    /**全场级优惠**/
    SHOP_FULL_AMOUNT_COMBINE("SHOP_FULL_AMOUNT_COMBINE","满量组合优惠(全场级优惠)"),
    SHOP_FULL_AMOUNT_NEXT("SHOP_FULL_AMOUNT_NEXT","满量下一份优惠(全场级优惠)"),
    SHOP_FULL_CAPACITY("SHOP_FULL_CAPACITY","满额优惠(全场级优惠)"),
    SHOP_CUSTOMIZED("SHOP_CUSTOMIZED", "自定义优惠(全场级优惠)"),
    SHOP_SELF_PICK("SHOP_SELF_PICK","手动优惠(全场级优惠)"),
    ;

    private final String code;

    private final String value;

    PromoTypeEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    /**
     * 是否为会员商品促销类型
     */
    public boolean checkIfMemItemPromo(){
       // True only for ITEM_UNIFIED_DISCOUNT_SPECIAL_ITEM and ITEM_DIFF_DISCOUNT_SPECIAL_ITEM, and
       // false for every other type, shop-level ones included.
       return ITEM_UNIFIED_DISCOUNT_SPECIAL_ITEM.getCode().equals(this.code) || ITEM_DIFF_DISCOUNT_SPECIAL_ITEM.getCode().equals(this.code);
    }

    public boolean itemPriority(){
        // Covers the two SPECIAL_ITEM types plus ITEM_FULL_AMOUNT_NEXT and ITEM_FULL_CAPACITY. So
        // ITEM_FULL_AMOUNT_NEXT gives true here while checkIfMemItemPromo gives false for it.
        return ITEM_UNIFIED_DISCOUNT_SPECIAL_ITEM.getCode().equals(this.code) ||
                ITEM_DIFF_DISCOUNT_SPECIAL_ITEM.getCode().equals(this.code) ||
                ITEM_FULL_AMOUNT_NEXT.getCode().equals(this.code) ||
                ITEM_FULL_CAPACITY.getCode().equals(this.code);
    }

    public boolean shopPriority(){
        // Only SHOP_FULL_CAPACITY returns true, so no constant is true for both itemPriority and
        // shopPriority.
        return SHOP_FULL_CAPACITY.getCode().equals(this.code);
    }
}
