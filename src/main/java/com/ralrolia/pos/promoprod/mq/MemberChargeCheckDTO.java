/*
 * Carries the input for a member top-up as plain data with no behaviour of its own: member, shop,
 * brand and order identifiers, a sale mode whose expected strings are listed in the nested
 * ChargeType constants, one charge rule, and a list of payment details. Lombok's @Data generates
 * getters, setters, equals, hashCode and toString, and @FieldDefaults makes every field private,
 * including those in the nested classes.
 */
package com.ralrolia.pos.promoprod.mq;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

/**
 * 会员充值等传入参数
 *
 */
@FieldDefaults(level=AccessLevel.PRIVATE)
@Data
public class MemberChargeCheckDTO {
    /**
     * 会员ID
     */
    String memberId;
    /**
     * 商户ID
     */
    String shopId;
    /**
     * 品牌ID
     */
    String brandId;
    /**
     * 订单ID
     */
    String orderId;
    /**
     * 销售方式
     */
    String chargeType;
    /**
     * 会员充值/电子礼品卡充值规则
     */
    ChargeRuleDTO chargeRule;
    /**
     * 支付详情列表
     */
    List<PaymentDetailDTO> paymentDetails;

    /**
     * The realValue and giftValue fields start at 0L, so an unset amount reads as zero rather than
     * null, while giftPoint and voucherNums have no default and stay null until set. The
     * storeSendFlag field is a primitive defaulting to true, so Lombok names its getter
     * isStoreSendFlag.
     */
    @FieldDefaults(level=AccessLevel.PRIVATE)
    @Data
    public static class ChargeRuleDTO{
        /**
         * 流水类型
         */
        String flowType;
        /**
         * 实充金额
         */
        Long realValue = 0L;
        /**
         * 赠送金额
         */
        Long giftValue = 0L;
        /**
         * 赠送积分
         */
        Long giftPoint;
        /**
         * 赠送优惠券
         */
        List<String> voucherTemplateIds;
        /**
         * 赠送张数（包含所有的优惠券）
         */
        Integer voucherNums;
        /**
         * 扩展信息
         */
        Map<String, String> extInfo;

        /**
         * 商户规则（充值及附赠福利是否在门店执行）
         */
        boolean storeSendFlag = true;


    }

    /**
     * 支付详情DTO
     *
     */
    @FieldDefaults(level= AccessLevel.PRIVATE)
    @Data
    public static class PaymentDetailDTO{
        /**
         * 支付渠道
         */
        String channelCode;
        /**
         * 支付方式
         */
        String payMode;
        /**
         * 付款方式编码
         */
        String payModeId;
        /**
         * 支付方式名称
         */
        String payModeName;
        /**
         * 支付类型
         */
        String payType;
        /**
         * 交易金额
         */
        Long amount;
        /**
         * 授权码
         */
        String authCode;
        /**
         * 面值金额
         */
        Long faceAmount;
        /**
         * 实际值
         */
        BigDecimal actualValue;

    }

    /**
     * 会员充值类型
     */
    public interface ChargeType{
        /**
         * 直接充值
         */
        String DIRECT_CHARGE = "DIRECT_CHARGE";
        /**
         * 售卖充值
         */
        String SELL_AND_CHARGE = "SELL_AND_CHARGE";

    }



}
