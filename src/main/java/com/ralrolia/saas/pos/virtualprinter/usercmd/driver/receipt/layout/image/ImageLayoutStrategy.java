/*
 * Turns a receipt row description into printable rows for QR code, barcode and bitmap resource
 * cells, in list order, with one single-cell row per cell. Each cell's width is capped at the row
 * width before sizing. QR codes and barcodes keep the described height, while bitmap resources are
 * sized by GraphMeasure from their content. A cell with sub content gets an extra full-width text
 * row right after it, laid out by a fresh TextLayoutStrategy, so one row description can expand
 * into several output rows.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.image;

import cn.hutool.core.util.ObjectUtil;

import com.ralrolia.saas.pos.virtualprinter.graph.measure.GraphMeasure;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptCellDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptCellStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.IRowLayoutStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.text.TextLayoutStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.tools.ReceiptConvert;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.StandardEnumConstant.RowPrintMode;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.StandardEnumConstant.TicketContentType;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCell;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ImageLayoutStrategy implements IRowLayoutStrategy {
    @Override
    public final List<ReceiptRow> layout(ReceiptRowDesc receiptRowDesc, int width, boolean isGraphic) throws Exception {
        if (receiptRowDesc == null) {
            return Collections.emptyList();
        }
        List<ReceiptCellDesc> receiptCellList = receiptRowDesc.getReceiptCellList();
        if (receiptCellList == null || receiptCellList.isEmpty()) {
            return Collections.emptyList();
        }
        List<ReceiptRow> rows = new ArrayList<>();
        for (ReceiptCellDesc receiptCellDesc : receiptCellList) {
            if (receiptCellDesc != null) {
                int cellWidth = receiptCellDesc.getWidth();
                // Caps the cell at the row width; for example, a described width of 500 in a
                // 384-wide row becomes 384.
                if (cellWidth > width) {
                    cellWidth = width;
                }
                if (Objects.equals(receiptCellDesc.getType(), "qrcode")) {
                    rows.add(createReceiptRow(createQrcodeCell(receiptCellDesc.getContent(), receiptCellDesc.getStyle(), cellWidth, width, receiptCellDesc.getHeight()), isGraphic));
                } else if (Objects.equals(receiptCellDesc.getType(), "barcode")) {
                    MeasureSpace measureSpace = new MeasureSpace(cellWidth, receiptCellDesc.getHeight());
                    rows.add(createReceiptRow(createBarcodeCell(receiptCellDesc.getContent(), receiptCellDesc.getStyle(), measureSpace.width, width, measureSpace.height), isGraphic));
                } else if (Objects.equals(receiptCellDesc.getType(), "bitmap_res")) {
                    // Bitmap size comes from measuring the content within the capped width, not
                    // from the described height.
                    MeasureSpace imageSpace = GraphMeasure.graphMeasure(receiptCellDesc.getContent(), cellWidth, 0);
                    rows.add(createReceiptRow(createImageResCell(receiptCellDesc.getContent(), receiptCellDesc.getStyle(), imageSpace.width, width, imageSpace.height), isGraphic));
                }
                // Sub content is laid out as a full-width text row below the image
                if (ObjectUtil.isNotEmpty(receiptCellDesc.getSubContent())) {
                    ReceiptRowDesc subRowDesc = new ReceiptRowDesc();
                    // The sub row reuses the parent row style and the image cell's style. A single
                    // cell at percent 100 receives all of the content width in
                    // TextLayoutStrategy.getCellWidth.
                    subRowDesc.setRowStyle(receiptRowDesc.getRowStyle());
                    subRowDesc.setReceiptCellList(new ArrayList<>());
                    ReceiptCellDesc subCellDesc = new ReceiptCellDesc();
                    subCellDesc.setStyle(receiptCellDesc.getStyle());
                    subCellDesc.setContent(receiptCellDesc.getSubContent());
                    subCellDesc.setPercent(100);
                    subCellDesc.setType("text");
                    subRowDesc.getReceiptCellList().add(subCellDesc);
                    rows.addAll(new TextLayoutStrategy().layout(subRowDesc, width, isGraphic));
                }
            }
        }
        return rows;
    }

    /**
     * The three factory methods differ only in content type. Each converts the style description
     * through ReceiptConvert and passes the widths and height through as given.
     */
    private ReceiptCell createImageResCell(String content, ReceiptCellStyleDesc styleDesc, int cellWidth, int rowWidth, int height) {
        return new ReceiptCell(TicketContentType.BITMAP_RES, ReceiptConvert.cellStyle(styleDesc), content, cellWidth, rowWidth, height);
    }

    private ReceiptCell createQrcodeCell(String content, ReceiptCellStyleDesc styleDesc, int cellWidth, int rowWidth, int height) {
        return new ReceiptCell(TicketContentType.QRCODE, ReceiptConvert.cellStyle(styleDesc), content, cellWidth, rowWidth, height);
    }

    private ReceiptCell createBarcodeCell(String content, ReceiptCellStyleDesc styleDesc, int cellWidth, int rowWidth, int height) {
        return new ReceiptCell(TicketContentType.BARCODE, ReceiptConvert.cellStyle(styleDesc), content, cellWidth, rowWidth, height);
    }

    private ReceiptRow createReceiptRow(ReceiptCell receiptCell, boolean isGraphic) {
        // Line spacing is fixed at 0 in both modes, unlike text rows, which set it only in graphic
        // mode. The graphic flag selects GRAPHICAL or NORMAL print mode.
        return new ReceiptRow().setRowPrintMode(isGraphic ? RowPrintMode.GRAPHICAL : RowPrintMode.NORMAL).setConfigLineSpace(0.0d).setCellList(Collections.singletonList(receiptCell));
    }
}
