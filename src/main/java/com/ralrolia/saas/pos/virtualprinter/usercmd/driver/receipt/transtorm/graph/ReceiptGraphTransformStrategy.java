/*
 * Renders a whole ticket into one bitmap with TicketDrawHelper, then rewrites the ticket in place
 * so that its row list holds a single GRAPHICAL row with one centred bitmap cell. The same ticket
 * instance is returned, so its original rows are gone once the call succeeds.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.transtorm.graph;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.CheckUtils;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.transtorm.IReceiptTransformStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.transtorm.graph.draw.TicketDrawHelper;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.StandardEnumConstant.CellAlign;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.StandardEnumConstant.RowPrintMode;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.StandardEnumConstant.TicketContentType;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCell;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCellStyle;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptRow;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptTicket;

import java.util.Collections;

/**
 * 小票内容变换为图像，图形化小票策略
 */
public class ReceiptGraphTransformStrategy implements IReceiptTransformStrategy {

    /**
     * The image must be fully drawn before the rows are cleared, because TicketDrawHelper reads
     * those rows while drawing.
     */
    @Override
    public ReceiptTicket onTransform(ReceiptTicket inputTicket) throws Exception {
        // 用小票图片替换小票内容
        CompatibleBitmap ticketImage = new TicketDrawHelper(inputTicket).generate();
        // generate returns null when the ticket is null or its graphical width or height is not
        // positive, so such tickets are caught here, before any row is removed.
        CheckUtils.nonNullCheck(ticketImage, "generate ticket Image failed");
        // The new cell carries the image width, the ticket's graphical width and the image height.
        replaceTicketContent(inputTicket, ticketImage);
        // Returning the input object means ReceiptTransformContext stores the same instance it
        // passed in.
        return inputTicket;
    }

    /**
     * 用小票图片替换小票内容
     * @param ticket 小票对象
     * @param ticketImage 小票图象
     */
    private static void replaceTicketContent(ReceiptTicket ticket, CompatibleBitmap ticketImage) {
        // 清空小票内容，加入新的内容
        ticket.getReceiptRowList().clear();
        // 小票图象生成打印内容到Cell（类型2：图片，居中对齐）
        ReceiptCell imageCell = new ReceiptCell(TicketContentType.BITMAP, new ReceiptCellStyle().setAlign(CellAlign.CENTER),
                ticketImage, ticketImage.getWidth(), ticket.getTicketGraphicalWidth(), ticketImage.getHeight());
        // 内容Cell放到Row列表中
        ReceiptRow row = new ReceiptRow().setRowPrintMode(RowPrintMode.GRAPHICAL).setCellList(Collections.singletonList(imageCell));
        // Row添加到Ticket
        ticket.getReceiptRowList().add(row);
    }
}
