/*
 * Holds three quick-payment toggles: cash amount recognition, member-card quick payment, and
 * automatic payment after an order is accepted.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Data;

@Data
public class FlashQuickPaymentSettingDTO {


    /**
     * 闪结识别金额开关
     */
    private Boolean quickPaymentFlashCash;


    /**
     * 会员卡闪结开关
     */
    private Boolean memberCardFlashQuickPayment;


    /** 是否开启 闪结接单后自动支付 */
    private Boolean autoSettleAccountsOrderSquare;

    public static FlashQuickPaymentSettingDTO getDefault() {
        FlashQuickPaymentSettingDTO defaultValue = new FlashQuickPaymentSettingDTO();
        // The default enables cash amount recognition only and leaves the other two flags false.
        defaultValue.setQuickPaymentFlashCash(true);
        defaultValue.setMemberCardFlashQuickPayment(false);
        // 默认关闭接单后自动支付
        defaultValue.setAutoSettleAccountsOrderSquare(false);
        return defaultValue;
    }

}
