/*
 * Booking settings with two factory presets that differ only in the booking switch: getDefault
 * turns booking on, and getFastBookingSetting turns it off.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.google.common.collect.Lists;
import lombok.Data;
import lombok.ToString;

import java.util.List;

@Data
@ToString
public class BookingSettingDTO {

    /**
     * 预定开关
     */
    private Boolean bookingSwitch;

    /**
     * 桌台分配提醒时间
     */
    private Integer bookingTableReminderMinute;

    /**
     * 短信通知发送时间
     */
    private Integer bookingSmsReminderMinute;

    /**
     * 预定单首次延时提醒
     */
    private Integer bookingAutoOverdueMinute;

    /**
     * 预定单必填信息配置
     */
    private List<String> bookingInfoNotNullConfig;

    /**
     * Each call builds a new object and a new mutable list, so callers may change the result
     * without affecting later defaults. The table reminder, SMS reminder and overdue times are all
     * 180 minutes, and the required fields are "CUSTOMER_NAME" and "CUSTOMER_PHONE".
     */
    public static BookingSettingDTO getDefault() {
        BookingSettingDTO bookingSetting = new BookingSettingDTO();
        bookingSetting.setBookingSwitch(true);
        bookingSetting.setBookingTableReminderMinute(180);
        bookingSetting.setBookingSmsReminderMinute(180);
        bookingSetting.setBookingAutoOverdueMinute(180);
        bookingSetting.setBookingInfoNotNullConfig(Lists.newArrayList("CUSTOMER_NAME",
            "CUSTOMER_PHONE"));
        return bookingSetting;
    }

    public static BookingSettingDTO getFastBookingSetting() {
        BookingSettingDTO bookingSetting = new BookingSettingDTO();
        // This is the only value that differs from getDefault; the times and required fields match
        // it.
        bookingSetting.setBookingSwitch(false);
        bookingSetting.setBookingTableReminderMinute(180);
        bookingSetting.setBookingSmsReminderMinute(180);
        bookingSetting.setBookingAutoOverdueMinute(180);
        bookingSetting.setBookingInfoNotNullConfig(Lists.newArrayList("CUSTOMER_NAME",
            "CUSTOMER_PHONE"));
        return bookingSetting;
    }
}
