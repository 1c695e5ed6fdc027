/*
 * Holds one bot reply message; Lombok adds accessors and a builder, and its constructors are
 * closed to code outside the package.
 */
package com.ralrolia.saas.business.model.common.res;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 机器人响应
 */
@Builder
@Data
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class BusinessBotResult {

    private String message;

}
