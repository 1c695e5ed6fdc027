/*
 * Gives each unmeasured row its full wanted size without checking neighbours, so extended rows may
 * overlap others.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.strategy;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.AbsLabelLayoutStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.LabelRowDescWarp;

import java.util.List;

public class ExtendsLayoutOverlapStrategy extends AbsLabelLayoutStrategy {

    public ExtendsLayoutOverlapStrategy(LabelTicketDesc ticketDesc) {
        super(ticketDesc);
    }

    @Override
    protected boolean layoutPendingRow(List<LabelRowDescWarp> rowDescWarps) {
        // True only when no row was pending in this pass.
        boolean allFinish = true;
        for (LabelRowDescWarp warp : rowDescWarps) {
            if (warp.isMeasured) {
                continue;
            }
            allFinish = false;
            // A wanted size of zero or less falls back to the template size: wantWidth 0 with
            // templateWidth 120 gives 120, while wantWidth 200 gives 200.
            warp.maxGiveWidth = warp.wantWidth > 0 ? warp.wantWidth : warp.templateWidth;
            warp.maxGiveHeight = warp.wantHeight > 0 ? warp.wantHeight : warp.templateHeight;
        }
        return allFinish;
    }

    @Override
    protected String layoutStrategy() {
        return "extends_layout_overlap";
    }
}
