/*
 * Plain Lombok data holder for an id, an update time and a limit, with no validation constraints.
 */
package com.ralrolia.pos.client.request;

import java.util.Date;

import lombok.Data;

@Data
public class InitAllPrinterRequest {
    private Long maxId;
    private Date maxUpdateTime;
    private Integer limit;
}
