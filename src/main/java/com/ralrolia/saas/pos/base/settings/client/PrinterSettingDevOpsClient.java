/*
 * Client contract for firmware upgrades. Both calls take the same FirmwareUpgradeDevOpsRequest and
 * return a Boolean in CommonBizResult, and the smart-printer form also takes a
 * FirmwareUpgradeCallBack.
 */
package com.ralrolia.saas.pos.base.settings.client;

import com.ralrolia.saas.pos.base.settings.client.callback.FirmwareUpgradeCallBack;
import com.ralrolia.saas.pos.base.settings.client.request.FirmwareUpgradeDevOpsRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface PrinterSettingDevOpsClient {
    CommonBizResult<Boolean> firmwareUpgrade(FirmwareUpgradeDevOpsRequest request);

    CommonBizResult<Boolean> upgradeSmartPrinter(FirmwareUpgradeDevOpsRequest request, FirmwareUpgradeCallBack callBack);
}
