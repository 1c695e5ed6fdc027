/*
 * One take-meal type: its type string, the TakeMealKeyDTO describing its code keys, and the order
 * channels it is limited to.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class TakeMealTypeDTO {
    /**
     * 取餐方式类型
     */
    private String type;
    /**
     * 取餐码的key
     */
    private TakeMealKeyDTO takeMealKey;
    /**
     * 配置仅对某些特定的订单渠道生效
     */
    private List<OrderTakeMealTypeDTO> orderTakeMealTypes;
}
