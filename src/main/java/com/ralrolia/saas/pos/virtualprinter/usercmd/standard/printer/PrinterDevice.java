/*
 * Chainable Lombok data holder naming a printer's kind and vendor codes and the charset used to
 * encode its text.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.standard.printer;

import java.nio.charset.Charset;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class PrinterDevice {

    private int printerKind;
    private int printerVendor;
    //指定编码
    private Charset charset = Charset.forName("GBK");
}
