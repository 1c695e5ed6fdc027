/*
 * Defines the keys for extra attributes on an order's promotion detail, such as member-price
 * flags, tag lists and binding lists. Each constant pairs the stored key with a Chinese
 * description. getByKey maps a stored key back to its constant by exact, case-sensitive match and
 * returns null when the key is blank or unknown.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum OrderPromoDetailExtKeyEnum {

    MEMBER_PRICE_FLAG("MEMBER_PRICE_FLAG","会员特价标识"),
    MEMBER_DATE_PRICE_FLAG("MEMBER_DATE_PRICE_FLAG","会员日特价标识"),
    SHOW_CART_LINE_FLAG("SHOW_CART_LINE_FLAG","是否显示到行"),
    PRIVATE_PAY_MEMBER("PRIVATE_PAY_MEMBER","是否是付费权益卡优惠"),
    KEEP_ACCOUNTS_PROMO("KEEP_ACCOUNTS_PROMO","是否是记账类优惠"),
    PROMO_ASSET_TAG_LIST("PROMO_ASSET_TAG_LIST","优惠明细标签集合"),
    /**
     * This is the only key in this enum written in camel case, feeItemBindingList, so
     * getByKey("FEE_ITEM_BINDING_LIST") returns null.
     */
    FEE_ITEM_BINDING_LIST("feeItemBindingList","费用和关联项绑定关系列表"),
    ASSIGN_APPLY_ITEM_FLAG("ASSIGN_APPLY_ITEM_FLAG","手动指定优惠的命中范围"),
    MERGE_PROMO_ITEM_SHARE_FLAG("MERGE_PROMO_ITEM_SHARE_FLAG","优惠分摊明细合并标记"),
    PROMO_OPERATE_DETAIL("PROMO_OPERATE_DETAIL","优惠操作明细"),
    RELATED_PROMO_PACKAGE_FLAG("RELATED_PROMO_PACKAGE_FLAG","存在关联的优惠包标识"),
    RELATED_PROMO_PACKAGE_INFO("RELATED_PROMO_PACKAGE_INFO","关联的优惠包数据"),
    PAY_TYPE_LIMIT("PAY_TYPE_LIMIT","支付方式限制"),
    /**
     * This key string also appears in OrderItemExtKeyEnum; the enums are separate types, so each
     * getByKey returns its own constant for it.
     */
    IF_FREE_SERVICE_FEE("IF_FREE_SERVICE_FEE","是否免收服务费标记（Y-是，N-否）"),
    ;
    
    private String key;
    private String desc;

    OrderPromoDetailExtKeyEnum(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans all constants in declaration order and returns the first with an equal key, or null.
     */
    public static OrderPromoDetailExtKeyEnum getByKey(String key){
        if(StringUtil.isBlank(key)){
            return null;
        }
        for(OrderPromoDetailExtKeyEnum value : OrderPromoDetailExtKeyEnum.values()){
            if(key.equals(value.getKey())){
                return value;
            }
        }
        return null;
    }
}
