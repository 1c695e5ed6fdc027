/*
 * Fulfils the row layout contract by returning null for every call, without reading the row
 * description, width or graphic flag, so callers get null rather than a list.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.other;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.IRowLayoutStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptRow;

import java.util.List;

public class OtherLayoutStrategy implements IRowLayoutStrategy {
    @Override
    public List<ReceiptRow> layout(ReceiptRowDesc receiptRowDesc, int width, boolean isGraphic) throws Exception {
        return null;
    }
}
