/*
 * Takeout order-acceptance settings: an auto-accept switch with its time periods and rule, a
 * BigDecimal threshold above which orders need manual acceptance, the auto-accept print type,
 * print-ahead values for booking and self-pickup orders, and the acceptance mode when dishes are
 * taken off.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class TakeOutAcceptOrderSettingDTO {
    /**
     * 自动接单开关
     */
    private Boolean autoAccept;
    /**
     * 自动接单时段设置
     */
    private List<AutoAcceptOrderTimePeriodDTO> timePeriodRule;
    /**
     * 自动接单规则
     */
    private String autoAcceptRule;
    /**
     * 高价订单人工接单数值
     */
    private BigDecimal highPriceOrderManualValue;
    /**
     * 自动接单打印类型
     */
    private String autoAcceptPrintType;
    /**
     * 预定单打印提前
     */
    private Integer bookingOrderPrintTADV;
    /**
     * 自提单打印提前
     */
    private Integer selfPickUpOrderPrintTADV;
    /**
     * 菜品下架时的接单方式
     */
    private String takeoutAcceptModeOfDishOff;

}
