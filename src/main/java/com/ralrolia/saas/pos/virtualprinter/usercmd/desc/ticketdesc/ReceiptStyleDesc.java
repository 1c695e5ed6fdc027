package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc.TicketDecorationDesc;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 小票模版 描述
 * 该描述包含 小票的 基本样式信息
 *
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class ReceiptStyleDesc {

    /**
     * 小票转图片模式
     */
    private int ticketConvertMode;

    /**
     * 纸的宽度
     */
    private double paperWidth;

    /**
     * 小票装饰描述
     */
    private TicketDecorationDesc ticketDecoration;
}
