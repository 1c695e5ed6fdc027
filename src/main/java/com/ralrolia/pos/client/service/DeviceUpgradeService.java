/*
 * Declares the device upgrade contract: querying upgrade entries for a device request, notifying
 * an upgrade, and batch-uploading upgrade records, each wrapped in a CommonBizResult.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceUpgradeDTO;
import com.ralrolia.pos.client.request.BatchUploadDeviceUpgradeRecordRequest;
import com.ralrolia.pos.client.request.DeviceUpgradeRequest;
import com.ralrolia.pos.client.request.NotifyDeviceUpgradeRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * 设备的升级服务接口
 */
public interface DeviceUpgradeService {
    /**
     * Returns a list, so one request can match several upgrade entries.
     */
    CommonBizResult<List<DeviceUpgradeDTO>> queryDeviceUpgradeInfo(DeviceUpgradeRequest upgradeRequest);

    CommonBizResult<Boolean> notifyDeviceUpgrade(NotifyDeviceUpgradeRequest request);

    CommonBizResult<Boolean> batchUploadDeviceUpgradeRecord(BatchUploadDeviceUpgradeRecordRequest request);
}
