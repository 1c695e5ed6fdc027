/*
 * Describes nine-patch style stretching of a background image: the original X and Y starting point
 * of the stretchable region, and that region's width and height.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class Point9ScaleDesc {
    /**
     * 最小可拉伸的原始X点
     */
    private int scaleXPoint;
    /**
     * 最小可拉伸的原始Y点
     */
    private int scaleYPoint;
    /**
     * 可拉伸的X区域宽度
     */
    private int scalableXWidth;
    /**
     * 可拉伸的Y区域高度
     */
    private int scalableYHeight;
}
