/*
 * Declares upper-case string keys for ticket component options, each value identical to its
 * constant name, so the key text and the constant name can be used interchangeably.
 */
package com.ralrolia.saas.pos.kitchen.print.common.constants;

public interface TicketComponentConstants {

    String CASH_CHANGE = "CASH_CHANGE";

    String FORMULA_CODE = "FORMULA_CODE";

    String DISH_CATEGORY = "DISH_CATEGORY";

    String TEL_DESENSITIZATION = "TEL_DESENSITIZATION";

    String DIS_PACK_FLAG = "DIS_PACK_FLAG";

    String SUPPORT_YEAR_FLAG = "SUPPORT_YEAR_FLAG";

    String ELECTRONIC_INVOICE_CODE = "ELECTRONIC_INVOICE_CODE";

    String REFUND_REASON = "REFUND_REASON";

    String CRM_MARKET_GROUP_TEXT = "CRM_MARKET_GROUP_TEXT";

    String COMBO_GROUP_NAME_PRINT = "COMBO_GROUP_NAME_PRINT";

    String WAIT_CALL_FLAG = "WAIT_CALL_FLAG";

    String CRM_MARKET_GROUP_PIC = "CRM_MARKET_GROUP_PIC";

    String CRM_MARKET_GROUP_TEMPLATE = "CRM_MARKET_GROUP_TEMPLATE";
}
