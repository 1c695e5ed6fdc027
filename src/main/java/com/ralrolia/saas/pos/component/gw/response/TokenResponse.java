/*
 * Holds a device-auth token string and its status as Lombok data.
 */
package com.ralrolia.saas.pos.component.gw.response;

import lombok.Data;

/**
 * 设备鉴权返回的token
 */
@Data
public class TokenResponse {

    private String token;

    private String status;
}
