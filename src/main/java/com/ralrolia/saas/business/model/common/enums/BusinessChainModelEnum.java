/*
 * Catalogues the configuration models that business settings are stored under, each with a code,
 * an optional model group and a Chinese description. getByCode resolves a code exactly,
 * getIgnoreCaseByCode resolves it ignoring case, and checkModel tells whether any constant belongs
 * to a given model group. Shop and brand variants often share one model, such as PAYMENT_MODE,
 * EXTRA_CHARGE or TICKET_OUTLET. Constants whose model is null belong to no group and never match
 * in checkModel.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * @Description 业务配置的模型
 */
public enum  BusinessChainModelEnum implements BaseEnum<String> {

    /**
     * 价格附加
     */
    EXTRA_CHARGE("EXTRA_CHARGE", null, "附加费"),

    /**
     * 门店交班设置
     */
    SHOP_HANDOVER_SETTING("SHOP_HANDOVER_SETTING", null, "门店交班设置"),


    /**
     * 开台必点
     */
    DISH_MUST_ORDER("DISH_MUST_ORDER", null, "开台必点"),


    /**
     * This constant has no model group, so checkModel can never match through it.
     */
    SHOP_DEVICE_SETTING("SHOP_DEVICE_SETTING", null, "门店设备设置"),

    /**
     * 门店账号设置
     */
    SHOP_ACCOUNT_SETTING("SHOP_ACCOUNT_SETTING", null, "门店账号设置"),

    SHOP_SETTING("SHOP_SETTING", null, "门店设置"),

    /**
     * 门店扩展设置（大字段）
     */

    SHOP_SETTING_EXT("SHOP_SETTING_EXT", null, "门店设置(大字段)"),

    /**
     * 门店支付方式开关
     */
    SHOP_PAYMENT_MODE("SHOP_PAYMENT_MODE", "PAYMENT_MODE", "门店支付方式"),

    /**
     * 门店的抵用券开关
     */
    SHOP_COUPON_MODE("SHOP_COUPON_MODE", null, "抵用券"),



    /**
     * 门店附加费配置项
     */
    SHOP_EXTRA_CHARGE("SHOP_EXTRA_CHARGE", "EXTRA_CHARGE", "门店附加费"),


    /**
     * 门店预订单
     */
    SHOP_BOOKING_ORDER("SHOP_BOOKING_ORDER", "BOOK_ORDER", "门店预订单"),


    /**
     * 门店预订类型
     */
    SHOP_BOOKING_BANQUET_TYPE("SHOP_BOOKING_BANQUET_TYPE", null, "门店预订类型"),
    /**
     * 品牌的附加费配置项
     */
    BRAND_EXTRA_CHARGE("BRAND_EXTRA_CHARGE", "EXTRA_CHARGE", "品牌附加费"),

    /**
     * 品牌的支付方式开关
     */
    BRAND_PAYMENT_MODE("BRAND_PAYMENT_MODE", "PAYMENT_MODE", "品牌支付方式"),

    /**
     * 品牌的抵用券开关
     */
    BRAND_COUPON_MODE("BRAND_COUPON_MODE", null, "品牌抵用券"),


    /**
     * 品牌关联的门店 ，档案
     */
    BRAND_DOC("BRAND_DOC", "SHOP_DOC", "品牌门店档案"),


    /**
     * BRAND_BILL_TEMPLATE and SHOP_BILL_TEMPLATE share the model BILL_TEMPLATE. That text is also
     * the code of the separate constant BILL_TEMPLATE, whose own model is PRINT.
     * checkModel("BILL_TEMPLATE") is true because of this model field, not because of that code.
     */
    BRAND_BILL_TEMPLATE("BRAND_BILL_TEMPLATE", "BILL_TEMPLATE", "品牌票据模板"),

    /**
     * These two resource constants use their own code as their model, so each is the only member
     * of its model group.
     */
    BRAND_BILL_TEMPLATE_RESOURCE("BRAND_BILL_TEMPLATE_RESOURCE","BRAND_BILL_TEMPLATE_RESOURCE","品牌票据资源"),

    SHOP_BILL_TEMPLATE_RESOURCE("SHOP_BILL_TEMPLATE_RESOURCE","SHOP_BILL_TEMPLATE_RESOURCE","门店票据资源"),


    /**
     * 操作日志配置
     */
    OPERATOR_LOG("OPERATOR_LOG", null, "操作日志"),


    /**
     * 订单模板的配置项
     */
    ORDER_MEMO_TEMPLATE_SETTING("ORDER_MEMO_TEMPLATE_SETTING", null, "订单备注模板设置"),


    /**
     * 订单理由模板的配置项
     */
    ORDER_REASON_TEMPLATE_SETTING("ORDER_REASON_TEMPLATE_SETTING", null, "订单理由模板设置"),


    /**
     * 订单备注和理由模板
     */
    ORDER_NOTE_TEMPLATE("ORDER_NOTE_TEMPLATE", null, "订单备注/理由模板"),

    /**
     * 门店备注和理由模板
     */
    SHOP_NOTE_TEMPLATE("SHOP_NOTE_TEMPLATE", "NOTE_TEMPLATE", "门店备注/理由模板"),

    /**
     * 总部备注和理由模板
     */
    BRAND_NOTE_TEMPLATE("BRAND_NOTE_TEMPLATE", "NOTE_TEMPLATE", "总部备注/理由模板"),

    /**
     * 订单备注和理由模板适用终端
     */
    ORDER_NOTE_TEMPLATE_TERMINAL_SWITCH("ORDER_NOTE_TEMPLATE_TERMINAL_SWITCH", null, "订单备注/理由适用终端"),


    /**
     * 商户区域数据
     */
    SHOP_AREA("SHOP_AREA", null, "商户区域数据"),

    /**
     * 商户桌台数据, 桌台数据
     */
    SHOP_TABLE("SHOP_TABLE", null, "商户桌台数据"),

    /**
     * 营业时间 (点餐的)
     */
    SHOP_BUSINESS_TIME("SHOP_BUSINESS_TIME", null, "营业时间"),


    /**
     * This constant has no model, yet "SHOP_DOC" is the model of BRAND_DOC. So
     * checkModel("SHOP_DOC") is true through BRAND_DOC, while getByCode("SHOP_DOC") returns this
     * constant.
     */
    SHOP_DOC("SHOP_DOC", null, "门店档案"),


    /**
     * 票据模版
     */
    BM_TEMPLATE("bmTemplate", null, "票据模版"),


    /**
     * 票据模板上传的图片或者文件
     */
    BM_TEMPLATE_OBJECT("bmTemplateObject", null, "票据模版上传的图片或文件"),


    /**
     * 门店开台必点方案
     */
    SHOP_MUST_ORDER_PLAN("SHOP_MUST_ORDER_PLAN", "MUST_ORDER_PLAN", "门店开台必点方案"),


    SHOP_PEROID_TIME("SHOP_PEROID_TIME",null,"就餐时段"),

    SHOP_CLOSING_TIME("SHOP_CLOSING_TIME",null,"结算时间"),

    /**
     * 门店票据的打印位点
     */
    SHOP_TICKET_OUTLET("SHOP_TICKET_OUTLET", "TICKET_OUTLET", "门店出票口"),

    /**
     * Shares the model TICKET_OUTLET with SHOP_TICKET_OUTLET.
     */
    BRAND_TICKET_OUTLET("BRAND_TICKET_OUTLET", "TICKET_OUTLET", "总部出票口"),

    /**
     * @Deprecated
     * 门店 小票的打印模版
     */
    @Deprecated
    SHOP_PRINT_TEMPLATE("SHOP_PRINT_TEMPLATE", null, "门店票据模板"),


    /**
     * @Deprecated
     * 门店 小票类型
     */
    @Deprecated
    SHOP_PRINT_TEMPLATE_TYPE("SHOP_PRINT_TEMPLATE_TYPE", null, "门店票据类型"),


    /**
     * @Deprecated
     * 品牌 小票模版
     */
    @Deprecated
    BRAND_PRINT_TEMPLATE("BRAND_PRINT_TEMPLATE", null, "品牌票据模板"),


    /**
     * @Deprecated
     * 品牌 下的所有门 小票模版配置策略
     */
    @Deprecated
    BRAND_PRINT_TEMPLATE_OBJECT("BRAND_PRINT_TEMPLATE_OBJECT", null, "品牌下所有门门店的票据模板引用对象"),


    /**
     * 门店票据模板
     */
    SHOP_BILL_TEMPLATE("SHOP_BILL_TEMPLATE", "BILL_TEMPLATE", "门店票据模板"),


    /**
     * 票据模板的资源类型
     */
    BILL_TEMPLATE_RESOURCE("BILL_TEMPLATE_RESOURCE", null, "票据模板资源"),


    /**
     * 门店版本
     */
    SHOP_POS_VERSION("SHOP_POS_VERSION", null, "门店POS版本"),


    /**
     * 点餐基础设置
     */
    ORDER_BASIC_SETTING("ORDER_BASIC_SETTING", null, "点餐基础设置"),


    /**
     * 收银基础设置
     */
    CASHIER_BASIC_SETTING("CASHIER_BASIC_SETTING", null, "收银基础设置"),

    /**
     * 取餐模式设置
     */
    SHOP_TAKE_MEAL_MODE("SHOP_TAKE_MEAL_MODE", null, "取餐模式设置"),

    /**
     * 二代码业务数据
     */
    MINI_APP_SETTING("MINI_APP_SETTING", null, "二代码业务数据"),


    /**
     * 门店绩效提成
     */
    SHOP_COMMISSION("SHOP_COMMISSION", null, "门店绩效提成"),


    /**
     * 品牌的票据方案
     */
    BRAND_BILL_PLAN("BRAND_BILL_PLAN", null, "品牌票据方案"),


    /**
     *
     * 总部开台必点方案
     */
    BRAND_MUST_ORDER_PLAN("BRAND_MUST_ORDER_PLAN", "MUST_ORDER_PLAN", "总部开台必点方案"),


    /**
     * 门店抵用券方案
     */
    SHOP_CUSTOM_COUPON("SHOP_CUSTOM_COUPON", "CUSTOM_COUPON", "门店抵用券"),

    /**
     * 总部抵用券方案
     */
    BRAND_CUSTOM_COUPON("BRAND_CUSTOM_COUPON", "CUSTOM_COUPON", "总部抵用券"),

    /**
     * 门店绩效提成方案配置
     */
    SHOP_COMMISSION_PLAN_SETTING("SHOP_COMMISSION_PLAN_SETTING", null, "门店提成方案"),

    /**
     * 品牌业务开关项
     */
    BRAND_BUSINESS_SETTING("BRAND_BUSINESS_SETTING", "SHOP_BUSINESS_SETTING", "品牌业务开关设置"),


    /**
     * 品牌的TV屏模板
     */
    BRAND_TV_SCREEN_TEMPLATE("BRAND_TV_SCREEN_TEMPLATE", "TV_SCREEN_TEMPLATE", "总部tv屏模板"),

    /**
     * 门店的TV屏模板
     */
    SHOP_TV_SCREEN_TEMPLATE("SHOP_TV_SCREEN_TEMPLATE", "TV_SCREEN_TEMPLATE", "门店tv屏模板"),

    /**
     * 品牌的方案配置
     */
    BRAND_SETTING_SCHEME("BRAND_SETTING_SCHEME", null, "品牌方案配置"),


    /**
     * Neither getByCode nor getIgnoreCaseByCode ever returns this constant, because both stop at
     * BRAND_SETTING_SCHEME first, so code must refer to it directly. It is the only constant with
     * model VICE_SCREEN_SETTING.
     */
    BRAND_VICE_SCREEN_SETTING("BRAND_SETTING_SCHEME", "VICE_SCREEN_SETTING", "品牌方案配置[副屏]"),

    /**
     * 品牌预定邀请函分享方案
     */
    BRAND_BOOKING_INVITATION("BRAND_BOOKING_INVITATION", "BRAND_BOOKING_INVITATION", "预订邀请函分享方案"),

    /**
     * 出单口配置
     */
    BILL_ISSUING_PORT("BILL_ISSUING_PORT", "PRINT", "门店出票口"),
    /**
     * 票据样式配置
     */
    BILL_TEMPLATE("BILL_TEMPLATE", "PRINT", "门店和总部票据样式"),
    /**
     * 出票口配置
     */
    TICKET_ISSUING_PORT("TICKET_ISSUING_PORT", "PRINT", "品牌出票口"),
    /**
     * 票据方案配置
     */
    BILL_SCHEME("BILL_SCHEME", "PRINT", "品牌票据方案"),


    /**
     * 经营设置
     * OPERATE_SETTINGS
     */
    OPERATE_SETTINGS("OPERATE_SETTINGS", "RESTAURANT_MANAGEMENT", "经营设置"),

    /**
     * 提成方案配置
     */
    COMMISSION_OPERATE_STAFF_PLAN("COMMISSION_PLAN", null, "提成方案配置"),
    /**
     * 提成方案-总部提成人配置
     */
    COMMISSION_OPERATE_BRAND_COMMISSION_AGENT("BRAND_COMMISSION_AGENT", null, "总部提成人配置"),
    /**
     * 提成方案-桌台提成人配置
     */
    COMMISSION_OPERATE_TABLE_COMMISSION_AGENT("TABLE_COMMISSION_AGENT", null, "桌台提成人配置"),
    /**
     * 提成方案-外部提成人配置
     */
    COMMISSION_OPERATE_EXTERNAL_COMMISSION_AGENT("EXTERNAL_COMMISSION_AGENT", null, "外部提成人配置"),

    /**
     * 设备设置中取餐口设置
     */
    SHOP_FOOD_INTAKE("SHOP_FOOD_INTAKE", "FOOD_INTAKE", "门店取餐口"),

    /**
     * 品牌-总部配置
     */
    BRAND_SETTING("BRAND_SETTING", null, "总部配置");


    /**
     * Codes are not unique: BRAND_VICE_SCREEN_SETTING reuses "BRAND_SETTING_SCHEME". Some codes
     * also differ from the constant name. For example, COMMISSION_OPERATE_STAFF_PLAN has
     * "COMMISSION_PLAN" and BM_TEMPLATE has "bmTemplate".
     */
    private String code;


    /**
     * This is an optional group name shared by related constants, and it is null for many of them,
     * such as SHOP_SETTING. Four constants share PRINT: BILL_ISSUING_PORT, BILL_TEMPLATE,
     * TICKET_ISSUING_PORT and BILL_SCHEME.
     */
    private String model;
    /**
     * 描述
     */
    private String desc;


    BusinessChainModelEnum(String code, String model, String desc) {
        this.code = code;
        this.model = model;
        this.desc = desc;
    }


    /**
     * code --> enum
     */
    public static BusinessChainModelEnum getByCode(String code) {
        // Case-sensitive, and the first match in declaration order wins. For example,
        // "BRAND_SETTING_SCHEME" resolves to BRAND_SETTING_SCHEME, never
        // BRAND_VICE_SCREEN_SETTING, so reordering constants changes results. A null or unknown
        // code gives null. Deprecated constants still resolve.
        for (BusinessChainModelEnum bcme : BusinessChainModelEnum.values()) {
            // equals is called on the constant's code, which is a literal for every constant, so a
            // null argument just fails to match instead of throwing.
            if (bcme.code.equals(code)) {
                return bcme;
            }
        }
        return null;
    }

    /**
     * Scans every constant and returns TRUE at the first one whose model equals targetModel
     * exactly; otherwise it returns FALSE, never null. For example, "PRINT" gives TRUE via
     * BILL_ISSUING_PORT, while "SHOP_SETTING" gives FALSE because it is only a code. A null target
     * also gives FALSE.
     */
    public static Boolean checkModel(String targetModel) {
        BusinessChainModelEnum[] bcmes = BusinessChainModelEnum.values();
        for (BusinessChainModelEnum bcme : bcmes) {
            String model = bcme.model;
            // The null check must come before equals, because many constants have a null model and
            // calling equals on it would throw.
            if( model != null && model.equals(targetModel) ) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Lower-cases both sides before comparing, so "bmtemplate" and "BMTEMPLATE" both resolve to
     * BM_TEMPLATE. As with getByCode, the first match in declaration order wins. The argument must
     * be non-null, because toLowerCase is called on it directly.
     */
    public static BusinessChainModelEnum getIgnoreCaseByCode(String code){
        for (BusinessChainModelEnum bcme : BusinessChainModelEnum.values()) {
            if (bcme.code.toLowerCase().equals(code.toLowerCase())) {
                return bcme;
            }
        }
        return null;
    }

    @Override
    public String code() {
        return this.code;
    }


    @Override
    public String desc() {
        return this.desc;
    }


    /**
     * Not part of BaseEnum, so callers must hold this enum's type to use it. It returns null for
     * constants with no model group.
     */
    public String model() {
        return this.model;
    }


}
