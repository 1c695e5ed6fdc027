/*
 * Lombok-generated accessors carry one customer's member snapshot: identity, card, level,
 * balances, voucher count, points and a password flag. Voucher count and points start at zero,
 * while both balances start null.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class CustomerInfoDTO {
    private String customerId;

    private String name;

    private String mobile;
    // 脱敏后的手机号
    private String mobileMasked;

    private Integer gender;

    private String levelDesc;

    private String cardId;

    private String cardNo;

    private String cardTemplateId;

    private String cardTemplateName;

    private Integer customerType;

    private String levelId;

    // 总余额
    private Long remainTotalFee;

    // 可用余额
    private Long remainAvailableFee;

    // 可用优惠券
    private int voucherNums = 0;

    // 积分
    private Long remainAvailablePoint = 0L;

    // 是否设置过支付密码
    private boolean hasPassword;

}
