/*
 * Names mixed auto-accept settings by pairing a business module with a switch, and turns each pair
 * into a text key made of the business value, an ampersand and the switch value. getSubModuleCode
 * derives the key from a constant, while buildSubCode builds the same shape from raw integers.
 * This lets stored or incoming numbers be matched against the constants.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.cloud;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 混合自动接单类型
 */
public enum TradeDealSettingSubTypeEnum {
    /**
     * 当business_type=3时,表示"已上餐设置"
     */
    SERVED("SERVED", TradeDealSettingBusinessTypeEnum.DINNER_SETTING, TradeDealSettingOptTypeEnum.AUTO_RECEIVE_TRADE, "已上餐设置"),
    /**
     * 当business_type=3时,表示"自动清台"
     */
    AUTO_CLEAR_TABLE("AUTO_CLEAR_TABLE", TradeDealSettingBusinessTypeEnum.DINNER_SETTING, TradeDealSettingOptTypeEnum.AUTO_REFUSE_TRADE, "自动清台"),

    MOBILE_AUTO_ACCEPT("MOBILE_AUTO_ACCEPT", TradeDealSettingBusinessTypeEnum.DINNER_SETTING, TradeDealSettingOptTypeEnum.MOBILE_AUTO_RECEIVE_TRADE, "移动门店自动接单"),

    TAKE_AWAY_ACCEPT_ORDER("TAKE_AWAY_ACCEPT_ORDER", TradeDealSettingBusinessTypeEnum.DINNER_SETTING, TradeDealSettingOptTypeEnum.SERVER_AUTO_RECEIVE_TRADE, "外卖自动接单");
    /**
     * Joins the two numbers in both key builders, so changing it changes every key they produce.
     */
    public static final String SEPARATOR = "&";

    private final String code;

    private final String desc;
    /**
     * 按钮操作类型
     */
    private final TradeDealSettingOptTypeEnum optType;

    private final TradeDealSettingBusinessTypeEnum bizType;

    public String getCode() {
        return this.code;
    }

    public String getDesc() {
        return this.desc;
    }

    public TradeDealSettingOptTypeEnum getOptType() {
        return this.optType;
    }

    public TradeDealSettingBusinessTypeEnum getBizType() {
        return bizType;
    }

    TradeDealSettingSubTypeEnum(String code, TradeDealSettingBusinessTypeEnum bizType, TradeDealSettingOptTypeEnum optType, String desc) {
        this.code = code;
        this.desc = desc;
        this.optType = optType;
        this.bizType = bizType;
    }

    /**
     * String concatenation renders the Integers as decimal text. SERVED gives 3 and 1, so "3&1",
     * TAKE_AWAY_ACCEPT_ORDER gives "3&6", and MOBILE_AUTO_ACCEPT gives "3&7".
     */
    public String getSubModuleCode() {
        return this.bizType.getValue() + SEPARATOR + this.optType.getValue();
    }

    /**
     * With bizType 3 and optType 7 this yields "3&7", which equals
     * MOBILE_AUTO_ACCEPT.getSubModuleCode() when ObjectUtil.toString writes an Integer as its
     * decimal text.
     */
    public static String buildSubCode(Integer bizType, Integer optType) {
        return StringUtil.builder().append(ObjectUtil.toString(bizType)).append(SEPARATOR).append(ObjectUtil.toString(optType)).toString();
    }
}
