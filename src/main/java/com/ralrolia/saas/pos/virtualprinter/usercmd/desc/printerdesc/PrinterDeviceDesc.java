/*
 * Holds the printer settings as a chainable Lombok bean, and validate checks them: kind and vendor
 * must appear in the VALUES arrays of the constants, and at least one paper measure must be
 * positive.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc.printerdesc;

import cn.hutool.core.util.ArrayUtil;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 打印机设备信息描述
 * <p>
 * 用于设置打印机参数
 *
 * @see DescEnumConstant.PrinterKind
 * @see DescEnumConstant.PrinterVendor
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class PrinterDeviceDesc {

    /**
     * 打印机类型
     *
     * @see DescEnumConstant.PrinterKind
     */
    private int printerKind;

    /**
     * Must match an entry in PrinterVendor.VALUES or validate throws.
     */
    private int printerVendor;

    /**
     * validate does not check this value, so any int passes.
     */
    private int printerProduct;

    /**
     * 设置打印机最大可打印单字符数目
     * <p>
     * 与paperWidth至少有一个需大于0
     */
    private int paperMaxCharCount;

    /**
     * 纸张宽度
     * <p>
     * 与paperMaxCharCount至少有一个需大于0
     */
    private int paperWidth;

    public void validate() throws IllegalArgumentException {
        if (!ArrayUtil.contains(DescEnumConstant.PrinterKind.VALUES, printerKind)) {
            throw new IllegalArgumentException("printerKind is invalid");
        }
        if (!ArrayUtil.contains(DescEnumConstant.PrinterVendor.VALUES, printerVendor)) {
            throw new IllegalArgumentException("printerVendor is invalid");
        }
        // Only one measure needs to be positive: width 0 with char count 32 passes, but both zero
        // or negative throws.
        if (paperWidth <= 0 && paperMaxCharCount <= 0) {
            throw new IllegalArgumentException("paperWidth or paperMaxCharCount is invalid");
        }
    }
}
