/*
 * Holds one ticket print rule: its ticket kind, copy count, whether practices, sides and combos
 * print, and how goods and subitems merge. The Boolean switches have fixed defaults, so a new
 * instance prints subitems, merges combo children and groups by category.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates only getters, setters and toString, with no equals or hashCode, so two
 * instances compare by identity.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class TicketDTO {
    // 规则id
    private String id;
    // 小票种类
    private Integer type;
    // 打印数量
    private Integer printCount;
    // 整单单品化
    private Integer singleDishFlag;
    // 是否打印做法
    private String practicePrintType;
    // 是否打印配菜
    private String sidePrintType;
    // 是否打印套餐
    private String comboPrintType;
    // 商品合并策略
    private Integer combinePolicy;
    // 子项合并策略
    private Integer subitemCombinePolicy;
    // 显示配菜选项
    private Boolean isPrintSubitem = true;
    // 同套餐的子项合单
    private Boolean isComboCombine = true;
    // 是否只显示赠加商品
    private Boolean isOnlyRepairPrint = false;
    // 是否支持分品类打印
    private Boolean isShowByCategory = true;
    // 是否打印换台小票
    private Boolean printExchangeTableTicket = false;
    // 是否忽略口味做法属性
    private Boolean ignoreAttributeFlag = false;
}
