package com.ralrolia.pos.client.request;

/**
 * 打印机测试小票请求类
 */
public class PrintTestTicketRequest extends IOTAddUpdatePrinterRequest {
}
