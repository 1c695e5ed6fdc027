/*
 * Static helpers used while laying out label rows: geometry tests on the x, y, width and height of
 * two LabelRowDesc rectangles, style readers that substitute defaults for a null style or a scale
 * below 1, and measure and split calls that forward to TextMeasure. A graphicalPrint flag picks
 * between the font-based graphical path and the printer path in lineSpace, maxWidthSpilt and both
 * measureText overloads; labelGraphPrintModel derives such a flag from the ticket's BITMAP convert
 * mode. absoluteX and absoluteY turn a style's alignment into an offset inside a view box, and the
 * create methods build new style and row objects. Nothing is stored between calls.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.tools;

import com.ralrolia.saas.pos.virtualprinter.graph.font.FontFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.TextMeasure;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant.Align;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant.FalseOrTrue;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant.TicketConvertMode;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelTicketDesc;

import java.util.List;
import java.util.Objects;

public class LabelExtends {

    /**
     * 判断两个矩形是否不交叠
     *
     * @param rowFrom
     * @param rowTo
     * @return 不交叠返回true
     */
    public static boolean isNonOverlapping(LabelRowDesc rowFrom, LabelRowDesc rowTo) {
        // Starts as true so that a null on either side counts as non-overlapping; it is only
        // returned in that case, since every path with two non-null rows returns directly.
        boolean result = true;
        if (rowFrom != null && rowTo != null) {

            int x1 = rowFrom.getXPosition();
            int y1 = rowFrom.getYPosition();
            int w1 = rowFrom.getWidth();
            int h1 = rowFrom.getHeight();

            int x2 = rowTo.getXPosition();
            int y2 = rowTo.getYPosition();
            int w2 = rowTo.getWidth();
            int h2 = rowTo.getHeight();
            // rowFrom ends at or left of rowTo's left edge; touching edges count as apart, e.g. x1
            // 0, w1 10 and x2 10 give 10 <= 10, which is true.
            if (x1 + w1 <= x2) {
                //  A1.........
                //  ..........
                //  A3.........      B1.......
                //  ..........      ........
                //  A2.........      B2.......
                return true;
            }
            // Mirror case: rowFrom starts at or right of rowTo's right edge, e.g. x1 30 with x2 10
            // and w2 20 gives 30 >= 30.
            if (x1 >= x2 + w2) {
                //  ...........      A1.......
                //  ...........      ........
                //  ...........      A2.......
                //  B1.........
                //  ..........
                //  B3.........
                return true;
            }
            // Past the two horizontal tests the x spans overlap, so only a vertical gap can
            // separate the rows: this test covers rowFrom lying wholly below rowTo, and the final
            // return covers rowFrom lying wholly above it, again with touching edges counted as
            // apart.
            if (y1 >= y2 + h2) {
                //  ............     B1-B2........
                //  AIA2A3A4A5.      .............
                //  ............     .............
                //  ............
                return true;
            }
            //  AIA2A3A4A5.      ............
            //  ............     .............
            //  ............     .............
            //  ............     B1-B2........
            return y1 + h1 <= y2;
        }
        return result;
    }

    /***
     * 两个矩形是否互不包含
     * @param rowFrom
     * @param rowTo
     * @return
     */
    public static boolean isNonContain(LabelRowDesc rowFrom, LabelRowDesc rowTo) {
        // False when rowTo fits inside rowFrom with inclusive edges; for rowFrom (0,0,100,100) and
        // rowTo (10,10,20,20) all four tests hold, so this flag is false. Neither argument is
        // null-checked, so a null row throws NullPointerException.
        boolean isNonContainRowTo = !(rowTo.getXPosition() >= rowFrom.getXPosition() &&
                rowTo.getYPosition() >= rowFrom.getYPosition() &&
                rowTo.getXPosition() + rowTo.getWidth() <= rowFrom.getXPosition() + rowFrom.getWidth() &&
                rowTo.getYPosition() + rowTo.getHeight() <= rowFrom.getYPosition() + rowFrom.getHeight());
        // Same test with the roles swapped, so identical rectangles make both flags false.
        boolean isNonContainRowFrom = !(rowFrom.getXPosition() >= rowTo.getXPosition() &&
                rowFrom.getYPosition() >= rowTo.getYPosition() &&
                rowFrom.getXPosition() + rowFrom.getWidth() <= rowTo.getXPosition() + rowTo.getWidth() &&
                rowFrom.getYPosition() + rowFrom.getHeight() <= rowTo.getYPosition() + rowTo.getHeight());
        // Partly overlapping or disjoint rectangles return true; only full containment in either
        // direction returns false.
        return isNonContainRowTo && isNonContainRowFrom;
    }

    /**
     * 获取text 字体大小
     *
     * @param rowStyleDesc
     * @return
     */
    public static int textFontSize(LabelRowStyleDesc rowStyleDesc) {
        // 24 applies only when the style is null; a style's own size, even 0, is returned as is,
        // unlike the scales below, which are raised to 1.
        int fontSize = 24;
        if (rowStyleDesc == null) {
            return fontSize;
        }
        return rowStyleDesc.getFontSize();
    }

    /**
     * 获取字体横向放大倍速
     *
     * @param rowStyleDesc
     * @return
     */
    public static int textFontXScale(LabelRowStyleDesc rowStyleDesc) {
        int xScale = 1;
        // Any scale of 0 or less is treated as 1, so callers multiplying by the result never get a
        // zero or negative width.
        if (null == rowStyleDesc || rowStyleDesc.getXScale() < 1) {
            return xScale;
        }
        return rowStyleDesc.getXScale();
    }

    /**
     * 获取字体纵向放大倍速
     *
     * @param rowStyleDesc
     * @return
     */
    public static int textFontYScale(LabelRowStyleDesc rowStyleDesc) {
        int yScale = 1;
        // Same clamping as textFontXScale, applied to the vertical scale.
        if (null == rowStyleDesc || rowStyleDesc.getYScale() < 1) {
            return yScale;
        }
        return rowStyleDesc.getYScale();
    }

    /**
     * 是否加粗
     *
     * @param rowStyleDesc
     * @return
     */
    public static boolean textIsBold(LabelRowStyleDesc rowStyleDesc) {
        if (rowStyleDesc == null) {
            return false;
        }
        // Only the TRUE constant means bold; any other value gives false.
        return rowStyleDesc.getBold() == FalseOrTrue.TRUE;
    }

    /**
     * 行间距
     *
     * @param rowStyleDesc
     * @return
     */
    public static int lineSpace(LabelRowStyleDesc rowStyleDesc, boolean graphicalPrint) {
        // Graphical output gets no extra spacing between lines, whatever the style.
        if (graphicalPrint) {
            return 0;
        }
        int lineSpace = 6;
        if (rowStyleDesc == null || rowStyleDesc.getYScale() < 1) {
            return lineSpace;
        }
        // The base spacing of 6 grows with the vertical scale, e.g. yScale 2 gives 2 * 6 = 12; a
        // null style or a scale below 1 has already returned 6.
        return (int) (rowStyleDesc.getYScale() * (double) lineSpace);
    }

    /**
     * 判断模式
     *
     * @param labelTicketDesc
     * @return
     */
    public static boolean labelGraphPrintModel(LabelTicketDesc labelTicketDesc) {
        // A null ticket, a null label style or any mode other than BITMAP yields false, so only an
        // explicit BITMAP mode selects graphical printing.
        if (labelTicketDesc == null || labelTicketDesc.getLabelStyle() == null || labelTicketDesc.getLabelStyle().getTicketConvertMode() != TicketConvertMode.BITMAP) {
            return false;
        }
        return true;
    }


    /**
     * 获取指定绘制区域最大宽度
     *
     * @param text
     * @param style
     * @param cellWidth
     * @return 最大行内容
     * @throws Exception
     */
    public static List<String> graphicalMaxWidthSpilt(String text, LabelRowStyleDesc style, int cellWidth) throws Exception {
        // Breaks text into lines that fit cellWidth using a default font of the style's size
        // together with the clamped scales; the style's bold flag is not consulted here, unlike in
        // graphMeasureText.
        return TextMeasure.graphicalMaxWidthSpilt(
                text,
                FontFactory.defaultFont(textFontSize(style), false),
                textFontXScale(style),
                textFontYScale(style),
                cellWidth,
                TextMeasure.TextSplitStrategy.LINE);
    }

    /**
     * 获取指定绘制区域最大宽度
     * @param text
     * @param style
     * @param cellWidth
     * @return
     * @throws Exception
     */
    public static List<String> printerMaxWidthSpilt(String text, LabelRowStyleDesc style, int cellWidth) throws Exception {
        // The printer path takes no font size, so only the clamped x and y scales affect where
        // lines break.
        return TextMeasure.printerMaxWidthSpilt(text,
                textFontXScale(style),
                textFontYScale(style),
                cellWidth, TextMeasure.TextSplitStrategy.LINE);
    }

    /**
     * 获取指定绘制区域最大宽度
     * @param text （文字内容）
     * @param style 文字样式
     * @param cellWidth
     * @param graphicalPrint
     * @return
     * @throws Exception
     */
    public static List<String> maxWidthSpilt(String text, LabelRowStyleDesc style, int cellWidth, boolean graphicalPrint) throws Exception {
        // Both routes use the LINE split strategy and the same style defaults, so the flag only
        // chooses how width is measured.
        return graphicalPrint ? graphicalMaxWidthSpilt(text, style, cellWidth) : printerMaxWidthSpilt(text, style, cellWidth);
    }

    /**
     * 绘图文字绘制区域大小
     * @param labelRowDesc
     * @return
     * @throws Exception
     */
    public static MeasureSpace graphMeasureText(LabelRowDesc labelRowDesc) throws Exception {
        // A row whose style is null is measured with size 24, scale 1 and no bold through the
        // helpers above; the content is passed unchanged.
        return TextMeasure.graphicalMeasureText(
                labelRowDesc.getContent(),
                textFontSize(labelRowDesc.getStyle()),
                textFontXScale(labelRowDesc.getStyle()),
                textFontYScale(labelRowDesc.getStyle()),
                textIsBold(labelRowDesc.getStyle()),
                null
        );
    }

    /**
     * 打印文字绘制区域大小
     * @param labelRowDesc 行描述（文字内容与样式）
     * @return
     * @throws Exception
     */
    public static MeasureSpace printerMeasureText(LabelRowDesc labelRowDesc) throws Exception {
        MeasureSpace measureText = TextMeasure.printerMeasureText(labelRowDesc.getContent(),
                textFontXScale(labelRowDesc.getStyle()),
                textFontYScale(labelRowDesc.getStyle()));
        // Returns a new MeasureSpace with the same width and height instead of the object
        // TextMeasure produced, whereas the String overload of measureText hands TextMeasure's
        // object back directly.
        return new MeasureSpace(measureText.width, measureText.height);
    }

    /**
     * 根据打印方式获取绘制区域大小
     * @param labelRowDesc
     * @param graphicalPrint
     * @return
     * @throws Exception
     */
    public static MeasureSpace measureText(LabelRowDesc labelRowDesc, boolean graphicalPrint) throws Exception {
        return graphicalPrint ? graphMeasureText(labelRowDesc) : printerMeasureText(labelRowDesc);
    }

    /**
     * 根据打印方式获取绘制区域大小
     * @param text
     * @param style
     * @param graphicalPrint
     * @return
     * @throws Exception
     */
    public static MeasureSpace measureText(String text, LabelRowStyleDesc style, boolean graphicalPrint) throws Exception {
        // Repeats the arguments of graphMeasureText and printerMeasureText for loose text, so a
        // change to either row variant has to be mirrored here.
        return graphicalPrint ? TextMeasure.graphicalMeasureText(text,
                textFontSize(style),
                textFontXScale(style),
                textFontYScale(style),
                textIsBold(style),
                null) :
                TextMeasure.printerMeasureText(text,
                        textFontXScale(style),
                        textFontYScale(style));

    }

    /**
     * 打印x位置
     *
     * @param viewX
     * @param style
     * @param contentWidth
     * @param viewWidth
     * @return
     */
    public static int absoluteX(int viewX, LabelRowStyleDesc style, int contentWidth, int viewWidth) {
        // Without a style no alignment is known, so the view's own x is used.
        if (style == null) {
            return viewX;
        }
        switch (style.getAlign()) {
            case Align.CENTER:
            case Align.CENTER_TOP:
            case Align.CENTER_CENTER:
            case Align.CENTER_BOTTOM:
                // Centred: half the free width goes to the left, e.g. viewX 10, viewWidth 100 and
                // contentWidth 40 give 10 + 30 = 40; an odd remainder is floored, and content
                // wider than the view starts left of viewX.
                return viewX + (viewWidth - contentWidth) / 2;

            case Align.RIGHT:
            case Align.RIGHT_TOP:
            case Align.RIGHT_CENTER:
            case Align.RIGHT_BOTTOM:
                // Right aligned: content ends at the view's right edge, e.g. 10 + 100 - 40 = 70.
                return viewX + viewWidth - contentWidth;
        }
        // Left variants and any other alignment value keep the view's x.
        return viewX;
    }

    /**
     * 打印y位置
     *
     * @param viewY
     * @param style
     * @param contentHeight
     * @param viewHeight
     * @return
     */
    public static int absoluteY(int viewY, LabelRowStyleDesc style, int contentHeight, int viewHeight) {
        if (style == null) {
            return viewY;
        }
        // Only the CENTER and BOTTOM variants move vertically; top-aligned values and plain LEFT,
        // CENTER and RIGHT fall through to viewY.
        switch (style.getAlign()) {
            case Align.LEFT_CENTER:
            case Align.CENTER_CENTER:
            case Align.RIGHT_CENTER:
                // e.g. viewY 0, viewHeight 50 and contentHeight 20 give 0 + 15 = 15, with odd
                // remainders floored.
                return viewY + (viewHeight - contentHeight) / 2;

            case Align.LEFT_BOTTOM:
            case Align.CENTER_BOTTOM:
            case Align.RIGHT_BOTTOM:
                // Bottom aligned: with the same numbers, 0 + 50 - 20 = 30.
                return viewY + viewHeight - contentHeight;
        }
        return viewY;
    }


    /**
     * 生成一个新的style
     *
     * @param style
     * @param realSize
     * @return
     */
    public static LabelRowStyleDesc createLabelRowStyleDesc(LabelRowStyleDesc style, int realSize) {
        // Copies alignment, rotation, both scales, bold, underline, border width and filling
        // strategy from style and replaces only the font size; fields not set here, such as the
        // layout extend orientation, keep whatever a new LabelRowStyleDesc holds. style must not
        // be null.
        LabelRowStyleDesc newStyle = new LabelRowStyleDesc();
        newStyle.setAlign(style.getAlign());
        newStyle.setRotation(style.getRotation());

        newStyle.setFontSize(realSize);
        newStyle.setXScale(style.getXScale());
        newStyle.setYScale(style.getYScale());
        newStyle.setBold(style.getBold());
        newStyle.setUnderline(style.getUnderline());

        newStyle.setBorderWidth(style.getBorderWidth());
        newStyle.setFillingStrategy(style.getFillingStrategy());
        return newStyle;
    }

    /**
     * 是否横向拉升
     *
     * @param rowStyleDesc
     * @return
     */
    public static boolean isHorizontalExtend(LabelRowStyleDesc rowStyleDesc) {
        // Objects.equals makes a null orientation give false, but rowStyleDesc itself must not be
        // null.
        return Objects.equals(rowStyleDesc.getLayoutExtendOrientation(), "horizontal_left")
                || Objects.equals(rowStyleDesc.getLayoutExtendOrientation(), "horizontal_right");
    }

    /**
     * 获取装签标签宽度
     *
     * @param labelTicketDesc
     * @return
     */
    public static int getLabelTicketWidth(LabelTicketDesc labelTicketDesc) {
        // Usable width is the label width minus the reference x offset, e.g. 400 - 16 = 384; the
        // ticket and its label style must both be non-null.
        return labelTicketDesc.getLabelWidth() - labelTicketDesc.getLabelStyle().getReferenceX();
    }

    /**
     * 获取装签标签高度
     *
     * @param labelTicketDesc
     * @return
     */
    public static int getLabelTicketHeight(LabelTicketDesc labelTicketDesc) {
        // Same as the width, using the label height and the reference y offset.
        return labelTicketDesc.getLabelHeight() - labelTicketDesc.getLabelStyle().getReferenceY();
    }

    /**
     * 获取新的LabelRowDesc
     * @param xPosition
     * @param yPosition
     * @param content
     * @param rowStyleDesc
     * @param type
     * @param width
     * @param height
     * @return
     */
    public static LabelRowDesc createLabelRowDesc(int xPosition, int yPosition, String content, LabelRowStyleDesc rowStyleDesc, String type, int width, int height) {
        // All seven values come straight from the arguments with no validation, so zero or
        // negative sizes pass through.
        LabelRowDesc scanRowDesc = new LabelRowDesc();
        scanRowDesc.setXPosition(xPosition);
        scanRowDesc.setYPosition(yPosition);
        scanRowDesc.setWidth(width);
        scanRowDesc.setHeight(height);
        scanRowDesc.setContent(content);
        scanRowDesc.setType(type);
        scanRowDesc.setStyle(rowStyleDesc);
        return scanRowDesc;
    }
}
