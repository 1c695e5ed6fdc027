/*
 * Carries a takeout brand's charge and binding details to the front end, through Lombok getters,
 * setters and toString. Expiry and deadline values are kept as strings and are not parsed here.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 *  传递给asgard前端的收费信息模型
 *
 */
@Setter
@ToString
@Getter
public class ShopTakeoutChargeInfoDTO {

    /**
     * 品牌值
     */
    private Long brandIdenty;

    /**
     * 品牌来源（饿了么 or 美团）
     */
    private Integer source;

    /**
     * 前端渲染状态
     */
    private Integer bindingStatus;

    /**
     * 服务端返回的状态
     */
    private Integer wmServerStatus;

    /**
     * 免费剩余天数的开始计算值
     */
    private Integer beginRemainingIntervalDays;

    /**
     * 过期时间值
     */
    private String expirationTime;

    /**
     * 是否永久免费
     */
    private Boolean perpetualFreeFlag;

    /**
     * 全局的推荐操作最后时间
     */
    private String globalRemindDeadline;

    /**
     * toString includes this link along with every other field.
     */
    private String bindJumpLink;

}
