/*
 * Builds the fallback auto-accept order configuration that getDefault returns, with one settings
 * object for each of scan-code ordering, takeout, self-pickup and group purchase. Each call
 * creates new objects throughout, including new time-period lists, so a caller can change the
 * returned tree without affecting later calls. Scan-code, self-pickup and group purchase start
 * with auto-accept on and takeout with it off. Both time-period lists hold a single window
 * spanning the whole day.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.common.enums.AutoAcceptPrintTypeEnum;
import com.ralrolia.saas.pos.base.settings.common.enums.OrderAcceptModeEnum;
import com.ralrolia.saas.pos.base.settings.common.enums.TakeoutAutoAcceptRuleEnum;
import com.google.common.collect.Lists;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
public class AutoAcceptOrderQueryDTO {

    /**
     * 扫码点餐接单相关配置
     */
    @Setter
    @Getter
    private ScanCodeAcceptOrderSettingDTO scanCodeAcceptOrderSetting;

    /**
     * 外卖接单相关配置
     */
    @Setter
    @Getter
    private TakeOutAcceptOrderSettingDTO takeOutAcceptOrderSetting;

    /**
     * 自取接单相关配置
     */
    @Setter
    @Getter
    private SelfTakeOutAcceptOrderSettingDTO selfTakeOutAcceptOrderSettingDTO;

    /**
     * 团购接单相关配置
     */
    @Setter
    @Getter
    private GroupPurchaseAcceptOrderSettingDTO groupPurchaseAcceptOrderSettingDTO;


    /**
     * Fills every one of the four settings fields, so a caller that has just got the defaults
     * never sees a null section; fields not set here stay at whatever the nested DTOs initialise
     * them to.
     */
    public static AutoAcceptOrderQueryDTO getDefault() {
        AutoAcceptOrderQueryDTO autoAcceptOrderQueryDTO = new AutoAcceptOrderQueryDTO();

        ScanCodeAcceptOrderSettingDTO scanCodeAcceptOrderSettingDTO = new ScanCodeAcceptOrderSettingDTO();
        scanCodeAcceptOrderSettingDTO.setAutoAccept(true);

        // One window from 00:00:00 to 23:59:59 covers the whole day, so with this rule alone no
        // time of day falls outside a period.
        AutoAcceptOrderTimePeriodDTO autoAcceptOrderTimePeriodDTO = new AutoAcceptOrderTimePeriodDTO();
        autoAcceptOrderTimePeriodDTO.setStartTime("00:00:00");
        autoAcceptOrderTimePeriodDTO.setEndTime("23:59:59");
        // The count and priority are strings like the rest of the time-period DTO, so "9999" and
        // "1" are stored as text and not as numbers.
        autoAcceptOrderTimePeriodDTO.setMaxOrderCount("9999");
        autoAcceptOrderTimePeriodDTO.setSort("1");
        // Guava's newArrayList returns a mutable ArrayList, so a caller can append further periods
        // to this default rule.
        scanCodeAcceptOrderSettingDTO.setTimePeriodRule(Lists.newArrayList(autoAcceptOrderTimePeriodDTO));
        scanCodeAcceptOrderSettingDTO.setBookingOrderAutoAccept(true);
        // Scan-code orders default to the timed print type, while takeout below defaults to
        // printing the ticket immediately.
        scanCodeAcceptOrderSettingDTO.setAutoAcceptPrintType(AutoAcceptPrintTypeEnum.TIMED_PRINT_TICKET.getCode());
        scanCodeAcceptOrderSettingDTO.setBookingOrderPrintTADV(30);
        autoAcceptOrderQueryDTO.setScanCodeAcceptOrderSetting(scanCodeAcceptOrderSettingDTO);


        TakeOutAcceptOrderSettingDTO takeOutAcceptOrderSettingDTO = new TakeOutAcceptOrderSettingDTO();
        // Takeout is the only section built here with auto-accept off. The rule, threshold and
        // print settings that follow are still filled in, so they are ready if auto-accept is
        // switched on later.
        takeOutAcceptOrderSettingDTO.setAutoAccept(false);

        // A separate period object is built for takeout rather than reusing the scan-code one, so
        // editing one section's window leaves the other untouched.
        AutoAcceptOrderTimePeriodDTO autoAcceptOrderTimePeriodDTO1 = new AutoAcceptOrderTimePeriodDTO();
        autoAcceptOrderTimePeriodDTO1.setStartTime("00:00:00");
        autoAcceptOrderTimePeriodDTO1.setEndTime("23:59:59");
        autoAcceptOrderTimePeriodDTO1.setMaxOrderCount("9999");
        autoAcceptOrderTimePeriodDTO1.setSort("1");
        takeOutAcceptOrderSettingDTO.setTimePeriodRule(Lists.newArrayList(autoAcceptOrderTimePeriodDTO1));
        takeOutAcceptOrderSettingDTO.setAutoAcceptRule(TakeoutAutoAcceptRuleEnum.ALL_AUTO_ACCEPT_ORDER.getCode());
        // Built from an int, so the value has scale 0 and equals() will not match 200.00; compare
        // it with compareTo.
        takeOutAcceptOrderSettingDTO.setHighPriceOrderManualValue(new BigDecimal(200));
        takeOutAcceptOrderSettingDTO.setAutoAcceptPrintType(AutoAcceptPrintTypeEnum.PRINT_TICKET_NOW.getCode());
        takeOutAcceptOrderSettingDTO.setBookingOrderPrintTADV(30);
        takeOutAcceptOrderSettingDTO.setSelfPickUpOrderPrintTADV(15);
        // OrderAcceptModeEnum exposes its code through code(), while the other enums here use
        // getCode().
        takeOutAcceptOrderSettingDTO.setTakeoutAcceptModeOfDishOff(OrderAcceptModeEnum.AUTO_ACCEPT.code());
        autoAcceptOrderQueryDTO.setTakeOutAcceptOrderSetting(takeOutAcceptOrderSettingDTO);


        SelfTakeOutAcceptOrderSettingDTO selfTakeOutAcceptOrderSettingDTO = new SelfTakeOutAcceptOrderSettingDTO();
        selfTakeOutAcceptOrderSettingDTO.setAutoAccept(true);
        SelfCateringPrintSettingDTO printSettingDTO = new SelfCateringPrintSettingDTO();
        // The print type is set as a plain string literal rather than through an enum code as in
        // the other sections.
        printSettingDTO.setPrintType("ATONCE");
        selfTakeOutAcceptOrderSettingDTO.setPrintSettingDTO(printSettingDTO);
        autoAcceptOrderQueryDTO.setSelfTakeOutAcceptOrderSettingDTO(selfTakeOutAcceptOrderSettingDTO);


        // Group purchase sets only the auto-accept flag; every other field is left unset.
        GroupPurchaseAcceptOrderSettingDTO groupPurchaseAcceptOrderSettingDTO = new GroupPurchaseAcceptOrderSettingDTO();
        groupPurchaseAcceptOrderSettingDTO.setAutoAccept(true);
        autoAcceptOrderQueryDTO.setGroupPurchaseAcceptOrderSettingDTO(groupPurchaseAcceptOrderSettingDTO);


        return autoAcceptOrderQueryDTO;
    }
}
