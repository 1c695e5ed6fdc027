/*
 * Picks a layout strategy by the name in the ticket's label style and runs its measure-and-layout
 * passes. It then wraps the converted LabelTicket in a LabelTicketTask inside a
 * LabelOrderGenerateContext for the generation step.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure;

import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.CheckUtils;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.LabelTaskDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.generate.LabelOrderGenerateContext;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.strategy.AbsoluteLayoutStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.strategy.ExtendsLayoutMaxSpaceStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.strategy.ExtendsLayoutOverlapStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.LabelTicketTask;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label.LabelTicket;

public class LabelContentMeasureContext {

    private final LabelTaskDesc taskDesc;

    public LabelContentMeasureContext(LabelTaskDesc taskDesc) {
        this.taskDesc = taskDesc;
    }

    public LabelOrderGenerateContext onMeasure() throws Exception {
        LabelTicketDesc ticket = taskDesc.getLabelTicket();
        LabelStyleDesc labelStyle = ticket.getLabelStyle();
        CheckUtils.nonNullCheck(labelStyle.getLayoutStrategy(), "layoutStrategy is null");

        // 目前只支持三种排版方式
        AbsLabelLayoutStrategy mOpea = switchStrategy(labelStyle.getLayoutStrategy());
        // The two flow layout names come back from switchStrategy as null and are rejected here
        // with the same message as an unknown name.
        if (null == mOpea) {
            throw new IllegalArgumentException("layoutStrategy is illegal");
        }

        // 执行测量布局
        int count = 0;
        boolean doLayout;
        // Retries while the strategy reports the layout unfinished, for at most 10 passes. The
        // same strategy object is reused, so state from earlier passes carries over, and convert
        // runs even if the last pass still returned false.
        do {
            doLayout = mOpea.requestLayout();
            count++;
        } while (!doLayout && count < 10);

        LabelTicket labelTicket = mOpea.convert();
        LabelTicketTask labelTicketTask = new LabelTicketTask();
        labelTicketTask.setLabelTicket(labelTicket);
        return new LabelOrderGenerateContext(labelTicketTask);
    }

    /**
     * Three layout strategies currently exist
     */
    private AbsLabelLayoutStrategy switchStrategy(String layoutStrategy) {
        AbsLabelLayoutStrategy mOpea = null;
        // Matches the exact lower-case names, and each strategy is built from the same ticket
        // description.
        switch (layoutStrategy) {
            case "absolute_layout":
                // absolute layout
                mOpea = new AbsoluteLayoutStrategy(taskDesc.getLabelTicket());
                break;
            case "extends_layout_overlap":
                mOpea = new ExtendsLayoutOverlapStrategy(taskDesc.getLabelTicket());
                break;
            case "extends_layout_max_space":
                mOpea = new ExtendsLayoutMaxSpaceStrategy(taskDesc.getLabelTicket());
                break;
            case "extends_layout_flow_paging":
            case "extends_layout_flow_discard":
                // not supported, no strategy
                break;
            default:throw new IllegalArgumentException("layoutStrategy is illegal");
        }
        return mOpea;
    }
}
