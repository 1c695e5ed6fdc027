/*
 * Lists the kinds of point-flow records. Each constant has a code equal to its name, a Chinese
 * description and a change direction of 1 (points added) or -1 (points deducted). getByCode turns
 * a stored code back into its constant, and getReverseCode uses it to find the code of the flow
 * that undoes a given flow.
 */
package com.ralrolia.pos.promoprod.client.enums;

public enum PointFlowTypeEnum {
    /**
     * Where a forward flow has a reverse, the reverse carries the opposite change value, so
     * applying both leaves the balance unchanged; for example, REWARD_FROM_RECHARGE is 1 and
     * REWARD_FROM_RECHARGE_REVERSE is -1.
     */
    REWARD_FROM_RECHARGE("REWARD_FROM_RECHARGE", "储值送积分", 1),

    REWARD_FROM_RECHARGE_REVERSE("REWARD_FROM_RECHARGE_REVERSE", "储值退款回退积分", -1),

    REWARD_FROM_LEVEL_UP("REWARD_FROM_LEVEL_UP", "会员升级送积分", 1),

    REWARD_FROM_CONSUME("REWARD_FROM_CONSUME", "消费送积分", 1),

    REWARD_FROM_CONSUME_REVERSE("REWARD_FROM_CONSUME_REVERSE", "退单回退赠送积分", -1),

    DEDUCT_FROM_CONSUME("DEDUCT_FROM_CONSUME", "使用积分消费", -1),

    DEDUCT_FROM_CONSUME_REVERSE("DEDUCT_FROM_CONSUME_REVERSE", "退单回退积分消费", 1),

    EXTRA_CHARGE_POINT("EXTRA_CHARGE_POINT", "积分补录", 1),

    EXTRA_CONSUME_POINT("EXTRA_CONSUME_POINT", "积分补扣", -1),

    POINT_LOTTERY("POINT_LOTTERY", "积分抽奖", -1),

    POINT_LOTTERY_REVERSE("POINT_LOTTERY_REVERSE", "积分抽奖回退", 1),

    EXCHANGE_VOUCHER("EXCHANGE_VOUCHER", "积分兑换券", -1),

    EXCHANGE_VOUCHER_REVERSE("EXCHANGE_VOUCHER_REVERSE", "积分兑换券回退", 1),

    IMPORT("IMPORT", "导入积分", 1),

    IMPORT_DECREASE("IMPORT_DECREASE", "导入扣减积分", -1),

    EXPIRE("EXPIRE", "积分过期", -1),

    ACTIVE_CARD("ACTIVE_CARD", "开卡礼包送积分", 1),

    PERFECT_MEMBER_INFO("PERFECT_MEMBER_INFO", "完善资料送好礼", 1),

    ;

    private final String code;

    private final String desc;

    /**
     * 积分变动方向：1 增加，-1 扣减
     */
    private final int change;

    PointFlowTypeEnum(String code, String desc, int change) {
        this.code = code;
        this.desc = desc;
        this.change = change;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Multiplying an unsigned amount by this value gives a signed delta; for example, 50 points
     * with EXPIRE gives -50.
     */
    public int getChange() {
        return change;
    }

    /**
     * Scans values() with a case-sensitive comparison; a null or unknown code returns null.
     */
    public static PointFlowTypeEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (PointFlowTypeEnum pointFlowTypeEnum : PointFlowTypeEnum.values()) {
            if (code.equals(pointFlowTypeEnum.code)) {
                return pointFlowTypeEnum;
            }
        }
        return null;
    }

    /**
     * Looks up the constant for orderFlowCode and then maps it to the code of its reverse flow; a
     * null or unknown code returns null before the switch is reached.
     */
    public static String getReverseCode(String orderFlowCode) {
        String reverseFlowCode = null;
        PointFlowTypeEnum orderFlowType = PointFlowTypeEnum.getByCode(orderFlowCode);
        if (orderFlowType == null) {
            return null;
        }
        // Only five forward flows map to a reverse here. Any other constant, such as
        // REWARD_FROM_LEVEL_UP or a reverse flow like REWARD_FROM_CONSUME_REVERSE, matches no case
        // and has no default, so the method returns null. For example, "POINT_LOTTERY" gives
        // "POINT_LOTTERY_REVERSE".
        switch (orderFlowType) {
            case REWARD_FROM_RECHARGE:
                reverseFlowCode = REWARD_FROM_RECHARGE_REVERSE.getCode();
                break;
            case REWARD_FROM_CONSUME:
                reverseFlowCode = REWARD_FROM_CONSUME_REVERSE.getCode();
                break;
            case DEDUCT_FROM_CONSUME:
                reverseFlowCode = DEDUCT_FROM_CONSUME_REVERSE.getCode();
                break;
            case POINT_LOTTERY:
                reverseFlowCode = POINT_LOTTERY_REVERSE.getCode();
                break;
            case EXCHANGE_VOUCHER:
                reverseFlowCode = EXCHANGE_VOUCHER_REVERSE.getCode();
                break;
        }
        return reverseFlowCode;
    }

}
