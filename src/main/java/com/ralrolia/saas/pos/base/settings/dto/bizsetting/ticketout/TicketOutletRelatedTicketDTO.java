/*
 * Mutable data holder; Lombok generates a getter, setter and toString for every field, and nothing
 * is validated or defaulted.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.ticketout;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
@Setter
public class TicketOutletRelatedTicketDTO {

    private String id;

    private String ticketOutletId;

    /**
     * Boxed Integers start as null, so unboxing an unset one into an int throws
     * NullPointerException.
     */
    private Integer type;

    private Integer printCount;

    private Integer isSingleDish;

    private Integer combinePolicy;

    private Integer subitemCombinePolicy;

    private Integer isPrintSubitem;

    private Integer isOnlyRepairPrint;

    private Integer printExchangeTableTicket;

    private String practicePrintType;

    private String sidePrintType;

    private String comboPrintType;

    private Integer ignoreAttributeFlag;
}
