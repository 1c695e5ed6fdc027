/*
 * Lays out a text row description as one or more printable rows of side-by-side columns. layout
 * first picks the graphic or printer space measure and stores it in spaceMeasure, which
 * getCellWidth reads, so getCellWidth depends on layout having set it on the same instance.
 * Blank-line and divider rows are handled through the first cell alone. Other rows split the width
 * among cells by percent, wrap each column with TextCellColumnWarp, and then zip the columns line
 * by line into rows.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.text;

import cn.hutool.core.collection.CollectionUtil;

import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.TextMeasure;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptCellDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.IRowLayoutStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.text.helper.CellRowWarp;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.text.helper.CellSingleRowWarp;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.text.helper.TextCellColumnWarp;
import com.ralrolia.saas.pos.virtualprinter.usercmd.log.PLog;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.StandardEnumConstant.RowPrintMode;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCell;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TextLayoutStrategy implements IRowLayoutStrategy {
    public MeasureSpace spaceMeasure;

    @Override
    public final List<ReceiptRow> layout(ReceiptRowDesc receiptRowDesc, int width, boolean isGraphic) throws Exception {
        this.spaceMeasure = isGraphic ? TextMeasure.getGraphSpaceMeasure() : TextMeasure.getPrinterSpaceMeasure();
        if (receiptRowDesc == null) {
            PLog.error("行数据为空");
            return Collections.emptyList();
        }
        List<ReceiptCellDesc> receiptCellList = receiptRowDesc.getReceiptCellList();
        if (receiptCellList == null || receiptCellList.isEmpty()) {
            PLog.error("行数据中单元格信息为空");
            return Collections.emptyList();
        }
        List<ReceiptRow> rows = new ArrayList<>();
        ReceiptCellDesc firstCellDesc = receiptCellList.get(0);
        String type = firstCellDesc.getType();
        // Only the first cell's type picks the branch; for blank lines and dividers any further
        // cells are ignored.
        if ("blank_line".equals(type)) {
            for (CellRowWarp cellRowWarp : new TextCellColumnWarp(firstCellDesc, width, isGraphic).split()) {
                rows.add(createReceiptRow(cellRowWarp.getCellList(), isGraphic));
            }
            return rows;
        } else if ("divider".equals(type)) {
            for (CellRowWarp cellRowWarp : new TextCellColumnWarp(firstCellDesc, width, isGraphic).split()) {
                rows.add(createReceiptRow(cellRowWarp.getCellList(), isGraphic));
            }
            return rows;
        } else {
            // One space separates each pair of neighbouring cells
            int contentWidth = receiptCellList.size() > 1 ? width - ((receiptCellList.size() - 1) * this.spaceMeasure.width) : width;
            // For example, width 384 with three cells and a space width of 12 leaves 360 for
            // content. A result of zero or less ends the layout with an empty list.
            if (contentWidth <= 0) {
                PLog.error("数据异常，行元素排版宽度不足");
                return Collections.emptyList();
            }
            int[] cellWidth = getCellWidth(receiptCellList, contentWidth);
            if (cellWidth == null || cellWidth.length < receiptCellList.size()) {
                PLog.error("数据异常，行元素排版宽度不足");
                return Collections.emptyList();
            }
            // The row retract is applied only to the first column, both here and in the column
            // split below.
            int rowRetract = receiptRowDesc.getRowStyle().getRowRetract();
            // When the flag is 1, the rows that dealFirstCellSingleLine produces are emitted ahead
            // of the column rows. The returned description then replaces the first cell in the
            // caller's list, so the column split uses it and the caller sees the change.
            if (receiptRowDesc.getRowStyle().getFirstOverRangeSingleLine() == 1) {
                CellSingleRowWarp singleRowWarp = new TextCellColumnWarp(firstCellDesc, cellWidth[0], rowRetract, isGraphic).dealFirstCellSingleLine(width);
                if (CollectionUtil.isNotEmpty(singleRowWarp.getCellRowList())) {
                    for (CellRowWarp cellRowWarp : singleRowWarp.getCellRowList()) {
                        rows.add(createReceiptRow(cellRowWarp.getCellList(), isGraphic));
                    }
                }
                receiptCellList.set(0, singleRowWarp.getCellDesc());
            }
            int size = receiptCellList.size();
            ArrayList[] columnLines = new ArrayList[size];
            for (int index = 0; index < size; index++) {
                columnLines[index] = new ArrayList();
            }
            // maxLines is the line count of the tallest column and sets how many rows the zip
            // below produces.
            int maxLines = 0;
            for (int column = 0; column < receiptCellList.size(); column++) {
                List<CellRowWarp> split = new TextCellColumnWarp(receiptCellList.get(column), cellWidth[column], column == 0 ? rowRetract : 0, isGraphic).split();
                columnLines[column].addAll(split);
                maxLines = Math.max(maxLines, split.size());
            }
            ArrayList lineCells = new ArrayList();
            for (int line = 0; line < maxLines; line++) {
                lineCells.clear();
                for (int column = 0; column < receiptCellList.size(); column++) {
                    List lines = columnLines[column];
                    if (line < lines.size()) {
                        lineCells.addAll(((CellRowWarp) lines.get(line)).getCellList());
                    } else {
                        // A column with fewer lines is padded with an empty cell of that column's
                        // width and the space height, so later columns keep their positions.
                        lineCells.add(TextCellColumnWarp.createTextCell("", null, null, 0, cellWidth[column], this.spaceMeasure.height, isGraphic));
                    }
                    if (column < receiptCellList.size() - 1) {
                        // A spacer cell sized by the space measure goes between neighbouring
                        // columns, matching the space subtracted from the content width.
                        lineCells.add(TextCellColumnWarp.createTextCell("", null, null, this.spaceMeasure.width, this.spaceMeasure.width, this.spaceMeasure.height, isGraphic));
                    }
                }
                // lineCells is cleared and reused for every line, so each row needs its own copy;
                // without it, all rows would share one list holding only the last line's cells.
                rows.add(createReceiptRow(new ArrayList<>(lineCells), isGraphic));
            }
            return rows;
        }
    }

    // Splits the width by percent in whole space units; the remainder goes to the first cell
    public int[] getCellWidth(List<ReceiptCellDesc> cellList, int totalWidth) {
        // For example, totalWidth 384 and space width 12 give 32 units. Percents 50, 30 and 20
        // give 16, 9 and 6 units, which are 192, 108 and 72 wide, and the leftover 12 makes the
        // first cell 204. Percents summing to zero, or a zero space width, throw
        // ArithmeticException.
        int units = totalWidth / this.spaceMeasure.width;
        int totalPercent = 0;
        for (ReceiptCellDesc receiptCellDesc : cellList) {
            totalPercent += receiptCellDesc.getPercent();
        }
        int[] widths = new int[cellList.size()];
        int usedWidth = 0;
        for (int index = 0; index < cellList.size(); index++) {
            widths[index] = ((cellList.get(index).getPercent() * units) / totalPercent) * this.spaceMeasure.width;
            usedWidth += widths[index];
        }
        widths[0] = widths[0] + (totalWidth - usedWidth);
        return widths;
    }

    public ReceiptRow createReceiptRow(List<ReceiptCell> list, boolean isGraphic) {
        // Graphic rows set line spacing to 0, while normal rows leave the ReceiptRow default.
        if (isGraphic) {
            return new ReceiptRow().setRowPrintMode(RowPrintMode.GRAPHICAL).setCellList(list).setConfigLineSpace(0.0d);
        }
        return new ReceiptRow().setRowPrintMode(RowPrintMode.NORMAL).setCellList(list);
    }
}
