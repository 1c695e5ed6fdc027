/*
 * Response holding one URL string; Lombok @Data generates getters and setters.
 */
package com.ralrolia.pos.client.response;

import lombok.Data;

@Data
public class QueryUnbindWorkflowRespond {

    private String workUrl;
}
