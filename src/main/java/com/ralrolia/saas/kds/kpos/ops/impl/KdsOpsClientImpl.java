/*
 * Fetches a shop's business configuration changes from the cloud ops client and flattens them into
 * one list of OpsConfigModel. Each deleted config code becomes an entry carrying only the code and
 * status N. These are followed by each modified config, copied field by field. A call that reports
 * failure yields an empty list, the same as a response with no changes.
 */
package com.ralrolia.saas.kds.kpos.ops.impl;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kds.kpos.ops.KdsOpsClient;
import com.ralrolia.saas.kds.kpos.setting.KdsCloudClientManager;
import com.ralrolia.saas.kds.model.ops.OpsConfigModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kposops.client.ops.dto.KposBizConfigDTO;
import com.ralrolia.saas.kposops.client.ops.request.KposBizConfigsQueryRequest;
import com.ralrolia.saas.kposops.client.ops.response.KposShopBizConfigDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsOpsClientImpl implements KdsOpsClient {

    @Autowired
    private KdsCloudClientManager kdsCloudClientManager;

    @Override
    public List<OpsConfigModel> queryShopBizConfigSwitch(KposBizConfigsQueryRequest request) {
        // The ops client is obtained from KdsCloudClientManager on each call rather than held in a
        // field.
        IotBizResult<KposShopBizConfigDTO> bizResult = kdsCloudClientManager.getKposOpsClient()
            .queryShopBizConfigs(request);
        if (BooleanUtil.isFalse(bizResult.isSuccess())) {
            return ListUtil.list(false);
        }
        // Deletions come first, then modifications, each in response order; for example, deleteds
        // [A] and modifies [B, C] give A with status N, then B, then C.
        List<OpsConfigModel> result = ListUtil.list(false);
        KposShopBizConfigDTO content = bizResult.getData();

        //删除
        if (CollectionUtil.isNotEmpty(content.getDeleteds())) {
            for (String deletedConfigCode : content.getDeleteds()) {
                OpsConfigModel opsConfig = new OpsConfigModel();
                opsConfig.setConfigCode(deletedConfigCode);
                // A deleted entry has no other fields set, so a consumer sees only the code and
                // status N.
                opsConfig.setStatus(YesOrNoEnum.N.getCode());
                result.add(opsConfig);
            }
        }

        //新增或变更
        if (CollectionUtil.isNotEmpty(content.getModifies())) {
            for (KposBizConfigDTO configDTO : content.getModifies()) {
                result.add(toSwitchModel(configDTO));
            }
        }

        return result;
    }

    /**
     * Copies each field straight across with no conversion; a field added to the DTO is not
     * carried over unless a line is added here.
     */
    private OpsConfigModel toSwitchModel(KposBizConfigDTO opsConfig) {
        OpsConfigModel target = new OpsConfigModel();
        target.setId(opsConfig.getId());
        target.setDevices(opsConfig.getDevices());
        target.setShops(opsConfig.getShops());
        target.setBrands(opsConfig.getBrands());
        target.setConfigLevel(opsConfig.getConfigLevel());
        target.setConfigValue(opsConfig.getConfigValue());
        target.setConfigCode(opsConfig.getConfigCode());
        target.setConfigName(opsConfig.getConfigName());
        target.setVersion(opsConfig.getVersion());
        target.setStatus(opsConfig.getStatus());
        target.setAppVersion(opsConfig.getAppVersion());
        target.setAppName(opsConfig.getAppName());
        target.setShopReceive(opsConfig.getShopReceive());
        target.setShopReceived(opsConfig.getShopReceived());
        target.setOsType(opsConfig.getOsType());
        target.setBlackShops(opsConfig.getBlackShops());
        return target;
    }

}
