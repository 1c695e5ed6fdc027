/*
 * Lets each unmeasured row grow from its template box toward its wanted size, in the direction its
 * style names, taking only free space. For each pending row, createExtendRow builds a candidate
 * strip beside the template edge, clipped to the label edge or the inherited content bounds. The
 * strip is then trimmed against every other row except boxes, in list order. combinePendingRow
 * folds what remains into the row's origin and maxGive size. Rows with orientation "none" keep
 * their template size.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.strategy;

import cn.hutool.core.util.ArrayUtil;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.bean.LabelRect;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.AbsLabelLayoutStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.LabelRowDescWarp;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.tools.LabelExtends;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ExtendsLayoutMaxSpaceStrategy extends AbsLabelLayoutStrategy {

    public ExtendsLayoutMaxSpaceStrategy(LabelTicketDesc ticketDesc) {
        super(ticketDesc);
    }


    @Override
    protected boolean layoutPendingRow(List<LabelRowDescWarp> rowDescWarps) {
        if(ArrayUtil.isEmpty(rowDescWarps)) {
            return true;
        }
        // Only unmeasured rows get extended, but the obstacle loop below still checks against all
        // rows, measured or not.
        List<LabelRowDescWarp> pendingExtendRow = new ArrayList<>();
        for (LabelRowDescWarp warp : rowDescWarps) {
            if (warp.isMeasured) {
                continue;
            }
            pendingExtendRow.add(warp);
        }
        // An empty list, or one where every row is already measured, ends the pass with true.
        if (pendingExtendRow.isEmpty()) {
            return true;
        }
        for (LabelRowDescWarp pendingWarp : pendingExtendRow) {
            LabelRowDescWarp asiaLayoutRow = createExtendRow(pendingWarp);
            // A null strip means orientation none, so the row just gets its template box.
            if (asiaLayoutRow == null) {
                pendingWarp.maxGiveWidth = pendingWarp.templateWidth;
                pendingWarp.maxGiveHeight = pendingWarp.templateHeight;
                continue;
            }
            // Pending rows handled earlier in this loop already carry the origin set by
            // combinePendingRow, so later rows are trimmed against those moved positions.
            for (LabelRowDescWarp rowWarp : rowDescWarps) {
                if (pendingWarp == rowWarp) {
                    continue;
                }
                if (Objects.equals(rowWarp.labelRowDesc.getType(), "box")) {
                    //矩形框不参与自适应
                    continue;
                }
                LabelRect interiorRect = null;
                if (!asiaLayoutRow.isNonOverlapping(rowWarp)) {
                    interiorRect = asiaLayoutRow.getOverlapInteriorRect(rowWarp);
                }
                // When isNonContain reports containment and the strip's size fits within the
                // neighbour's layout size, the strip collapses to zero at the pending row's origin
                // and adds nothing. Otherwise the neighbour's whole layout rectangle becomes the
                // obstacle.
                if (!asiaLayoutRow.isNonContain(rowWarp)) {
                    if (asiaLayoutRow.templateWidth <= rowWarp.getLayoutWidth() && asiaLayoutRow.templateHeight <= rowWarp.getLayoutHeight()) {
                        asiaLayoutRow.xPosition = pendingWarp.xPosition;
                        asiaLayoutRow.yPosition = pendingWarp.yPosition;
                        asiaLayoutRow.templateWidth = 0;
                        asiaLayoutRow.templateHeight = 0;
                    }else {
                        interiorRect = new LabelRect(rowWarp.xPosition, rowWarp.yPosition, rowWarp.getLayoutWidth(), rowWarp.getLayoutHeight());
                    }
                }
                // Each obstacle cuts the strip back to the obstacle's near edge. Because the strip
                // is reassigned, later neighbours trim an already shortened strip.
                if (interiorRect != null) {
                    String direction = pendingWarp.labelRowDesc.getStyle().getLayoutExtendOrientation();
                    if (Objects.equals(direction, "horizontal_left")) {
                        // Keeps the part right of the obstacle: a strip at x=10 with width 30
                        // (ending at 40) and an obstacle at x=5 with width 15 (ending at 20) give
                        // width 10+30-5-15=20 and x=20.
                        asiaLayoutRow.templateWidth =
                                asiaLayoutRow.xPosition + asiaLayoutRow.templateWidth -
                                        interiorRect.getX() - interiorRect.getWidth();
                        asiaLayoutRow.xPosition = interiorRect.getX() + interiorRect.getWidth();
                    } else if (Objects.equals(direction, "horizontal_right")) {
                        // Keeps the part left of the obstacle: a strip at x=50 and an obstacle at
                        // x=70 give width 20, with x unchanged.
                        asiaLayoutRow.templateWidth = interiorRect.getX() - asiaLayoutRow.xPosition;
                    } else if (Objects.equals(direction, "vertical_up")) {
                        // Same as horizontal_left along y: the strip now starts at the obstacle's
                        // bottom edge and keeps its original bottom.
                        asiaLayoutRow.templateHeight =
                                asiaLayoutRow.yPosition + asiaLayoutRow.templateHeight -
                                        interiorRect.getY() - interiorRect.getHeight();
                        asiaLayoutRow.yPosition = interiorRect.getY() + interiorRect.getHeight();
                    } else if (Objects.equals(direction, "vertical_down")) {
                        asiaLayoutRow.templateHeight = interiorRect.getY() - asiaLayoutRow.yPosition;
                    }
                }
            }
            final boolean isHorizontalExtend = LabelExtends.isHorizontalExtend(pendingWarp.labelRowDesc.getStyle());
            combinePendingRow(pendingWarp, asiaLayoutRow, isHorizontalExtend);

        }
        return false;

    }

    /**
     * Origin takes the smaller coordinate, so a left or up strip moves the row's start, and the
     * strip's size is added along the extension axis only. For example, x=50 and width 100 with a
     * strip at x=20 and width 30 give x=20 and maxGiveWidth 130.
     */
    private void combinePendingRow(
            LabelRowDescWarp original,
            LabelRowDescWarp asiaRow,
            boolean horizontal) {
        original.xPosition = Math.min(original.xPosition, asiaRow.xPosition);
        original.yPosition = Math.min(original.yPosition, asiaRow.yPosition);
        original.maxGiveWidth = horizontal ? original.templateWidth + asiaRow.templateWidth : original.templateWidth;
        original.maxGiveHeight = horizontal ? original.templateHeight : original.templateHeight + asiaRow.templateHeight;
    }

    /**
     * Builds the strip of extra space next to the template edge. Along the extension axis its size
     * is the wanted size minus the template size; across it, it takes the wanted size.
     */
    private LabelRowDescWarp createExtendRow(LabelRowDescWarp warp) {
        int asiaPointX;
        int asiaPointY;
        int asiaWidth;
        int asiaHeight;
        String direction = warp.labelRowDesc.getStyle().getLayoutExtendOrientation();
        final LabelRowDescWarp extendRow;
        if (direction.equals("horizontal_left")) {
            // With x=40, wantWidth 100 and templateWidth 70, the strip sits at x=10 with width 30.
            // At x=20 the start would be -10, so the strip is clipped to x=0 with width 20.
            asiaPointX = warp.xPosition - (warp.wantWidth - warp.templateWidth);
            extendRow = new LabelRowDescWarp(warp.labelRowDesc);
            if (asiaPointX < 0) {
                extendRow.xPosition = 0;
                extendRow.templateWidth = warp.xPosition;
                extendRow.yPosition = warp.yPosition;
                extendRow.templateHeight = warp.wantHeight;
            } else {
                extendRow.xPosition = asiaPointX;
                extendRow.yPosition = warp.yPosition;
                extendRow.templateWidth = warp.wantWidth - warp.templateWidth;
                extendRow.templateHeight = warp.wantHeight;
            }
        } else if (direction.equals("horizontal_right")) {
            asiaPointX = warp.xPosition + warp.templateWidth;
            asiaWidth = warp.wantWidth - warp.templateWidth;
            extendRow = new LabelRowDescWarp(warp.labelRowDesc);
            // Clipped at the content width: contentValidWidth 200, x=100, template 80 and want 150
            // give 180+70=250 > 200, so the width becomes 200-100-80=20.
            if (asiaPointX + asiaWidth > contentValidWidth) {
                extendRow.xPosition = warp.xPosition + warp.templateWidth;
                extendRow.yPosition = warp.yPosition;
                extendRow.templateWidth = contentValidWidth - warp.xPosition - warp.templateWidth;
                extendRow.templateHeight = warp.wantHeight;
            } else {
                extendRow.xPosition = warp.xPosition + warp.templateWidth;
                extendRow.yPosition = warp.yPosition;
                extendRow.templateWidth = asiaWidth;
                extendRow.templateHeight = warp.wantHeight;
            }
        } else if (direction.equals("vertical_up")) {
            asiaPointX = warp.xPosition;
            asiaPointY = warp.yPosition - (warp.wantHeight - warp.templateHeight);
            extendRow = new LabelRowDescWarp(warp.labelRowDesc);
            if (asiaPointY < 0) {
                extendRow.xPosition = asiaPointX;
                extendRow.yPosition = 0;
                extendRow.templateHeight = warp.yPosition;
                extendRow.templateWidth = warp.wantWidth;
            } else {
                extendRow.xPosition = asiaPointX;
                extendRow.yPosition = asiaPointY;
                extendRow.templateHeight = warp.wantHeight - warp.templateHeight;
                extendRow.templateWidth = warp.wantWidth;
            }
        } else if (direction.equals("vertical_down")) {
            asiaPointX = warp.xPosition;
            asiaPointY = warp.yPosition + warp.templateHeight;
            asiaWidth = warp.wantWidth;
            asiaHeight = warp.wantHeight - warp.templateHeight;
            extendRow = new LabelRowDescWarp(warp.labelRowDesc);
            // Clipped at the content height, the same way horizontal_right clips at the content
            // width.
            if (asiaPointY + asiaHeight > contentValidHeight) {
                extendRow.xPosition = asiaPointX;
                extendRow.yPosition = asiaPointY;
                extendRow.templateWidth = asiaWidth;
                extendRow.templateHeight = contentValidHeight - asiaPointY;

            } else {
                extendRow.xPosition = asiaPointX;
                extendRow.yPosition = asiaPointY;
                extendRow.templateWidth = asiaWidth;
                extendRow.templateHeight = asiaHeight;
            }
        } else if (direction.equals("none")) {
            return null;
        } else {
            // Any other orientation string throws; the message carries the row content.
            throw new IllegalArgumentException("unknown extend orientation " + warp.labelRowDesc.getContent());
        }
        return extendRow;
    }

    @Override
    protected String layoutStrategy() {
        return "extends_layout_max_space";
    }

}
