/*
 * Describes one label cell: position, size, text or barcode content, type and style. Lombok
 * generates accessors, and its setters return the object so calls can be chained. validate checks
 * the fields in turn and then hands off to the style's own check.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc;

import java.util.Arrays;

import cn.hutool.core.util.ArrayUtil;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@NoArgsConstructor
@AllArgsConstructor
@Data
@Accessors(chain = true)
public class LabelRowDesc {
    /**
     * 内容X轴起始坐标
     */
    private int xPosition;
    /**
     * 内容y轴起始坐标
     */
    private int yPosition;
    /**
     * 单元格宽度
     */
    private int width;
    /**
     * 单元格高度
     */
    private int height;
    /**
     * 条码内容或者文本内容
     */
    private String content;
    /**
     * 单元格类型
     */
    private String type;
    /**
     * 单元格详细描述
     */
    private LabelRowStyleDesc style;

    @Override
    public String toString() {
        return "LabelRowDesc{" +
                "xPosition=" + xPosition +
                ", yPosition=" + yPosition +
                ", width=" + width +
                ", height=" + height +
                ", content='" + content + '\'' +
                ", type='" + type + '\'' +
                ", style=" + style +
                '}';
    }

    /**
     * Leaves out the style and joins the pairs with "*"; x 10, y 20, width 100, height 30 gives
     * "point=10*20, size=100*30".
     */
    public String simpleString() {
        return "content=" + content +
                ", type=" + type +
                ", point=" + xPosition + "*" + yPosition +
                ", size=" + width + "*" + height;
    }

    public void validate() throws IllegalArgumentException {
        // Coordinates may be zero, but width and height must be at least 1: x 0, y 0, width 1,
        // height 1 passes, while height 0 fails.
        if (xPosition < 0 || yPosition < 0 || width <= 0 || height <= 0) {
            throw new IllegalArgumentException("xPosition,yPosition,width,height must be positive");
        }
        if (content == null || content.isEmpty()) {
            throw new IllegalArgumentException("content must not be null or empty");
        }
        if (type == null || type.isEmpty()) {
            throw new IllegalArgumentException("type must not be null or empty");
        }
        // The null and empty check runs first, so a missing type gets its own message rather than
        // the list of allowed values.
        if (!ArrayUtil.contains(DescEnumConstant.ContentType.VALUES, type)) {
            throw new IllegalArgumentException("type must be in " + Arrays.toString(DescEnumConstant.ContentType.VALUES));
        }
        if (style == null) {
            throw new IllegalArgumentException("style must not be null");
        }
        // This call is not caught here, so any exception from the style's check reaches the
        // caller.
        style.validate();
    }
}
