/*
 * Gives each label row that is not yet measured exactly its template width and height as the
 * largest space it may take, so no row grows or shrinks from its designed box.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.strategy;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.AbsLabelLayoutStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.LabelRowDescWarp;

import java.util.List;

public class AbsoluteLayoutStrategy extends AbsLabelLayoutStrategy {

    public AbsoluteLayoutStrategy(LabelTicketDesc ticketDesc) {
        super(ticketDesc);
    }

    @Override
    protected boolean layoutPendingRow(List<LabelRowDescWarp> rowDescWarps) {
        // Stays true only if every row was already measured; a single pending row makes the pass
        // return false.
        boolean allFinish = true;
        for (LabelRowDescWarp warp : rowDescWarps) {
            if (warp.isMeasured) {
                continue;
            }
            allFinish = false;
            warp.maxGiveWidth = warp.templateWidth;
            warp.maxGiveHeight = warp.templateHeight;
        }
        return allFinish;
    }

    @Override
    protected String layoutStrategy() {
        return "absolute_layout";
    }
}
