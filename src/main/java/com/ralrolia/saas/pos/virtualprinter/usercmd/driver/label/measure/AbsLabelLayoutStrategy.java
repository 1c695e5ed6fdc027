/*
 * Base class for label layout strategies. It wraps each row description of a label ticket in a
 * LabelRowDescWarp and sorts the wrappers by position. It then measures and places them and turns
 * the result into a LabelTicket. requestLayout runs onMeasure over every wrapper and then
 * onLayout. onLayout first shifts the content rows of already measured cells into absolute
 * coordinates, then hands the list to the subclass's layoutPendingRow. The wrapper list is built
 * once in the constructor and shared by every layout pass and by convert, so convert should follow
 * the layout passes.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure;

import cn.hutool.core.util.ArrayUtil;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.tools.LabelConvert;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.tools.LabelExtends;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label.LabelRow;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label.LabelTicket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class AbsLabelLayoutStrategy {

    /**
     * Task details
     */
    public final LabelTicketDesc labelTicketDesc;

    /**
     * Effective width of label printing
     */
    public final int contentValidWidth;

    /**
     * Label printing effective height
     */
    public final int contentValidHeight;

    /**
     * Cells container
     */
    private final List<LabelRowDescWarp> rowDescWarpList;

    /**
     * Width and height are read from the ticket before the wrapper list is built.
     * initRowDescWarpList is overridable and called from this constructor, so an override runs
     * before any subclass field is initialised.
     */
    public AbsLabelLayoutStrategy(LabelTicketDesc labelTicketDesc) {
        this.labelTicketDesc = labelTicketDesc;
        this.contentValidWidth = LabelExtends.getLabelTicketWidth(labelTicketDesc);
        this.contentValidHeight = LabelExtends.getLabelTicketHeight(labelTicketDesc);
        this.rowDescWarpList = initRowDescWarpList();
    }

    /**
     * Initialize data container
     */
    protected List<LabelRowDescWarp> initRowDescWarpList() {
        List<LabelRowDescWarp> list = new ArrayList<>();
        for (LabelRowDesc rowDesc : labelTicketDesc.getLabelRowList()) {
            int mTemplateWidth = rowDesc.getWidth();
            int mTemplateHeight = rowDesc.getHeight();
            // Each wrapper copies its row's template size and starting position; later steps move
            // the wrapper's own position, not the row description's.
            LabelRowDescWarp descWarp = new LabelRowDescWarp(rowDesc);
            descWarp.templateWidth = mTemplateWidth;
            descWarp.templateHeight = mTemplateHeight;
            descWarp.xPosition = rowDesc.getXPosition();
            descWarp.yPosition = rowDesc.getYPosition();
            list.add(descWarp);
        }

        class RowDescComparator implements Comparator<LabelRowDescWarp> {
            @Override
            public int compare(LabelRowDescWarp left, LabelRowDescWarp right) {
                // Orders by x first and uses y only to break ties, so a cell at (10, 50) sorts
                // before one at (20, 0).
                int xCompare = Integer.compare(left.xPosition, right.xPosition);
                int yCompare = Integer.compare(left.yPosition, right.yPosition);
                // 保证左上点 始终靠前
                if (xCompare != 0) {
                    return xCompare;
                }
                return yCompare;
            }
        }
        RowDescComparator rowDescComparator = new RowDescComparator();
        // This sorted order is the order in which measurement, layout and convert visit the cells.
        Collections.sort(list, rowDescComparator);
        return list;
    }

    /**
     * Count label cells 标签处理从上到下 从左到右
     */
    protected final void onMeasure(List<LabelRowDescWarp> list) throws Exception {
        // The print mode is read once and passed to every wrapper's measurement.
        boolean graphPM = LabelExtends.labelGraphPrintModel(labelTicketDesc);
        if (ArrayUtil.isEmpty(list)) {
            return;
        }
        for (LabelRowDescWarp warp : list) {
            warp.onMeasure(graphPM);
        }
    }

    /**
     * Label cell layout
     */
    protected final boolean onLayout(List<LabelRowDescWarp> list) {
        requestMeasuredRowPoint(list);
        // 待绘处理
        return layoutPendingRow(list);
    }

    /**
     * Requesting coordinates for cells that have been measured and processed 已测量并已处理好的cell重新更新坐标点
     */
    protected void requestMeasuredRowPoint(List<LabelRowDescWarp> list) {
        // Runs on every layout pass, so the isLayouted flag is what keeps a cell's content rows
        // from being shifted by its offset a second time.
        for (LabelRowDescWarp warp : list) {
            // 跳过未测量或已处理的cell
            if (!warp.isMeasured || warp.isLayouted) {
                continue;
            }
            // A box has no content rows: it keeps its place and is drawn by its border row.
            if (warp.subLabelRowList == null) {
                warp.isLayouted = true;
                continue;
            }

            // The scan starts from the cell's far edge so the minimum can only move toward the
            // content. With the cell at (10, 20), lastWidth 100 and lastHeight 40, content rows at
            // relative (5, 0) and (0, 8) become (15, 20) and (10, 28), giving mLastX = min(110,
            // 15, 10) = 10 and mLastY = min(60, 20, 28) = 20.
            int mLastX = warp.xPosition + warp.lastWidth;
            int mLastY = warp.yPosition + warp.lastHeight;

            for (LabelRowDesc descEntry : warp.subLabelRowList) {
                // 变更子元素坐标 xPosition=deltaX+rowX, yPosition=deltaY+rowY
                descEntry.setXPosition(descEntry.getXPosition() + warp.xPosition);
                descEntry.setYPosition(descEntry.getYPosition() + warp.yPosition);
                // 计算最终行坐标点
                mLastX = Math.min(mLastX, descEntry.getXPosition());
                mLastY = Math.min(mLastY, descEntry.getYPosition());
            }
            // The cell moves to the top-left corner of its shifted content.
            warp.xPosition = mLastX;
            warp.yPosition = mLastY;
            warp.isLayouted = true;
        }
    }

    /**
     * Each call measures the whole list again and then lays it out; the result is
     * layoutPendingRow's answer, which the caller uses to decide whether to run another pass.
     */
    public final boolean requestLayout() throws Exception {
        onMeasure(rowDescWarpList);
        return onLayout(rowDescWarpList);
    }

    public LabelTicket convert() {
        // 标签处理从上到下 从左到右
        LabelTicket labelTicket = LabelConvert.convertToBasicLabelTicket(labelTicketDesc);
        ArrayList<LabelRow> rowList = new ArrayList<LabelRow>();
        // Rows are emitted cell by cell in sorted order: a cell's content rows come first, then
        // its border row when the border width is positive. A cell without content rows yields
        // only its border row, or nothing.
        for (LabelRowDescWarp descEntry : rowDescWarpList) {
            List<LabelRowDesc> descList = descEntry.subLabelRowList;
            if (ArrayUtil.isNotEmpty(descList)) {
                for (LabelRowDesc desc : descList) {
                    rowList.add(LabelConvert.convertToLabelRow(desc));
                }
            }
            if (descEntry.labelRowDesc.getStyle().getBorderWidth() > 0) {
                rowList.add(LabelConvert.convertToBorderRow(descEntry));
            }
        }
        labelTicket.setRowList(rowList);
        return labelTicket;
    }

    /**
     * 待绘处理
     */
    protected abstract boolean layoutPendingRow(List<LabelRowDescWarp> list);

    protected abstract String layoutStrategy();
}
