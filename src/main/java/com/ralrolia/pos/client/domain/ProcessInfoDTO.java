/*
 * Holds a process name, CPU usage and memory footprint as plain strings; Lombok equality also
 * compares the fields inherited from BaseRequest.
 */
package com.ralrolia.pos.client.domain;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class ProcessInfoDTO extends BaseRequest {

    /**
     * 进程名
     */
    private String processName;

    /**
     * CPU使用率
     */
    private String cpuUsage;

    /**
     * 内存使用量
     */
    private String memoryFootprint;
}
