package com.ralrolia.pos.client.domain;

import java.util.Date;

import lombok.Data;

/**
 * 打印机品牌DTO
 */
@Data
public class PrinterBrandDTO {

    private Integer brandCode; //品牌code
    private String brandName;   //品牌名称
    private String creator; //创建人
    private String modifier;    //最后修改人
    private String extInfo; //扩展信息
    /**
     * Date is mutable, and Lombok accessors hand out the stored instance itself.
     */
    private Date gmtCreate; //创建时间
    private Date gmtModified;   //修改时间
}
