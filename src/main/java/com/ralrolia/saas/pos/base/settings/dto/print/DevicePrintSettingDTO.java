/*
 * Stores per-device defaults for printing the customer ticket and the cooking ticket, with
 * accessors generated by Lombok @Data.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.Data;

@Data
public class DevicePrintSettingDTO {
        /**
         * 默认打印小票
         */
        private Boolean defaultPrintCustomerTicket;

        /**
         * 默认打印厨打
         */
        private Boolean defaultPrintCookingTicket;

        /**
         * Returns a new instance on each call with both flags set to true, so callers can change
         * it without affecting other callers.
         */
        public static DevicePrintSettingDTO getDefault(){
                DevicePrintSettingDTO setting = new DevicePrintSettingDTO();
                setting.setDefaultPrintCustomerTicket(true);
                setting.setDefaultPrintCookingTicket(true);
                return setting;
        }
}
