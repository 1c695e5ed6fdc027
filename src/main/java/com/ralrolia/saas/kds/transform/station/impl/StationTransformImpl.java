/*
 * Converts kitchen display station settings between facade save requests, internal models and
 * downstream client requests and DTOs by copying fields one by one. Save flows go from request to
 * model (toKitchenStationModel, toPrinterStationModel, toMonitorStationModel) and then to a client
 * request (the matching toSave methods). Shared helpers convert the nested view, voice warning,
 * stall and call setting parts in both directions. On the read side, buildCompleteStationModels
 * first attaches each station's type-specific detail, devices and stalls, and the stored models
 * are then turned into KitchenStationDTO or StationDTO. Most list helpers return null for empty
 * input, while toStationDishModels and buildCompleteStationModels return an empty list.
 */
package com.ralrolia.saas.kds.transform.station.impl;

import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.covert.stall.KdsStallCovert;
import com.ralrolia.saas.kds.covert.station.KdsStationCovert;
import com.ralrolia.saas.kds.entity.setting.KdsStationDishDO;
import com.ralrolia.saas.kds.facade.setting.request.SaveMonitorStationRequest;
import com.ralrolia.saas.kds.facade.setting.request.SavePrinterStationRequest;
import com.ralrolia.saas.kds.facade.setting.request.SaveStationRequest;
import com.ralrolia.saas.kds.helper.StationHelper;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.station.CallSettingModel;
import com.ralrolia.saas.kds.model.setting.station.KdsKitchenStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDishModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.model.setting.station.KitchenStationModel;
import com.ralrolia.saas.kds.model.setting.station.StationStallModel;
import com.ralrolia.saas.kds.model.setting.station.StationViewModel;
import com.ralrolia.saas.kds.model.setting.station.VoiceWarnModel;
import com.ralrolia.saas.kds.model.setting.station.monitor.KdsMonitorStationModel;
import com.ralrolia.saas.kds.model.setting.station.monitor.MonitorStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.KdsPrinterStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintOpportunityEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.station.StationTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.CallSettingDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.KitchenStationDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDeviceDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStallDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationViewDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.VoiceWarnDTO;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * A Spring component injected wherever StationTransform is needed; it has no fields, so each call
 * depends only on its arguments.
 */
@Component
public class StationTransformImpl implements StationTransform {

    /**
     * Builds the internal kitchen station model from the facade save request. The request must be
     * non-null, since its getters are called without a check. Print opportunity, fulfill code,
     * label print, label merge and label opportunity flags get defaults here, so a model built
     * this way carries concrete values into toSaveStationRequest.
     */
    @Override
    public KitchenStationModel toKitchenStationModel(SaveStationRequest request) {
        KitchenStationModel kitchenStationModel = new KitchenStationModel();
        kitchenStationModel.setBrandId(request.getBrandId());
        kitchenStationModel.setShopId(request.getShopId());
        kitchenStationModel.setStationId(request.getStationId());
        kitchenStationModel.setStationName(request.getStationName());
        kitchenStationModel.setPrintMode(request.getPrintMode());
        kitchenStationModel.setPassTicketStyle(request.getPassTicketStyle());
        kitchenStationModel.setPrinterSource(request.getPrinterSource());
        kitchenStationModel.setPrinterId(request.getPrinterId());
        kitchenStationModel.setPrinterName(request.getPrinterName());
        kitchenStationModel.setPrintPassFlag(request.getPrintPassFlag());
        kitchenStationModel.setComboShowFlag(request.getComboShowFlag());
        // A print opportunity the request leaves unset is replaced by the DISH_FINISH code; the
        // fulfill code flag falls back to the N code the same way.
        kitchenStationModel.setPrintOpportunity(StringUtil.defaultString(request.getPrintOpportunity(), PrintOpportunityEnum
                .DISH_FINISH.getCode()));
        kitchenStationModel.setPrintFulfillCodeFlag(StringUtil.defaultString(request.getPrintFulfillCodeFlag(),
                YesOrNoEnum.N.getCode()));
        // Each nested conversion returns null for an empty or missing list, so the model holds
        // null rather than an empty list in that case.
        kitchenStationModel.setViewList(this.toStationViewModel(request.getViewList()));
        kitchenStationModel.setVoiceWarnList(this.toVoiceWarnModel(request.getVoiceWarnList()));
        kitchenStationModel.setStallList(this.toStationStallModel(request.getStallList()));
        kitchenStationModel.setCallSetting(this.toCallSettingModel(request.getCallSetting()));
        // The label settings follow the same defaulting as the ticket settings: both flags fall
        // back to N and the label print opportunity to DISH_FINISH, while the label printer id and
        // name are copied as they come.
        kitchenStationModel.setLabelPrintFlag(StringUtil.defaultString(request.getLabelPrintFlag(), YesOrNoEnum.N.getCode()));
        kitchenStationModel.setLabelMergeDishFlag(StringUtil.defaultString(request.getLabelMergeDishFlag(),
                YesOrNoEnum.N.getCode()));
        kitchenStationModel.setLabelPrintOpportunity(StringUtil.defaultString(request.getLabelPrintOpportunity(),
                PrintOpportunityEnum.DISH_FINISH.getCode()));
        kitchenStationModel.setLabelPrinterId(request.getLabelPrinterId());
        kitchenStationModel.setLabelPrinterName(request.getLabelPrinterName());
        return kitchenStationModel;
    }

    /**
     * Maps the internal kitchen station model onto the downstream client's save request, which is
     * a different class from the facade SaveStationRequest and so is written with its full name.
     * No defaults are applied here; values come exactly as the model holds them. The model must be
     * non-null.
     */
    @Override
    public com.ralrolia.saas.pos.kds.client.setting.station.request.SaveStationRequest toSaveStationRequest(KitchenStationModel kitchenStationModel) {
        com.ralrolia.saas.pos.kds.client.setting.station.request.SaveStationRequest clientRequest = new com.ralrolia.saas.pos.kds.client.setting.station.request.SaveStationRequest();
        // Marks the request as coming from the KDS origin; this is the only field not taken from
        // the model, and the printer and monitor save requests below do not set it.
        clientRequest.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        clientRequest.setShopId(kitchenStationModel.getShopId());
        clientRequest.setBrandId(kitchenStationModel.getBrandId());
        clientRequest.setStationId(kitchenStationModel.getStationId());
        clientRequest.setStationName(kitchenStationModel.getStationName());
        clientRequest.setPrintMode(kitchenStationModel.getPrintMode());
        clientRequest.setPassTicketStyle(kitchenStationModel.getPassTicketStyle());
        clientRequest.setPrinterSource(kitchenStationModel.getPrinterSource());
        clientRequest.setPrinterId(kitchenStationModel.getPrinterId());
        clientRequest.setPrinterName(kitchenStationModel.getPrinterName());
        clientRequest.setPrintPassFlag(kitchenStationModel.getPrintPassFlag());
        clientRequest.setComboShowFlag(kitchenStationModel.getComboShowFlag());
        clientRequest.setPrintOpportunity(kitchenStationModel.getPrintOpportunity());
        clientRequest.setPrintFulfillCodeFlag(kitchenStationModel.getPrintFulfillCodeFlag());
        // The nested lists and the call setting go through the model-to-DTO helpers, so an empty
        // list in the model reaches the client as null.
        clientRequest.setViewList(this.toStationViewDTO(kitchenStationModel.getViewList()));
        clientRequest.setVoiceWarnList(this.toVoiceWarnDTO(kitchenStationModel.getVoiceWarnList()));
        clientRequest.setCallSetting(this.toCallSettingDTO(kitchenStationModel.getCallSetting()));
        clientRequest.setStallList(this.toStationStallDTO(kitchenStationModel.getStallList()));
        clientRequest.setLabelPrintFlag(kitchenStationModel.getLabelPrintFlag());
        clientRequest.setLabelPrinterId(kitchenStationModel.getLabelPrinterId());
        clientRequest.setLabelPrinterName(kitchenStationModel.getLabelPrinterName());
        clientRequest.setLabelPrintOpportunity(kitchenStationModel.getLabelPrintOpportunity());
        clientRequest.setLabelMergeDishFlag(kitchenStationModel.getLabelMergeDishFlag());
        return clientRequest;
    }

    /**
     * Copies id, stall id and stall name for each stall in input order. An empty input, as judged
     * by CollectionUtil.isEmpty, gives null, not an empty list.
     */
    @Override
    public List<StationStallDTO> toStationStallDTO(List<StationStallModel> stallModel) {
        if (CollectionUtil.isEmpty(stallModel)) {
            return null;
        }
        List<StationStallDTO> dtoList = Lists.newArrayList();
        for (StationStallModel stationStallModel : stallModel) {
            StationStallDTO stationStallDTO = new StationStallDTO();
            stationStallDTO.setId(stationStallModel.getId());
            stationStallDTO.setStallId(stationStallModel.getStallId());
            stationStallDTO.setStallName(stationStallModel.getStallName());
            dtoList.add(stationStallDTO);
        }
        return dtoList;
    }

    /**
     * Copies type and play count for each voice warning in input order; empty input gives null.
     */
    @Override
    public List<VoiceWarnDTO> toVoiceWarnDTO(List<VoiceWarnModel> voiceWarnModels) {
        if (CollectionUtil.isEmpty(voiceWarnModels)) {
            return null;
        }
        List<VoiceWarnDTO> dtos = Lists.newArrayList();
        for (VoiceWarnModel voiceWarnModel : voiceWarnModels) {
            VoiceWarnDTO dto = new VoiceWarnDTO();
            dto.setType(voiceWarnModel.getType());
            dto.setPlayTimes(voiceWarnModel.getPlayTimes());
            dtos.add(dto);
        }
        return dtos;
    }

    /**
     * Copies the four call switches from the model's boolean accessors. A null model gives null,
     * so callers must allow a missing call setting.
     */
    @Override
    public CallSettingDTO toCallSettingDTO(CallSettingModel model) {
        if (ObjectUtil.isNull(model)) {
            return null;
        }
        CallSettingDTO dto = new CallSettingDTO();
        dto.setCallByOrderFinish(model.isCallByOrderFinish());
        dto.setCallByItemFinish(model.isCallByItemFinish());
        dto.setOrderCallSwitch(model.isOrderCallSwitch());
        dto.setManualCallSwitch(model.isManualCallSwitch());
        return dto;
    }

    /**
     * Only the view type is carried over for each view; empty input gives null.
     */
    @Override
    public List<StationViewDTO> toStationViewDTO(List<StationViewModel> models) {
        if (CollectionUtil.isEmpty(models)) {
            return null;
        }
        List<StationViewDTO> dtos = Lists.newArrayList();
        for (StationViewModel viewModel : models) {
            StationViewDTO dto = new StationViewDTO();
            dto.setViewType(viewModel.getViewType());
            dtos.add(dto);
        }
        return dtos;
    }

    /**
     * Reverse of toStationStallDTO, with the same id, stall id and stall name copied and the same
     * null result for empty input.
     */
    @Override
    public List<StationStallModel> toStationStallModel(List<StationStallDTO> stallList) {
        if (CollectionUtil.isEmpty(stallList)) {
            return null;
        }
        List<StationStallModel> models = Lists.newArrayList();
        for (StationStallDTO stallDTO : stallList) {
            StationStallModel model = new StationStallModel();
            model.setId(stallDTO.getId());
            model.setStallId(stallDTO.getStallId());
            model.setStallName(stallDTO.getStallName());
            models.add(model);
        }
        return models;
    }

    /**
     * Reverse of toCallSettingDTO. Here the guard is ObjectUtil.isEmpty rather than isNull, so the
     * result is null whenever that check treats the DTO as empty.
     */
    @Override
    public CallSettingModel toCallSettingModel(CallSettingDTO dto) {
        if (ObjectUtil.isEmpty(dto)) {
            return null;
        }
        CallSettingModel model = new CallSettingModel();
        model.setCallByItemFinish(dto.isCallByItemFinish());
        model.setCallByOrderFinish(dto.isCallByOrderFinish());
        model.setOrderCallSwitch(dto.isOrderCallSwitch());
        model.setManualCallSwitch(dto.isManualCallSwitch());
        return model;
    }

    /**
     * Reverse of toVoiceWarnDTO; empty input gives null.
     */
    @Override
    public List<VoiceWarnModel> toVoiceWarnModel(List<VoiceWarnDTO> list) {
        if (CollectionUtil.isEmpty(list)) {
            return null;
        }
        List<VoiceWarnModel> voiceWarnModels = Lists.newArrayList();
        for (VoiceWarnDTO warnDTO : list) {
            VoiceWarnModel model = new VoiceWarnModel();
            model.setType(warnDTO.getType());
            model.setPlayTimes(warnDTO.getPlayTimes());
            voiceWarnModels.add(model);
        }
        return voiceWarnModels;
    }

    /**
     * Reverse of toStationViewDTO; empty input gives null.
     */
    @Override
    public List<StationViewModel> toStationViewModel(List<StationViewDTO> list) {
        if (CollectionUtil.isEmpty(list)) {
            return null;
        }
        List<StationViewModel> models = Lists.newArrayList();
        for (StationViewDTO stationViewDTO : list) {
            StationViewModel model = new StationViewModel();
            model.setViewType(stationViewDTO.getViewType());
            models.add(model);
        }
        return models;
    }

    /**
     * Builds a device binding model from the client DTO. The DTO must be non-null, since there is
     * no guard.
     */
    @Override
    public KdsStationDeviceModel toKdsStationDeviceModel(StationDeviceDTO stationDeviceDTO) {
        KdsStationDeviceModel model = new KdsStationDeviceModel();
        model.setId(stationDeviceDTO.getId());
        model.setBrandId(stationDeviceDTO.getBrandId());
        model.setShopId(stationDeviceDTO.getShopId());
        model.setStationId(stationDeviceDTO.getStationId());
        model.setDeviceId(stationDeviceDTO.getDeviceId());
        model.setStatusFlag(stationDeviceDTO.getStatusFlag());
        // Both timestamps are passed through DateUtil.parseDate rather than copied directly.
        model.setGmtCreate(DateUtil.parseDate(stationDeviceDTO.getGmtCreate()));
        model.setGmtModified(DateUtil.parseDate(stationDeviceDTO.getGmtModified()));
        // dataId is the station id rendered as text, so a device bound to station 1001 gets dataId
        // "1001".
        model.setDataId(String.valueOf(stationDeviceDTO.getStationId()));
        return model;
    }

    /**
     * Builds the kitchen view DTO for one station plus the given stall models. A null station
     * gives null. Id, name, type, printer and combo flag come from the station itself; the other
     * settings come from whichever detail buildCompleteStationModels attached.
     */
    @Override
    public KitchenStationDTO toKitchenStationDTO(KdsStationModel stationModel, List<KdsStallModel> stallModels) {
        if (stationModel == null) {
            return null;
        }
        KitchenStationDTO dto = new KitchenStationDTO();
        dto.setId(stationModel.getId());
        dto.setStationName(stationModel.getStationName());
        dto.setStationType(stationModel.getStationType());
        dto.setPrinterId(stationModel.getPrinterId());
        dto.setPrinterName(stationModel.getPrinterName());
        dto.setComboShowFlag(stationModel.getComboShowFlag());
        // The kitchen detail is checked first. If it is present the monitor detail is ignored even
        // when it is also set. A monitor station contributes only its voice warnings, and any
        // other station type leaves these fields unset.
        if (ObjectUtil.isNotNull(stationModel.getKitchenStation())) {
            KdsKitchenStationModel kitchenStationModel = stationModel.getKitchenStation();
            dto.setPrintPassFlag(kitchenStationModel.getPrintPassFlag());
            dto.setPrintMode(kitchenStationModel.getPrintMode());
            dto.setVoiceWarnList(this.toVoiceWarnDTO(kitchenStationModel.getVoiceWarnList()));
            dto.setViewList(this.toStationViewDTO(kitchenStationModel.getViewList()));
            dto.setCallSetting(this.toCallSettingDTO(kitchenStationModel.getCallSetting()));
        } else if (ObjectUtil.isNotNull(stationModel.getMonitorStation())) {
            dto.setVoiceWarnList(this.toVoiceWarnDTO(stationModel.getMonitorStation().getVoiceWarnList()));
        }
        // The stall list comes from the separate stallModels argument, not from the station's own
        // stall list, and is set whatever the station type.
        dto.setStallList(KdsStallCovert.INSTANCE.covertkdsStallModel2DTO(stallModels));
        return dto;
    }

    /**
     * Builds the summary DTO for one station. The station id comes from the model's id field, and
     * a null station gives null.
     */
    @Override
    public StationDTO toStationDTO(KdsStationModel stationModel) {
        if (stationModel == null) {
            return null;
        }
        StationDTO stationDTO = new StationDTO();
        stationDTO.setStationId(stationModel.getId());
        stationDTO.setStationName(stationModel.getStationName());
        stationDTO.setStationType(stationModel.getStationType());
        stationDTO.setPrinterId(stationModel.getPrinterId());
        stationDTO.setPrinterName(stationModel.getPrinterName());
        // bindDeviceIds is created and filled only when devices are attached. With no devices it
        // is left unset, and duplicate device ids are kept in device order.
        if (CollectionUtil.isNotEmpty(stationModel.getStationDeviceList())) {
            stationDTO.setBindDeviceIds(ListUtil.list(false));
            for (KdsStationDeviceModel stationDevice : stationModel.getStationDeviceList()) {
                stationDTO.getBindDeviceIds().add(stationDevice.getDeviceId());
            }
        }
        return stationDTO;
    }

    /**
     * Converts each station in turn through the single-station overload. A null element therefore
     * becomes a null entry, while an empty input list gives null.
     */
    @Override
    public List<StationDTO> toStationDTO(List<KdsStationModel> stationModels) {
        if (CollectionUtil.isEmpty(stationModels)) {
            return null;
        }
        List<StationDTO> stationDTOS = Lists.newArrayList();
        for (KdsStationModel stationModel : stationModels) {
            stationDTOS.add(this.toStationDTO(stationModel));
        }
        return stationDTOS;
    }

    /**
     * Builds the printer station model from the facade request, which must be non-null. Every
     * field is copied unchanged except the heat flag, and the stall list goes through
     * toStationStallModel.
     */
    @Override
    public PrinterStationModel toPrinterStationModel(SavePrinterStationRequest request) {
        PrinterStationModel printerStationModel = new PrinterStationModel();
        printerStationModel.setStationId(request.getStationId());
        printerStationModel.setBrandId(request.getBrandId());
        printerStationModel.setShopId(request.getShopId());
        printerStationModel.setStationName(request.getStationName());
        printerStationModel.setPrinterId(request.getPrinterId());
        printerStationModel.setPrinterName(request.getPrinterName());
        printerStationModel.setPrinterSource(request.getPrinterSource());
        printerStationModel.setMakeFlag(request.getMakeFlag());
        printerStationModel.setBarCodeFlag(request.getBarCodeFlag());
        printerStationModel.setWaitCallFlag(request.getWaitCallFlag());
        printerStationModel.setMaterialFlag(request.getMaterialFlag());
        printerStationModel.setMaterialBarCodeFlag(request.getMaterialBarCodeFlag());
        printerStationModel.setPrinterStyle(request.getPrinterStyle());
        printerStationModel.setStallList(this.toStationStallModel(request.getStallList()));
        printerStationModel.setRefundTicketFlag(request.getRefundTicketFlag());
        printerStationModel.setFulfillTicketStyle(request.getFulfillTicketStyle());
        printerStationModel.setRefundTicketStyle(request.getRefundTicketStyle());
        printerStationModel.setComboShowFlag(request.getComboShowFlag());
        // The heat flag is normalised to either the Y or the N code: any value YesOrNoEnum.isTrue
        // accepts becomes Y, and everything else becomes N.
        printerStationModel.setHeatFlag((YesOrNoEnum.isTrue(request.getHeatFlag()) ? YesOrNoEnum.Y : YesOrNoEnum.N).getCode());
        return printerStationModel;
    }

    /**
     * Maps the printer station model onto the downstream client's save request field by field; the
     * heat flag already holds a Y or N code from toPrinterStationModel.
     */
    @Override
    public com.ralrolia.saas.pos.kds.client.setting.station.request.SavePrinterStationRequest toSavePrinterStationRequest(PrinterStationModel printerStationModel) {
        com.ralrolia.saas.pos.kds.client.setting.station.request.SavePrinterStationRequest clientRequest = new com.ralrolia.saas.pos.kds.client.setting.station.request.SavePrinterStationRequest();
        clientRequest.setBrandId(printerStationModel.getBrandId());
        clientRequest.setShopId(printerStationModel.getShopId());
        clientRequest.setStationId(printerStationModel.getStationId());
        clientRequest.setStationName(printerStationModel.getStationName());
        clientRequest.setPrinterId(printerStationModel.getPrinterId());
        clientRequest.setPrinterName(printerStationModel.getPrinterName());
        clientRequest.setPrinterSource(printerStationModel.getPrinterSource());
        clientRequest.setMakeFlag(printerStationModel.getMakeFlag());
        clientRequest.setBarCodeFlag(printerStationModel.getBarCodeFlag());
        clientRequest.setMaterialFlag(printerStationModel.getMaterialFlag());
        clientRequest.setMaterialBarCodeFlag(printerStationModel.getMaterialBarCodeFlag());
        clientRequest.setWaitCallFlag(printerStationModel.getWaitCallFlag());
        clientRequest.setPrinterStyle(printerStationModel.getPrinterStyle());
        clientRequest.setComboShowFlag(printerStationModel.getComboShowFlag());
        clientRequest.setRefundTicketFlag(printerStationModel.getRefundTicketFlag());
        clientRequest.setFulfillTicketStyle(printerStationModel.getFulfillTicketStyle());
        clientRequest.setRefundTicketStyle(printerStationModel.getRefundTicketStyle());
        clientRequest.setHeatFlag(printerStationModel.getHeatFlag());
        clientRequest.setStallList(this.toStationStallDTO(printerStationModel.getStallList()));
        return clientRequest;
    }

    /**
     * Turns station dish rows into models, keeping one model per station and dish SPU pair. An
     * empty input gives an empty list, not null.
     */
    @Override
    public List<KdsStationDishModel> toStationDishModels(List<KdsStationDishDO> stationDishDOS) {
        if (CollectionUtil.isEmpty(stationDishDOS)) {
            return ListUtil.empty();
        }
        // The keys live in a HashMap, so the result follows the map's iteration order rather than
        // the input row order.
        Map<String, KdsStationDishModel> stationDishModelMap = new HashMap<>();
        for (KdsStationDishDO stationDishDO : stationDishDOS) {
            // The key joins station id and SPU id with an underscore. For rows (1, A), (1, A) and
            // (2, A) the keys are 1_A, 1_A and 2_A, so two models come out.
            String key = stationDishDO.getStationId() + "_" + stationDishDO.getSpuId();
            // The first row for a key wins; later rows with the same key are skipped, not merged.
            if (stationDishModelMap.containsKey(key)) {
                continue;
            }
            stationDishModelMap.put(key, KdsStationCovert.INSTANCE.covertKdsStationDishDO2Model(stationDishDO));
        }
        return ListUtil.toList(stationDishModelMap.values());
    }

    /**
     * Builds the monitor station model from the facade request, which must be non-null. Only
     * identity, name, voice warnings, stalls and the combo flag are carried over.
     */
    @Override
    public MonitorStationModel toMonitorStationModel(SaveMonitorStationRequest request) {
        MonitorStationModel monitorStationModel = new MonitorStationModel();
        monitorStationModel.setStationId(request.getStationId());
        monitorStationModel.setBrandId(request.getBrandId());
        monitorStationModel.setShopId(request.getShopId());
        monitorStationModel.setStationName(request.getStationName());
        monitorStationModel.setVoiceWarnList(this.toVoiceWarnModel(request.getVoiceWarnList()));
        monitorStationModel.setStallList(this.toStationStallModel(request.getStallList()));
        monitorStationModel.setComboShowFlag(request.getComboShowFlag());
        return monitorStationModel;
    }

    /**
     * Maps the monitor station model onto the downstream client's save request, converting voice
     * warnings and stalls back to DTOs.
     */
    @Override
    public com.ralrolia.saas.pos.kds.client.setting.station.request.SaveMonitorStationRequest toSaveMonitorStationRequest(MonitorStationModel monitorStationModel) {
        com.ralrolia.saas.pos.kds.client.setting.station.request.SaveMonitorStationRequest clientRequest = new com.ralrolia.saas.pos.kds.client.setting.station.request.SaveMonitorStationRequest();
        clientRequest.setBrandId(monitorStationModel.getBrandId());
        clientRequest.setShopId(monitorStationModel.getShopId());
        clientRequest.setStationId(monitorStationModel.getStationId());
        clientRequest.setStationName(monitorStationModel.getStationName());
        clientRequest.setVoiceWarnList(this.toVoiceWarnDTO(monitorStationModel.getVoiceWarnList()));
        clientRequest.setComboShowFlag(monitorStationModel.getComboShowFlag());
        clientRequest.setStallList(this.toStationStallDTO(monitorStationModel.getStallList()));
        return clientRequest;
    }

    /**
     * Attaches the type-specific detail, device bindings and stall bindings to each station by
     * station id. The input station models are changed in place, and the same list is returned. An
     * empty station list gives an empty list.
     */
    @Override
    public List<KdsStationModel> buildCompleteStationModels(List<KdsStationModel> stationModels,
                                                            List<KdsKitchenStationModel> kitchenStationModels,
                                                            List<KdsMonitorStationModel> monitorStationModels,
                                                            List<KdsPrinterStationModel> printerStationModels,
                                                            List<KdsStationDeviceModel> stationDeviceModels,
                                                            List<KdsStationStallModel> stationStallModels) {
        if (CollectionUtil.isEmpty(stationModels)) {
            return ListUtil.empty();
        }
        // Every related list is indexed once by station id, so each station is then filled with
        // map lookups instead of scanning the lists again.
        Map<Long, KdsKitchenStationModel> kitchenStationModelMap = StationHelper.buildKitchenStationMapByStationId(kitchenStationModels);
        Map<Long, KdsMonitorStationModel> monitorStationModelMap = StationHelper.buildMonitorStationMapByStationId(monitorStationModels);
        Map<Long, KdsPrinterStationModel> printerStationModelMap = StationHelper.buildPrinterStationMapByStationId(printerStationModels);
        Map<Long, List<KdsStationDeviceModel>> stationDeviceModelMap = StationHelper.buildStationDeviceMapByStationId(stationDeviceModels);
        Map<Long, List<KdsStationStallModel>> stationStallMap = StationHelper.buildStationStallMapByStationId(stationStallModels);

        // 补齐数据
        for (KdsStationModel stationModel : stationModels) {
            // Stall bindings are attached for every station type. A station with no entry in the
            // map gets null, which overwrites any earlier value.
            stationModel.setStationStallList(stationStallMap.get(stationModel.getId()));
            StationTypeEnum stationType = StationTypeEnum.toEnum(stationModel.getStationType());
            // Kitchen and monitor stations get their detail and device bindings. Print stations
            // get only the printer detail and no devices, and any other type gets nothing beyond
            // the stall list.
            switch (stationType) {
                case KITCHEN:
                    stationModel.setKitchenStation(kitchenStationModelMap.get(stationModel.getId()));
                    stationModel.setStationDeviceList(stationDeviceModelMap.get(stationModel.getId()));
                    break;
                case MONITOR:
                    stationModel.setMonitorStation(monitorStationModelMap.get(stationModel.getId()));
                    stationModel.setStationDeviceList(stationDeviceModelMap.get(stationModel.getId()));
                    break;
                case PRINT:
                    stationModel.setPrinterStation(printerStationModelMap.get(stationModel.getId()));
                    break;
                default:
                    // do nothing
            }
        }
        return stationModels;
    }


}
