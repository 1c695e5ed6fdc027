/*
 * Declares storage for stations and the data tied to them: bound devices, linked stalls, and the
 * printer, kitchen and monitor station variants with their dishes. Station rows follow the same
 * pattern as the other settings repositories, with removal of all, listed or invalid rows and
 * batch insert. Device bindings are read, saved, updated and deleted one at a time, by binding id
 * or station id. The remaining queries look up by station ids, stall ids, spu ids, a ticket type
 * or a type string.
 */
package com.ralrolia.saas.kds.repository.setting;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.model.setting.station.KdsKitchenStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDishModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.model.setting.station.monitor.KdsMonitorStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.KdsPrinterStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;

import java.util.List;

public interface KdsStationRepository {

    void deleteInvalid();

    void delete(List<KdsStationModel> stations);

    void deleteAll();

    void batchSyncData(List<KdsStationModel> stations);

    KdsStationModel queryStationById(Long stationId);

    KdsStationModel queryStationByDeviceId(String deviceId);

    List<KdsStationDeviceModel> queryStationDeviceList(String deviceId);

    List<KdsStationStallModel> queryStationStallList(Long stationId);

    /**
     * Takes station ids as strings, while queryStationStallsByStationIds and queryDeviceIdList
     * take Long ids.
     */
    List<KdsStationModel> queryStationList(List<String> stationIds);

    List<String> queryDeviceIdList(List<Long> stationIds);

    List<String> queryDeviceIdByStall(List<Long> stallIds);

    List<Long> queryExistStationId(List<Long> stationIds);

    KdsStationDeviceModel getStationDeviceModelById(Long id);

    KdsStationDeviceModel getStationDeviceByStationId(Long stationId);

    /**
     * Takes only the station id, while the overload below also names the device id to unbind.
     */
    void deleteStationDevice(Long stationId);

    /**
     * Takes the station id together with the device id to unbind.
     */
    void deleteStationDevice(Long stationId, String unBindDeviceId);

    void updateStationDevice(KdsStationDeviceModel stationDevice);

    void saveStationDevice(KdsStationDeviceModel stationDevice);

    List<KdsStationStallModel> queryStationStallsByStationIds(List<Long> stationIds);

    List<KdsStationStallModel> queryMonitorStationIdMapByStallId(List<Long> stallIds);

    List<KdsStationStallModel> queryAllStationStalls();

    List<PrinterStationModel> queryPrinterStationByTicketType(TicketTypeEnum ticketType);

    KdsPrinterStationModel queryPrinterStationByStationId(Long stationId);

    List<KdsStationDishModel> queryPrinterStationDishes(List<String> spuIds);

    List<KdsStationDishModel> queryPrinterStationNetDishes();

    KdsMonitorStationModel queryMonitorStationByStationId(Long stationId);

    List<KdsStationStallModel> queryStationByStallIdWithType(List<Long> stallIds, String stallType);

    List<String> queryMonitorDeviceIdList();

    boolean checkPrinterStationData();

    List<KdsPrinterStationModel> queryAllPrinterStations();

    KdsKitchenStationModel queryKitchenStationByStationId(Long stationId);

    List<KdsKitchenStationModel> queryAllKitchenStations();

    List<KdsMonitorStationModel> queryAllMonitorStations();

    List<KdsStationStallModel> queryStationStallByStationType(String stalType);

    /**
     * 根据工站类型、工站id查询绑定的设备
     *
     * @param stationType
     * @param stationId
     * @return
     */
    List<KdsStationDeviceModel> queryBindDeviceByStationId(String stationType, Long stationId);
}
