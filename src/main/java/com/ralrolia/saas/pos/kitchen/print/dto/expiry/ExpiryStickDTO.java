/*
 * Holds the strings printed on a dish expiry sticker, including shelf life, opening and expiry
 * times, and the titles shown beside them.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.expiry;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;

import lombok.Data;

/**
 * The equals and hashCode methods that Lombok generates here compare only these fields, not any
 * inherited from BaseDTO.
 */
@Data
public class ExpiryStickDTO extends BaseDTO {

    /**
     * 菜品名称
     */
    private String dishName;

    /**
     * 做法
     */
    private String dishPractice;

    /**
     * 保质期
     */
    private String qualityTime;

    /**
     * 预计保质期截止时间
     */
    private String preeEndQualityTime;

    /**
     * 实际保质期截止时间
     */
    private String endQualityTime;

    /**
     * 开瓶时间
     */
    private String openingTime;

    /**
     * 物料编码
     */
    private String matterCode;

    /**
     * 业务ID
     */
    private String bizId;

    /**
     * 展示时间抬头，开瓶日期、开封日期、即份日期
     */
    private String qualityTitle;

    /**
     * 预计到期/到期/出品截止日期
     */
    private String expirationTitle;
}
