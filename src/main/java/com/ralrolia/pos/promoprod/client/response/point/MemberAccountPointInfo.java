/*
 * Response bean describing a member's point account for one order: balances, per-order deduction
 * limits and coupon combinability. Lombok generates its accessors, equals/hashCode and toString.
 * Numeric fields start at 0L, so unset amounts read as zero, while the String, Boolean and map
 * fields stay null.
 */
package com.ralrolia.pos.promoprod.client.response.point;

import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
@Getter
@EqualsAndHashCode
public class MemberAccountPointInfo {
    //    当前账户的该积分类型总额
    private Long point = 0L;
    //    有效期内可用的积分数量
    private Long remainAvailablePoint = 0L;
    //    有效期内不可用积分数量
    private Long remainUnavailablePoint = 0L;
    //    积分可用状态提示
    private String useRule;
    //    消费返积分金额
    private Long consumeMoney = 0L;
    /**
     * No code here derives this from consumeMoney, or maxUseFeeStr from maxUseFee, so callers must
     * set each pair themselves.
     */
    private String consumeMoneyStr;
    //   本次可抵扣消耗的积分数量
    private Long deductedPoint = 0L;
    //    本次订单中可使用的最大积分数量
    private Long maxUsePoint = 0L;
    //    本次可抵扣的最大价格
    private Long maxUseFee = 0L;
    private String maxUseFeeStr;
    //    与券是否可构成权益
    private Boolean withCoupon;

    private Map<String, String> extMap;
    /**
     * Y-已开通“积分系统可用”权限，N-未开通“积分系统可用”权限
     */
    private String enable;
}
