/*
 * Receipt transform strategy that walks the ticket's rows and returns the same ticket object it
 * was given, with rows and cells left in place. Two private helpers decide whether two cells
 * match: both must be text cells of the same type, and every style attribute compared must be
 * equal.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.transtorm.normal;

import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.transtorm.IReceiptTransformStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.StandardEnumConstant.TicketContentType;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCell;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCellStyle;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptRow;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptTicket;

import java.util.Iterator;

public class ReceiptNormalTransformStrategy
  implements IReceiptTransformStrategy
{
  public ReceiptTicket onTransform(ReceiptTicket ticket)
  {
    Iterator<ReceiptRow> rowIterator = ticket.getReceiptRowList().iterator();
    while (rowIterator.hasNext()) {
      rowIterator.next().getCellList().iterator();
    }
    return ticket;
  }
  
  /**
   * Only text cells can match: any non-TEXT cell returns false, even against an identical cell.
   * Example: two TEXT cells that differ only in bold pass the type checks and then fail in
   * isSameStyle.
   */
  private boolean isSameCell(ReceiptCell cell, ReceiptCell otherCell)
  {
    if (cell.getCellType() != TicketContentType.TEXT) {
      return false;
    }
    if (cell.getCellType() != otherCell.getCellType()) {
      return false;
    }
    if (!isSameStyle(cell.getStyle(), otherCell.getStyle())) {
      return false;
    }
    return true;
  }
  
  /**
   * The nine attributes are checked in a fixed order with !=, and the first mismatch returns
   * false, so true needs all nine to be equal.
   */
  private boolean isSameStyle(ReceiptCellStyle style, ReceiptCellStyle otherStyle)
  {
    if (style.getAlign() != otherStyle.getAlign()) {
      return false;
    }
    if (style.getFont() != otherStyle.getFont()) {
      return false;
    }
    if (style.getXScale() != otherStyle.getXScale()) {
      return false;
    }
    if (style.getYScale() != otherStyle.getYScale()) {
      return false;
    }
    if (style.isWhite() != otherStyle.isWhite()) {
      return false;
    }
    if (style.isBold() != otherStyle.isBold()) {
      return false;
    }
    if (style.isUnderline() != otherStyle.isUnderline()) {
      return false;
    }
    if (style.getCharSpace() != otherStyle.getCharSpace()) {
      return false;
    }
    if (style.getColor() != otherStyle.getColor()) {
      return false;
    }
    return true;
  }
}
