/*
 * Groups operation types used in discount handling: discount kinds, usage scenarios that need
 * checks on sharing with points or coupons, free-order handling, and order operations that change
 * items. Each constant carries a code equal to its name and a Chinese description. The static
 * isModifyItemOperateType check marks which order operations count as item modifications, which
 * callers can use to decide whether a change to items needs special handling.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 推荐业务类型
 */
public enum PromoOperateTypeEnum {
    /**
     * 优惠业务类型
     */
    PROMOTION("PROMOTION","促销活动"),
    MEMBER_PRICE("MEMBER_PRICE","会员价"),
    MEMBER_DAY_PRICE("MEMBER_DAY_PRICE","会员日特价"),
    VOUCHER("VOUCHER","优惠券"),
    MEMBER_CARD("MEMBER_CARD","会员卡"),
    MANUAL_PROMO("MANUAL_PROMO","手动优惠"),
    THIRD_PROMO("THIRD_PROMO","三方券"),


    USE_POINT("USE_POINT","使用积分场景（需要校验会员劵共享）"),
    USE_VOUCHER("USE_VOUCHER","使用优惠劵场景（需要校验积分共享）"),
    FREE_ORDER("FREE_ORDER","免单并支付"),

    /**
     * 订单操作类型
     */
    MODIFY_PROMO_APPLY_ITEM("MODIFY_PROMO_APPLY_ITEM","修改活动的圈品范围"),
    RETURN_DISH("RETURN_DISH","退菜"),
    MOVE_DISH("MOVE_DISH","移菜、删除"),
    MODIFY_ITEM_NUM("MODIFY_ITEM_NUM","修改菜品数量"),
    CHANGE_PRICE("CHANGE_PRICE","改价"),

    MODIFY_SPECIFICATION("MODIFY_SPECIFICATION","修改规格"),
    MODIFY_ITEM_ATTRIBUTE("MODIFY_ITEM_ATTRIBUTE","修改商品属性(做法、加料)"),
    SET_JOIN_TABLE_NUM("SET_JOIN_TABLE_NUM","设置联台桌台数量"),
    QUERY_CASH_COUPONS("QUERY_CASH_COUPONS","抵用券列表查询"),


    CANCEL_SINGLE_PACKING("CANCEL_SINGLE_PACKING","取消单品打包"),
    CANCEL_WHOLE_PACKING("CANCEL_WHOLE_PACKING","取消整单打包"),

    ;

    /**
     * Returns false for blank input and true only for nine fixed codes, from RETURN_DISH through
     * CANCEL_WHOLE_PACKING. MODIFY_PROMO_APPLY_ITEM and QUERY_CASH_COUPONS are left out even
     * though they sit among the order operations. A new constant is not covered until it is added
     * to this chain: "MOVE_DISH" gives true, "VOUCHER" gives false.
     */
    public static boolean isModifyItemOperateType(String operateType) {
        if (StringUtil.isBlank(operateType)) {
            return false;
        }

        // Each constant's current getCode() is read on every call, so a code changed through
        // setCode also changes what this check accepts.
        return StringUtil.equals(RETURN_DISH.getCode(), operateType) ||
                StringUtil.equals(MOVE_DISH.getCode(), operateType) ||
                StringUtil.equals(MODIFY_ITEM_NUM.getCode(), operateType) ||
                StringUtil.equals(CHANGE_PRICE.getCode(), operateType) ||
                StringUtil.equals(MODIFY_SPECIFICATION.getCode(), operateType) ||
                StringUtil.equals(MODIFY_ITEM_ATTRIBUTE.getCode(), operateType) ||
                StringUtil.equals(SET_JOIN_TABLE_NUM.getCode(), operateType) ||
                StringUtil.equals(CANCEL_SINGLE_PACKING.getCode(),operateType)||
                StringUtil.equals(CANCEL_WHOLE_PACKING.getCode(),operateType);

    }

    private String code;
    private String desc;

    PromoOperateTypeEnum(String code, String desc) {

        this.code = code;
        this.desc = desc;
    }

    /**
     * Mutates the shared constant, changing its code for all callers, isModifyItemOperateType
     * included.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
