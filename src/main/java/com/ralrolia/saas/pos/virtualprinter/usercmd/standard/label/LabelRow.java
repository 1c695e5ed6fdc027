/*
 * Plain Lombok data holder for one element placed on a label: its position, size, kind code,
 * content and optional text style.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label;

import lombok.Data;

@Data
public class LabelRow {
    private int xPosition;
    private int yPosition;
    private int width;
    private int height;
    /**
     * Runtime type of content depends on type, so readers must cast by that code.
     */
    private Object content;//qrCode：文字内容
                           //barcode：条码数据
                           //text：文字内容
                           //image：byte[]型图片数据
    private int type;      //1：文字
                           //2：条码
                           //3：QRCode
                           //4.位图
    private LabelRowStyle style;//文字属性
}
