/*
 * Lists the printer ids to delete, together with the updater's id and name and the shop id, on top
 * of the IoT base request.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import java.util.List;

import lombok.Data;

@Data
public class DeletePrinterRequest extends IotBaseRequest {


    /**
     * No constraint is declared, so a null or empty list passes validation.
     */
    private List<Long> ids;


    private Long updaterId;

    private String updaterName;

    private Long shopId;
}
