/*
 * Stamps uploaded orders with a version and exposes how versions are produced.
 */
package com.ralrolia.saas.kds.service.order;

import java.util.List;

public interface OrderUploadService {

    void updateUploadStatus(List<String> mList);

    Long getVersion();
}
