/*
 * Enumerates the kinds of member assets that can be queried, such as profile, tags, points,
 * vouchers, cards, balances and settings. Callers turn request strings into constants through of,
 * or ofList for a batch, and any blank or unknown value raises IllegalArgumentException.
 */
package com.ralrolia.pos.promoprod.client.enums.member;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public enum  MemberAssetsTypeEnum {

    CUSTOM("CUSTOM","会员信息"),
    CUSTOM_TAG("CUSTOM_TAG","会员标签"),
    CUSTOM_CUSTOMER_DATA("CUSTOM_CUSTOMER_DATA","会员消费数据"),

    POINT("POINT","积分"),
    POINT_NO_RULE("POINT_NO_RULE","积分不包含规则"),

    /**
     * 查的是到券信息
     */
    PROMO_VOUCHER("PROMO_VOUCHER","优惠券"),
    /**
     * 查询的是可用优惠券信息聚合
     */
    PROMO_VOUCHER_NUM("PROMO_VOUCHER_NUM","优惠券数量"),
    VOUCHERS_GROUP_BY_TEMPLATE("VOUCHERS_GROUP_BY_TEMPLATE","按模版聚合的券列表信息"),


    MEMBER_CARD("MEMBER_CARD","会员卡-权益卡"),
    ACTIVE_PAY_MEMBER_CARDS("ACTIVE_PAY_MEMBER_CARDS","会员卡-权益卡"),

    SHOP_RECHARGE("SHOP_RECHARGE","门店充值余额"),
    STORAGE_NUM("STORAGE_NUM","门店寄存"),

    CARD_RECHARGE("CARD_RECHARGE","卡余额"),

    BOOK_STATISTICS("BOOK_STATISTICS","预定统计数据"),

    MEMBER_TO_STORE("MEMBER_TO_STORE","到店会员信息"),

    PROMOTION_RECORD_BOOK("PROMOTION_RECORD_BOOK","促销记账信息"),

    MEMBER_CHECK_SETTING("MEMBER_CHECK_SETTING","会员免密验证设置信息"),
    ;

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    MemberAssetsTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matches on the constant name, not the code field; the two are equal for every constant here.
     * The comparison is case-sensitive, so "POINT" yields POINT while "point" throws.
     */
    public static MemberAssetsTypeEnum of(String assetsType) {
        // Blank input fails before the scan, with the same message as an unmatched value.
        if (StringUtil.isBlank(assetsType)) {
            throw new IllegalArgumentException("请确认参数查询资产类型："+assetsType);
        }
        return Arrays.stream(values()).filter(type -> Objects.equals(type.name(), assetsType)).findFirst().orElseThrow(() -> new IllegalArgumentException("请确认参数查询资产类型："+assetsType));
    }

    /**
     * Keeps input order and duplicates, so ["POINT","POINT"] gives two POINT entries; one unknown
     * string throws and aborts the whole list.
     */
    public static List<MemberAssetsTypeEnum> ofList(List<String> assetsTypes) {
        // An empty input list returns a new empty list instead of throwing.
        if (CollectionUtil.isEmpty(assetsTypes)) {
            return Lists.newArrayList();
        }
        return assetsTypes.stream().map(code -> MemberAssetsTypeEnum.of(code)).collect(Collectors.toList());
    }
}
