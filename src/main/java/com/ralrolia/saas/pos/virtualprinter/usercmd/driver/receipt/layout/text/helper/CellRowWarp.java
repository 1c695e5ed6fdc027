/*
 * Holds the cells that make up one wrapped line of a column, in print order, built from either a
 * single cell or a given list. The list constructor keeps the passed list itself rather than a
 * copy, and getCellList returns that same list. getRowWidth sums the cells' widths and gives 0 for
 * an empty list.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.text.helper;

import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCell;

import java.util.ArrayList;

public class CellRowWarp {
    private final ArrayList<ReceiptCell> cellList;

    public ArrayList<ReceiptCell> getCellList() {
        return this.cellList;
    }

    public CellRowWarp(ArrayList<ReceiptCell> cellList) {
        this.cellList = cellList;
    }

    public CellRowWarp(ReceiptCell receiptCell) {
        ArrayList<ReceiptCell> cells = new ArrayList<>();
        this.cellList = cells;
        cells.add(receiptCell);
    }

    public static CellRowWarp of(ReceiptCell receiptCell) {
        return new CellRowWarp(receiptCell);
    }

    public static CellRowWarp of(ArrayList<ReceiptCell> cellList) {
        return new CellRowWarp(cellList);
    }

    public double getRowWidth() {
        if (this.cellList.isEmpty()) {
            return 0.0d;
        }
        double rowWidth = 0.0d;
        for (ReceiptCell receiptCell : this.cellList) {
            rowWidth += receiptCell.getCellWidth();
        }
        return rowWidth;
    }
}
