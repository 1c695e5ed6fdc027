/*
 * Describes one label: its size, the gap between labels, its rows and its shared style. Its
 * validate method checks the description. Faults in size, gap or style throw. A row that fails its
 * own validate or does not fit inside the label is logged and removed from labelRowList, so
 * validate changes the list it is given. The label is rejected only when no row survives.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc;

import com.ralrolia.saas.pos.virtualprinter.usercmd.log.PLog;

import java.util.Iterator;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class LabelTicketDesc {
    /** label width */
    private int labelWidth;
    /** label height */
    private int labelHeight;
    /** label gap */
    private int labelGap;
    /** label row list */
    private List<LabelRowDesc> labelRowList;
    /** label style */
    private LabelStyleDesc labelStyle;

    public void validate() throws IllegalArgumentException {
        if (labelWidth <= 0) {
            throw new IllegalArgumentException("labelWidth is invalid");
        }

        if (labelHeight <= 0) {
            throw new IllegalArgumentException("labelHeight is invalid");
        }

        if (labelGap < 0) {
            throw new IllegalArgumentException("labelGap is invalid");
        }

        if (labelRowList == null || labelRowList.isEmpty()) {
            throw new IllegalArgumentException("labelRowList is invalid");
        }

        if (labelStyle == null) {
            throw new IllegalArgumentException("labelStyle is invalid");
        }
        // Style errors are not caught here, so they reach the caller, unlike the row errors
        // handled below.
        labelStyle.validate();
        // Iterator.remove lets rows be dropped during the walk without a
        // ConcurrentModificationException; the list must therefore support removal.
        Iterator<LabelRowDesc> iterator = labelRowList.iterator();
        while (iterator.hasNext()) {
            LabelRowDesc next = iterator.next();
            try {
                next.validate();
                // A row fits only if its right edge stays within labelWidth. For example,
                // labelWidth 400 with x 350 and width 60 gives 410, so the row is dropped, while a
                // right edge of exactly 400 is kept.
                if (next.getXPosition() + next.getWidth() > labelWidth) {
                    PLog.error("labelRowDesc is invalid, labelRowDesc:{}", next);
                    iterator.remove();
                } else if (next.getYPosition() + next.getHeight() > labelHeight) {
                    PLog.error("labelRowDesc is invalid, labelRowDesc:{}", next);
                    iterator.remove();
                }
            } catch (IllegalArgumentException e) {
                // A row whose own validate throws is logged and dropped instead of failing the
                // whole label.
                PLog.error("labelRowDesc is invalid, labelRowDesc:{}", next);
                iterator.remove();
            }
        }
        // Checked again after pruning, because removals can empty a list that passed the first
        // check.
        if (labelRowList.isEmpty()) {
            throw new IllegalArgumentException("labelRowList is invalid");
        }
    }
}
