/*
 * Holds an snList of strings plus updaterId and updaterName, with no base class and no validation
 * constraints.
 */
package com.ralrolia.pos.client.request;

import java.util.List;

import lombok.Data;

@Data
public class UnbindPrinterOrgBindRequest {

    private List<String> snList;

    private Long updaterId;
    private String updaterName;
}
