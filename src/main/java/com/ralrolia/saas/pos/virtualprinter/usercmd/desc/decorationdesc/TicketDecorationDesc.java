/*
 * Groups the settings that decorate a ticket: a background image path, the padding between content
 * and background, how the background stretches, and a list of custom texts.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class TicketDecorationDesc {
    /**
     * 背景图
     */
    private String backgroundPath;

    /**
     * 内容到背景的内边距
     */
    private PaddingDesc padding;
    /**
     * 点9拉伸设置
     */
    private Point9ScaleDesc point9Scale;

    /**
     * 自定义的文字列表
     */
    private List<CustomTextDesc> customTextList;
}
