/*
 * Describes one named meal period for a shop, with string start and end times and creation and
 * modification stamps; toString also prints the inherited base settings fields.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * 餐段时间设置
 */
@Getter
@Setter
@ToString(callSuper = true)
public class ShopPeroidTimeSettingDTO extends BaseBizSettingDTO {


    private String id;
    private String shopId;

    /**
     * 餐段名称
     */
    private String periodName;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * java.util.Date is mutable, and the Lombok getter returns this same instance.
     */
    private Date gmtCreate;
    private Date gmtModified;

}
