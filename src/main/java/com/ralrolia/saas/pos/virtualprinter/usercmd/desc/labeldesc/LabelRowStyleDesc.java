/*
 * Holds the per-row styling options of a label print description as a Lombok bean with chained
 * setters. The options are alignment, rotation, font size, scaling, emphasis flags, filling
 * strategy, border width and extension direction. Numeric fields are checked against fixed
 * inclusive ranges. Flag and enumerated fields are checked against the VALUES arrays in
 * DescEnumConstant. The first failing check throws.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc;

import cn.hutool.core.util.ArrayUtil;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant;

import java.util.Arrays;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;
import lombok.experimental.FieldDefaults;

@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class LabelRowStyleDesc {
    /**
     * Alignment code; validate accepts only a value listed in DescEnumConstant.Align.VALUES.
     */
    int align;
    /** 旋转角度 */
    int rotation;
    /** 字号  */
    int fontSize = 24;
    /** x 轴缩放 */
    int xScale = 1;
    /** y 轴缩放 */
    int yScale = 1;
    /** 是否加粗 */
    int bold;
    /** 是否反色 */
    int reverseColor;
    /**
     * Underline flag, which like bold and reverseColor is checked against
     * DescEnumConstant.FalseOrTrue.VALUES.
     */
    int underline;
    /**
     *  填充策略
     *  @see DescEnumConstant.LabelFillingStrategy
     *  */
    String fillingStrategy;
    /** 边框宽度 */
    int borderWidth;
    /** 扩展方向
     * @see DescEnumConstant.LabelLayoutExtendOrientation
     */
    String layoutExtendOrientation;

    @Override
    public String toString() {
        return "LabelRowStyleDesc{align=" + align + ", rotation=" + rotation + ", fontSize=" + fontSize
                + ", xScale=" + xScale + ", yScale=" + yScale + ", bold=" + bold + ", underline=" + underline
                + ", fillingStrategy='" + fillingStrategy + "', borderWidth=" + borderWidth
                + ", layoutExtendOrientation='" + layoutExtendOrientation + "'}";
    }

    /**
     * Runs the checks from top to bottom and stops at the first failure with
     * IllegalArgumentException; it only reads fields and changes nothing.
     */
    public void validate() throws IllegalArgumentException {
        // Inclusive range 0 to 5, so a border width of 0 passes and 6 fails.
        if (borderWidth < 0 || borderWidth > 5) {
            throw new IllegalArgumentException("borderWidth must be greater than 0");
        }
        // Inclusive range 15 to 60; the default of 24 passes, while 14 or 61 fail.
        if (fontSize < 15 || fontSize > 60) {
            throw new IllegalArgumentException("fontSize must be greater than 15");
        }
        // Scales may be 0 to 3 inclusive, so 0 is accepted here just as the default 1 is.
        if (xScale < 0 || xScale > 3) {
            throw new IllegalArgumentException("xScale must be greater than 0");
        }
        if (yScale < 0 || yScale > 3) {
            throw new IllegalArgumentException("yScale must be greater than 0");
        }
        // Degrees from 0 to 360 inclusive; a negative angle is rejected rather than normalised.
        if (rotation < 0 || rotation > 360) {
            throw new IllegalArgumentException("rotation must be greater than 0");
        }

        if (!ArrayUtil.contains(DescEnumConstant.Align.VALUES, align)) {
            throw new IllegalArgumentException("align must be in " + Arrays.toString(DescEnumConstant.Align.VALUES));
        }

        if (!ArrayUtil.contains(DescEnumConstant.FalseOrTrue.VALUES, bold)) {
            throw new IllegalArgumentException("bold must be in " + Arrays.toString(DescEnumConstant.FalseOrTrue.VALUES));
        }
        if (!ArrayUtil.contains(DescEnumConstant.FalseOrTrue.VALUES, reverseColor)) {
            throw new IllegalArgumentException("reverseColor must be in " + Arrays.toString(DescEnumConstant.FalseOrTrue.VALUES));
        }
        if (!ArrayUtil.contains(DescEnumConstant.FalseOrTrue.VALUES, underline)) {
            throw new IllegalArgumentException("underline must be in " + Arrays.toString(DescEnumConstant.FalseOrTrue.VALUES));
        }
        // The two string settings have no default and are matched by equality against their VALUES
        // arrays, so they must hold one of the listed values.
        if (!ArrayUtil.contains(DescEnumConstant.LabelFillingStrategy.VALUES, fillingStrategy)) {
            throw new IllegalArgumentException("fillingStrategy must be in " + Arrays.toString(DescEnumConstant.LabelFillingStrategy.VALUES));
        }
        if (!ArrayUtil.contains(DescEnumConstant.LabelLayoutExtendOrientation.VALUES, layoutExtendOrientation)) {
            throw new IllegalArgumentException("layoutExtendOrientation must be in " + Arrays.toString(DescEnumConstant.LabelLayoutExtendOrientation.VALUES));
        }
    }
}
