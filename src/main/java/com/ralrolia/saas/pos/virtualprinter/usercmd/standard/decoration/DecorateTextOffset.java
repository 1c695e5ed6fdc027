/*
 * Holds the horizontal and vertical int offsets for custom text; with the no-arg constructor both
 * start at 0.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.standard.decoration;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 自定义文字偏移量
 **/
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DecorateTextOffset {
    private int horizontalOffset;
    private int verticalOffset;
}
