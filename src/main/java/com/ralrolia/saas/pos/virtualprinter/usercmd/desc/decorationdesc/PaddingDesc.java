package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 内容到背景的内边距，单位像素；无参构造时四边均为0
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class PaddingDesc {
    /**
     * 左内边距
     */
    private int paddingLeft;
    /**
     * 右内边距
     */
    private int paddingRight;
    /**
     * 上内边距
     */
    private int paddingTop;
    /**
     * 下内边距
     */
    private int paddingBottom;
}
