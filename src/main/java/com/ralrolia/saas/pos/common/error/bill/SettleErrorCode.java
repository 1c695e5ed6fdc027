/*
 * Defines the settlement error catalogue as a fixed set of constants, each pairing an error type,
 * a numeric string, a user-facing Chinese message and a monitor level. Callers use a constant
 * through the LevelErrorCode methods. getCode builds the full code on each call from the settle
 * application code, an underscore, the type code and the constant's number. getMsg and getLevel
 * return the stored values unchanged. No state changes after the enum is initialised, so the
 * constants can be shared freely.
 */
package com.ralrolia.saas.pos.common.error.bill;

import com.ralrolia.saas.pos.common.enums.AppIdEnum;
import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

/**
 * 结算异常错误码
 *
 */
public enum SettleErrorCode implements LevelErrorCode {

    /**
     * The 1001–1014 group covers checkout failures such as an already closed bill, unpaid amounts,
     * overflow, rounding, points, promotions and pending payments. All of them are BUSINESS errors
     * at WARN level.
     */
    BILL_HAD_CHECK_OUT(ErrorTypeEnum.BUSINESS, "1001","订单已经结账", MonitorLevelEnum.WARN),
    ORDER_NOT_EXIST(ErrorTypeEnum.BUSINESS,"1002","订单信息不存在", MonitorLevelEnum.WARN),
    ORDER_ZERO(ErrorTypeEnum.BUSINESS, "1003","是否零元单不能为空", MonitorLevelEnum.WARN),
    PAY_NOT_EXIST_AND_ZERO(ErrorTypeEnum.BUSINESS, "1004","支付主单为空且不是零元单", MonitorLevelEnum.WARN),
    CHECK_OUT_ERROR(ErrorTypeEnum.BUSINESS, "1005","结算流程失败", MonitorLevelEnum.WARN),
    ORDER_CHANGE_NOT_SUPPORT_PAY(ErrorTypeEnum.BUSINESS, "1006","当前订单正在支付中", MonitorLevelEnum.WARN),
    ALL_HAVE_NOT_PAID(ErrorTypeEnum.BUSINESS, "1007","订单未完成付款", MonitorLevelEnum.WARN),
    EXIST_OVERFLOW_NOT_SUPPORT_CHECK_OUT(ErrorTypeEnum.BUSINESS, "1008","还存在溢收，请刷新后重试", MonitorLevelEnum.WARN),
    CHANGE_EXCEMPT_NOT_SUPPORT_CHECK_OUT(ErrorTypeEnum.BUSINESS, "1009","请调整抹零金额，不能结账", MonitorLevelEnum.WARN),
    CHANGE_POINT_NOT_SUPPORT_CHECK_OUT(ErrorTypeEnum.BUSINESS, "1010","请调整积分抵扣金额，不能结账", MonitorLevelEnum.WARN),
    CHANGE_PROMO_NOT_SUPPORT_CHECK_OUT(ErrorTypeEnum.BUSINESS, "1011","请调整优惠，不能结账", MonitorLevelEnum.WARN),
    EXIST_PAYING_NOT_SUPPORT_CHECK_OUT(ErrorTypeEnum.BUSINESS, "1012","订单存在支付中数据，不能结账，请先处理支付中数据", MonitorLevelEnum.WARN),
    REFUND_FEE_ERROR(ErrorTypeEnum.BUSINESS, "1013","退款金额超出实际能退款的金额，请刷新后重试", MonitorLevelEnum.WARN),
    ALL_ONLINE_PAID_IS_NULL(ErrorTypeEnum.BUSINESS, "1014","在线支付完成结果为空", MonitorLevelEnum.WARN),
    /**
     * From 1016 the level drops to DEFAULT. The 1016–1023 messages tell the payer to contact the
     * merchant, or that no payment is needed, when the order behind a pre-settle slip or QR code
     * has finished, been revoked, changed amount, expired, or cannot be reached.
     */
    PRE_SETTLE_ORDER_FINISHED(ErrorTypeEnum.BUSINESS, "1016","订单已完结，本次无需支付", MonitorLevelEnum.DEFAULT),
    PRE_SETTLE_ORDER_REVOKED(ErrorTypeEnum.BUSINESS, "1017","订单已作废，本次无需支付", MonitorLevelEnum.DEFAULT),
    PRE_SETTLE_ORDER_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1018","订单不存在，请与商家确认", MonitorLevelEnum.DEFAULT),
    PRE_SETTLE_ORDER_FEE_CHANGED(ErrorTypeEnum.BUSINESS, "1019","订单金额已变化，请联系商家重新打印预结单", MonitorLevelEnum.DEFAULT),
    PRE_SETTLE_ORDER_QR_EXPIRED(ErrorTypeEnum.BUSINESS, "1020","二维码已过期，请联系商家重新打印预结单", MonitorLevelEnum.DEFAULT),
    PRE_SETTLE_ORDER_POS_HAS_PAY_DETAIL(ErrorTypeEnum.BUSINESS, "1021","订单支付中，请与商家确认是否重复支付", MonitorLevelEnum.DEFAULT),
    PRE_SETTLE_ORDER_POS_RESPONSE_TIME_OUT(ErrorTypeEnum.BUSINESS, "1022","查询订单失败，请与商家确认收银设备在线", MonitorLevelEnum.DEFAULT),
    PRE_SETTLE_ORDER_CLOSE_BILL_FAIL(ErrorTypeEnum.BUSINESS, "1023","关闭其他扫码预结支付单失败", MonitorLevelEnum.DEFAULT),

    /**
     * The constants from 1024 on are all BUSINESS errors at DEFAULT level. They cover
     * auto-checkout refusal, concurrent operation, and group-buy coupon configuration and
     * redemption checks.
     */
    NOT_SUPPORT_AUTO_CHECKOUT(ErrorTypeEnum.BUSINESS, "1024", "不允许自动结账，请到收银台手动结账", MonitorLevelEnum.DEFAULT),
    ORDER_OPERATING(ErrorTypeEnum.BUSINESS, "1025", "订单正在操作中，请稍后再试", MonitorLevelEnum.DEFAULT),
    COUPON_NOT_RELATION_GOODS(ErrorTypeEnum.BUSINESS, "1026", "当前美团团购券未关联商品，请配置后验券", MonitorLevelEnum.DEFAULT),
    COUPON_NOT_SUPPORT_ADD_CART(ErrorTypeEnum.BUSINESS, "1027", "当前团购券不支持加购", MonitorLevelEnum.DEFAULT),
    COUPON_NOT_COMBO_SUPPORT_ADD_CART(ErrorTypeEnum.BUSINESS, "1028", "非套餐券不能加购", MonitorLevelEnum.DEFAULT),
    COUPON_COMBO_RELATION_ONE_GOODS(ErrorTypeEnum.BUSINESS, "1029", "当前团购券只能关联1个商品，请重新配置后验券", MonitorLevelEnum.DEFAULT),
    COUPON_COMBO_NOT_SUPPORT_KOUBEI(ErrorTypeEnum.BUSINESS, "1030", "当前版本不支持口碑套餐券核销，请升级版本或更改团购券为代金券", MonitorLevelEnum.DEFAULT),
    COUPON_COMBO_GOODS_NOT_EXISTS(ErrorTypeEnum.BUSINESS, "1031", "团购券商品未在堂食售卖，请确认后重试", MonitorLevelEnum.DEFAULT),
    /**
     * This constant uses number 1071 but is declared among the 1026–1032 coupon entries. values()
     * and ordinal() follow declaration order, not numeric order, so code that iterates this enum
     * sees it before 1032.
     */
    COUPON_COMBO__NOT_MATCH_GOODS(ErrorTypeEnum.BUSINESS, "1071", "存在抵扣金额为0的券，请撤销后结账", MonitorLevelEnum.DEFAULT),
    NOT_MEITUAN_VOUCHER_ERROR(ErrorTypeEnum.BUSINESS, "1032", "券码已失效或非已开通团购的套餐券", MonitorLevelEnum.DEFAULT),
    PRE_SETTLE_ORDER_POS_HAS_PAID(ErrorTypeEnum.BUSINESS, "1033", "订单已支付完成，本次无需支付", MonitorLevelEnum.DEFAULT),
    SETTLE_CASH_COUPON_PROMO_ERROR(ErrorTypeEnum.BUSINESS, "1034", "营销咨询异常，请重启设备或升级软件版本后重试", MonitorLevelEnum.DEFAULT),
    SETTLE_THIRD_COUPON_ERROR(ErrorTypeEnum.BUSINESS, "1035", "验券失败，请检查网络后重试", MonitorLevelEnum.DEFAULT),
    SETTLE_HANDLE_ACCS_ERROR(ErrorTypeEnum.BUSINESS, "1036", "处理离线消息异常", MonitorLevelEnum.DEFAULT),
    SETTLE_ORDER_STATUS_CHANGE(ErrorTypeEnum.BUSINESS, "1037", "订单状态已发生变更，请刷新后重试", MonitorLevelEnum.DEFAULT),
    SETTLE_HAVE_WAIT_PAY_ORDER(ErrorTypeEnum.BUSINESS, "1038", "已有等待扫码订单，请提醒顾客付款后重试", MonitorLevelEnum.DEFAULT),
    SETTLE_NOT_SUPPORT_FAST_PAY(ErrorTypeEnum.BUSINESS, "1039", "有支付中、支付成功、退款中支付单时，不允许使用快收", MonitorLevelEnum.DEFAULT),
    SETTLE_CART_NOT_EMPTY(ErrorTypeEnum.BUSINESS, "1040", "当前购物车不为空，请处理后操作", MonitorLevelEnum.DEFAULT),
    SETTLE_ORDER_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1041", "订单不存在，请刷新后重试", MonitorLevelEnum.DEFAULT),
    SETTLE_HANG_OFF_ORDER_ERROR(ErrorTypeEnum.BUSINESS, "1042", "订单在支付中，请撤销后取回订单", MonitorLevelEnum.DEFAULT),
    DEPOSIT_ETICKET_UNPROCESSED(ErrorTypeEnum.BUSINESS, "1043", "订单有未消费订金，请处理后结账", MonitorLevelEnum.DEFAULT),
    SETTLE_WAIT_PAYING_NOT_PART_PAY(ErrorTypeEnum.BUSINESS, "1044", "已加入并行支付队列，请提醒顾客扫码", MonitorLevelEnum.DEFAULT),

    /**
     * The 1045–1070 codes cover repeated voucher redemption, member payment and member-card
     * mixing, deposit and prepayment refunds, timed service charges, and combined pay-and-verify
     * flows. Each message text explains how to resolve the problem.
     */
    SETTLE_VOUCHER_REPEAT(ErrorTypeEnum.BUSINESS, "1045", "三方券重复核销，请刷新再试", MonitorLevelEnum.DEFAULT),
    PAY_VERIFY_MEMBER_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1046", "根据支付码查询会员信息不存在", MonitorLevelEnum.DEFAULT),

    MEMBER_PAY_TOO_LOW_VERSION(ErrorTypeEnum.BUSINESS, "1047", "当前设备版本低于主POS，请升级后使用会员卡", MonitorLevelEnum.DEFAULT),
    MEMBER_PAY_EXCESS(ErrorTypeEnum.BUSINESS, "1048", "会员卡支付超过可用金额，请调整后结账", MonitorLevelEnum.DEFAULT),
    RECEIVE_FEE_NOT_EQUALS(ErrorTypeEnum.BUSINESS, "1049", "订单已发生变更，请刷新后重新发起支付", MonitorLevelEnum.DEFAULT),
    HAVING_ERROR_PAY(ErrorTypeEnum.BUSINESS, "1050", "该订单存在异常收款，请联系商家结账", MonitorLevelEnum.DEFAULT),
    COUPON_INVALID(ErrorTypeEnum.BUSINESS, "1051", "券已失效，请检查", MonitorLevelEnum.DEFAULT),
    COUPON_UNUSED(ErrorTypeEnum.BUSINESS, "1052", "券未使用完，请检查", MonitorLevelEnum.DEFAULT),
    COUPON_OVERCHARGED(ErrorTypeEnum.BUSINESS, "1053", "券已多收，请检查", MonitorLevelEnum.DEFAULT),
    ORDER_UN_COMPLETE(ErrorTypeEnum.BUSINESS, "1054", "该订单尚未结账，请核对订单信息及退款金额后，前往该订单退款。", MonitorLevelEnum.DEFAULT),
    ORDER_UN_SUPPORT_REFUND_PREPAYMENT(ErrorTypeEnum.BUSINESS, "1055", "该订单状态不支持退款。", MonitorLevelEnum.DEFAULT),
    BUSINESS_DATE_NOT_EQUAL(ErrorTypeEnum.BUSINESS, "1056", "往日押金请操作反结账修改押金后退款", MonitorLevelEnum.DEFAULT),
    NOT_EXIST_PREPAYMENT(ErrorTypeEnum.BUSINESS, "1057", "订单没有足够金额用于退押金，请在订单中心对该订单操作反结账进行退款", MonitorLevelEnum.DEFAULT),
    EXIST_DEPOSIT(ErrorTypeEnum.BUSINESS, "1058", "订单已使用订金，请反结账修改订单", MonitorLevelEnum.DEFAULT),
    NOT_ENOUGH_DEPOSIT(ErrorTypeEnum.BUSINESS, "1059", "订单内不存在押金，请核实", MonitorLevelEnum.DEFAULT),
    DEPOSIT_CHECK_OUT_NEED_REMIND(ErrorTypeEnum.BUSINESS, "1060", "订单有未退款的押金，请处理后结账", MonitorLevelEnum.DEFAULT),
    MEMBER_LOGIN_EXCLUSION_CONFLICT(ErrorTypeEnum.BUSINESS, "1061", "当前登录的会员与订单内已支付的会员卡不是同一会员类型，同笔订单不支持两类会员卡组合支付，请选择撤销已支付的会员卡明细或退出当前登录会员。", MonitorLevelEnum.DEFAULT),
    MEMBER_PAY_EXCLUSION_CONFLICT(ErrorTypeEnum.BUSINESS, "1062", "同笔订单不支持两类会员卡组合支付，请选择撤销已支付的会员卡明细或退出当前登录会员。", MonitorLevelEnum.DEFAULT),
    EXIST_ON_CLOCK_TIME_CHARGE(ErrorTypeEnum.BUSINESS, "1063", "存在尚在计时的计时服务费。", MonitorLevelEnum.DEFAULT),
    EXIST_ZERO_TIME_CHARGE(ErrorTypeEnum.BUSINESS, "1064", "存在0时长的计时服务费。", MonitorLevelEnum.DEFAULT),
    EXIST_TIME_EXCEPTION_CHARGE(ErrorTypeEnum.BUSINESS, "1065", "计时服务费设备时间异常。", MonitorLevelEnum.DEFAULT),
    PRE_SETTLE_CHANGE_MEMBER_ERROR(ErrorTypeEnum.BUSINESS, "1066", "支核一体换登失败,请稍后重试。", MonitorLevelEnum.DEFAULT),
    EXIST_THIRD_COUPON_ASSET(ErrorTypeEnum.BUSINESS,"1067","含有三方商场券订单，暂不支持小程序支付。",MonitorLevelEnum.DEFAULT),
    COUPON_NOT_RELATION_GOODS_CAN_SET(ErrorTypeEnum.BUSINESS, "1068", "当前美团团购券未关联商品，请进行配置", MonitorLevelEnum.DEFAULT),
    COUPON_COMBO_GOODS_NOT_EXISTS_CAN_SET(ErrorTypeEnum.BUSINESS, "1069", "团购券商品未在堂食售卖，请进行配置后重试", MonitorLevelEnum.DEFAULT),
    SCAN_PAY_MEMBER_CARD_COMBINE_USE_MEMBER_ASSET_ERROR(ErrorTypeEnum.BUSINESS, "1070", "支核一体使用会员资产出错。", MonitorLevelEnum.DEFAULT),

    /**
     * The 2001–2006 numbers restart the sequence, still under BUSINESS. The full code stays
     * distinct from the 1xxx range because the number is appended after the same type code. For
     * example, 2001 and 1001 differ only in that trailing part.
     */
    TOTAL_FEE_CHANGED(ErrorTypeEnum.BUSINESS, "2001","付款总额与订单总金额不符，请刷新后重新收款", MonitorLevelEnum.DEFAULT),
    ORDER_FINISHED(ErrorTypeEnum.BUSINESS, "2002","订单已完结，不能进行支付操作", MonitorLevelEnum.DEFAULT),
    COUPON_RELATION_ERROR(ErrorTypeEnum.BUSINESS, "2003","券关联的实例信息错误，请重新选择", MonitorLevelEnum.DEFAULT),
    BIZ_DATA_LOCKED(ErrorTypeEnum.BUSINESS, "2004","您点太快啦，歇会再点吧", MonitorLevelEnum.DEFAULT),

    AFTER_DISCOUNT_FEE_NOT_EQUAL(ErrorTypeEnum.BUSINESS, "2005","订单应付金额与支付金额不相符，不能使用闪付功能", MonitorLevelEnum.DEFAULT),

    ITEM_NOT_ORDERED(ErrorTypeEnum.BUSINESS, "2006","存在未下单商品，请返回点单页下单后重新收款", MonitorLevelEnum.DEFAULT),

    /**
     * These three use the PARAMETER type at WARN level. Their full code therefore carries a
     * different type code from the BUSINESS entries, even though the numbers start a new 3xxx
     * range.
     */
    ORDER_OPERATE_TYPE_NOT_ALLOW(ErrorTypeEnum.PARAMETER,"3001","订单操作类型非法", MonitorLevelEnum.WARN),
    SETTLE_COUPON_ERROR(ErrorTypeEnum.PARAMETER,"3002","验券失败，请稍候再试", MonitorLevelEnum.WARN),
    SETTLE_COUPON_GROUPON_PRE_CONSULT_LIMIT(ErrorTypeEnum.PARAMETER,"3003","营销咨询限制报错，请检测规则配置", MonitorLevelEnum.WARN),

    ;
    /**
     * Placed only between the application code and the type code; the type code and number are
     * joined with nothing between them.
     */
    private static final String SEPARATOR = "_";

    /**
     * Selects the type segment of the full code. For example, BUSINESS and PARAMETER give
     * different prefixes for the same number.
     */
    private final ErrorTypeEnum type;
    /**
     * Stored as a string and appended as is, so any leading zeros or width are kept exactly as
     * written.
     */
    private final String errorNum;
    /**
     * Returned verbatim by getMsg. The text is end-user wording, not a format pattern.
     */
    private final String message;
    /**
     * Tells monitoring how to treat the error. Early checkout failures and PARAMETER errors use
     * WARN, while most later codes use DEFAULT.
     */
    private final MonitorLevelEnum level;

    /**
     * Enum constructors run once per constant at class initialisation. The four values are fixed
     * from then on.
     */
    SettleErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;
    }

    /**
     * Builds the code by string concatenation on every call rather than caching it. For
     * ORDER_NOT_EXIST the result is the settle application code, then "_", then the BUSINESS type
     * code, then "1002". For ORDER_OPERATE_TYPE_NOT_ALLOW only the type segment changes, to
     * PARAMETER's code, with the number "3001".
     */
    @Override
    public String getCode(){
        return AppIdEnum.SETTLE.getCode() + SEPARATOR + type.getCode() + errorNum;
    }

    @Override
    public String getMsg() {
        return message;
    }

    /**
     * Gives the stored level so a handler can choose how loudly to report this error. For example,
     * CHECK_OUT_ERROR reports WARN and ORDER_OPERATING reports DEFAULT.
     */
    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }
}
