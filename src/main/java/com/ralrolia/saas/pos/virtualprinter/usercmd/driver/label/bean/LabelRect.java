/*
 * Lombok generates accessors, equals, hashCode, toString and a constructor taking x, y, width and
 * height in that order; there is no no-argument constructor.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 标签上的矩形区域：左上角坐标与宽高，单位点
 */
@AllArgsConstructor
@Data
public class LabelRect {
    private int x;
    private int y;
    private int width;
    private int height;
}
