package com.ralrolia.saas.kds.printer.client.request;

import com.ralrolia.saas.kds.printer.dto.PrinterTaskDTO;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

/**
 * 下发打印任务
 *
 */
@Data
public class SendTaskRequest extends BaseRequest {

    /** 打印任务列表 */
    private List<PrinterTaskDTO> taskList;
    /** 打印结果回调 */
    private PrinterCallback callback;

}
