/*
 * Holds three switches for whether cash, cooking and customer tickets print by default.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.Data;

@Data
public class TicketDefaultPrintSettingDTO {

    private Boolean defaultPrintCashTicket;

    private Boolean defaultPrintCookingTicket;

    private Boolean defaultPrintCustomerTicket;

    /**
     * Builds the fallback setting with all three switches on. A plain constructor leaves them
     * null, because the fields have no initializers.
     */
    public static TicketDefaultPrintSettingDTO getDefault(){
        TicketDefaultPrintSettingDTO settingDTO = new TicketDefaultPrintSettingDTO();
        settingDTO.setDefaultPrintCashTicket(true);
        settingDTO.setDefaultPrintCookingTicket(true);
        settingDTO.setDefaultPrintCustomerTicket(true);
        return settingDTO;
    }

}
