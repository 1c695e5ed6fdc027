/*
 * Holds a horizontal and a vertical offset, which CustomTextDesc uses to shift its text.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class OffsetDesc {
    /**
     * 水平偏移
     */
    private int horizontalOffset;
    /**
     * 垂直偏移
     */
    private int verticalOffset;
}
