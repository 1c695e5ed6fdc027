package com.ralrolia.pos.promoprod.client.enums.member;

/**
 * These constants carry no code, so name() is their only string form.
 */
public enum  QueryTypeEnum {

    //会员详情
    CUSTOM,
    //会员积分
    POINT,
    //会员优惠券
    VOUCHER,
    //权益卡
    BENEFIT_CARD,
    ;
}
