/*
 * Holds the label-wide printing settings with defaults: speed, direction, offset, reference point,
 * ticket conversion mode and layout strategy. Its validate method rejects any out-of-range value
 * by throwing IllegalArgumentException.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc;

import cn.hutool.core.util.ArrayUtil;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class LabelStyleDesc {
    /** 打印速度 0 到 9 */
    private int speed = 4;
    /** 方向 0 或 1 */
    private int direction = 1;
    /** label偏移 */
    private int shift = 0;
    /** 参考点X坐标 */
    private int referenceX = 0;
    /** 参考点Y坐标 */
    private int referenceY = 0;

    /** 转换模式
     * @see DescEnumConstant.TicketConvertMode
     *  */
    private int ticketConvertMode;
    /**
     * @see DescEnumConstant.LabelLayoutStrategy
     * */
    private String layoutStrategy;

    /**
     * Checks run in order and throw at the first bad field; the defaults of speed 4, direction 1
     * and zero offsets all pass.
     */
    public void validate() throws IllegalArgumentException {
        if (speed < 0 || speed > 9) {
            throw new IllegalArgumentException("speed is invalid");
        }
        if (direction != 0 && direction != 1) {
            throw new IllegalArgumentException("direction is invalid");
        }
        // Shift and the reference coordinates only have a lower bound of 0 here, with no upper
        // bound.
        if (shift < 0) {
            throw new IllegalArgumentException("shift is invalid");
        }
        if (referenceX < 0) {
            throw new IllegalArgumentException("referenceX is invalid");
        }
        if (referenceY < 0) {
            throw new IllegalArgumentException("referenceY is invalid");
        }
        // ticketConvertMode defaults to 0, so an unset mode passes only if 0 appears in
        // TicketConvertMode.VALUES.
        if (!ArrayUtil.contains(DescEnumConstant.TicketConvertMode.VALUES, ticketConvertMode)) {
            throw new IllegalArgumentException("ticketConvertMode is invalid");
        }
        if (!ArrayUtil.contains(DescEnumConstant.LabelLayoutStrategy.VALUES, layoutStrategy)) {
            throw new IllegalArgumentException("layoutStrategy is invalid");
        }
    }
}
