/*
 * Extends the printer record with capability flags and a nested PrinterModelDTO, again as Lombok
 * getter/setter fields with no logic.
 */
package com.ralrolia.pos.client.domain;

import lombok.Getter;
import lombok.Setter;

/**
 * multicolour is an Integer while the other capability flags are Boolean, and any of them may be
 * null.
 */
@Getter
@Setter
public class PrinterGenExtDTO extends PrinterGenDTO {


    /**
     * 是否支持防伪打印
     */
    private Boolean counterfeit;

    /**
     * 是否支持多色打印
     */
    private Integer multicolour;


    /**
     * 是否支持图片打印
     */
    private Boolean printImage;



    /**
     * 打印机型号管理对象
     */
    private PrinterModelDTO printerModel;

    /**
     * 提供对象打印图片的能力
     */
    private Boolean modelPrintImage;

    /**
     * 是否支持标签反打印
     */
    private Boolean labelReverse;

    /**
     * 是否支持纯文本单据重打：单据重打原部及外卖打印机除外
     */
    private Boolean rePrint;

}
