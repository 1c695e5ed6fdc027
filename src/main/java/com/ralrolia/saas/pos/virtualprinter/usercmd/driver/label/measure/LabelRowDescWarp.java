/*
 * Measures one label row (text, divider, QR code, barcode, bitmap resource or box) against a
 * template cell and turns it into positioned sub-rows. onMeasure is the entry point. On an
 * unmeasured row whose two maxGive values are not both positive, it records want, last and maxGive
 * sizes and, for most types, builds sub-rows. When both maxGive values are already positive, a
 * text row is instead re-split inside that given area, falling back to a discard or font-shrinking
 * strategy when the wanted size does not fit. isMeasured stops repeated measuring, and
 * getLayoutWidth/Height with xPosition/yPosition feed the overlap and containment tests between
 * rows.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure;

import com.ralrolia.saas.pos.virtualprinter.graph.font.FontFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.GraphMeasure;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.TextMeasure;
import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.GsonUtil;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.bean.LabelRect;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.tools.LabelExtends;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 这个类是用来帮助你快速对文本进行各种各样的元素的测量
 * <p>
 * 这个类是设计来对文字进行宽度切割和宽高测量
 */
public class LabelRowDescWarp {
    /**
     * 最原始的用户RowDesc信息
     */
    public final LabelRowDesc labelRowDesc;
    /**
     * 上次的高度，这个高度是真实值。只有调用 onMeasure 后才有结果
     */
    public int lastHeight;
    /**
     * 这次期望的高度
     */
    public int wantHeight;
    /**
     * 给了多大的最大高度
     */
    public int maxGiveHeight;
    /**
     * 上次的宽度，这个宽度是真实值。只有调用 onMeasure 后才有结果
     */
    public int lastWidth;
    /**
     * 这次期望的宽度
     */
    public int wantWidth;
    /**
     * 给了多大的最大宽度
     */
    public int maxGiveWidth;
    /**
     * 标签格子的最高高度
     */
    public int templateHeight;
    /**
     * 标签格子的最宽宽度
     */
    public int templateWidth;
    /**
     * 标识是否已经被测量过了
     */
    public boolean isMeasured;
    /**
     * 布局的时候的 Y 位置
     */
    public int yPosition;
    /**
     * 布局的时候的 X 位置
     */
    public int xPosition;
    /**
     * 如果被切割成了多个行，那么就是多个子 desc
     */
    public List<LabelRowDesc> subLabelRowList;

    /**
     * 标识是否已经布局完毕
     */
    public boolean isLayouted;

    /**
     * Only stores the row; templateWidth and templateHeight must be assigned before onMeasure,
     * because the first-pass measuring paths compare against or copy them.
     */
    public LabelRowDescWarp(LabelRowDesc desc) {
        this.labelRowDesc = desc;
    }

    /**
     * Prefers the measured width, then the given maximum, then the template width; a zero or
     * negative value at one level falls through to the next.
     */
    public int getLayoutWidth() {
        if (this.lastWidth > 0) {
            return lastWidth;
        }
        if (this.maxGiveWidth > 0) {
            return maxGiveWidth;
        }
        return this.templateWidth;
    }

    /**
     * Same fallback order as getLayoutWidth, applied to heights.
     */
    public int getLayoutHeight() {
        if (this.lastHeight > 0) {
            return lastHeight;
        }
        if (this.maxGiveHeight > 0) {
            return maxGiveHeight;
        }
        return this.templateHeight;
    }


    /**
     * Axis-aligned rectangle test on layout sizes; rectangles that only share an edge count as
     * non-overlapping, e.g. this at x 0 with width 50 and warp at x 50.
     */
    public boolean isNonOverlapping(LabelRowDescWarp warp) {
        //warp 在 当前 xPosition 右边 不相交
        if (xPosition + getLayoutWidth() <= warp.xPosition) {
            return true;
        }
        //warp 在 当前 xPosition 左边 不相交
        if (xPosition >= warp.xPosition + warp.getLayoutWidth()) {
            return true;
        }
        //warp 在 当前 yPosition 下面 不相交
        if (yPosition >= warp.yPosition + warp.getLayoutHeight()) {
            return true;
        }
        //warp 在 当前 yPosition 上面 不相交
        return yPosition + getLayoutHeight() <= warp.yPosition;
    }

    /**
     * 无法被包含在另外一个的区域
     */
    public boolean isNonContain(LabelRowDescWarp warp) {
        // True when warp sticks out of this rectangle on at least one side.
        boolean firstWidthWarpRowDesc = warp.xPosition < this.xPosition
                || warp.yPosition < this.yPosition
                || warp.xPosition + warp.getLayoutWidth() > this.xPosition + getLayoutWidth()
                || warp.yPosition + warp.getLayoutHeight() > this.yPosition + getLayoutHeight();
        // True when this rectangle sticks out of warp on at least one side.
        boolean firstHeightRowDesc = this.xPosition < warp.xPosition
                || this.yPosition < warp.yPosition
                || this.xPosition + getLayoutWidth() > warp.xPosition + warp.getLayoutWidth()
                || this.yPosition + getLayoutHeight() > warp.yPosition + warp.getLayoutHeight();
        // Both must hold, so the result is false whenever either rectangle lies fully inside the
        // other, equal rectangles included.
        return firstWidthWarpRowDesc && firstHeightRowDesc;
    }


    /**
     * 如果两两有交区域，判断它的覆盖尺寸。
     */
    public LabelRect getOverlapInteriorRect(LabelRowDescWarp warp) {
        // Intersection corners, e.g. this at (0,0) 100x50 and warp at (60,20) 80x80 give x1 60, y1
        // 20, x2 100, y2 50, so a 40x30 rect at (60,20).
        int x1 = Math.max(this.xPosition, warp.xPosition);
        int y1 = Math.max(this.yPosition, warp.yPosition);
        int x2 = Math.min(this.xPosition + getLayoutWidth(), warp.xPosition + warp.getLayoutWidth());
        int y2 = Math.min(this.yPosition + getLayoutHeight(), warp.yPosition + warp.getLayoutHeight());
        if (x1 < x2 && y1 < y2) {
            return new LabelRect(x1, y1, x2 - x1, y2 - y1);
        } else {
            // Touching or disjoint rectangles give null, so callers must check for it.
            return null;
        }
    }

    public void onMeasure(boolean useGS) throws Exception {
        // Repeat calls do nothing once isMeasured is true.
        if (isMeasured) {
            return;
        }
        //如果已经是摆放之后的参数，那么就应该根据位置重新进行测量
        if (this.maxGiveWidth > 0 && this.maxGiveHeight > 0) {
            onMeasureAfterLayout(useGS);
            return;
        }
        LabelRowDesc desc = this.labelRowDesc;
        switch (desc.getType()) {
            case "text":
                onMeasureText(useGS);
                break;
            case "divider":
                onMeasureDivider();
                break;
            case "qrcode":
            case "barcode":
                // Codes are sized straight from the declared width and height.
                onMeasureBitmap(new MeasureSpace(desc.getWidth(), desc.getHeight()));
                break;
            case "bitmap_res":
                // Bitmap resources are sized by GraphMeasure from the content together with the
                // declared width and height.
                onMeasureBitmap(GraphMeasure.graphMeasure(desc.getContent(), desc.getWidth(), desc.getHeight()));
                break;
            case "box":
                onMeasureBox();
                break;
            default:
                // An unknown type throws before any field is changed.
                throw new IllegalArgumentException("unknown row type");
        }
    }

    /**
     * 对文本的排版后测量。
     *
     * @param useGs 是否使用 gs 宽高
     */
    private void onMeasureAfterLayout(boolean useGs) throws Exception {
        LabelRowDesc desc = labelRowDesc;
        // Non-text rows throw an Exception whose message ends with the row serialized to JSON by
        // GsonUtil.
        if (!Objects.equals(desc.getType(), "text")) {
            throw new Exception("\u53ea\u6709\u6587\u672c\u624d\u652f\u6301\u6446\u653e\u540e\u91cd\u65b0\u6d4b\u91cf\uff1a" + GsonUtil.objectToJson(labelRowDesc));
        }
        // The direct split runs only when both wanted sizes are positive and fit inside the given
        // ones; a want of 0 goes to the filling strategies.
        if (maxGiveWidth >= wantWidth
                && wantWidth > 0
                && maxGiveHeight >= wantHeight
                && wantHeight > 0) {
            //给予的空间能放下期望的宽高，按给予宽度切割
            MeasureSpace lineSpace = LabelExtends.measureText(desc, useGs);
            List<String> strings = LabelExtends.maxWidthSpilt(desc.getContent(),
                    desc.getStyle(), maxGiveWidth, useGs);
            lastWidth = 0;
            // For example, 3 lines with a line height of 24 give 72.
            lastHeight = strings.size() * lineSpace.height;
            isMeasured = true;
            subLabelRowList = new ArrayList<>();
            for (int i = 0; i < strings.size(); i++) {
                MeasureSpace eachSpace = LabelExtends.measureText(strings.get(i), desc.getStyle(), useGs);
                lastWidth = Math.max(lastWidth, eachSpace.width);
                // Each line is aligned in x by its own width within maxGiveWidth, and in y by its
                // index inside a block of lastHeight within maxGiveHeight, both following the row
                // style; useGs switches the sub-row type to text_bitmap.
                LabelRowDesc rowDesc = LabelExtends.createLabelRowDesc(
                        LabelExtends.absoluteX(0, this.labelRowDesc.getStyle(),
                                eachSpace.width, maxGiveWidth),
                        LabelExtends.absoluteY(i * lineSpace.height, this.labelRowDesc.getStyle(),
                                lastHeight, maxGiveHeight),
                        strings.get(i), this.labelRowDesc.getStyle(), useGs ? "text_bitmap" : this.labelRowDesc.getType(),
                        eachSpace.width, eachSpace.height
                );
                subLabelRowList.add(rowDesc);
            }
            return;
        }

        // Objects.equals lets a null strategy reach the throw instead of failing earlier.
        String fillingStrategy = desc.getStyle().getFillingStrategy();
        if (Objects.equals(fillingStrategy, "discard_strategy")) {
            onMeasureTextMaxSpaceDiscard(useGs);
        } else if (Objects.equals(fillingStrategy, "zip_strategy")) {
            onMeasureTextMaxSpaceZip();
        } else {
            throw new Exception("\u4e0d\u652f\u6301\u7684\u586b\u5145\u7b56\u7565\uff1a" + fillingStrategy);
        }
    }

    /**
     * 对文字进行测量
     */
    private void onMeasureText(boolean useGS) throws Exception {
        LabelRowDesc desc = this.labelRowDesc;
        // Size of the whole content laid on one line.
        MeasureSpace wholeMeasureSpace = LabelExtends.measureText(desc, useGS);
        //如果宽高在大小直接返回
        if (wholeMeasureSpace.width <= this.templateWidth
                && wholeMeasureSpace.height <= this.templateHeight) {
            wantWidth = wholeMeasureSpace.width;
            wantHeight = wholeMeasureSpace.height;
            // maxGive becomes the template here, but isMeasured is set too, so a later onMeasure
            // stops at the guard instead of taking the after-layout path.
            maxGiveWidth = this.templateWidth;
            maxGiveHeight = this.templateHeight;
            lastWidth = wholeMeasureSpace.width;
            lastHeight = wholeMeasureSpace.height;
            isMeasured = true;
            subLabelRowList = new ArrayList<>();
            LabelRowDesc rowDesc = LabelExtends.createLabelRowDesc(
                    LabelExtends.absoluteX(0, this.labelRowDesc.getStyle(), lastWidth, this.maxGiveWidth),
                    LabelExtends.absoluteY(0, this.labelRowDesc.getStyle(), lastHeight, this.maxGiveHeight),
                    desc.getContent(), desc.getStyle(), useGS ? "text_bitmap" : "text", wholeMeasureSpace.width, wholeMeasureSpace.height
            );
            subLabelRowList.add(rowDesc);
            return;
        }
        //切割字符串。仅根据宽度进行
        List<String> strings = LabelExtends.maxWidthSpilt(desc.getContent(), desc.getStyle(), this.templateWidth, useGS);
        //总的高度小于模板高度，直接使用
        if (strings.size() * wholeMeasureSpace.height <= this.templateHeight) {
            // wantWidth claims the full template width, while lastWidth ends as the widest line.
            wantWidth = this.templateWidth;
            wantHeight = strings.size() * wholeMeasureSpace.height;
            maxGiveWidth = this.templateWidth;
            maxGiveHeight = this.templateHeight;
            lastWidth = 0;
            lastHeight = strings.size() * wholeMeasureSpace.height;
            isMeasured = true;
            subLabelRowList = new ArrayList<>();
            for (int i = 0; i < strings.size(); i++) {
                MeasureSpace lineSpace = LabelExtends.measureText(strings.get(i), desc.getStyle(), useGS);
                lastWidth = Math.max(lastWidth, lineSpace.width);
                LabelRowDesc rowDesc = LabelExtends.createLabelRowDesc(
                        LabelExtends.absoluteX(0, this.labelRowDesc.getStyle(), lineSpace.width, this.maxGiveWidth),
                        LabelExtends.absoluteY(i * wholeMeasureSpace.height, this.labelRowDesc.getStyle(), this.lastHeight, this.maxGiveHeight),
                        strings.get(i), this.labelRowDesc.getStyle(), useGS ? "text_bitmap" : this.labelRowDesc.getType(), lineSpace.width, lineSpace.height
                );
                subLabelRowList.add(rowDesc);
            }
            return;
        }
        //总的高度大于模板高度，使用 文字延伸做策略决定
        String layoutExtendOrientation = desc.getStyle().getLayoutExtendOrientation();
        // A null orientation, like any value not listed below, leaves the wanted sizes unchanged.
        if (layoutExtendOrientation == null) {
            return;
        }
        switch (layoutExtendOrientation) {
            case "vertical_down":
            case "vertical_up":
                //按模板宽度切割后的行计算期望宽高
                this.wantWidth = 0;
                for (String string : strings) {
                    MeasureSpace lineSpace = LabelExtends.measureText(string, desc.getStyle(), useGS);
                    wantWidth = Math.max(wantWidth, lineSpace.width);
                }
                this.wantHeight = strings.size() * wholeMeasureSpace.height;
                break;
            case "horizontal_left":
            case "horizontal_right":
                //按模板高度能放下的行数推算每行宽度
                int perLineHeightSize = this.templateHeight / wholeMeasureSpace.height;
                if (perLineHeightSize == 0) {
                    perLineHeightSize = 1;
                }
                // For example, a whole width of 300 over 2 lines gives a starting width of 150,
                // which horizontalExtendWidth then tunes.
                int perLineWidthSize = wholeMeasureSpace.width / perLineHeightSize;
                strings = LabelExtends.maxWidthSpilt(desc.getContent(), desc.getStyle(), perLineWidthSize, useGS);
                // It shrinks when the split at the starting width already fits the line budget,
                // and grows otherwise.
                this.wantWidth = horizontalExtendWidth(desc, perLineWidthSize, perLineHeightSize, useGS, strings.size() > perLineHeightSize ? false : true);
                this.wantHeight = perLineHeightSize * wholeMeasureSpace.height;
                break;
        }

    }

    private void onMeasureDivider() {
        // The sizes are set before createSubLabelRow, which throws when lastWidth, lastHeight or
        // maxGive is not positive.
        this.lastWidth = this.labelRowDesc.getWidth();
        this.lastHeight = this.labelRowDesc.getHeight();
        this.maxGiveWidth = this.templateWidth;
        this.maxGiveHeight = this.templateHeight;
        this.wantWidth = this.labelRowDesc.getWidth();
        this.wantHeight = this.labelRowDesc.getHeight();
        this.isMeasured = true;
        MeasureSpace dividerLabelRowDesc = new MeasureSpace(this.labelRowDesc.getWidth(), this.labelRowDesc.getHeight());
        // One sub-row at relative (0,0), placed by createSubLabelRow from the row style;
        // singletonList gives an immutable list.
        this.subLabelRowList = Collections.singletonList(createSubLabelRow(0, 0, this.labelRowDesc.getContent(),
                this.labelRowDesc.getStyle(), this.labelRowDesc.getType(), dividerLabelRowDesc));
    }

    private void onMeasureBox() {
        // Boxes get sizes only; subLabelRowList is left as it was.
        this.lastWidth = this.labelRowDesc.getWidth();
        this.lastHeight = this.labelRowDesc.getHeight();
        this.maxGiveWidth = this.templateWidth;
        this.maxGiveHeight = this.templateHeight;
        this.wantWidth = this.labelRowDesc.getWidth();
        this.wantHeight = this.labelRowDesc.getHeight();
        this.isMeasured = true;
    }

    private void onMeasureBitmap(MeasureSpace resource) {
        // The measured resource size serves as both the wanted and the final size.
        this.wantWidth = resource.width;
        this.wantHeight = resource.height;
        this.lastWidth = resource.width;
        this.lastHeight = resource.height;
        this.maxGiveWidth = this.templateWidth;
        this.maxGiveHeight = this.templateHeight;
        this.isMeasured = true;
        // The sizes above must already be positive for createSubLabelRow to accept them.
        this.subLabelRowList = Collections.singletonList(createSubLabelRow(0, 0, this.labelRowDesc.getContent(),
                this.labelRowDesc.getStyle(), this.labelRowDesc.getType(), resource));
    }

    /**
     * Steps the width by 1 and re-splits to find the width at which the content takes exactly
     * maxHeight lines. For example, start at 150 with 3 lines against a budget of 2: it grows to
     * 151, 152 and so on, and returns the first width that gives 2 lines.
     */
    private int horizontalExtendWidth(LabelRowDesc desc, int maxWidth, int maxHeight, boolean useGS, boolean isShrinkStatus) throws Exception {
        int originWidth = maxWidth;
        if (isShrinkStatus) {
            maxWidth = maxWidth - 1;
        } else {
            maxWidth = maxWidth + 1;
        }
        List<String> strings = LabelExtends.maxWidthSpilt(desc.getContent(), desc.getStyle(), maxWidth, useGS);
        // When shrinking, too many lines means the previous width was the narrowest that fit; when
        // growing, it keeps widening.
        if (strings.size() > maxHeight) {
            if (isShrinkStatus) {
                return originWidth;
            } else {
                return horizontalExtendWidth(desc, maxWidth, maxHeight, useGS, false);
            }
        } else if (strings.size() == maxHeight) {

            // An exact line count keeps shrinking in shrink mode, and ends the search in grow
            // mode.
            if (isShrinkStatus) {
                return horizontalExtendWidth(desc, maxWidth, maxHeight, useGS, true);
            } else {
                return maxWidth;
            }

        } else {
            // Fewer lines than the budget returns the width before this step.
            return originWidth;
        }
    }

    /**
     * 在最大空间下 裁切文字并且测量。
     * <p>
     * 将策略为 zip 的文字进行缩小到标签最大宽度，固定时。
     * 观察文字行数，然后推算最大的行数，是否高度内
     */
    public void onMeasureTextMaxSpaceZip() throws Exception {
        LabelRowDesc row = this.labelRowDesc;
        if (!Objects.equals(row.getType(), "text")) {
            throw new RuntimeException("only text type can be measure");
        }
        // Picks the font size with graphTextFontZip so the text fills the given area.
        int textFont = this.graphTextFontZip(row.getStyle().getFontSize(), this.maxGiveWidth,
                this.maxGiveHeight);

        // Splits by line at the given width with the default font at the chosen size and the
        // style's x/y scales.
        List<String> strings = TextMeasure.graphicalMaxWidthSpilt(
                row.getContent(),
                FontFactory.defaultFont(textFont, false),
                LabelExtends.textFontXScale(row.getStyle()),
                LabelExtends.textFontYScale(row.getStyle()),
                this.maxGiveWidth, TextMeasure.TextSplitStrategy.LINE);

        // Line height at the chosen size, from measuring the whole content.
        MeasureSpace space = TextMeasure.graphicalMeasureText(row.getContent(), textFont, LabelExtends.textFontXScale(row.getStyle()),
                LabelExtends.textFontYScale(row.getStyle()), LabelExtends.textIsBold(row.getStyle()), null);

        //高度能装下的行
        int canShowLineCount = Math.min(strings.size(), this.maxGiveHeight / space.height);

        // Provisional value; lastHeight is used by absoluteY in the loop below, and lastWidth is
        // replaced after it.
        lastWidth = this.maxGiveWidth;
        lastHeight = canShowLineCount * space.height;

        subLabelRowList = new ArrayList<>();
        for (int i = 0; i < canShowLineCount; i++) {
            // Each line gets a style built from the row style and the chosen size, is always
            // measured with useGS true and is typed text_bitmap.
            LabelRowStyleDesc newStyle = LabelExtends.createLabelRowStyleDesc(row.getStyle(), textFont);
            MeasureSpace singleEachMeasureSpace = LabelExtends.measureText(strings.get(i), newStyle, true);
            LabelRowDesc newRow = LabelExtends.createLabelRowDesc(
                    LabelExtends.absoluteX(0, newStyle,
                            singleEachMeasureSpace.width, maxGiveWidth),
                    LabelExtends.absoluteY(i * space.height, newStyle, lastHeight,
                            maxGiveHeight),
                    strings.get(i), newStyle, "text_bitmap", singleEachMeasureSpace.width, singleEachMeasureSpace.height);
            subLabelRowList.add(newRow);
        }

        // lastWidth becomes the horizontal span of the placed lines, e.g. lines at x 10 width 80
        // and x 20 width 60 give 90 minus 10, so 80.
        int minLeft = maxGiveWidth;
        int maxRight = 0;
        for (LabelRowDesc desc : subLabelRowList) {
            minLeft = Math.min(minLeft, desc.getXPosition());
            maxRight = Math.max(maxRight, desc.getXPosition() + desc.getWidth());
        }
        lastWidth = maxRight - minLeft;
        isMeasured = true;
    }

    public void onMeasureTextMaxSpaceDiscard(boolean useGS) throws Exception {
        LabelRowDesc row = this.labelRowDesc;
        if (!Objects.equals(row.getType(), "text")) {
            throw new RuntimeException("only text type can be measure");
        }
        // Height of one line of the full content, used as the line step.
        MeasureSpace wholeSpace = LabelExtends.measureText(row, useGS);

        //高度连一行都放不下，不显示任何内容
        if (this.maxGiveHeight < wholeSpace.height) {
            isMeasured = true;
            subLabelRowList = new ArrayList<>();
            return;
        }
        subLabelRowList = new ArrayList<>();
        List<String> strings = LabelExtends.maxWidthSpilt(row.getContent(), row.getStyle(), this.maxGiveWidth, useGS);
        // Lines past the given height are discarded, e.g. 70 / 24 shows 2 of 5 lines.
        int canShowLineCount = Math.min(this.maxGiveHeight / wholeSpace.height, strings.size());
        this.lastWidth = 0;
        this.lastHeight = canShowLineCount * wholeSpace.height;
        for (int i = 0; i < canShowLineCount; i++) {
            MeasureSpace lineSpace = LabelExtends.measureText(strings.get(i), row.getStyle(), useGS);
            lastWidth = Math.max(lastWidth, lineSpace.width);
            LabelRowDesc newRow = LabelExtends.createLabelRowDesc(
                    LabelExtends.absoluteX(0, row.getStyle(), lineSpace.width,
                            this.maxGiveWidth),
                    LabelExtends.absoluteY(i * wholeSpace.height, row.getStyle(),
                            this.lastHeight, this.maxGiveHeight),
                    strings.get(i), row.getStyle(), useGS ? "text_bitmap" : row.getType(), lineSpace.width, lineSpace.height);
            subLabelRowList.add(newRow);
        }
        isMeasured = true;
    }


    /**
     * 对文字进行图形化缩小，也就是对文字縮小。
     * 以达到装满窄矮的打印空间
     */
    public int graphTextFontZip(int fontSize, int maxWidthZip, int maxHeightZip) throws Exception {
        // Line split at the given width with the candidate font size.
        List<String> fontSizeList = TextMeasure.graphicalMaxWidthSpilt(
                this.labelRowDesc.getContent(),
                FontFactory.defaultFont(fontSize, false),
                LabelExtends.textFontXScale(this.labelRowDesc.getStyle()),
                LabelExtends.textFontYScale(this.labelRowDesc.getStyle()),
                maxWidthZip, TextMeasure.TextSplitStrategy.LINE);

        MeasureSpace measureSpace = TextMeasure.graphicalMeasureText(this.labelRowDesc.getContent(),
                fontSize, LabelExtends.textFontXScale(this.labelRowDesc.getStyle()),
                LabelExtends.textFontYScale(this.labelRowDesc.getStyle()),
                LabelExtends.textIsBold(this.labelRowDesc.getStyle()), null);

        // How many lines of this size fit in the given height.
        int maxHeightEachLine = maxHeightZip / measureSpace.height;
        // At size 12 or below with at least one line fitting, it switches to growing through
        // graphTextUnzip, measured by how many characters stay visible.
        if (fontSizeList.size() > maxHeightEachLine
                && maxHeightEachLine > 0
                && fontSize <= 12) {
            // Characters shown in the lines that fit at this size.
            int maxStringSize = 0;
            for (int i = 0; i < maxHeightEachLine; i++) {
                maxStringSize += fontSizeList.get(i).length();
            }
            fontSize = graphTextUnzip(maxStringSize, fontSize, maxWidthZip, maxHeightZip);
        } else if (fontSizeList.size() > maxHeightEachLine) {
            int newSize = fontSize - 1;
            fontSize = graphTextFontZip(newSize, maxWidthZip, maxHeightZip);
        }

        return fontSize;
    }

    private int graphTextUnzip(int maxStringSize, int fontSize, int maxWidthZip, int maxHeightZip) throws Exception {
        // Tries one size larger.
        int newSize = fontSize + 1;
        List<String> fontSizeList = TextMeasure.graphicalMaxWidthSpilt(
                this.labelRowDesc.getContent(),
                FontFactory.defaultFont(newSize, false),
                LabelExtends.textFontXScale(this.labelRowDesc.getStyle()),
                LabelExtends.textFontYScale(this.labelRowDesc.getStyle()),
                maxWidthZip, TextMeasure.TextSplitStrategy.LINE);
        MeasureSpace measureSpace = TextMeasure.graphicalMeasureText(this.labelRowDesc.getContent(),
                newSize, LabelExtends.textFontXScale(this.labelRowDesc.getStyle()),
                LabelExtends.textFontYScale(this.labelRowDesc.getStyle()),
                LabelExtends.textIsBold(this.labelRowDesc.getStyle()), null);
        int maxHeightEachLine = maxHeightZip / measureSpace.height;
        int maxOneLine = 0;
        // Characters still visible at the larger size.
        for (int i = 0; i < Math.min(fontSizeList.size(), maxHeightEachLine); i++) {
            maxOneLine += fontSizeList.get(i).length();
        }
        // Keeps growing while the visible count does not drop, e.g. 40 characters at size 12 and
        // 42 at 13 try 14; if 14 shows 35, it returns 13.
        if (maxStringSize <= maxOneLine) {
            return graphTextUnzip(maxOneLine, newSize, maxWidthZip, maxHeightZip);
        } else {
            return fontSize;
        }
    }

    public LabelRowDesc createSubLabelRow(int relativeX, int relativeY, String content, LabelRowStyleDesc style
            , String type,
                                   MeasureSpace space) {
        // Sub-rows need a final size and a given area, so the caller must set these first.
        if (this.lastWidth <= 0 || this.lastHeight <= 0) {
            throw new RuntimeException(this + " lastWidth or lastHeight is 0");
        }
        if (maxGiveWidth <= 0 || maxGiveHeight <= 0) {
            throw new RuntimeException(this + " maxGiveWidth or maxGiveHeight is 0");
        }
        LabelRowDesc newDesc = new LabelRowDesc();
        // The position uses the wrapper's own row style and last size inside maxGive; the passed
        // style is only stored on the new row.
        newDesc.setXPosition(LabelExtends.absoluteX(relativeX, labelRowDesc.getStyle(), lastWidth, maxGiveWidth));
        newDesc.setYPosition(LabelExtends.absoluteY(relativeY, this.labelRowDesc.getStyle(),
                lastHeight, this.maxGiveHeight));
        newDesc.setWidth(space.width);
        newDesc.setHeight(space.height);
        newDesc.setContent(content);
        newDesc.setStyle(style);
        newDesc.setType(type);
        return newDesc;
    }

    @Override
    public String toString() {
        // Used in createSubLabelRow's exception messages, so it shows the sizes those checks test.
        return "LabelRowDescWarp{" +
                "labelRowDesc=" + labelRowDesc +
                ", lastWidth=" + lastWidth +
                ", lastHeight=" + lastHeight +
                ", maxGiveWidth=" + maxGiveWidth +
                ", maxGiveHeight=" + maxGiveHeight +
                '}';
    }

}
