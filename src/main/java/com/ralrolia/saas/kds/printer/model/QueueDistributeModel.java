package com.ralrolia.saas.kds.printer.model;

import com.ralrolia.saas.kds.printer.queue.IQueue;
import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.List;

/**
 * 队列分配对象：一个打印队列及其当前服务的打印机key（设备类型:地址），key为空表示队列空闲可复用
 */
@Data
@AllArgsConstructor
public class QueueDistributeModel {

    /**
     * 打印机key列表
     */
    private List<String> keys;

    /**
     * 打印队列
     */
    private IQueue queue;
}
