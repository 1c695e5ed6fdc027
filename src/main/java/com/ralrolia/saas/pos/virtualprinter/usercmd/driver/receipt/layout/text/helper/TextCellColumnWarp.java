/*
 * Breaks one receipt cell description into rows of ReceiptCell objects that fit a given width,
 * measuring text either graphically with a font or with printer metrics depending on the graphical
 * flag. split() picks one of four layouts by the cell type: plain text wrapped by words, tagged
 * multi-style text packed segment by segment and then padded for alignment, a divider, or a blank
 * line. dealFirstCellSingleLine() lays out text or multi-style content against a wider row width,
 * returns the rows it uses, and writes the held-back remainder into the shared cellDesc. Because
 * of that write, later calls on the same cellDesc see the reduced content, and sometimes a changed
 * type and style. The static createTextCell and textMeasure helpers build and measure every cell,
 * including indent and alignment filler cells.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.text.helper;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.lang.Pair;
import cn.hutool.core.util.ObjectUtil;

import com.ralrolia.saas.pos.virtualprinter.graph.font.FontFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.TextMeasure;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant.Align;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptCellDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptCellStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.tools.ReceiptConvert;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.StandardEnumConstant.CellAlign;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.StandardEnumConstant.TicketContentType;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCell;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 单个Cell的转换器
 */
public class TextCellColumnWarp {

    /**
     * Cell description being laid out; getMultiStyleCellSingleRowWarp and getTextCellSingleRowWarp
     * overwrite its content, and may also overwrite its type and style.
     */
    private final ReceiptCellDesc cellDesc;

    /**
     * Full width the cell may take, in the same units as MeasureSpace.width; the split methods
     * subtract the indent from their own copy of it.
     */
    private final int maxWidth;

    /**
     * Indent counted in units of measureSpace.width; each produced row gets a leading cell of
     * rowRetract * measureSpace.width when this is positive.
     */
    private final int rowRetract;

    /**
     * Chooses graphical font measurement over printer measurement for every measure and split in
     * this class.
     */
    private final boolean graphical;

    /**
     * Unit measure from TextMeasure used for indent width, blank-line cells, filler heights and
     * the minimum-width checks.
     */
    private final MeasureSpace measureSpace;

    /**
     * Result of the latest split() call; it is replaced by a new list on every call.
     */
    private List<CellRowWarp> cellRowWarpList;


    /**
     * Same as the four-argument form with no indent.
     */
    public TextCellColumnWarp(ReceiptCellDesc cellDesc, int maxWidth, boolean graphical) throws Exception {
        this(cellDesc, maxWidth, 0, graphical);
    }

    /**
     * Cell的转换器
     * @param cellDesc Cell描述对象
     * @param maxWidth Cell允许的最大宽度
     * @param rowRetract 单Cell多行时，除了首行缩进, 剩余行缩进长度。 0时为不缩进
     */
    public TextCellColumnWarp(ReceiptCellDesc cellDesc, int maxWidth, int rowRetract, boolean graphical) throws Exception {
        this.cellDesc = cellDesc;
        this.maxWidth = maxWidth ;
        this.rowRetract = rowRetract;
        this.graphical = graphical;
        // Picked once here so that the indent and blank cells match the measurement mode used for
        // the text.
        this.measureSpace = graphical ? TextMeasure.getGraphSpaceMeasure() : TextMeasure.getPrinterSpaceMeasure();
    }

    /**
     * A new list is created on each call, so calling split() twice does not duplicate rows.
     */
    public List<CellRowWarp> split() throws Exception {
        cellRowWarpList = new ArrayList<>();
        // A type outside these four cases produces an empty list rather than an error.
        switch (cellDesc.getType()){
            case "multi_style_text":
                cellRowWarpList.addAll(multiStyleTextCellRowSplit());
                break;
            case "text":
                cellRowWarpList.addAll(textCellRowSplit(maxWidth));
                break;
            case "divider":
                cellRowWarpList.add(dividerCellRowSplit());
                break;
            case "blank_line":
                cellRowWarpList.add(blankLineCellRowSplit());
                break;
        }
        return cellRowWarpList;
    }

    /**
     * 获取一行数据及剩余行的集合
     */
    public CellSingleRowWarp dealFirstCellSingleLine(int rowWidth) throws Exception {
        // The row must be at least as wide as the cell, because the held-back remainder is later
        // laid out within maxWidth.
        if(rowWidth < maxWidth){
            throw new Exception("dealFirstCellSingleLine rowWidth is too small");
        }else {
            // Only text and multi-style text can be cut into a first part and a remainder; any
            // other type is rejected with an exception.
            if ("text".equals(cellDesc.getType())) {
                return getTextCellSingleRowWarp(rowWidth);
            }
            if (!"multi_style_text".equals(cellDesc.getType())) {
                throw new Exception("dealFirstCellSingleLine type is not support");
            }
            return getMultiStyleCellSingleRowWarp(rowWidth);
        }
    }




    /**
     * 处理文本正常模式
     * @param maxWidth 最大宽度。 除 单Cell多行时，除去首行缩进剩余行缩进
     */
    private List<CellRowWarp> textCellRowSplit(int maxWidth) throws Exception {
        // The parameter shadows the field, so the indent is only taken off this call's local
        // width; the field keeps the full width.
        if (rowRetract > 0) {
            maxWidth -= measureSpace.width * rowRetract;
        }

        // The content needs room for at least two unit widths scaled by the style's XScale, or an
        // exception is thrown before any measuring.
        if (2 * measureSpace.width * cellDesc.getStyle().getXScale() > maxWidth) {
            throw new Exception("multiStyleText maxWidth is too small");
        }

        List<CellRowWarp> list = new ArrayList<>();

        // This local measurement of the whole content shadows the field, so the indent cells below
        // use this.measureSpace explicitly.
        MeasureSpace measureSpace = textMeasure(cellDesc.getContent(), cellDesc.getStyle(), graphical);


        // Content that fits becomes one cell whose subContent placeholder pads it out to the
        // reduced maxWidth according to the style's alignment.
        if (measureSpace.width <= maxWidth) {
            list.add(
                    CellRowWarp.of(
                            createTextCell(
                                    cellDesc.getContent(),
                                    cellDesc.getSubContent(),
                                    cellDesc.getStyle(),
                                    measureSpace.width,
                                    maxWidth,
                                    measureSpace.height,
                                    graphical
                            )
                    )
            );
            if(rowRetract > 0) {
                for (CellRowWarp cellRowWarp : list) {
                    // The indent cell goes in at index 0 of every row, including the first, so the
                    // text cell is always the last cell in the row.
                    cellRowWarp.getCellList().add(0,
                            createTextCell(
                                    " ",
                                    null,
                                    null,
                                    this.measureSpace.width,
                                    rowRetract * this.measureSpace.width,
                                    this.measureSpace.height,
                                    graphical
                            )
                    );
                }
            }
            return list;
        }

        // Too-wide content is cut into word-based pieces, each no wider than the reduced width.
        List<String> cellCutList = maxWidthSpilt(
                cellDesc.getContent(),
                cellDesc.getStyle(),
                maxWidth
        );

        // Each piece is measured again for its own width, but every piece takes its row height
        // from the measurement of the whole content.
        for (String cellGroup : cellCutList) {
            list.add(
                    CellRowWarp.of(
                            createTextCell(
                                    cellGroup,
                                    cellDesc.getSubContent(),
                                    cellDesc.getStyle(),
                                    textMeasure(cellGroup, cellDesc.getStyle(), graphical).width,
                                    maxWidth,
                                    measureSpace.height,
                                    graphical
                            )
                    )
            );
        }

        // Same indent rule as the single-row branch: one leading cell on every produced row.
        if(rowRetract > 0) {
            for (CellRowWarp cellRowWarp : list) {
                cellRowWarp.getCellList().add(0,
                        createTextCell(
                                " ",
                                null,
                                null,
                                this.measureSpace.width,
                                rowRetract * this.measureSpace.width,
                                this.measureSpace.height,
                                graphical)
                );
            }
        }

        return list;
    }

    /**
     * 多样式文本处理
     */
    private List<CellRowWarp> multiStyleTextCellRowSplit() throws Exception {

        // Rows are packed against the width without indent, then multiStyleAlign pads each one up
        // to the full field maxWidth.
        List<CellRowWarp> list = multiStyleTextSplit(maxWidth);
        multiStyleAlign(list);

        return list;
    }


    private List<CellRowWarp> multiStyleTextSplit(int maxWidth) throws Exception {
        // The indent comes off the local width only, as in textCellRowSplit.
        if (rowRetract > 0) {
            maxWidth -= measureSpace.width * rowRetract;
        }

        List<CellRowWarp> list = new ArrayList<>();
        // Splits the tagged content into (text, style) segments; this throws on a missing tag, a
        // count mismatch or an unknown style index.
        List<MultiStyleContentWarp> ruleList = multiStyleRuleSplit();

        int totalWidth = 0;
        //最大XScale
        int maxStyleXScale = 0;

        // The XScale check uses the running maximum, so any single wide-scaled segment can make
        // the whole cell fail even if it comes after narrower ones.
        for (MultiStyleContentWarp item : ruleList) {
            maxStyleXScale = Math.max(item.style.getXScale(), maxStyleXScale);
            if (2 * measureSpace.width * maxStyleXScale > maxWidth) {
                throw new Exception("multiStyleText maxWidth is too small");
            }
            // Each segment's measure is stored on it here and reused below for the packing widths
            // and heights.
            item.measure = TextCellColumnWarp.textMeasure(item.content, item.style, graphical);
            totalWidth += item.measure.width;
        }

        //一行可以容下
        if (totalWidth <= maxWidth) {
            // On a single row each segment keeps exactly its measured width, so no placeholder
            // padding happens here; alignment padding is added later by multiStyleAlign.
            ArrayList<ReceiptCell> itemList = new ArrayList<>();
            for (MultiStyleContentWarp item : ruleList) {
                itemList.add(
                        createTextCell(
                                item.content,
                                cellDesc.getSubContent(),
                                item.style,
                                item.measure.width,
                                item.measure.width,
                                item.measure.height,
                                graphical
                        )
                );
            }
            list.add(CellRowWarp.of(itemList));

            // Even a one-row result gets the indent cell in front.
            if(rowRetract > 0) {
                for (CellRowWarp cellRowWarp : list) {
                    cellRowWarp.getCellList().add(0,
                            createTextCell(" ",
                                    null,
                                    null,
                                    measureSpace.width,
                                    rowRetract * measureSpace.width,
                                    measureSpace.height,
                                    graphical)
                    );
                }
            }

            return list;
        }

        //一行内容需要分成两行及以上
        ArrayList<ReceiptCell> cellColumnSplitList = new ArrayList<>();
        //初始化最大宽度
        int maxWidthMax = maxWidth +  0;

        //初始化第一列宽度
        int firstWidth = 0;
        // Greedy packing: firstWidth is the width used so far on the current row and maxWidthMax
        // is the space left on it. Example with maxWidth 10 and segment widths 4, 5, 6: 4 fits
        // (left 6), 9 fits (left 1), then 15 overflows. The third segment is split with 1 unit
        // left; if twoStageSplit gives an empty head and a 6-wide rest, the row [4, 5] is closed
        // and a new row starts with the 6-wide rest and 4 units left.
        for (MultiStyleContentWarp item : ruleList) {

            firstWidth += item.measure.width;

            //当前列宽度能够容下
            if(firstWidth <= maxWidth){

                // A segment that still fits is added whole, without any placeholder.
                cellColumnSplitList.add(
                        createTextCell(
                                item.content,
                                null,
                                item.style,
                                item.measure.width,
                                item.measure.width,
                                item.measure.height,
                                graphical
                        )
                );
                // The space left is always recomputed from the running total rather than
                // decremented, so it stays in step with firstWidth.
                maxWidthMax = maxWidth - firstWidth;
            }else {

                // The overflowing segment is cut repeatedly: first against the space left on the
                // current row, then against full rows until the rest fits.
                String twoStageSplitStartContent = item.content;
                while (true){
                    // The key is the part that fits within maxWidthMax and the value is what is
                    // left; either one may be absent.
                    Pair<TextMeasure.TextSplitSubContent, TextMeasure.TextSplitSubContent> pair = twoStageSplit(
                            twoStageSplitStartContent,
                            item.style,
                            maxWidthMax
                    );
                    // An empty head adds no cell, but the current row is still closed below.
                    if(ObjectUtil.isNotEmpty(pair.getKey())){
                        cellColumnSplitList.add(
                                createTextCell(
                                        pair.getKey().getSubContent(),
                                        null,
                                        item.style,
                                        pair.getKey().getMeasureSpace().width,
                                        pair.getKey().getMeasureSpace().width,
                                        pair.getKey().getMeasureSpace().height,
                                        graphical
                                )
                        );
                    }
                    //完成单行
                    list.add(CellRowWarp.of(cellColumnSplitList));
                    // A fresh list is needed because the closed row keeps the old list.
                    cellColumnSplitList = new ArrayList<>();

                    // When nothing is left, an empty string of width 0 is carried on and is added
                    // below as a zero-width cell.
                    twoStageSplitStartContent = pair.getValue() == null ? "" : pair.getValue().getSubContent();
                    firstWidth = pair.getValue() == null ? 0 : pair.getValue().getMeasureSpace().width;
                    // A rest that fits starts the next row; its height comes from the whole
                    // segment's measure, not from the rest.
                    if(firstWidth <= maxWidth){
                        cellColumnSplitList.add(
                                createTextCell(
                                        twoStageSplitStartContent,
                                        null,
                                        item.style,
                                        firstWidth,
                                        firstWidth,
                                        item.measure.height,
                                        graphical
                                )
                        );
                        // These two lines leave firstWidth equal to the rest's width, so the next
                        // segment's width adds onto the new row.
                        maxWidthMax = maxWidth - firstWidth;
                        firstWidth = maxWidth - maxWidthMax;
                        break;
                    }else {
                        // A rest wider than a row is split again against a whole empty row.
                        maxWidthMax = maxWidth;
                    }
                }
            }
        }

        // The final partly filled row was never closed inside the loop, so it is appended here.
        if (CollectionUtil.isNotEmpty(cellColumnSplitList)) {
            list.add(CellRowWarp.of(cellColumnSplitList));
        }

        // Every row, the first included, gets the indent cell at index 0.
        if(rowRetract > 0) {
            for (CellRowWarp cellRowWarp : list) {
                cellRowWarp.getCellList().add(0,
                        createTextCell(" ",
                                null,
                                null,
                                measureSpace.width,
                                rowRetract * measureSpace.width,
                                measureSpace.height,
                                graphical)
                );
            }
        }
        return list;
    }

    /**
     * 空行处理
     */
    private CellRowWarp blankLineCellRowSplit() throws Exception {
        // No placeholder is given, so the cell holds a single " " while reserving the full
        // maxWidth.
        return CellRowWarp.of(
                createTextCell(
                        " ",
                        null,
                        null,
                        measureSpace.width,
                        maxWidth,
                        measureSpace.height,
                        graphical
                )
        );
    }

    /**
     * 分割线处理
     */
    private CellRowWarp dividerCellRowSplit() throws Exception {

        // Uses the unit measure from the field; the local measureSpace declared below shadows it
        // only after this check.
        if (2 * measureSpace.width * cellDesc.getStyle().getXScale() > maxWidth) {
            throw new Exception("multiStyleText maxWidth is too small");
        }

        // The content is measured and built with the cell style.
        // subContent fills the rest up to maxWidth.
        MeasureSpace measureSpace = textMeasure(cellDesc.getContent(), cellDesc.getStyle(), graphical);

        return CellRowWarp.of(createTextCell(
                cellDesc.getContent(),
                cellDesc.getSubContent(),
                cellDesc.getStyle(),
                measureSpace.width,
                maxWidth,
                measureSpace.height,
                graphical
        ));
    }

    /**
     * 去除多样式文本换行后的数据和标签
     */
    private List<MultiStyleContentWarp> multiStyleRuleSplit() throws Exception {
        String content = cellDesc.getContent();

        // Tags are "$[" + one digit + "]", and each tag styles the text before it. For
        // "ab$[0]cd$[1]" the split gives ["ab", "cd"] and the tags are ["$[0]", "$[1]"]. Only one
        // digit is matched, so only the first ten styles can be referenced.
        String[] multiTextSplit = content.split("\\$\\[\\d]");

        // Content with no tag is rejected. Text with only one tag, such as "ab$[0]", is accepted.
        if (multiTextSplit.length == 1 && multiTextSplit[0].equals(content)) {
            throw new Exception("multiStyleText content length not equal 1");
        }

        // Tags are collected in the order they appear so that tag i pairs with text segment i.
        Matcher matcher = Pattern.compile("\\$\\[\\d]").matcher(content);
        List<String> styleTagList = new ArrayList<>();
        while (matcher.find()) {
            styleTagList.add(matcher.group());
        }
        // String.split drops trailing empty strings, so text that starts with a tag, as in
        // "$[0]ab", yields two segments for one tag and is rejected here.
        if (multiTextSplit.length != styleTagList.size()) {
            throw new Exception("multiStyleText content length not equal styleTag length");
        }

        List<ReceiptCellStyleDesc> styleDescList = cellDesc.getMultiStyle();


        Map<String, ReceiptCellStyleDesc> styleDescMap = new HashMap<>();

        // The index in the multiStyle list is the number inside the tag.
        for(int i = 0; i < styleDescList.size(); i++){
            styleDescMap.put(
                    "$[" + i + "]",
                    styleDescList.get(i)
            );
        }
        List<MultiStyleContentWarp> ruleList = new ArrayList<>();


        for(int i = 0;i < multiTextSplit.length;i++){
            ReceiptCellStyleDesc receiptCellStyleDesc = styleDescMap.get(styleTagList.get(i));
            // A tag whose index is past the end of the multiStyle list has no style and is
            // rejected.
            if (receiptCellStyleDesc == null) {
                throw new Exception("multiStyleText styleDesc is null");
            }
            ruleList.add(new MultiStyleContentWarp(multiTextSplit[i], receiptCellStyleDesc));
        }

        return ruleList;
    }


    /**
     * 多样式文本。1左、2中、3右 对齐
     * @param list 行集合。
     * @throws Exception 模版抛出
     */
    private void multiStyleAlign(List<CellRowWarp> list) throws Exception {
        //取第一个
        int align = cellDesc.getMultiStyle().get(0).getAlign();

        // Alignment comes from the first style only. The filler cells have zero content width, so
        // createTextCell fills them with whole placeholders or leaves them empty.
        if(align == Align.LEFT){
            for(int i = 0; i < list.size();i++){
                CellRowWarp cellRowWarp = list.get(i);
                double rowWidth = cellRowWarp.getRowWidth();
                // Rows already at exactly maxWidth get no filler. For LEFT, the one filler goes at
                // the end, and only the first row's filler uses subContent as its placeholder.
                if(rowWidth != maxWidth){
                    cellRowWarp.getCellList().add(
                        createTextCell("",
                                i == 0 ? cellDesc.getSubContent() : null,
                                null,
                                0,
                                (int)(maxWidth - rowWidth),
                                measureSpace.height,
                                graphical
                        )
                    );
                }
            }

        }else if(align == Align.CENTER){
            // CENTER adds one filler before and one after each short row; subContent pads the head
            // filler of the first row and the tail filler of the last row.
            for(int i = 0; i < list.size();i++){
                CellRowWarp cellRowWarp = list.get(i);
                double rowWidth = cellRowWarp.getRowWidth();
                if(rowWidth != maxWidth){
                    int differenceWidth = (int)(maxWidth - rowWidth);
                    // The odd unit goes to the head: a difference of 7 gives first 4 and last 3.
                    int first = differenceWidth / 2 + differenceWidth % 2;
                    int last = differenceWidth / 2;
                    //列头
                    cellRowWarp.getCellList().add(
                            0,
                            createTextCell(
                                    "",
                                    i == 0 ? cellDesc.getSubContent() : null,
                                    null,
                                    0,
                                    first,
                                    measureSpace.height,
                                    graphical
                            )
                    );
                    //列尾
                    cellRowWarp.getCellList().add(
                            createTextCell(
                                    "",
                                    i == list.size() -1 ? cellDesc.getSubContent() : null,
                                    null,
                                    0,
                                    last,
                                    measureSpace.height,
                                    graphical
                            )
                    );
                }
            }

        }else if(align == Align.RIGHT){
            // RIGHT puts the single filler at index 0, ahead of any indent cell; only the first
            // row's filler uses subContent.
            for(int i = 0; i < list.size();i++){
                CellRowWarp cellRowWarp = list.get(i);
                double rowWidth = cellRowWarp.getRowWidth();
                if(rowWidth != maxWidth){
                    cellRowWarp.getCellList().add(
                            0,
                            createTextCell("",
                                    i == 0 ? cellDesc.getSubContent() : null,
                                    null,
                                    0,
                                    (int)(maxWidth - rowWidth),
                                    measureSpace.height,
                                    graphical
                            )
                    );
                }
            }
        }
    }

    /**
     * 多样式文本：取出首行，剩余内容写回cellDesc
     */
    private CellSingleRowWarp getMultiStyleCellSingleRowWarp(int rowWidth) throws Exception {
        // Laid out against the wider rowWidth; every row except the last is handed out now.
        List<CellRowWarp> list = multiStyleTextSplit(rowWidth);
        CellRowWarp lastRow = list.get(list.size() - 1);
        // A last row wider than the cell's own maxWidth cannot be held back, so all rows are
        // returned and cellDesc becomes empty text styled with the first style.
        if (lastRow.getRowWidth() > maxWidth) {
            cellDesc.setContent("");
            cellDesc.setStyle(cellDesc.getMultiStyle().get(0));
            cellDesc.setType("text");
            return CellSingleRowWarp.of(cellDesc, list);
        }
        // The last row is held back. If it was the only row, the returned list is empty and all
        // the content goes back into cellDesc.
        list.remove(lastRow);

        //样式key -> 样式下标
        Map<String, Integer> styleIndexMap = new HashMap<>();
        // Maps each style's key to its index so that cells of the held-back row can be turned back
        // into "$[i]" tags.
        for (int i = 0; i < cellDesc.getMultiStyle().size(); i++) {
            styleIndexMap.put(
                    ReceiptConvert.getReceiptCellStyleKey(ReceiptConvert.cellStyle(cellDesc.getMultiStyle().get(i))),
                    i
            );
        }

        // With several cells, the row is rebuilt in the tagged format that multiStyleRuleSplit
        // parses. For example, cells "ab" (style 0) and "c" (style 1) become "ab$[0]c$[1]".
        if (lastRow.getCellList().size() > 1) {
            //重新拼接为带样式标签的内容
            StringBuilder stringBuilder = new StringBuilder();
            for (ReceiptCell cell : lastRow.getCellList()) {
                String styleKey = ReceiptConvert.getReceiptCellStyleKey(cell.getStyle());
                // A cell whose style key matches no multiStyle entry is left out of the rebuilt
                // content.
                if (styleIndexMap.containsKey(styleKey)) {
                    stringBuilder.append(cell.getContent());
                    stringBuilder.append("$[");
                    stringBuilder.append(styleIndexMap.get(styleKey));
                    stringBuilder.append("]");
                }
            }
            cellDesc.setContent(stringBuilder.toString());
            return CellSingleRowWarp.of(cellDesc, list);
        }

        // A single cell turns cellDesc into plain text with that cell's style; if its style key is
        // unknown, cellDesc is left as it was.
        if (lastRow.getCellList().size() == 1) {
            ReceiptCell cell = lastRow.getCellList().get(0);
            String styleKey = ReceiptConvert.getReceiptCellStyleKey(cell.getStyle());
            // The content is cast to String, since ReceiptCell content is not typed as String
            // here.
            if (styleIndexMap.containsKey(styleKey)) {
                cellDesc.setContent((String) cell.getContent());
                cellDesc.setType("text");
                cellDesc.setStyle(cellDesc.getMultiStyle().get(styleIndexMap.get(styleKey)));
            }
            return CellSingleRowWarp.of(cellDesc, list);
        }

        // An empty held-back row leaves nothing to carry over.
        cellDesc.setContent("");
        cellDesc.setStyle(cellDesc.getMultiStyle().get(0));
        cellDesc.setType("text");
        return CellSingleRowWarp.of(cellDesc, list);
    }

    /**
     * 普通文本：取出首行，剩余内容写回cellDesc
     */
    private CellSingleRowWarp getTextCellSingleRowWarp(int rowWidth) throws Exception {
        // The whole content is measured once; this local value shadows the field.
        MeasureSpace measureSpace = textMeasure(cellDesc.getContent(), cellDesc.getStyle(), graphical);
        // Content narrower than the cell is not split at all: no rows are returned and cellDesc
        // keeps its content for the caller to place.
        if (measureSpace.width < maxWidth) {
            return CellSingleRowWarp.of(cellDesc);
        }
        // Split against the wider row width, minus any indent.
        List<CellRowWarp> list = textCellRowSplit(rowWidth);
        // Content narrower than the row fits in the rows built here, so nothing is carried over.
        if (measureSpace.width < rowWidth) {
            cellDesc.setContent("");
            return CellSingleRowWarp.of(cellDesc, list);
        }
        if (maxWidth % rowWidth > maxWidth) {
            cellDesc.setContent("");
            return CellSingleRowWarp.of(cellDesc, list);
        }
        // Otherwise the last row is held back. Its text cell's content becomes cellDesc's content
        // for a later row.
        CellRowWarp lastRow = list.remove(list.size() - 1);
        // The last cell is the text, because the indent cell is always inserted at index 0.
        // Example: maxWidth 10, rowWidth 20 and content width 25 fail both checks above, so the
        // rows up to the last are returned and the last row's text is kept in cellDesc.
        cellDesc.setContent((String) lastRow.getCellList().get(lastRow.getCellList().size() - 1).getContent());
        return CellSingleRowWarp.of(cellDesc, list);
    }


    /**
     * 创建Cell
     *
     * @param cellContent  Cell原始内容
     * @param placeholder  Cell占位字符，用于填充Cell周围空位。可为空。
     * @param style        Cell样式。
     * @param contentWidth Cell宽度。单位为单个占位字符的宽度整数倍。
     * @param maxWidth     Cell最大宽度。事实上 contentWidth和maxWidth的宽度可能不相等。
     *                     支持cell居左、居中、居右功能，需要根据最大宽度和占位符的宽度做出对应处理。如居左文字不换行，
     *                     但是要额外补占位符至最大宽度。
     * @return Cell对象
     */
    public static ReceiptCell createTextCell(String cellContent,
                                             String placeholder,
                                             ReceiptCellStyleDesc style,
                                             int contentWidth,
                                             int maxWidth,
                                             int rowHeight,
                                             boolean graphical) throws Exception {
        
        // A placeholder made only of whitespace counts as no placeholder. It is measured with the
        // cell's own style, so its width follows that style's scale.
        boolean bPlace = placeholder != null && !placeholder.trim().isEmpty();
        int placeWidth = 0;
        if(bPlace){
            MeasureSpace measureSpace = textMeasure(placeholder, style, graphical);
            placeWidth = measureSpace.width;
        }

        StringBuilder stringBuilder = new StringBuilder();


        //如果内容的宽度大于最大宽度
        if (contentWidth > maxWidth) {
            // Over-wide content loses its last character and the width is clamped to maxWidth, so
            // one character is all that is removed whatever the overflow.
            stringBuilder.append(cellContent);
            //去除尾部一个字符
            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
            contentWidth = maxWidth;
        } else if (contentWidth == maxWidth) {
            stringBuilder.append(cellContent);
        } else {
            //contentWidth <  maxWidth

            //如果内容为空的
            if (contentWidth == 0) {
                //只输出打印符
                if (bPlace) {
                    //被占位符填满的数量
                    int fullCount = (maxWidth - contentWidth) / placeWidth;
                    // Here the content is not written at all; only whole placeholders are. For
                    // example, maxWidth 10 and placeWidth 3 give 3 copies and a contentWidth of 9.
                    for (int i = 0; i < fullCount; i++) {
                        stringBuilder.append(placeholder);
                    }
                    // Any remainder smaller than one placeholder stays as the gap between
                    // contentWidth and maxWidth.
                    contentWidth = fullCount * placeWidth;
                }
            } else {
                //contentWidth <  maxWidth
                if (bPlace) {
                    //被占位符填满的数量
                    int fullCount = (maxWidth - contentWidth) / placeWidth;

                    // The number of placeholders fits the space left after the content. For
                    // example, maxWidth 20, contentWidth 9 and placeWidth 2 give 5: CENTER puts 2
                    // before and 3 after, LEFT puts all 5 after, RIGHT all 5 before.
                    switch (ReceiptConvert.align(style)){
                        case CellAlign.CENTER:
                            //居中时， 打印符 + cell 文本
                            int centerCount = fullCount / 2;
                            for (int i = 0; i < centerCount; i++) {
                                stringBuilder.append(placeholder);
                            }
                            stringBuilder.append(cellContent);

                            //居中时， cell 文本 + 打印符
                            for (int i = 0; i < fullCount % 2 + centerCount; i++) {
                                stringBuilder.append(placeholder);
                            }
                            break;
                        case CellAlign.LEFT:
                            stringBuilder.append(cellContent);
                            //居左时， cell 文本 + 打印符
                            for (int i = 0; i < fullCount; i++) {
                                stringBuilder.append(placeholder);
                            }
                            break;
                        case CellAlign.RIGHT:
                            //右对齐时， 打印符 + cell 文本
                            for (int i = 0; i < fullCount; i++) {
                                stringBuilder.append(placeholder);
                            }
                            stringBuilder.append(cellContent);
                            break;
                        default:
                            break;
                    }
                    // contentWidth now counts the placeholders too (19 in the example), leaving a
                    // remainder below placeWidth unfilled.
                    contentWidth += fullCount * placeWidth;
                } else{
                    // Without a placeholder the content is kept as it is; the cell still records
                    // maxWidth as its slot, larger than contentWidth.
                    stringBuilder.append(cellContent);
                }
            }

        }

        // The style is converted from the description style; the cell records the filled width and
        // the slot width separately.
        return new ReceiptCell(
                TicketContentType.TEXT,
                ReceiptConvert.cellStyle(style),
                stringBuilder.toString(),
                contentWidth,
                maxWidth,
                rowHeight
        );
    }


    /**
     * 文字测量宽度
     *
     * @param text  带测量文字
     * @param style 文字样式
     * @return 测量信息
     */
    public static MeasureSpace textMeasure(String text, ReceiptCellStyleDesc style, boolean graphical) throws Exception {
        // Graphical measurement uses the font file, size, scales and boldness.
        if (graphical) {
            return TextMeasure.graphicalMeasureText(
                    text,
                    ReceiptConvert.textFontSize(style),
                    ReceiptConvert.textFontXScale(style),
                    ReceiptConvert.textFontYScale(style),
                    ReceiptConvert.textIsBold(style),
                    ReceiptConvert.fontFilePath(style)
            );
        } else {
            // Printer measurement depends only on the X and Y scales, so font size and boldness do
            // not affect widths in this mode.
            return TextMeasure.printerMeasureText(
                    text,
                    ReceiptConvert.textFontXScale(style),
                    ReceiptConvert.textFontYScale(style)
            );
        }
    }


    /**
     * 最大宽度拆分
     * @param text 内容
     * @param style 样式
     * @param maxWidth 宽度
     * @return 拆分的列表
     * @throws Exception 上层捕获
     */
    private List<String> maxWidthSpilt(String text, ReceiptCellStyleDesc style, int maxWidth) throws Exception {

        // Both modes cut on word boundaries; the graphical mode builds the font from the style's
        // file path, size and boldness.
        if(graphical){
            return TextMeasure.graphicalMaxWidthSpilt(
                    text,
                    FontFactory.getFont(
                            new File(ReceiptConvert.fontFilePath(style)),
                            ReceiptConvert.textFontSize(style),
                            ReceiptConvert.textIsBold(style)
                    ),
                    ReceiptConvert.textFontXScale(style),
                    ReceiptConvert.textFontYScale(style),
                    maxWidth,
                    TextMeasure.TextSplitStrategy.WORD
            );
        }else {
            // Uses the same scale-only metrics as printer measurement in textMeasure, so split
            // widths agree with measured widths.
            return TextMeasure.printerMaxWidthSpilt(
                    text,
                    ReceiptConvert.textFontXScale(style),
                    ReceiptConvert.textFontYScale(style),
                    maxWidth,
                    TextMeasure.TextSplitStrategy.WORD
            );
        }
    }

    /**
     * 二阶段拆分。 适用于计算两部分拆分时。第一部分类似 同size的maxWidthSpilt, 第二部分为剩余的内容
     * @param text 内容
     * @param style 样式
     * @param maxWidth 宽度
     * @return 键：首行 值：剩余行  （值有可能为空，此时需要取首行换行后继续计算内容）
     * @throws Exception 上层捕获
     */
    private Pair<TextMeasure.TextSplitSubContent, TextMeasure.TextSplitSubContent> twoStageSplit(String text, ReceiptCellStyleDesc style, int maxWidth) throws Exception {

        // Same font and scale inputs as maxWidthSpilt, but only one cut is made: the first part
        // within maxWidth and the rest as it is.
        if(graphical){
            return TextMeasure.graphicalTwoStageSplit(
                    text,
                    FontFactory.getFont(
                            new File(ReceiptConvert.fontFilePath(style)),
                            ReceiptConvert.textFontSize(style),
                            ReceiptConvert.textIsBold(style)
                    ),
                    ReceiptConvert.textFontXScale(style),
                    ReceiptConvert.textFontYScale(style),
                    maxWidth
            );
        }else {
            // Printer-mode cut, based on scales only, matching textMeasure in this mode.
            return TextMeasure.printerTwoStageSplit(
                    text,
                    ReceiptConvert.textFontXScale(style),
                    ReceiptConvert.textFontYScale(style),
                    maxWidth
            );
        }


    }

    /**
     * One tagged text segment with the style its tag selects, as produced by multiStyleRuleSplit.
     */
    private static class MultiStyleContentWarp {
        private final String content;
        private final ReceiptCellStyleDesc style;
        /**
         * Null until multiStyleTextSplit measures the segment; the packing code reads it after
         * that.
         */
        private MeasureSpace measure;

        public MultiStyleContentWarp(String content, ReceiptCellStyleDesc style) {
            this.content = content;
            this.style = style;
        }

    }
}
