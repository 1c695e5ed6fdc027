/*
 * Declares switch keys as string constants.
 */
package com.ralrolia.saas.pos.kitchen.print.common.constants;

public interface KitchenSwitchConstants {

    String TAKEOUT_TICKET_SWITCH = "TAKEOUT_TICKET_SWITCH";

    /**
     * This value and the marketing one drop the _SWITCH suffix that their constant names carry.
     */
    String FULFILL_ASYNC_PRINT_TASK_SWITCH = "FULFILL_ASYNC_PRINT_TASK";

    String FULFILL_PRINT_RETRY_SWITCH = "FULFILL_PRINT_RETRY_SWITCH";

    String FULFILL_MARKETING_CONSULTING_SWITCH = "FULFILL_MARKETING_CONSULTING";
}
