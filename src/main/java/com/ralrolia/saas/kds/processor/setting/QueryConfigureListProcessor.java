/*
 * Returns the selectable options for one named configuration, built from constant enums with no
 * service or repository call. preTransValidate resolves configName through ConfigureEnum.toEnum
 * and rejects a name that resolves to null, and trans keeps the raw name. doBusiness resolves the
 * name again and dispatches to a builder for view types, voice warnings, monitor voice warnings,
 * order sources or printer brands. Each builder maps enum constants to ConfigureDTO entries in the
 * order the enum supplies them, and wraps the list in a QueryConfigureListDTO. The event and
 * lock-key hooks return null.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.setting.QueryConfigureListDTO;
import com.ralrolia.saas.kds.facade.setting.request.QueryConfigureRequest;
import com.ralrolia.saas.kds.model.setting.ConfigureModel;
import com.ralrolia.saas.kds.prod.common.enums.ConfigureEnum;
import com.ralrolia.saas.kds.prod.common.enums.OrderSourceEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterBrandEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.ViewTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.VoiceWarnEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.ConfigureDTO;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 查询配置信息
 */
@Component
public class QueryConfigureListProcessor extends AbstractProcessor<ConfigureModel, QueryConfigureRequest, QueryConfigureListDTO> {


    @Override
    protected void preTransValidate(QueryConfigureRequest request, ParamContext context) {
        // A null from toEnum covers both a missing and an unknown name; failing here keeps the
        // switch in doBusiness from receiving null, since switching on a null enum throws
        // NullPointerException.
        AssertUtil.isNotNull(ConfigureEnum.toEnum(request.getConfigName()), CommonErrorCode.ILLEGAL_PARAMETERS, "配置名称为空或错误");
    }

    @Override
    protected ConfigureModel trans(QueryConfigureRequest request, ParamContext context) {
        ConfigureModel model = new ConfigureModel();
        model.setConfigName(request.getConfigName());
        return model;
    }

    @Override
    protected void afterTransValidate(ConfigureModel configureModel, ParamContext context) {

    }

    @Override
    protected QueryConfigureListDTO doBusiness(ConfigureModel model, ParamContext context) {
        // The name is resolved again because the model holds only the string; for example, a
        // configName that maps to VIEW_TYPE yields the view type list.
        ConfigureEnum ce = ConfigureEnum.toEnum(model.getConfigName());
        switch (ce) {
            case VIEW_TYPE:
                return getViewTypeList();
            case VOICE_WARN:
                return getVoiceWarnList();
            case MONITOR_VOICE_WARN:
                return getMonitorVoiceWarnList();
            case ORDER_SOURCE:
                return getOrderSourceList();
            case PRINTER_BRAND:
                return getPrinterBrandList();
            // Reached for any ConfigureEnum constant that has no builder here, and the method then
            // returns null.
            default:
                return null;
        }
    }

    /**
     * Each constant becomes one DTO, with name taken from the enum's description and value from
     * its code.
     */
    private QueryConfigureListDTO getViewTypeList() {
        List<ConfigureDTO> list = Lists.newArrayList();
        for (ViewTypeEnum vte : ViewTypeEnum.values()) {
            ConfigureDTO dto = new ConfigureDTO();
            dto.setName(vte.getDesc());
            dto.setValue(vte.getCode());
            list.add(dto);
        }
        QueryConfigureListDTO dto = new QueryConfigureListDTO();
        dto.setConfigureList(list);
        return dto;
    }

    /**
     * Besides name and value, each voice warning entry also carries its play times and example
     * description.
     */
    private QueryConfigureListDTO getVoiceWarnList() {
        List<ConfigureDTO> list = Lists.newArrayList();
        for (VoiceWarnEnum vwe : VoiceWarnEnum.values()) {
            ConfigureDTO dto = new ConfigureDTO();
            dto.setName(vwe.getDesc());
            dto.setValue(vwe.getCode());
            dto.setPlayTimes(vwe.getPlayTimes());
            dto.setExampleDesc(vwe.getExampleDesc());
            list.add(dto);
        }
        QueryConfigureListDTO dto = new QueryConfigureListDTO();
        dto.setConfigureList(list);
        return dto;
    }

    /**
     * Fills the same fields as getVoiceWarnList but iterates only the constants returned by
     * VoiceWarnEnum.getMonitorVoiceWarnList.
     */
    private QueryConfigureListDTO getMonitorVoiceWarnList() {
        List<ConfigureDTO> list = Lists.newArrayList();
        for (VoiceWarnEnum vwe : VoiceWarnEnum.getMonitorVoiceWarnList()) {
            ConfigureDTO dto = new ConfigureDTO();
            dto.setName(vwe.getDesc());
            dto.setExampleDesc(vwe.getExampleDesc());
            dto.setValue(vwe.getCode());
            dto.setPlayTimes(vwe.getPlayTimes());
            list.add(dto);
        }
        QueryConfigureListDTO dto = new QueryConfigureListDTO();
        dto.setConfigureList(list);
        return dto;
    }

    /**
     * Order source entries carry only name and value, like view type entries.
     */
    private QueryConfigureListDTO getOrderSourceList() {
        List<ConfigureDTO> list = Lists.newArrayList();
        for (OrderSourceEnum ose : OrderSourceEnum.values()) {
            ConfigureDTO dto = new ConfigureDTO();
            dto.setName(ose.getDesc());
            dto.setValue(ose.getCode());
            list.add(dto);
        }
        QueryConfigureListDTO dto = new QueryConfigureListDTO();
        dto.setConfigureList(list);
        return dto;
    }

    private QueryConfigureListDTO getPrinterBrandList() {
        List<ConfigureDTO> list = Lists.newArrayList();
        for (PrinterBrandEnum pbe : PrinterBrandEnum.values()) {
            ConfigureDTO dto = new ConfigureDTO();
            dto.setName(pbe.getDesc());
            // Printer brands expose a value rather than a code, and it is converted with
            // String.valueOf, so a value of 1 is stored as "1".
            dto.setValue(String.valueOf(pbe.getValue()));
            list.add(dto);
        }
        QueryConfigureListDTO dto = new QueryConfigureListDTO();
        dto.setConfigureList(list);
        return dto;
    }

    @Override
    public List<EventMessage> event(ConfigureModel model, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryConfigureRequest request, ParamContext context) {
        // Null is returned for lock keys, as in the other hooks of this class that build no lists.
        return null;
    }
}
