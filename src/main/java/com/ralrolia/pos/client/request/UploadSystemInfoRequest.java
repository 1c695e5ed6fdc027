/*
 * Request payload reporting a device's system snapshot: shop and device ids, installed apps plus a
 * separate main app, running processes, attached printers, connection status, OS type, business
 * type and free-form extra info.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.domain.AppInfoDTO;
import com.ralrolia.pos.client.domain.PrinterInfoDTO;
import com.ralrolia.pos.client.domain.ProcessInfoDTO;
import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Because callSuper is true, the generated equals and hashCode also cover the inherited base
 * fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UploadSystemInfoRequest extends BaseRequest{
    private Long shopId;
    private String deviceId;
    private List<AppInfoDTO> appList;
    private AppInfoDTO mainAppInfo;
    private List<ProcessInfoDTO> processList;
    private List<PrinterInfoDTO> printerList;
    /**
     * 连接状态
     */
    private String connectStatus;
    private String extInfo;
    
    /**
     * 系统类型
     */
    private String osType;
    
    /**
     * 业务类型
     */
    private String bizType;
    
}
