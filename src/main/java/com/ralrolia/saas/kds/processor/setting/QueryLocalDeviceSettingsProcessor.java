/*
 * Reads one device's stored settings for the requested module codes from the local device-setting
 * service and maps each result to a code/value DTO. Device, brand and shop IDs and a non-empty
 * code list are required by validation, but only the device ID and codes are passed to the
 * service.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.QueryKdsSettingsRequest;
import com.ralrolia.saas.kds.model.setting.KdsDeviceSettingModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.KdsSettingsDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.SettingsListDTO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 查询本机设置
 * <p>
 */
@Component
public class QueryLocalDeviceSettingsProcessor extends AbstractProcessor<KdsDeviceSettingModel, QueryKdsSettingsRequest, SettingsListDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Local service that holds per-device setting values.
     */
    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;

    @Override
    protected void preTransValidate(QueryKdsSettingsRequest request, ParamContext context) {
        // These assertions pass only a message and no error code, unlike the other setting
        // processors, which pass ILLEGAL_PARAMETERS.
        AssertUtil.isNotNull(request.getDeviceId(), "设备ID不能为空");
        AssertUtil.isNotNull(request.getBrandId(), "品牌ID不能为空");
        AssertUtil.isNotNull(request.getShopId(), "门店ID不能为空");
        AssertUtil.isNotEmpty(request.getModuleCodeList(), "要查询的设置列表不能为空");
    }

    @Override
    protected KdsDeviceSettingModel trans(QueryKdsSettingsRequest request, ParamContext context) {
        KdsDeviceSettingModel deviceSettingModel = new KdsDeviceSettingModel();
        deviceSettingModel.setDeviceId(request.getDeviceId());
        deviceSettingModel.setBrandId(request.getBrandId());
        deviceSettingModel.setShopId(request.getShopId());
        // The requested module codes become the keys used to look up the device's settings.
        deviceSettingModel.setKeys(request.getModuleCodeList());
        return deviceSettingModel;
    }

    @Override
    protected void afterTransValidate(KdsDeviceSettingModel model, ParamContext context) {

    }

    @Override
    protected SettingsListDTO doBusiness(KdsDeviceSettingModel model, ParamContext context) {
        SettingsListDTO dto = new SettingsListDTO();
        // Brand and shop are carried on the model but not used in this lookup; the device ID alone
        // scopes the query.
        List<KdsSettingsModel> settingList = kdsDeviceSettingService
                .queryDeviceSettings(model.getDeviceId(), model.getKeys());
        // A null result leaves settingList unset on the DTO, while an empty result gives an empty
        // list, so callers may see either form.
        if (ObjectUtil.isNotNull(settingList)) {
            dto.setSettingList(buildDto(settingList));
        }
        return dto;
    }

    @Override
    public List<EventMessage> event(KdsDeviceSettingModel model, ParamContext context) {
        // Builds the list through ListUtil with no elements supplied, instead of returning null as
        // the sibling processors do.
        return ListUtil.list(false);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryKdsSettingsRequest request, ParamContext context) {
        // Same as event: the list is built through ListUtil rather than returned as null.
        return ListUtil.list(false);
    }

    /**
     * Copies only module code and value, one DTO per model, in the service's order; any other
     * fields of the model are dropped.
     */
    private List<KdsSettingsDTO> buildDto(List<KdsSettingsModel> settingList) {
        List<KdsSettingsDTO> settingDTOList = new ArrayList<>();
        for (KdsSettingsModel model : settingList) {
            KdsSettingsDTO settingsDTO = new KdsSettingsDTO();
            settingsDTO.setModuleCode(model.getModuleCode());
            settingsDTO.setModuleValue(model.getModuleValue());
            settingDTOList.add(settingsDTO);
        }
        return settingDTOList;
    }
}
