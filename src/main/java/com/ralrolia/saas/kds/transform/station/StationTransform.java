/*
 * Declares conversions between the KDS station representations: save requests from the facade
 * layer, station models, product DTOs, client save requests and stored station-dish records. Most
 * methods are one-way mappings, and several come in pairs, such as view, voice-warn, call-setting
 * and station-stall conversions in both directions. Typically a save request becomes a model, and
 * that model becomes a client save request; stored data flows from models to DTOs.
 */
package com.ralrolia.saas.kds.transform.station;

import com.ralrolia.saas.kds.entity.setting.KdsStationDishDO;
import com.ralrolia.saas.kds.facade.setting.request.SaveMonitorStationRequest;
import com.ralrolia.saas.kds.facade.setting.request.SavePrinterStationRequest;
import com.ralrolia.saas.kds.facade.setting.request.SaveStationRequest;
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
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.CallSettingDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.KitchenStationDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDeviceDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStallDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationViewDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.VoiceWarnDTO;

import java.util.List;

public interface StationTransform {

    /**
     * Takes the base station list together with separately loaded kitchen, monitor, printer,
     * device and stall model lists, and returns a list of station models. Each input is a list, so
     * the pieces are passed as whole collections rather than one station at a time.
     */
    List<KdsStationModel> buildCompleteStationModels(List<KdsStationModel> stationModels,
                                               List<KdsKitchenStationModel> kitchenStationModels,
                                               List<KdsMonitorStationModel> monitorStationModels,
                                               List<KdsPrinterStationModel> printerStationModels,
                                               List<KdsStationDeviceModel> stationDeviceModels,
                                               List<KdsStationStallModel> stationStallModels);

    /**
     * Receives the stall models apart from the station model, so the resulting kitchen DTO is
     * built from both inputs.
     */
    KitchenStationDTO toKitchenStationDTO(KdsStationModel stationModel, List<KdsStallModel> stallModels);

    /**
     * Turns the facade request for a kitchen station into a kitchen station model, which
     * toSaveStationRequest can later map to the client request.
     */
    KitchenStationModel toKitchenStationModel(SaveStationRequest stationModel);

    StationDTO toStationDTO(KdsStationModel stationModel);

    /**
     * This is the list overload of toStationDTO; the single-station version above takes one model.
     */
    List<StationDTO> toStationDTO(List<KdsStationModel> stationModels);

    CallSettingDTO toCallSettingDTO(CallSettingModel settingModel);

    List<StationViewDTO> toStationViewDTO(List<StationViewModel> stationViewModels);

    /**
     * Reverses toStationViewDTO, mapping view DTOs back to view models.
     */
    List<StationViewModel> toStationViewModel(List<StationViewDTO> stationViewDTOS);

    List<VoiceWarnDTO> toVoiceWarnDTO(List<VoiceWarnModel> voiceWarnModels);

    List<VoiceWarnModel> toVoiceWarnModel(List<VoiceWarnDTO> voiceWarnDTOS);

    /**
     * Reverses toCallSettingDTO.
     */
    CallSettingModel toCallSettingModel(CallSettingDTO callSettingDTO);

    List<StationStallDTO> toStationStallDTO(List<StationStallModel> stationStallModels);

    List<StationStallModel> toStationStallModel(List<StationStallDTO> stationStallDTOS);

    /**
     * Works like toKitchenStationModel, but for printer stations; the resulting model feeds
     * toSavePrinterStationRequest.
     */
    PrinterStationModel toPrinterStationModel(SavePrinterStationRequest request);

    MonitorStationModel toMonitorStationModel(SaveMonitorStationRequest request);

    /**
     * The return types here and below are written with their full package because the facade
     * request classes of the same simple names are already imported.
     */
    com.ralrolia.saas.pos.kds.client.setting.station.request.SaveStationRequest toSaveStationRequest(KitchenStationModel kitchenStationModel);

    com.ralrolia.saas.pos.kds.client.setting.station.request.SavePrinterStationRequest toSavePrinterStationRequest(PrinterStationModel printerStationModel);

    com.ralrolia.saas.pos.kds.client.setting.station.request.SaveMonitorStationRequest toSaveMonitorStationRequest(MonitorStationModel monitorStationModel);

    /**
     * Maps one station device DTO to the device model type that buildCompleteStationModels
     * accepts.
     */
    KdsStationDeviceModel toKdsStationDeviceModel(StationDeviceDTO printerDTO);

    /**
     * Converts stored station-dish records into station-dish models, one list to another.
     */
    List<KdsStationDishModel> toStationDishModels(List<KdsStationDishDO> stationDishDOS);
}
