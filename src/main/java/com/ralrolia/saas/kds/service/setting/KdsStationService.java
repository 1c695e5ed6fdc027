package com.ralrolia.saas.kds.service.setting;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;

import java.util.List;
import java.util.Map;

/**
 * kds 分单服务类，负责KDS分单设置能力
 */
public interface KdsStationService {

    /**
     * 校验分单 分单间打印相关
     *
     * @return boolean
     */
    boolean checkPrinterStationData();

    /**
     * 获取分单和展示栏数据，进行批量预警
     *
     * @param stationStalls 分单展示栏列表
     * @return list stallId
     */
    List<Long> getStallIds(List<KdsStationStallModel> stationStalls);

    /**
     * 获取分单和展示栏数据，进行批量预警, 根据状态,获取分单展示栏信息
     *
     * @param stallType 类型 ticket_type
     * @return 分单展示栏列表
     */
    List<KdsStationStallModel> queryStationStallByStationType(String stallType);

    /**
     * 根据站点ID获取站点下的档口关联
     *
     * @param stationId 站点ID
     * @return 站点档口关联列表
     */
    List<KdsStationStallModel> queryStationStallByStationId(Long stationId);

    /**
     * 根据站点ID批量获取站点下的档口关联
     *
     * @param stationIdList 站点ID列表
     * @return 站点档口关联列表
     */
    List<KdsStationStallModel> queryStationStallByStationIds(List<Long> stationIdList);

    /**
     * 获取分单和展示栏数据，进行批量预警, 根据状态,获取分单展示栏信息
     *
     * @param stallIds  展示栏列表
     * @param stallType 类型
     * @return Map<stallId, List < stationId>></>
     */
    Map<String, List<String>> queryStationByStallIdWithType(List<Long> stallIds, String stallType);

    /**
     * 获取分单id与分单映射
     *
     * @param stations 分单列表
     * @return Map<stationId, station>
     */
    Map<Long, KdsStationModel> getMapById(List<KdsStationModel> stations);

    /**
     * @Description: 获取分单与设备映射
     * @param stationDevices    分单设备列表
     * @return Map<stationId></>
     */
    Map<Long, List<KdsStationDeviceModel>> getMapByStationId(List<KdsStationDeviceModel> stationDevices);

    /**
     * 批量同步 分单数据
     * @param stations  分单列表
     */
    void batchSyncData(List<KdsStationModel> stations);

    /**
     * 删除所有分单数据
     */
    void deleteAll();

    /**
     * @Description: 绑定分单设备
     * @param stationDevice void
     */
    void bindStationDevice(KdsStationDeviceModel stationDevice);

    /**
     * @Description: 移除绑定的设备
     * @param stationDevice void
     */
    void unBindStationDevice(KdsStationDeviceModel stationDevice);

    /**
     * @Description: 批量移除绑定的设备
     * @param stationId 分单id
     */
    void batchUnBindStationDevice(Long stationId);

    /**
     * @Description: 查看重复的分单
     * @param deviceId
     * @param stationId
     * @return List<KdsStationDeviceModel>
     */
    List<KdsStationDeviceModel> queryBindDeviceByStationId(String deviceId, Long stationId);

    /**
     * @return List<KdsStationDeviceModel>
     * @Description: 查询当前设备绑定的所有分单
     */
    List<KdsStationDeviceModel> queryStationDeviceList(String deviceId);

    /**
     * @Description: 查找分单通知人
     * @param stationIds
     * @return List<String>
     */
    List<String> queryNotifyDeviceIdList(List<Long> stationIds);

    /**
     * @Description: 查找设备绑定的分单
     * @param deviceId
     * @return KdsStationModel
     */
    KdsStationModel queryStationByDeviceId(String deviceId);

    /**
     * @Description: 查找设备绑定的列表
     * @param deviceIds
     * @return List<KdsStationModel>
     */
    List<KdsStationModel> queryStationList(List<String> deviceIds);

    /**
     * @Description: 查找监控 分单id
     * @param stationIds
     * @return List<Long>
     */
    List<Long> queryExistStationId(List<Long> stationIds);

    /**
     * 基于(X笔订单/打印任务一直没有被处理接单)的预警，需要先去查找每个stall对应的分单
     *
     * @param stallIds 展示栏列表
     * @return 展示栏与分单映射  Map<stallId, stationId>
     */
    Map<String, List<String>> queryMonitorStationIdMapByStallId(List<Long> stallIds);

    /**
     * 查询所有设备
     *
     * @param stationIds 分单id
     * @return list deviceId
     */
    List<String> queryDeviceIdList(List<Long> stationIds);

    /**
     * 获取免预警，药品等 设备
     *
     * @return List<String>
     */
    List<String> queryMonitorDeviceIds();

    /**
     * 根据菜品展示栏查询设备id
     *
     * @param stallIds 展示栏
     * @return List<String>
     */
    List<String> queryDeviceIdByStall(List<Long> stallIds);


    /**
     * 批量获取打印机 与分单的绑定关系
     *
     * @param orderItems 订单项列表
     * @param ticketType 小票类型
     * @return 打印机与分单绑定关系
     */
    Map<String, List<PrinterStationModel>> queryPrinterStation(List<? extends OrderItemModel> orderItems, TicketTypeEnum ticketType);

    /**
     * 查询 分单打印机
     * @param ticketType 小票类型
     * @return 分单打印机列表
     */
    List<PrinterStationModel> queryPrinterStationByType(TicketTypeEnum ticketType);

    /**
     * 查询分单
     *
     * @param stationId 分单id
     * @return KdsStationModel
     */
    KdsStationModel queryStationById(Long stationId);
}
