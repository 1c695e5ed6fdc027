package com.ralrolia.saas.kmqtt.spi.model;

import lombok.Data;

/**
 * 认证结果
 *
 * 
 */
@Data
public class AuthResult {
    /**
     * 应用Id
     */
    private String appId;
    /**
     * clientId
     */
    private String clientId;
    /**
     * 订阅的topic
     */
    private String subscriptionTopic;
    /**
     * 发布的topic
     */
    private String publishTopic;
}
