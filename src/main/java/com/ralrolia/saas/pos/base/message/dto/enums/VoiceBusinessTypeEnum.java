/*
 * Voice broadcast business types keyed by a code string, with getByCode mapping an incoming code
 * back to its constant or to null.
 */
package com.ralrolia.saas.pos.base.message.dto.enums;

public enum VoiceBusinessTypeEnum {
    QR_DINNER("QR_DINNER", "扫码正餐语音播报"),
    QR_FAST_FOOD("QR_FAST_FOOD", "快餐语音播报"),
    TAKEOUT("TAKEOUT", "外卖语音播报"),
    SELF_TAKEOUT("SELF_TAKEOUT", "自外卖语音播报"),
    PRE_CODE_PAY("PRE_CODE_PAY", "预结码支付语音播报"),
    THIRD_ONLINE_ORDER_ACCEPT("THIRD_ONLINE_ORDER_ACCEPT", "抖音在线订单语音播报-接单"),
    THIRD_ONLINE_ORDER_REFUND("THIRD_ONLINE_ORDER_REFUND", "抖音在线订单语音播报-退单"),
    ;
    private final String code;
    private final String desc;
    public String getCode() {
        return this.code;
    }
    public String getDesc() {
        return this.desc;
    }

    VoiceBusinessTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
    /**
     * Null or zero-length codes return null at once; otherwise values() is scanned in declaration
     * order with exact, case-sensitive equals. For example, "TAKEOUT" matches TAKEOUT, while
     * "takeout" or "TAKEOUT_X" falls through to null.
     */
    public static VoiceBusinessTypeEnum getByCode(String targetCode) {
        if (targetCode == null || targetCode.length() == 0) {
            return null;
        }
        for (VoiceBusinessTypeEnum vbte : VoiceBusinessTypeEnum.values()) {
            if (vbte.code.equals(targetCode)) {
                return vbte;
            }
        }
        return null;
    }
}
