/*
 * Lombok data holder for a whole label job: label size and gap, print speed, origin direction,
 * calibration offsets and the rows to place.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label;

import java.util.List;

import lombok.Data;

@Data
public class LabelTicket {
    private int labelWidth;
    private int labelHeight;
    private int labelGap;
    private int speed = 4;
    private int direction = 1 ;//1:X代表起始点，起始点定位在标签的右上角，Y代表起始点定位在标签的右下角
                                //2:X代表起始点，起始点定位在标签的左上角，Y代表起始点定位在标签左下角
                                //3:X代表终止点，起始点定位在标签的左下角，Y代表起始点定位在标签的左上角
                                //4:X代表终止点，起始点定位在标签的右下角，Y代表起始点定位在标签右上角
    private int shift = 0;//偏移值，正+负-，用于校准标签上文字的起始位置
    private int referenceX = 0;
    private int referenceY = 0;

    /**
     * Starts null, so callers must set it before iterating.
     */
    private List<LabelRow> rowList;
}
