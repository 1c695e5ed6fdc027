/*
 * Groups the int codes used across the printer command model, with each set held as constants
 * inside an annotation type rather than a Java enum. Fields and parameters therefore stay plain
 * ints, and any int, including one not listed here, can be passed where a code is expected.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.standard;

import java.lang.annotation.Target;

public abstract interface StandardEnumConstant
{
  /**
   * PrinterVendor and PrinterKind may mark fields, methods and parameters to show which code set a
   * value belongs to; the annotation declares no elements, so it checks nothing.
   */
  @Target({java.lang.annotation.ElementType.FIELD, java.lang.annotation.ElementType.METHOD, java.lang.annotation.ElementType.PARAMETER})
  public static @interface PrinterVendor
  {
    public static final int KRY_POS = 1;
    public static final int YING_PU_TONG = 2;
    public static final int JIA_BO = 3;
    public static final int XIN_YE = 4;
    public static final int RONG_DA = 5;
    public static final int ONPOS = 6;
    public static final int ONPOSMINI = 7;
    public static final int ONPOSMINI2 = 8;
    public static final int ONPOS_DP = 9;
    public static final int EPSON = 10;
    public static final int SPRETT = 11;
    public static final int BEI_YANG = 12;
    public static final int SHANG_MI = 13;
    // OTHER sits at -1, apart from the consecutive codes 1 to 13 above.
    public static final int OTHER = -1;
  }
  
  @Target({java.lang.annotation.ElementType.FIELD, java.lang.annotation.ElementType.METHOD, java.lang.annotation.ElementType.PARAMETER})
  public static @interface PrinterKind
  {
    public static final int RECEIPT = 1;
    public static final int LABEL = 2;
    public static final int NEEDLE = 3;
  }
  
  public static @interface TicketContentType
  {
    public static final int TEXT = 1;
    public static final int BITMAP = 2;
    public static final int BITMAP_RES = 3;
    public static final int QRCODE = 4;
    public static final int BARCODE = 5;
    public static final int BOX = 6;
    public static final int DIVIDER = 7;
  }
  
  public static @interface CellAlign
  {
    public static final int LEFT = 1;
    public static final int CENTER = 2;
    public static final int RIGHT = 3;
  }
  
  public static @interface RowPrintMode
  {
    public static final int NORMAL = 1;
    public static final int GRAPHICAL = 2;
  }
  
  public static @interface RowPrintStrategyMode
  {
    public static final int TEXT = 1;
    public static final int IMAGE = 2;
  }
  
  public static @interface DecorationTextAlign
  {
    /**
     * Two-digit codes: the tens digit gives the horizontal position (1 left, 2 center, 3 right)
     * and the units digit the vertical one (1 top, 2 center, 3 bottom); for example, RIGHT_CENTER
     * is 32.
     */
    public static final int LEFT_TOP = 11;
    public static final int LEFT_CENTER = 12;
    public static final int LEFT_BOTTOM = 13;
    public static final int CENTER_TOP = 21;
    public static final int CENTER_CENTER = 22;
    public static final int CENTER_BOTTOM = 23;
    public static final int RIGHT_TOP = 31;
    public static final int RIGHT_CENTER = 32;
    public static final int RIGHT_BOTTOM = 33;
  }
}
