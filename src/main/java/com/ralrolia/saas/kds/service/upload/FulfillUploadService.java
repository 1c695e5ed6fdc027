/*
 * Declares how kitchen orders waiting for upload are read in bulk and then marked as uploaded.
 */
package com.ralrolia.saas.kds.service.upload;

import com.ralrolia.saas.kds.model.upload.FulfillOrderUploadModel;

import java.util.List;

public interface FulfillUploadService {
    List<FulfillOrderUploadModel> getUploadOrders();

    Boolean modifyOrderUploadFlag(List<String> orderIds);
}
