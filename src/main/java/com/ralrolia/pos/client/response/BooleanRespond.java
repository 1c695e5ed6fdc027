package com.ralrolia.pos.client.response;

import lombok.Data;

/**
 * 统一返回实体
 */
@Data
public class BooleanRespond{
    /**
     * 结果
     */
    private boolean result;

    /**
     * 错误代码
     */
    private String errorCode;

    /**
     * 错误消息
     */
    private String errorMsg;

}
