/*
 * Holds one shop's custom closing time and the date it takes effect, both as plain strings, and
 * prints the inherited base settings fields in toString.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 用户自定义闭店时间
 */
@Getter
@Setter
@ToString(callSuper = true)
public class ShopClosingTimeDTO extends BaseBizSettingDTO {


    private String id;
    private String shopId;

    /**
     *   生效日期
     */
    private String effectDate;

    /**
     *  闭店时间
     */
    private String closingTime;
}
