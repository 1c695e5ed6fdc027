package com.ralrolia.saas.kmqtt.spi.model;

import lombok.Builder;
import lombok.Data;

/**
 * 连接认证基础参数
 *
 * 
 */
@Data
@Builder
public class ConnAuth {
    /**
     * clientId：客户端标识
     */
    private String clientId;
    /**
     * 用户名
     */
    private String username;

    /**
     * 连接时间戳
     */
    private Long connectionTime;
    /**
     * ip地址
     */
    private String ipAddress;
    /**
     * 密码
     */
    private byte[] password;

    /**
     * 会话ID
     */
    private String sessionId;
}
