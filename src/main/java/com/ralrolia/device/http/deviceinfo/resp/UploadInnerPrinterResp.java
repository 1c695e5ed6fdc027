package com.ralrolia.device.http.deviceinfo.resp;

import lombok.Data;

/**
 * 内置打印机信息上报结果
 */
@Data
public class UploadInnerPrinterResp {

    //调用是否成功
    private Boolean success;

    //错误码
    private String msgCode;

    //错误信息
    private String msgInfo;

    //返回数据
    private Boolean data;
}
