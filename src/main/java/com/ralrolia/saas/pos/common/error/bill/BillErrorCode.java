/*
 * Defines the bill module's error codes as enum constants, each with an error type, a numeric
 * string, a message and a monitor level, exposed through the LevelErrorCode contract. The fields
 * are fixed when each constant is built and never change afterwards. The full code is rebuilt on
 * every getCode call by joining the BILL application code, an underscore, the type's code and the
 * constant's number. getMsg and getLevel return the stored text and level unchanged. Numbers fall
 * into a 10xx/11xx block for order, payment, refund and reverse-checkout rules, a 20xx block for
 * payment channel outcomes, and one 3001 parameter error.
 */
package com.ralrolia.saas.pos.common.error.bill;

import com.ralrolia.saas.pos.common.enums.AppIdEnum;
import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

/**
 * 订单模块错误码
 *
 */
public enum BillErrorCode implements LevelErrorCode {

    /**
     * First block of order and payment errors, numbered 1001 to 1036 in declaration order. Each is
     * BUSINESS-typed, and each message is a prompt for the cashier. Each errorNum across all
     * constants is distinct, so any new constant needs an unused number to keep getCode results
     * apart within the same type.
     */
    POS_PAYGW_ERROR(ErrorTypeEnum.BUSINESS, "1001", "支付异常，请重试", MonitorLevelEnum.WARN),
    AUTH_CODE_INVALID(ErrorTypeEnum.BUSINESS, "1002", "顾客付款码已失效-请提醒顾客重新进入付款码页面-重新扫码收款", MonitorLevelEnum.WARN),
    AUTH_CODE_NOT_MATCH(ErrorTypeEnum.BUSINESS, "1003", "顾客付款码错误-请提醒顾客出示正确的付款码-重新扫码收款", MonitorLevelEnum.WARN),
    CUSTOMER_PASSWORD_ERROR(ErrorTypeEnum.BUSINESS, "1004", "用户密码错误", MonitorLevelEnum.WARN),
    CUSTOMER_BALENCE_ERROR(ErrorTypeEnum.BUSINESS, "1005", "剩余挂账额度不足", MonitorLevelEnum.WARN),
    PAY_METHOD_NOT_SUPPORT(ErrorTypeEnum.BUSINESS, "1006", "支付方式暂时不支持，敬请期待", MonitorLevelEnum.WARN),
    PAYING_EXIST(ErrorTypeEnum.BUSINESS, "1007", "存在支付中的支付单，请撤销后再支付", MonitorLevelEnum.WARN),
    CARD_INFO_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1008", "会员账户已注销，请线下与顾客协商退款", MonitorLevelEnum.WARN),
    HSF_INVOKE_TIME_OUT_ERROR(ErrorTypeEnum.BUSINESS, "1009", "网络超时，请稍后重试", MonitorLevelEnum.WARN),
    PAYMENT_ORDER_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1010", "未查询到支付单，请重新支付", MonitorLevelEnum.WARN),
    QUERY_PAYMENT_TIME_OUT(ErrorTypeEnum.BUSINESS, "1011", "支付中，请稍后", MonitorLevelEnum.WARN),
    PAYMENT_MODE_IS_NULL(ErrorTypeEnum.BUSINESS, "1012", "未查询到支付方式", MonitorLevelEnum.WARN),
    COUNTER_PAY_DETAIL_IS_NULL(ErrorTypeEnum.BUSINESS, "1013", "反结失败，请检查网络后重试", MonitorLevelEnum.WARN),
    NOT_PAYING_NOT_SUPPORT_CLOSE(ErrorTypeEnum.BUSINESS, "1014", "撤销失败", MonitorLevelEnum.WARN),
    CLOSING_HOLDER(ErrorTypeEnum.BUSINESS, "1015", "撤销中，请稍后", MonitorLevelEnum.WARN),
    CLOSED_REPEAT(ErrorTypeEnum.BUSINESS, "1016", "关单成功，请不要重复关单", MonitorLevelEnum.WARN),
    PAID_NOT_SUPPORT_CLOSE(ErrorTypeEnum.BUSINESS, "1017", "已支付成功，不能关单", MonitorLevelEnum.WARN),
    PAY_DOMIN_IS_NULL(ErrorTypeEnum.BUSINESS, "1018", "未查询到支付信息，请核实", MonitorLevelEnum.WARN),
    REVOKE_ERROE(ErrorTypeEnum.BUSINESS, "1019", "撤销失败", MonitorLevelEnum.WARN),
    OFFLINE_CONFIG_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1020", "数据同步错误，请更换支付方式", MonitorLevelEnum.WARN),
    AUTH_CODE_TIME_OUT(ErrorTypeEnum.BUSINESS, "1021", "付款码已失效", MonitorLevelEnum.WARN),
    PAY_RESULT_CODE_INVALID(ErrorTypeEnum.BUSINESS, "1022", "付款凭证无效，请重试", MonitorLevelEnum.WARN),
    PAY_VERSION_TOO_LOW(ErrorTypeEnum.BUSINESS, "1023", "该POS前端版本过低，请升级后再进行此操作", MonitorLevelEnum.WARN),
    PAY_PARAM_UN_CONFIG(ErrorTypeEnum.BUSINESS, "1024", "顾客使用的支付方式未开通，您可让顾客更换支付方式后重新收款", MonitorLevelEnum.WARN),
    PAY_PRODUCT_NOT_OPENED(ErrorTypeEnum.BUSINESS, "1025", "结账方式未开通", MonitorLevelEnum.WARN),
    /**
     * From here several constants use DEFAULT rather than WARN. The monitor level is chosen per
     * constant and does not follow the number range, so callers must read getLevel instead of
     * inferring severity from the number.
     */
    ERROR_CREDIT_BILL_NOT_EXISTS(ErrorTypeEnum.BUSINESS, "1026", "操作失败，请刷新后重试", MonitorLevelEnum.DEFAULT),
    /**
     * Shares its message text with 1026, 1101, 1104 and 1116. A caller that needs to tell these
     * cases apart must compare constants or codes, because getMsg gives identical text for all
     * five.
     */
    REFUND_ORDER_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1027", "操作失败，请刷新后重试", MonitorLevelEnum.DEFAULT),
    PAY_RESULT_CODE_HAVE_USED(ErrorTypeEnum.BUSINESS, "1028", "已支付成功，无需扫码", MonitorLevelEnum.DEFAULT),
    REVERSE_PAYING_ERROR(ErrorTypeEnum.BUSINESS, "1029", "当前订单存在支付中的数据,请稍后反结", MonitorLevelEnum.DEFAULT),
    REVERSE_PAY_REVERSE_ERROR(ErrorTypeEnum.BUSINESS, "1030", "当前订单存在退款中的数据,请稍后反结", MonitorLevelEnum.DEFAULT),
    REVERSE_CAPABILITY_ERROR(ErrorTypeEnum.BUSINESS, "1031", "存在不允许反结账的支付方式", MonitorLevelEnum.DEFAULT),
    REVERSE_REFUNDING_ERROR(ErrorTypeEnum.BUSINESS, "1032", "当前订单存在退款中的数据,请稍后反结", MonitorLevelEnum.DEFAULT),
    REVERSE_PROMO_FETCH_ERROR(ErrorTypeEnum.BUSINESS, "1033", "三方券没有拿到对账明细，不能反结账", MonitorLevelEnum.DEFAULT),
    HAS_ZERO_WEIGH_DISH(ErrorTypeEnum.BUSINESS, "1034", "存在重量为0的称重菜，请确认重量并修改", MonitorLevelEnum.WARN),
    BILL_HANDLE_ACCS_ERROR(ErrorTypeEnum.BUSINESS, "1035", "处理离线消息异常", MonitorLevelEnum.DEFAULT),
    /**
     * The only constant in the enum with ERROR monitor level. Every other constant is WARN or
     * DEFAULT.
     */
    BILL_CORE_CALCULATE_ERROR(ErrorTypeEnum.BUSINESS, "1036", "核心计算逻辑异常，请检查数据后重试", MonitorLevelEnum.ERROR),
    /**
     * Second block, numbered from 1101. It covers inherited payments, refunds, on-account (credit)
     * bills and reverse checkout restrictions. The type is still BUSINESS, so these codes share
     * their prefix with the 10xx block and differ only in the number.
     */
    PAYMENT_HAS_INHERITED(ErrorTypeEnum.BUSINESS, "1101", "操作失败，请刷新后重试", MonitorLevelEnum.WARN),
    PAYMENT_REFUND_NO_PAID(ErrorTypeEnum.BUSINESS, "1102", "退款失败，请重试", MonitorLevelEnum.WARN),
    REFUND_FEE_ERROR(ErrorTypeEnum.BUSINESS, "1103", "可退金额不足，请刷新后重试", MonitorLevelEnum.WARN),
    REFUND_LIST_IS_EMPTY(ErrorTypeEnum.BUSINESS, "1104", "操作失败，请刷新后重试", MonitorLevelEnum.DEFAULT),
    REFUND_METHOD_ERROE(ErrorTypeEnum.BUSINESS, "1105", "退款支付方式错误", MonitorLevelEnum.WARN),
    UNPAID_HAD_PAY_OFF(ErrorTypeEnum.BUSINESS, "1106", "订单已全部或部分还款，不支持反结账", MonitorLevelEnum.DEFAULT),
    UNPAID_NOT_SUPPORT_REFUND(ErrorTypeEnum.BUSINESS, "1107", "挂账已经销账，如需退款，可在【销账】模块撤销销账后重新发起", MonitorLevelEnum.DEFAULT),
    HAD_OTHER_PAID_DETAIL(ErrorTypeEnum.BUSINESS, "1108", "已有其他收款，请撤销后挂账", MonitorLevelEnum.DEFAULT),
    HAD_OTHER_PAYING_DETAIL(ErrorTypeEnum.BUSINESS, "1109", "存在撤销中款项，请稍后重试", MonitorLevelEnum.DEFAULT),
    HAD_PAID_CREDIT_DETAIL(ErrorTypeEnum.BUSINESS, "1110", "请先撤销已挂账明细后重新挂账", MonitorLevelEnum.DEFAULT),
    HAD_PAID_CREDIT_NOT_SUPORT_OTHER(ErrorTypeEnum.BUSINESS, "1111", "订单已挂账，请撤销后更换支付方式", MonitorLevelEnum.DEFAULT),
    Had_REVERSE_CREDIT_DETAIL(ErrorTypeEnum.BUSINESS, "1112", "存在撤销中挂账，请稍后重试", MonitorLevelEnum.DEFAULT),
    PDT_KRY_OUTER_VOUCHER_DEFINITE_ERROR(ErrorTypeEnum.BUSINESS, "1113", "券码错误，请核实后重试", MonitorLevelEnum.DEFAULT),
    PAY_ERROR_DEFEALT(ErrorTypeEnum.BUSINESS, "1114", "支付失败，请重试", MonitorLevelEnum.DEFAULT),
    PAYMENT_MODE_ILLEGAL(ErrorTypeEnum.BUSINESS, "1115", "支付方式未识别，请升级软件版本", MonitorLevelEnum.WARN),
    PAY_DETAIL_NOT_NOT_EXISTS(ErrorTypeEnum.BUSINESS, "1116", "操作失败，请刷新后重试", MonitorLevelEnum.WARN),
    PAY_DETAIL_EXIST_DOUYING_NOT_ORDER_REFUND(ErrorTypeEnum.BUSINESS, "1117", "订单存在抖音券，暂不支持整单退，如需全部退菜/退款可点击反结账操作", MonitorLevelEnum.DEFAULT),
    PAY_VERIFY_CODE_ERROR(ErrorTypeEnum.BUSINESS, "1118", "验证码错误，本次收款将关闭，请重新发起收款。如顾客确已支付，可恢复网络后通过反结账退还给顾客。", MonitorLevelEnum.DEFAULT),
    PAY_VERIFY_CODE_ERROR_THAN_MAX_TIMES(ErrorTypeEnum.BUSINESS, "1119", "验证码错误已达上限，请网络恢复后查看收款结果", MonitorLevelEnum.DEFAULT),
    CONTAIN_UNPAID_NOT_SUPPORT_PART_REFUND(ErrorTypeEnum.BUSINESS, "1120", "订单存在暂不支持部分退菜的支付方式", MonitorLevelEnum.DEFAULT),
    ALL_UNPAID_NOT_SUPPORT_PART_REFUND(ErrorTypeEnum.BUSINESS, "1121", "订单包含的支付方式，均不支持部分退菜", MonitorLevelEnum.DEFAULT),
    OFFLINE_PAY_NOT_SUPPORT_REFUND(ErrorTypeEnum.BUSINESS, "1122", "云端支付结果尚未同步，请确认网络通畅后重试", MonitorLevelEnum.DEFAULT),
    CHECKOUT_HAS_REFUNDING(ErrorTypeEnum.BUSINESS, "1123", "结账操作存在退款中记录，请确认", MonitorLevelEnum.WARN),
    MEMBER_PAY_NOT_SUPPORT_PART_REFUND(ErrorTypeEnum.BUSINESS, "1124", "订单存在储值不可用菜品，请使用反结账退菜退款", MonitorLevelEnum.WARN),
    MEMBER_PAY_NOT_SUPPORT_ORDER_PART_REFUND(ErrorTypeEnum.BUSINESS, "1125", "此为扫码点餐储值支付的订单，请使用反结账退菜退款", MonitorLevelEnum.WARN),
    PAY_METHOD_NOT_EXIST(ErrorTypeEnum.BUSINESS, "1126", "支付方式不存在，请刷新页面后重试", MonitorLevelEnum.DEFAULT),
    PAY_DETAIL_EXIST_ALIPAY_NOT_ORDER_PART_REFUND(ErrorTypeEnum.BUSINESS, "1127", "订单存在支付宝团购券，不能进行部分退，如需部分退菜/退款可点击反结账操作", MonitorLevelEnum.DEFAULT),
    PDT_UNKNOW_VOUCHER_CHANNEL_ERROR(ErrorTypeEnum.BUSINESS, "1128", "盲扫券验券异常，未知渠道", MonitorLevelEnum.DEFAULT),
    /**
     * The four refund constants from here carry %s placeholders. getMsg returns the raw template,
     * so whoever shows it must fill two values for 1129, 1130 and 1132 and one for 1131.
     * Declaration order is 1129, 1131, 1130, 1132, so values() and ordinal() do not follow numeric
     * order.
     */
    REFUND_ERROR_COMMON_CAN_RETRY(ErrorTypeEnum.BUSINESS, "1129", "【%s】退款失败，可排除问题后重新发起退款，失败原因：%s", MonitorLevelEnum.DEFAULT),
    REFUND_ERROR_RETRY_NOW(ErrorTypeEnum.BUSINESS, "1131", "【%s】退款失败，请重新发起退款", MonitorLevelEnum.DEFAULT),
    /**
     * Has exactly the same template as 1129, so only the constant or its number separates the two
     * cases.
     */
    REFUND_ERROR_COMMON_CONFIRM(ErrorTypeEnum.BUSINESS, "1130", "【%s】退款失败，可排除问题后重新发起退款，失败原因：%s", MonitorLevelEnum.DEFAULT),
    REFUND_ERROR_NOT_ALLOW_RETRY(ErrorTypeEnum.BUSINESS, "1132", "【%s】退款失败，失败原因：%s", MonitorLevelEnum.DEFAULT),


    /**
     * Start of the 20xx block, whose messages describe results reported by the payment channel,
     * such as balance, auth code, merchant account and risk states. Unlike the prompts elsewhere,
     * this constant's own text describes how the code is meant to be used rather than instructing
     * the cashier.
     */
    CHANNEL_ERROR(ErrorTypeEnum.BUSINESS, "2000", "支付渠道错误，默认透传错误信息", MonitorLevelEnum.DEFAULT),
    BUYER_BALANCE_NOT_ENOUGH(ErrorTypeEnum.BUSINESS, "2001", "顾客余额不足-请提醒顾客更换支付方式，重新收款", MonitorLevelEnum.DEFAULT),
    PAYMENT_AUTH_CODE_ERROR(ErrorTypeEnum.BUSINESS, "2002", "顾客付款码错误-请提醒顾客出示正确的付款码-重新扫码收款", MonitorLevelEnum.DEFAULT),
    /**
     * The bracketed part of this message is not a %s specifier. A String.format call with
     * arguments leaves it unchanged, and getMsg returns it literally.
     */
    AUTH_CODE_ERROR(ErrorTypeEnum.BUSINESS, "2003", "付款码已失效-请让顾客重新打开付款码页面后再收款【扫到的付款码：｛xxxx}】", MonitorLevelEnum.DEFAULT),
    DB_MK_DBPATH_ERROR(ErrorTypeEnum.BUSINESS, "2004", "收款失败，请重新收款", MonitorLevelEnum.DEFAULT),
    DB_SAVE_ERROR(ErrorTypeEnum.BUSINESS, "2005", "收款失败，请重新收款", MonitorLevelEnum.DEFAULT),
    BIZ_DATA_LOCKED(ErrorTypeEnum.BUSINESS, "2006", "您点太快啦，歇会再点吧", MonitorLevelEnum.DEFAULT),
    PDT_HSF_VOUCHER_ERROR(ErrorTypeEnum.BUSINESS, "2007", "验券异常，该账号还未授权样例收银为服务商。请检查是否已授权样例收银或是否填入了正确的账号", MonitorLevelEnum.DEFAULT),

    /**
     * Entries 2008 to 2021 split channel failures by who must act, the merchant, the customer or
     * the channel. 2011, 2019 and 2020 describe a payment still in progress rather than a failure,
     * although they share the same type and enum.
     */
    PAYMENT_FAILURE_MERCHANT_STATUS_ABNORMALITY(ErrorTypeEnum.BUSINESS, "2008", "支付失败，商户收款账号状态异常。建议商家切换支付方式后重新发起收款。", MonitorLevelEnum.DEFAULT),
    PAYMENT_FAILURE_MERCHANT_AMOUNT_LIMITED(ErrorTypeEnum.BUSINESS, "2009", "本次交易金额超出商家单笔可收最大金额。", MonitorLevelEnum.DEFAULT),
    PAYMENT_FAILURE_CUSTOMER_AUTH_CODE_ERROR(ErrorTypeEnum.BUSINESS, "2010", "支付失败，未识别到顾客正确的条码。请商家提醒顾客刷新条码或更换支付方式，然后让顾客出示正确的条码，重新扫码收款。", MonitorLevelEnum.DEFAULT),
    PAYMENT_FAILURE_CUSTOMER_SAME_AMOUNT_RISK(ErrorTypeEnum.BUSINESS, "2011", "支付中，顾客在短时间内支付过金额相同的订单或其他业务规则要求影响。请商家提醒顾客按照付款APP的弹窗指引完成输入密码、确认等操作完成支付。", MonitorLevelEnum.DEFAULT),
    PAYMENT_FAILURE_CUSTOMER_ACCOUNT_INFORMATION_ABNORMALITY(ErrorTypeEnum.BUSINESS, "2012", "支付失败，顾客当前支付方式的账户状态异常。请商家提醒顾客更换支付方式，重新发起收款。", MonitorLevelEnum.DEFAULT),
    PAYMENT_FAILURE_CUSTOMER_AUTH_CODE_UNSUPPORTED(ErrorTypeEnum.BUSINESS, "2013", "支付失败，顾客的付款码支付功能已经失效或未开启。请商家提醒顾客开启付款码支付功能，或更换支付方式，重新发起收款。", MonitorLevelEnum.DEFAULT),
    PAYMENT_FAILURE_CUSTOMER_BANKCARD_STATUS_ABNORMALITY(ErrorTypeEnum.BUSINESS, "2014", "支付失败，顾客的付款银行卡状态异常，无法完成支付。请商家提醒顾客更换支付方式，重新发起收款。", MonitorLevelEnum.DEFAULT),
    PAYMENT_FAILURE_CUSTOMER_AMOUNT_LIMITED(ErrorTypeEnum.BUSINESS, "2015", "支付失败，顾客暂无可用的支付方式。请商家提醒顾客更换支付方式，重新发起收款。", MonitorLevelEnum.DEFAULT),
    PAYMENT_FAILURE_CUSTOMER_NO_SUFFICIENT_BALANCE(ErrorTypeEnum.BUSINESS, "2016", "支付失败，顾客当前支付方式余额不足。请商家提醒顾客更换支付方式，重新发起收款。", MonitorLevelEnum.DEFAULT),
    PAYMENT_FAILURE_CHANNEL_ABNORMALITY(ErrorTypeEnum.BUSINESS, "2017", "支付失败，当前交易存在异常。请商家重新发起收款。", MonitorLevelEnum.DEFAULT),
    PAYMENT_FAILURE_CHANNEL_UNSUPPORTED(ErrorTypeEnum.BUSINESS, "2018", "支付失败，不支持的操作。请商家提醒顾客更换支付方式，重新发起收款。", MonitorLevelEnum.DEFAULT),
    PAYMENT_PROCESSING(ErrorTypeEnum.BUSINESS, "2019", "顾客支付中。请商家耐心等待支付结果。", MonitorLevelEnum.DEFAULT),
    PAYMENT_PROCESSING_CUSTOMER_ENTRY_PASSWORD(ErrorTypeEnum.BUSINESS, "2020", "顾客支付中。请商家耐心等待支付结果，或提醒顾客是否需要输入支付密码，以完成支付操作。", MonitorLevelEnum.DEFAULT),
    PAYMENT_STATUS_UNKNOWING(ErrorTypeEnum.BUSINESS, "2021", "由于系统问题导致支付结果未知。请商家等待系统查询支付结果，以避免顾客重复付款。", MonitorLevelEnum.DEFAULT),
    USER_ACCOUNT_ERROR(ErrorTypeEnum.BUSINESS, "2022", "顾客银行卡被冻结或已注销，建议顾客使用其他方式付款", MonitorLevelEnum.DEFAULT),
    PAYMENT_CLOSE_UNSUPPORT(ErrorTypeEnum.BUSINESS, "2023", "当前渠道不支持关单", MonitorLevelEnum.DEFAULT),
    PAY_SYSTEM_ERROR(ErrorTypeEnum.BUSINESS, "2024", "支付出现异常，请检查商户付款状态或重新收款", MonitorLevelEnum.DEFAULT),
    PAY_AMOUNT_LIMIT_ERROR(ErrorTypeEnum.BUSINESS, "2025", "支付额度超限，建议顾客使用其他方式付款", MonitorLevelEnum.DEFAULT),
    MCH_NOT_AVAILABLE(ErrorTypeEnum.BUSINESS, "2026", "商户号状态异常，商户需要重新绑定收款账号或联系客服处理", MonitorLevelEnum.DEFAULT),
    WEIXIN_NOT_CERTIFIED(ErrorTypeEnum.BUSINESS, "2027", "商户未完成微信认证，无法使用微信收款，可使用支付宝进行收款。请商户登录掌上样例收银-收款账号模块检查认证状态", MonitorLevelEnum.DEFAULT),
    MCHID_APPID_NOT_MATCH(ErrorTypeEnum.BUSINESS, "2028", "支付暂不可用，请联系商户至掌上样例收银完成微信小程序或公众号绑定", MonitorLevelEnum.DEFAULT),
    PAYMENT_REQUEST_HAS_RISK(ErrorTypeEnum.BUSINESS, "2029", "本次交易存在风险，为保障资金安全，暂时不能付款。建议顾客使用其他方式付款", MonitorLevelEnum.DEFAULT),
    PAY_ORDER_NOT_EXIST(ErrorTypeEnum.BUSINESS, "2030", "未查询到支付单，请等待支付结果", MonitorLevelEnum.DEFAULT),
    PAY_TIMEOUT_ERROR(ErrorTypeEnum.BUSINESS, "2031", "支付超时，请等待支付结果或重新收款", MonitorLevelEnum.DEFAULT),
    USER_ACCOUNT_NO_CARD(ErrorTypeEnum.BUSINESS, "2032", "顾客暂无可用支付方式，建议顾客使用其他方式付款", MonitorLevelEnum.DEFAULT),
    ALIPAY_NOT_CERTIFIED(ErrorTypeEnum.BUSINESS, "2033", "受支付宝政策影响，收款暂时关闭，可先通过微信收款。请登录掌上样例收银-收款账号，重新进件恢复收款。", MonitorLevelEnum.DEFAULT),
    REFUND_BALANCE_NOT_ENOUGH(ErrorTypeEnum.BUSINESS, "2034", "您的账户余额不足，可收到营业款后重新发起退款", MonitorLevelEnum.DEFAULT),
    PAYMENT_UNKNOWN_ERROR(ErrorTypeEnum.BUSINESS, "2035", "支付失败，可能是因为顾客未及时完成支付，请重试", MonitorLevelEnum.DEFAULT),

    /**
     * The only PARAMETER-typed constant. Because the type's code is part of getCode, its prefix
     * differs from every BUSINESS constant, even though the number continues its own range.
     */
    ORDER_OPERATE_TYPE_NOT_ALLOW(ErrorTypeEnum.PARAMETER, "3001", "订单不支持该操作，请核实", MonitorLevelEnum.WARN),
    /**
     * The lone semicolon ends the constant list, and the trailing comma before it is legal Java.
     * New constants go above this line so the fields and methods below stay valid.
     */
    ;

    /**
     * Placed only between the application code and the type code. The type code and errorNum are
     * joined with nothing between them.
     */
    private static final String SEPARATOR = "_";

    /**
     * Feeds both the classification and the text of getCode, so changing a constant's type changes
     * its returned code.
     */
    private final ErrorTypeEnum type;
    /**
     * Kept as a String and appended verbatim, so any leading zeros or width would be preserved in
     * the code exactly as written.
     */
    private final String errorNum;
    /**
     * May be a plain sentence or a format template. No formatting happens inside this enum.
     */
    private final String message;
    /**
     * Read back unchanged by getLevel, giving the monitoring side a per-constant severity
     * independent of type and number.
     */
    private final MonitorLevelEnum level;

    /**
     * Enum constructors are implicitly private, so the constant list above is the only place
     * values are created, and each field is assigned once here.
     */
    BillErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;
    }

    @Override
    public String getCode() {
        // For POS_PAYGW_ERROR the result is the BILL code, then "_", then the BUSINESS code, then
        // "1001". For ORDER_OPERATE_TYPE_NOT_ALLOW, the PARAMETER code replaces the BUSINESS code
        // before "3001". A new string is built on every call, so compare results with equals, not
        // ==.
        return AppIdEnum.BILL.getCode() + SEPARATOR + type.getCode() + errorNum;
    }

    @Override
    public String getMsg() {
        // Returns the stored text as-is, including any %s or bracketed placeholders.
        return message;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        // Returns the level fixed at construction, one of WARN, DEFAULT or ERROR among the
        // constants shown.
        return level;
    }
}
