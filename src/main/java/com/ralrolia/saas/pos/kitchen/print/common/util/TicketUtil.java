/*
 * Decides whether a receipt type counts as an order ticket: null gives false, and otherwise its
 * print dimension must be ORDER or ORDER_ITEM.
 */
package com.ralrolia.saas.pos.kitchen.print.common.util;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.kitchen.print.common.enums.ReceiptTypeEnum;
import com.ralrolia.saas.pos.kitchen.print.common.enums.print.PrintDimensionEnum;

public class TicketUtil {
    
    public static boolean orderTicket(ReceiptTypeEnum receiptType) {
        if (receiptType == null) {
            return false;
        }
        
        // 发票、扫码付凭证、会员消费凭证不属于订单小票
        if (ObjectUtil.equalsAny(receiptType, ReceiptTypeEnum.INVOICE_RECEIPT, ReceiptTypeEnum.SCAN_PAY, ReceiptTypeEnum.MEMBER_CONSUME_RECEIPT)) {
            return false;
        }
        
        return ObjectUtil.equalsAny(receiptType.getPrintDimension(), PrintDimensionEnum.ORDER, PrintDimensionEnum.ORDER_ITEM);
    }
    
}
