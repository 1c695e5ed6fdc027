/*
 * Models one receipt row as a list of cells with inner margins and a line spacing, and derives the
 * row's size from them. Width adds the margins to every cell's width, and height is the tallest
 * cell plus the line spacing. ReceiptTicket sums these heights to size a ticket.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt;

import cn.hutool.core.collection.CollectionUtil;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 小票行信息
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class ReceiptRow {


    /**
     * 行id
     */
    private int id;

    /**
     * 行打印模式
     */
    private int rowPrintMode;

    /**
     * 行内左边距
     */
    private double startMargin;

    /**
     * 行内右边距
     */
    private double endMargin;

    /**
     * 行距
     */
    private double configLineSpace = 6;


    /**
     * 行内的单元格信息列表
     */
    private List<ReceiptCell> cellList;


    /**
     * 获取实际的行距
     */
    public double getActualLineSpace() {
        return configLineSpace;
    }


    /**
     * 获取行内容宽度
     */
    public double getRowContentWidth() {
        // The margins count even when the cell list is null; for example, margins 2 and 3 with
        // cells 10 and 20 wide give 35.
        double width = startMargin + endMargin;
        if (cellList == null) {
            return width;
        }
        for (ReceiptCell receiptCell : cellList) {
            width += receiptCell.getCellWidth();
        }
        return width;
    }


    /**
     * 获取内容高度
     */
    public double getRowContentHeight() {
        if (CollectionUtil.isEmpty(cellList)) {
            return 0;
        }
        double maxHeight = 0;
        for (ReceiptCell receiptCell : cellList) {
            maxHeight = Math.max(maxHeight, receiptCell.getCellHeight());
        }
        // If every cell has zero height, the row takes no vertical space, so the line spacing is
        // left off too. With cells 12 and 18 high and the default spacing of 6, the result is 24.
        if (maxHeight == 0) {
            return 0;
        }
        return maxHeight + getActualLineSpace();
    }

}
