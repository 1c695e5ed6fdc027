/*
 * Lombok data holder for text settings on a label element.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label;

import lombok.Data;

@Data
public class LabelRowStyle {
    private int rotation;
    /**
     * Unset styles print 24-size text at 1x scale.
     */
    private int fontSize = 24;
    private int xScale = 1;
    private int yScale = 1;
    private boolean reverseColor;
    private boolean bold;
    private boolean underline;
}
