/*
 * Builds and holds the POS print settings as a flat Lombok data object. getDefault creates a new
 * instance and fills it with scalar flags, strings and enum-derived codes. It builds the
 * dish-specification and takeout dish-name objects inline, and takes the combo-child object from
 * that class's own default factory.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import com.ralrolia.saas.pos.base.settings.enums.print.AddSpicePrintRuleEnum;
import com.ralrolia.saas.pos.base.settings.enums.print.PrintDishSpecificationTicketGroupEnum;
import com.ralrolia.saas.pos.base.settings.enums.print.PrintPromoNameWayEnum;
import com.google.common.collect.Lists;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class PrintSettingDTO {
    /**
     * 开启厨房分单打印
     */
    private String kitchenCellSideIndependentCutting;
    /**
     * 默认打印收银单
     */
    private Boolean defaultPrintCashTicket;
    /**
     * 默认打印厨单
     */
    private Boolean defaultPrintCookingTicket;
    /**
     * 默认打印厨打设备
     */
    private List<String> printKitchenAllEnableDeviceTypes;
    /**
     * 默认打印客单
     */
    private Boolean defaultPrintCustomerTicket;
    /**
     * 联动并卡打印单据
     */
    private Boolean relationTableCombinePrintSwitch;
    /**
     * 默认打印客单的打印设备
     */
    private List<String> printCustomerEnableDeviceTypes;
    /**
     * 开启账单折上折标记
     */
    private Boolean cashBillDiscountFlag;
    /**
     * 账单折上折标记符号
     */
    private String cashBillDiscountSymbol;
    /**
     * 账单折上折标记符号可选值
     */
    private String cashBillDiscountSymbols;
    /**
     * 打印菜品规格
     */
    private PrintDishSpecificationDTO printDishSpecificationDto;
    /**
     * 外卖自动打印退款单
     */
    private Boolean takeoutRefundAutoPrintTicket;
    /**
     * 外卖中文菜名打印设置
     */
    private TakeoutDishNamePrintConfigDTO takeoutDishNamePrintConfigDTO;
    /**
     * 账单关键信息红字
     */
    private Boolean printBillKeyInfoByRedFont;
    /**
     * 自助餐免费菜品展示价格
     */
    private Boolean printBuffetFreeDishPrice;
    /**
     * 组合商品打印配置
     */
    private ComboChildDishPrintSettingDTO comboChildDishPrintSetting;
    /**
     * 是否开启仅一种规格可打印
     */
    private Boolean dishSingleSpecFlag;
    /**
     * 外带票据召起：开启/关闭
     */
    private Boolean outDinnerTicketFlag;
    /**
     * 打印设置-商品展示-促销打印方式
     */
    private String promoNameWay;

    /**
     * 添加加料加量打印规则
     */
    private String addSpicePrintRule;

    /**
     * 隐藏套餐壳子
     */
    private Boolean enableHideComboShell;

    /**
     * 开启购物车通知会话关联的账单开关
     */
    private Boolean cartSeanceRelatedTicketRemindFlag;

    /**
     * Returns a new top-level object on each call. The two device-type lists,
     * printKitchenAllEnableDeviceTypes and printCustomerEnableDeviceTypes, are never set here, so
     * they stay null in the default.
     */
    public static PrintSettingDTO getDefault() {
        PrintSettingDTO printSettingDTO = new PrintSettingDTO();
        printSettingDTO.setKitchenCellSideIndependentCutting("OFF");
        printSettingDTO.setDefaultPrintCashTicket(true);
        printSettingDTO.setDefaultPrintCookingTicket(true);
        printSettingDTO.setDefaultPrintCustomerTicket(true);
        printSettingDTO.setRelationTableCombinePrintSwitch(false);
        printSettingDTO.setCashBillDiscountFlag(false);
        // The default symbol string is identical to the first entry of the comma-separated option
        // list set on the next line.
        printSettingDTO.setCashBillDiscountSymbol("%2");
        printSettingDTO.setCashBillDiscountSymbols("%2,▲2,▼2,◆2,★2");
        PrintDishSpecificationDTO printDishSpecificationDto = new PrintDishSpecificationDTO();
        printDishSpecificationDto.setStatus(false);
        // Specification printing starts disabled, but its ticket-group list already holds the
        // chef-ticket code. Switching status to true later therefore leaves that group
        // preselected.
        printDishSpecificationDto.setTicketGroups(Lists.newArrayList(PrintDishSpecificationTicketGroupEnum.CHEF_TICKET.getCode()));
        printSettingDTO.setPrintDishSpecificationDto(printDishSpecificationDto);
        printSettingDTO.setTakeoutRefundAutoPrintTicket(true);
        TakeoutDishNamePrintConfigDTO takeoutDishNamePrintConfigDTO = new TakeoutDishNamePrintConfigDTO();
        takeoutDishNamePrintConfigDTO.setPrintUsingDinnerDishName(false);
        // An empty mutable list is stored rather than null, so callers can append ticket groups
        // without creating the list first.
        takeoutDishNamePrintConfigDTO.setTicketGroups(new ArrayList<>());
        printSettingDTO.setTakeoutDishNamePrintConfigDTO(takeoutDishNamePrintConfigDTO);

        printSettingDTO.setPrintBillKeyInfoByRedFont(false);
        printSettingDTO.setPrintBuffetFreeDishPrice(false);
        printSettingDTO.setDishSingleSpecFlag(true);

        printSettingDTO.setOutDinnerTicketFlag(false);
        // Both enum settings are stored as their string codes to match the String field types, not
        // as enum values.
        printSettingDTO.setPromoNameWay(PrintPromoNameWayEnum.PROMO_NAME.getCode());
        printSettingDTO.setAddSpicePrintRule(AddSpicePrintRuleEnum.TOTAL_NUM.getCode());
        printSettingDTO.setEnableHideComboShell(false);

        // The nested combo-child setting comes from ComboChildDishPrintSettingDTO's own getDefault
        // rather than being built field by field here.
        printSettingDTO.setComboChildDishPrintSetting(ComboChildDishPrintSettingDTO.getDefault());
        printSettingDTO.setCartSeanceRelatedTicketRemindFlag(false);

        return printSettingDTO;
    }
}
