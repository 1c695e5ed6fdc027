/*
 * Pairs a cell description with the rows produced for it, as returned by the first-cell
 * single-line handling that TextLayoutStrategy uses. That code emits the rows and then puts the
 * description back into the row's cell list. The one-argument of leaves the row list null.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.text.helper;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptCellDesc;

import java.util.List;

public class CellSingleRowWarp {
    private List<CellRowWarp> cellRowList;
    private ReceiptCellDesc cellDesc;

    public List<CellRowWarp> getCellRowList() {
        return this.cellRowList;
    }

    public ReceiptCellDesc getCellDesc() {
        return this.cellDesc;
    }

    public CellSingleRowWarp(ReceiptCellDesc cellDesc, List<CellRowWarp> cellRowList) {
        this.cellRowList = cellRowList;
        this.cellDesc = cellDesc;
    }

    public static CellSingleRowWarp of(ReceiptCellDesc cellDesc) {
        return new CellSingleRowWarp(cellDesc, null);
    }

    public static CellSingleRowWarp of(ReceiptCellDesc cellDesc, List<CellRowWarp> cellRowList) {
        return new CellSingleRowWarp(cellDesc, cellRowList);
    }
}
