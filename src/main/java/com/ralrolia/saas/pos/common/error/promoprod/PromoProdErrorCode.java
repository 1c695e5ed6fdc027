/*
 * Defines the error codes for promotion and membership operations, where each enum constant
 * bundles an error type, a four-digit number, a Chinese message and a monitoring level. Callers
 * read them through the LevelErrorCode methods getCode, getMsg and getLevel. getCode builds the
 * full code string on every call from the promotion app id, a separator, the type code and the
 * number. All fields are final and set once per constant, so the constants carry no changing
 * state.
 */
package com.ralrolia.saas.pos.common.error.promoprod;

import com.ralrolia.saas.pos.common.enums.AppIdEnum;
import com.ralrolia.saas.pos.common.enums.ErrorTypeEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

/**
 * 营销会员中心错误码类
 *
 **/
public enum PromoProdErrorCode implements LevelErrorCode {

    /**
     * Business constants use numbers 1001 through 1047 in order, with no gaps or repeats inside
     * the BUSINESS type. This first run, 1001 to 1022, is reported at DEFAULT level.
     */
    JSON_PARSE_EXCEPTION(ErrorTypeEnum.BUSINESS, "1001", "JSON解析异常", MonitorLevelEnum.DEFAULT),
    INTERFACE_CALL_FAIL(ErrorTypeEnum.BUSINESS, "1002", "下游接口调用失败", MonitorLevelEnum.DEFAULT),
    VOUCHER_START_OR_END_TIME_ILLEGAL(ErrorTypeEnum.BUSINESS, "1003", "优惠券起止时间不合法", MonitorLevelEnum.DEFAULT),
    ANONYMOUS_USE_PHYSICAL_CARD(ErrorTypeEnum.BUSINESS, "1004", "卡是匿名卡，不存在会员信息", MonitorLevelEnum.DEFAULT),
    MEM_NOT_EXIT(ErrorTypeEnum.BUSINESS, "1005", "该会员信息不存在", MonitorLevelEnum.DEFAULT),
    STORE_NO_DISPOSE_PAYMENT_METHOD(ErrorTypeEnum.BUSINESS, "1006", "门店没有配置储值支付方式", MonitorLevelEnum.DEFAULT),
    CANCEL_POINT_PRE_DECREASE(ErrorTypeEnum.BUSINESS, "1007", "已取消冻结积分", MonitorLevelEnum.DEFAULT),
    PRE_DECREASE_POINT_EXPIRED(ErrorTypeEnum.BUSINESS, "1008", "冻结积分已过期", MonitorLevelEnum.DEFAULT),
    DECREASE_POINT_EXCEPTION(ErrorTypeEnum.BUSINESS, "1009", "核销积分异常", MonitorLevelEnum.DEFAULT),
    EXCHANGE_CARD_QUERY_CARD_TEMPLATE_FAIL(ErrorTypeEnum.BUSINESS, "1010", "换卡查询卡模板失败", MonitorLevelEnum.DEFAULT),
    NOT_ALLOW_HAND_OVER(ErrorTypeEnum.BUSINESS, "1011", "会员交易正在进行，请勿交班", MonitorLevelEnum.DEFAULT),
    MEM_ALREADY_EXIT_BY_MOBILE(ErrorTypeEnum.BUSINESS, "1012", "该手机号已经被其他会员使用", MonitorLevelEnum.DEFAULT),
    PROMO_GTBIZ_CODE_ERROR(ErrorTypeEnum.BUSINESS, "1013", "验证码错误", MonitorLevelEnum.DEFAULT),
    CRM_RECHARGE_ACCOUNT_ERROR(ErrorTypeEnum.BUSINESS, "1014", "查询CRM补录补扣信息错误", MonitorLevelEnum.DEFAULT),
    MEMBER_AREADY_BIND_ENTITY_CART_ERROR(ErrorTypeEnum.BUSINESS, "1015", "当前会员已经绑订过会员卡，换更换其他未绑卡会员做发卡", MonitorLevelEnum.DEFAULT),
    MEMBER_ENTITY_CART_NO_SUPPORT_ERROR(ErrorTypeEnum.BUSINESS, "1016", "历史版本不支持会员实体卡，请升级到智享V1.3版本", MonitorLevelEnum.DEFAULT),
    CRM_VOUCHER_QUERY_ERROR(ErrorTypeEnum.BUSINESS, "1017", "查询CRM优惠券信息错误", MonitorLevelEnum.DEFAULT),
    CRM_VOUCHER_OPERATE_ERROR(ErrorTypeEnum.BUSINESS, "1018", "发放CRM优惠券操作错误", MonitorLevelEnum.DEFAULT),
    QUERY_MEMBER_PROPERTY_BY_ID(ErrorTypeEnum.BUSINESS, "1019", "根据会员id查询会员信息失败", MonitorLevelEnum.DEFAULT),
    QUERY_MEMBER_RECHARGE_ACCOUNT_FAIL(ErrorTypeEnum.BUSINESS, "1020", "根据会员id查询会员储值账户信息失败", MonitorLevelEnum.DEFAULT),
    QUERY_MEMBER_STORE_INFO_FAIL(ErrorTypeEnum.BUSINESS, "1021", "查询门店会员设置信息失败", MonitorLevelEnum.DEFAULT),
    CHECK_MEMBER_PAY_PASSWORD_FAIL(ErrorTypeEnum.BUSINESS, "1022", "校验会员支付密码失败", MonitorLevelEnum.DEFAULT),

    /**
     * From 1023 most business constants switch to IGNORE level. The level belongs to each constant
     * and not to a number range: 1042 uses WARN, and 1043 and 1044 go back to DEFAULT.
     */
    ILLEGAL_PARAMETERS(ErrorTypeEnum.BUSINESS, "1023", "参数非法", MonitorLevelEnum.IGNORE),
    BIZ_ERROR(ErrorTypeEnum.BUSINESS, "1024", "未知错误", MonitorLevelEnum.IGNORE),
    TIME_OUT_ERROR(ErrorTypeEnum.BUSINESS, "1025", "业务超时", MonitorLevelEnum.IGNORE),
    CUSTOMER_STATUS_ERROR(ErrorTypeEnum.BUSINESS, "1026", "顾客状态不可用", MonitorLevelEnum.IGNORE),
    ACCOUNT_POOR(ErrorTypeEnum.BUSINESS, "1027", "积分余额不足", MonitorLevelEnum.IGNORE),
    ACCOUNT_OPT_ING(ErrorTypeEnum.BUSINESS, "1028", "积分账户正在操作中", MonitorLevelEnum.IGNORE),
    ACCOUNT_CREATE_FAIL(ErrorTypeEnum.BUSINESS, "1029", "积分账户创建失败", MonitorLevelEnum.IGNORE),
    DECREASE_POINT_ENSURE_FAIL(ErrorTypeEnum.BUSINESS, "1030", "积分冻结明确失败", MonitorLevelEnum.IGNORE),
    GIFT_CARD_NOT_EXISTS(ErrorTypeEnum.BUSINESS, "1031", "礼品卡不存在", MonitorLevelEnum.IGNORE),
    GIFT_CARD_STATUS_NOT_SOLD(ErrorTypeEnum.BUSINESS, "1032", "礼品卡状态处于非绑定会员状态", MonitorLevelEnum.IGNORE),
    GIFT_CARD_HAS_BEEN_CUSTOMER(ErrorTypeEnum.BUSINESS, "1033", "礼品卡已经绑定了会员", MonitorLevelEnum.IGNORE),
    GIFT_CARD_BIND_FAILED(ErrorTypeEnum.BUSINESS, "1034", "礼品卡绑定会员失败", MonitorLevelEnum.IGNORE),

    MSG_CODE_CHECK_SWITCH_OPEN(ErrorTypeEnum.BUSINESS, "1035", "短信验证开关打开", MonitorLevelEnum.IGNORE),
    PROPORTIONAL_GIFT_NOT_SUPPORT_ERROR(ErrorTypeEnum.BUSINESS, "1036", "当前门店设置的方案为按比例赠送，需升级到1.9.0才可使用", MonitorLevelEnum.IGNORE),
    CRM_ASSET_FLOW_DATA_IS_NULL(ErrorTypeEnum.BUSINESS, "1037", "CRM资产流水信息为空", MonitorLevelEnum.IGNORE),
    SEND_MSG_CODE_NOT_MONEY(ErrorTypeEnum.BUSINESS, "1038", "短信余量不足，请充值或更换验证方式", MonitorLevelEnum.IGNORE),
    SEND_MSG_CODE_TOO_FAST(ErrorTypeEnum.BUSINESS, "1039", "操作频繁，请稍后再试", MonitorLevelEnum.IGNORE),
    NOT_SUPPORT_REAL_BRAND(ErrorTypeEnum.BUSINESS,"1040","当前版本过低，无法使用多品牌会员功能，请尽快升级到最新版本",MonitorLevelEnum.IGNORE),
    NOT_SUPPORT_POINT(ErrorTypeEnum.BUSINESS,"1041","当前版本过低，无法使用积分功能，请尽快升级到最新版本",MonitorLevelEnum.IGNORE),
    /**
     * This is the only BUSINESS constant at WARN level.
     */
    NEED_CLAIM_CARD(ErrorTypeEnum.BUSINESS, "1042", "此门店未关联会员卡方案或当前用户未在此门店领卡", MonitorLevelEnum.WARN),
    QUERY_MEMBER_ERROR(ErrorTypeEnum.BUSINESS, "1043", "查询会员失败，请稍后再试", MonitorLevelEnum.DEFAULT),
    CRM_MEMBER_CARD_QUERY_ERROR(ErrorTypeEnum.BUSINESS, "1044", "查询会员卡优惠信息错误", MonitorLevelEnum.DEFAULT),
    ASSET_ENSURE_USE_FAIL(ErrorTypeEnum.BUSINESS, "1045", "资产使用失败", MonitorLevelEnum.IGNORE),
    MEMBER_CARD_LOST(ErrorTypeEnum.BUSINESS, "1046", "会员卡已挂失", MonitorLevelEnum.IGNORE),
    MEMBER_VOUCHER_NOT_APPLY_SHOP(ErrorTypeEnum.BUSINESS, "1047", "券配置的适用门店，不包含当前门店", MonitorLevelEnum.IGNORE),

    /**
     * Parameter errors use the PARAMETER type and their own range, 3001 to 3013. Because getCode
     * puts the type code before the number, the full code also differs by type, not only by
     * number. Most are WARN, but 3010 to 3012 are IGNORE.
     */
    CHECK_CHARGE_REFUNDABLE(ErrorTypeEnum.PARAMETER, "3001", "会员储值退款，不满足退款条件，无法退款", MonitorLevelEnum.WARN),
    SELL_CARD_PARAMETER_ILLEGAL(ErrorTypeEnum.PARAMETER, "3002", "售卡参数不合法", MonitorLevelEnum.WARN),
    EXCHANGE_CARD_PARAMETER_ILLEGAL(ErrorTypeEnum.PARAMETER, "3003", "换卡参数不合法", MonitorLevelEnum.WARN),
    REFUND_CARD_PARAMETER_ILLEGAL(ErrorTypeEnum.PARAMETER, "3004", "退卡参数不合法", MonitorLevelEnum.WARN),
    MEMBER_CHARGE_PARAMETER_ILLEGAL(ErrorTypeEnum.PARAMETER, "3005", "会员、卡储值参数不合法", MonitorLevelEnum.WARN),
    QUERY_CHANNEL_ORDER_PARAMETER_ILLEGAL(ErrorTypeEnum.PARAMETER, "3006", "查询渠道订单信息参数不合法", MonitorLevelEnum.WARN),
    POINT_DATA_OPERATION_NOT_ALLOWED(ErrorTypeEnum.PARAMETER, "3007", "不可以使用积分抵扣现金", MonitorLevelEnum.WARN),
    PHYSICAL_CARD_NOT_EXIT(ErrorTypeEnum.PARAMETER, "3008", "物理卡信息不存在", MonitorLevelEnum.WARN),
    CRM_VOUCHER_QUERY_NOT_EXIT(ErrorTypeEnum.PARAMETER, "3009", "优惠券信息不存在", MonitorLevelEnum.WARN),
    NAME_CONTAIN_SPECIAL_CHAR(ErrorTypeEnum.PARAMETER, "3010", "注册姓名包含特殊字符", MonitorLevelEnum.IGNORE),
    PHYSICAL_CARD_NOT_EXIT_SUPPORT_EMPTY_SELL(ErrorTypeEnum.PARAMETER, "3011", "物理卡信息不存在，支持空卡售卖", MonitorLevelEnum.IGNORE),
    MEMBER_NOT_EXIT_SUPPORT_GUIDE_REGISTER(ErrorTypeEnum.PARAMETER, "3012", "会员信息不存在，支持引导注册", MonitorLevelEnum.IGNORE),
    PHY_CARD_ENCRYPT_CODE_NOT_EXIST(ErrorTypeEnum.PARAMETER, "3013", " 物理卡加密码不存在", MonitorLevelEnum.WARN),

    /**
     * The lone semicolon closes the constant list, so a new constant can be added above it with a
     * trailing comma without touching the line before.
     */
    ;

    /**
     * 错误码类型
     */
    private final ErrorTypeEnum type;
    /**
     * 错误码
     */
    private final String errorNum;
    /**
     * 错误信息
     */
    private final String message;
    /**
     * 告警级别
     */
    private final MonitorLevelEnum level;

    /**
     * code拼接符
     */
    private final static String SEPARATOR = "_";

    /**
     * Runs once per constant when the enum class initializes, storing the four values in final
     * fields. No argument is checked here, so a null type would only fail later when getCode
     * dereferences it.
     */
    PromoProdErrorCode(ErrorTypeEnum type, String errorNum, String message, MonitorLevelEnum level) {
        this.type = type;
        this.errorNum = errorNum;
        this.message = message;
        this.level = level;
    }


    @Override
    public String getCode() {
        // Joins the app code, "_", the type code and the number, with nothing between the last
        // two. For JSON_PARSE_EXCEPTION this gives the PROMOTION app code, then "_", then the
        // BUSINESS type code with "1001" added directly after it. The string is rebuilt on each
        // call rather than stored, so it always reflects what AppIdEnum and ErrorTypeEnum return
        // at that moment.
        return AppIdEnum.PROMOTION.getCode() + SEPARATOR + type.getCode() + errorNum;
    }

    @Override
    public String getMsg() {
        // Returns the message text exactly as given in the constant, with no formatting or
        // parameter substitution.
        return message;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        // Returns the monitoring level fixed per constant; how each level is acted on is decided
        // by whoever reads it through LevelErrorCode.
        return level;
    }
}
