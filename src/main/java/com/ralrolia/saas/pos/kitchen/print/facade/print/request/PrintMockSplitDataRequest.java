/*
 * Holds print options: ticket type, spec short names (off by default), single-dish mode, three
 * surcharge print modes and two merge policies.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class PrintMockSplitDataRequest extends BaseRequest {

    /**
     * 票据类型
     */
    private int ticketType;
    /**
     * 规格缩写
     */
    private Boolean isShowShortName = false;
    /**
     *0=打印正常菜品，1=打印单品
     */
    private Integer singleDishFlag;

    /**
     * 做法加价打印方式
     */
    private String practicePrintType;

    /**
     * 加料加价打印方式
     */
    private String sidePrintType;

    /**
     * 套餐加价打印方式
     */
    private String comboPrintType;

    /**
     * 菜品大份合并策略
     */
    private Integer combinePolicy;

    /**
     * 套餐子项合并策略
     */
    private Integer subitemCombinePolicy;
}
