/*
 * Returns one batch of failed print tasks together with the id of the last task and the count of
 * tasks still remaining.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.printer;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
@Getter
@Setter
public class PrinterFailTaskDTO {
    /**
     * 最后一条任务ID
     */
    private String lastTaskId;
    /**
     * 剩余任务总数
     */
    private Integer residueSize;
    /**
     * 打印失败任务信息
     */
    private List<PrinterTaskDTO> taskList;
}
