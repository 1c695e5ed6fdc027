/*
 * Carries an error code and message, with Lombok-generated accessors and equality.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class OpenSerarchError {

    private String code;
    private String message;

}
