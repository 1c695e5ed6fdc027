/*
 * One custom text overlay: its text bitmap, an offset and an int align code; Lombok generates
 * accessors and both constructors.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.standard.decoration;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DecorateCustomText {

    private CompatibleBitmap textBitmap;
    private DecorateTextOffset offset;
    private int align;

}
