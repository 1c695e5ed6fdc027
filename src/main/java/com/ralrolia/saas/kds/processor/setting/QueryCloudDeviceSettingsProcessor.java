/*
 * Fetches a device's settings for a chosen set of module codes from the cloud settings client and
 * returns the reply as is. preTransValidate requires device, brand and shop ids and a non-empty
 * code list. trans copies them into a KdsDeviceSettingModel, whose keys field carries the codes.
 * doBusiness passes the four values to queryCloudDeviceSettings and logs a non-null reply as JSON.
 * The lock-key and event hooks return ListUtil.list(false) instead of null.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.QueryKdsSettingsRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsSettingsServiceClient;
import com.ralrolia.saas.kds.model.setting.KdsDeviceSettingModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.device.KdsDeviceSettingDTO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 查询云端设备设置处理器
 */
@Component
public class QueryCloudDeviceSettingsProcessor extends AbstractProcessor<KdsDeviceSettingModel, QueryKdsSettingsRequest, KdsDeviceSettingDTO> {

    /**
     * Writes to the shared logger named by LoggerName.SERVICE_LOG rather than a per-class logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KdsSettingsServiceClient kdsSettingsServiceClient;

    @Override
    protected void preTransValidate(QueryKdsSettingsRequest request, ParamContext context) {
        // Ids are checked with isNotNull and the module code list with isNotEmpty; none of these
        // calls passes an error code, unlike the checks in InitKdsSettingsProcessor.
        AssertUtil.isNotNull(request.getDeviceId(), "设备ID不能为空");
        AssertUtil.isNotNull(request.getBrandId(), "品牌ID不能为空");
        AssertUtil.isNotNull(request.getShopId(), "门店ID不能为空");
        AssertUtil.isNotEmpty(request.getModuleCodeList(), "要查询的设置列表不能为空");
    }

    @Override
    protected KdsDeviceSettingModel trans(QueryKdsSettingsRequest request, ParamContext context) {
        KdsDeviceSettingModel model = new KdsDeviceSettingModel();
        model.setDeviceId(request.getDeviceId());
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        model.setKeys(request.getModuleCodeList());
        return model;
    }

    @Override
    protected void afterTransValidate(KdsDeviceSettingModel model, ParamContext context) {

    }

    @Override
    protected KdsDeviceSettingDTO doBusiness(KdsDeviceSettingModel model, ParamContext context) {
        // Argument order is device, brand, shop, then keys; a null reply from the client is
        // returned unchanged to the caller.
        KdsDeviceSettingDTO result = kdsSettingsServiceClient.queryCloudDeviceSettings(model.getDeviceId(), model.getBrandId(), model.getShopId(), model.getKeys());

        if (ObjectUtil.isNotNull(result)) {
            // Serializing only a non-null result means nothing is logged when the client returns
            // null.
            LoggerUtil.info(LOGGER, "QueryCloudDeviceSettings result:{0}", JsonUtil.toJSONString(result));
        }

        return result;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryKdsSettingsRequest request, ParamContext context) {
        return ListUtil.list(false);
    }

    @Override
    public List<EventMessage> event(KdsDeviceSettingModel model, ParamContext context) {
        return ListUtil.list(false);
    }
}
