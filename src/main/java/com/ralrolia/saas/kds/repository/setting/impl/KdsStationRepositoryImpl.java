/*
 * Reads and writes KDS station settings: a station row plus its device bindings, stall links and
 * kitchen, printer and monitor settings, each kept in its own table behind its own DAO. The DAOs
 * are built from the factory in init, so every other method depends on init having run first.
 * Lookups either call a DAO finder or build SQL text with IN lists and status_flag = 'Y' filters,
 * then turn the returned DOs into models through the converter singletons. batchSyncData splits
 * each station model into rows for the station table and the child tables, stamping each child row
 * with the station's dataId. deleteAll, deleteInvalid and delete apply one operation to each of
 * the six tables in turn.
 */
package com.ralrolia.saas.kds.repository.setting.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.covert.station.KdsKitchenStationCovert;
import com.ralrolia.saas.kds.covert.station.KdsStationCovert;
import com.ralrolia.saas.kds.covert.station.KdsStationDeviceCovert;
import com.ralrolia.saas.kds.covert.station.KdsStationStallCovert;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.dao.setting.KdsKitchenStationDAO;
import com.ralrolia.saas.kds.dao.setting.KdsMonitorStationDAO;
import com.ralrolia.saas.kds.dao.setting.KdsPrinterStationDAO;
import com.ralrolia.saas.kds.dao.setting.KdsStationDAO;
import com.ralrolia.saas.kds.dao.setting.KdsStationDeviceDAO;
import com.ralrolia.saas.kds.dao.setting.KdsStationStallDAO;
import com.ralrolia.saas.kds.entity.setting.KdsKitchenStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsMonitorStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsPrinterStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsStationDeviceDO;
import com.ralrolia.saas.kds.entity.setting.KdsStationDishDO;
import com.ralrolia.saas.kds.entity.setting.KdsStationStallDO;
import com.ralrolia.saas.kds.entity.setting.PrinterStationDO;
import com.ralrolia.saas.kds.model.setting.station.KdsKitchenStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDeviceModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDishModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationStallModel;
import com.ralrolia.saas.kds.model.setting.station.monitor.KdsMonitorStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.KdsPrinterStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsStationRepository;
import com.ralrolia.saas.kds.repository.util.SyncDataDeleteUtil;
import com.ralrolia.saas.kds.transform.station.StationTransform;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring bean whose DAO fields are not injected; they are filled by init from the injected
 * factory, so they stay null until that callback has run.
 */
@Component
public class KdsStationRepositoryImpl implements KdsStationRepository {

    /**
     * Used only in init to create the six DAO instances below.
     */
    @Autowired
    private BasicDaoFactory daoFactory;

    /**
     * Set once in init; like the other DAO fields it is null before then.
     */
    private KdsStationDAO kdsStationDAO;

    private KdsStationDeviceDAO kdsStationDeviceDAO;

    private KdsKitchenStationDAO kdsKitchenStationDAO;

    private KdsStationStallDAO kdsStationStallDAO;

    private KdsPrinterStationDAO kdsPrinterStationDAO;

    private KdsMonitorStationDAO kdsMonitorStationDAO;

    /**
     * Used only to turn joined station/dish rows into KdsStationDishModel lists in the two
     * printer-dish queries.
     */
    @Autowired
    private StationTransform stationTransform;

    /**
     * Carries both PostConstruct annotations, so the DAO fields are filled after daoFactory is
     * injected whichever of the two annotations the container honours.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        kdsStationDAO = daoFactory.createDao(KdsStationDAO.class);
        kdsStationDeviceDAO = daoFactory.createDao(KdsStationDeviceDAO.class);
        kdsKitchenStationDAO = daoFactory.createDao(KdsKitchenStationDAO.class);
        kdsStationStallDAO = daoFactory.createDao(KdsStationStallDAO.class);
        kdsPrinterStationDAO = daoFactory.createDao(KdsPrinterStationDAO.class);
        kdsMonitorStationDAO = daoFactory.createDao(KdsMonitorStationDAO.class);
    }

    @Override
    public List<Long> queryExistStationId(List<Long> ids) {
        // An empty or null id list returns an empty list without querying, so no IN clause is
        // built from nothing.
        if (CollectionUtil.isEmpty(ids)) {
            return ListUtil.list(false);
        }
        // Ids are joined with "','" inside one pair of quotes, so [3, 7] gives "id in ('3','7')";
        // only rows whose status_flag equals the Y code are returned, which keeps just the ids of
        // active stations.
        String sql = String.format("select id from kds_station where id in ('%s') " +
                "and status_flag = '%s'", StringUtil.join(ids.listIterator(), "','"), YesOrNoEnum.Y.getCode());
        return kdsStationDAO.listIdBySql(sql);
    }

    @Override
    public KdsStationDeviceModel getStationDeviceModelById(Long id) {
        // The row is fetched by primary key and handed unchanged to the converter, which decides
        // what a missing row becomes.
        KdsStationDeviceDO ksddo = kdsStationDeviceDAO.selectById(id);
        return KdsStationDeviceCovert.INSTANCE.covertStationDeviceDO2Model(ksddo);
    }

    @Override
    public void saveStationDevice(KdsStationDeviceModel model) {
        // The model is converted to a DO and inserted as a new row; updateStationDevice below does
        // the same conversion but updates instead.
        KdsStationDeviceDO ksddo = KdsStationDeviceCovert.INSTANCE.covertStationDeviceModel2DO(model);
        kdsStationDeviceDAO.insert(ksddo);
    }

    @Override
    public void updateStationDevice(KdsStationDeviceModel model) {
        KdsStationDeviceDO ksddo = KdsStationDeviceCovert.INSTANCE.covertStationDeviceModel2DO(model);
        kdsStationDeviceDAO.update(ksddo);
    }

    @Override
    public void deleteStationDevice(Long stationId, String deviceId) {
        // Overload keyed by both station id and device id; the one below passes only the station
        // id to the DAO.
        kdsStationDeviceDAO.deleteStationDevice(stationId, deviceId);
    }

    @Override
    public void deleteStationDevice(Long stationId) {
        kdsStationDeviceDAO.deleteStationDevice(stationId);
    }

    @Override
    public List<KdsStationModel> queryStationList(List<String> stationTypes) {
        // Each type has its single quotes doubled before joining, so ["KITCHEN", "PRINT"] becomes
        // "in('KITCHEN','PRINT')"; a null list throws NullPointerException inside escapeLiterals.
        String typeIn = StringUtil.join(escapeLiterals(stationTypes).iterator(), "','");
        // Only active stations are returned, most recently modified first.
        List<KdsStationDO> stationDOs = kdsStationDAO.executeQuery("select * from kds_station where station_type in('"+typeIn+"') and status_flag = 'Y' order by gmt_modified desc ");
        return KdsStationCovert.INSTANCE.covertKdsStationDO2Model(stationDOs);
    }

    @Override
    public List<KdsStationDeviceModel> queryBindDeviceByStationId(String deviceId, Long stationId) {
        // Both arguments are passed straight to the DAO finder and each resulting DO is converted
        // to a model.
        List<KdsStationDeviceDO> list = kdsStationDeviceDAO.queryBindDeviceByStationId(deviceId, stationId);
        return KdsStationDeviceCovert.INSTANCE.covertStationDeviceDO2Model(list);
    }

    @Override
    public KdsStationDeviceModel getStationDeviceByStationId(Long stationId) {
        // Returns a single binding for the station, converted from whatever the DAO returns.
        KdsStationDeviceDO stationDeviceByStationId = kdsStationDeviceDAO.getStationDeviceByStationId(stationId);
        return KdsStationDeviceCovert.INSTANCE.covertStationDeviceDO2Model(stationDeviceByStationId);
    }

    @Override
    public List<KdsStationDeviceModel> queryStationDeviceList(String stationId) {
        // Unlike the other lookups here the station id is taken as a String and passed as is to
        // the DAO.
        List<KdsStationDeviceDO> stationDeviceList = kdsStationDeviceDAO.getStationDeviceList(stationId);
        return KdsStationDeviceCovert.INSTANCE.covertStationDeviceDO2Model(stationDeviceList);
    }

    @Override
    public KdsStationModel queryStationByDeviceId(String deviceId) {
        // Joins stations to their device bindings so that a device id resolves to its station;
        // both the station and the binding must be active, and if several match, the most recently
        // modified station wins through order by plus limit 1.
        List<KdsStationDO> stationDOs = kdsStationDAO.executeQuery("select s.* " +
                "from kds_station s " +
                "join kds_station_device d on s.id = d.station_id " +
                "where d.device_id = '" + escapeLiteral(deviceId) + "' " +
                "and s.status_flag = 'Y' " +
                "and d.status_flag = 'Y' " +
                "order by s.gmt_modified desc " +
                "limit 1");
        // No active binding for the device means the method returns null, not an empty model.
        if (CollectionUtil.isEmpty(stationDOs)) {
            return null;
        }
        return KdsStationCovert.INSTANCE.covertKdsStationDO2Model(stationDOs.get(0));
    }

    @Override
    public KdsStationModel queryStationById(Long id) {
        KdsStationDO ksdo = kdsStationDAO.queryStationById(id);
        return KdsStationCovert.INSTANCE.covertKdsStationDO2Model(ksdo);
    }

    @Override
    public KdsKitchenStationModel queryKitchenStationByStationId(Long stationId) {
        KdsKitchenStationDO kksdo = kdsKitchenStationDAO.queryKitchenStationByStationId(stationId);
        return KdsKitchenStationCovert.INSTANCE.covertKdsKitchenStationDO2Model(kksdo);
    }

    @Override
    public List<KdsStationStallModel> queryStationStallList(Long stationId) {
        // Reads the stall links of one station through the stall DAO and converts the whole list.
        List<KdsStationStallDO> stallDOs = kdsStationStallDAO.queryKitchenStationByStationId(stationId);
        return KdsStationStallCovert.INSTANCE.covertKdsStationStallDO2Model(stallDOs);
    }

    @Override
    public List<KdsStationStallModel> queryStationStallsByStationIds(List<Long> stationIds) {
        StringBuffer buffer = new StringBuffer("select * from kds_station_stall ");
        // Station ids are quoted and joined, so [3, 7] gives "station_id in ('3','7')"; only
        // active stall links are selected.
        buffer.append("where station_id in ('").append(StringUtil.join(stationIds, "','")).append("') ");
        buffer.append("and status_flag = 'Y'");
        List<KdsStationStallDO> stallDOs = kdsStationStallDAO.queryStationStallsBySql(buffer.toString());
        return KdsStationStallCovert.INSTANCE.covertKdsStationStallDO2Model(stallDOs);
    }

    @Override
    public KdsPrinterStationModel queryPrinterStationByStationId(Long stationId) {
        KdsPrinterStationDO kpsdo = kdsPrinterStationDAO.queryPrinterStationByStationId(stationId);
        // Printer and monitor settings share the kitchen-station converter, which has separate
        // mapping methods for each.
        return KdsKitchenStationCovert.INSTANCE.covertKdsPrinterStationDO2Model(kpsdo);
    }

    @Override
    public KdsMonitorStationModel queryMonitorStationByStationId(Long stationId) {
        KdsMonitorStationDO kmsdo = kdsMonitorStationDAO.queryMonitorStationByStationId(stationId);
        return KdsKitchenStationCovert.INSTANCE.covertKdsMonitorStationDO2Model(kmsdo);
    }

    @Override
    public void deleteAll() {
        // Empties each of the six tables one after another, station table first; each call is a
        // separate DAO operation.
        kdsStationDAO.deleteAll();
        kdsStationDeviceDAO.deleteAll();
        kdsKitchenStationDAO.deleteAll();
        kdsStationStallDAO.deleteAll();
        kdsPrinterStationDAO.deleteAll();
        kdsMonitorStationDAO.deleteAll();
    }

    @Override
    public void deleteInvalid() {
        // SyncDataDeleteUtil builds the statement for each table by name; a blank result means
        // there is nothing to run for that table, so the execute call is skipped.
        String stationSql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_station");
        if (StringUtil.isNotBlank(stationSql)) {
            kdsStationDAO.execute(stationSql);
        }
        String deviceSql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_station_device");
        if (StringUtil.isNotBlank(deviceSql)) {
            kdsStationDeviceDAO.execute(deviceSql);
        }
        String kitchenSql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_kitchen_station");
        if (StringUtil.isNotBlank(kitchenSql)) {
            kdsKitchenStationDAO.execute(kitchenSql);
        }
        String stallSql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_station_stall");
        if (StringUtil.isNotBlank(stallSql)) {
            kdsStationStallDAO.execute(stallSql);
        }
        String printerSql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_printer_station");
        if (StringUtil.isNotBlank(printerSql)) {
            kdsPrinterStationDAO.execute(printerSql);
        }
        String monitorSql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_monitor_station");
        if (StringUtil.isNotBlank(monitorSql)) {
            kdsMonitorStationDAO.execute(monitorSql);
        }
    }

    @Override
    public void delete(List<KdsStationModel> models) {
        // Same per-table pattern as deleteInvalid, but the delete statements are generated from
        // the given station models for each table.
        String stationSql = SyncDataDeleteUtil.genDeleteSql("kds_station", models);
        if (StringUtil.isNotBlank(stationSql)) {
            kdsStationDAO.execute(stationSql);
        }
        String deviceSql = SyncDataDeleteUtil.genDeleteSql("kds_station_device", models);
        if (StringUtil.isNotBlank(deviceSql)) {
            kdsStationDeviceDAO.execute(deviceSql);
        }
        String kitchenSql = SyncDataDeleteUtil.genDeleteSql("kds_kitchen_station", models);
        if (StringUtil.isNotBlank(kitchenSql)) {
            kdsKitchenStationDAO.execute(kitchenSql);
        }
        String stallSql = SyncDataDeleteUtil.genDeleteSql("kds_station_stall", models);
        if (StringUtil.isNotBlank(stallSql)) {
            kdsStationStallDAO.execute(stallSql);
        }
        String printerSql = SyncDataDeleteUtil.genDeleteSql("kds_printer_station", models);
        if (StringUtil.isNotBlank(printerSql)) {
            kdsPrinterStationDAO.execute(printerSql);
        }
        String monitorSql = SyncDataDeleteUtil.genDeleteSql("kds_monitor_station", models);
        if (StringUtil.isNotBlank(monitorSql)) {
            kdsMonitorStationDAO.execute(monitorSql);
        }
    }

    @Override
    public void batchSyncData(List<KdsStationModel> models) {
        // An empty or null list writes nothing, not even station rows.
        if (CollectionUtil.isEmpty(models)) {
            return;
        }
        // Child rows are gathered across all models so that each child table gets a single
        // batchInsert call instead of one per station.
        List<KdsKitchenStationDO> kitchenDOs = ListUtil.list(false);
        List<KdsMonitorStationDO> monitorDOs = ListUtil.list(false);
        List<KdsPrinterStationDO> printerDOs = ListUtil.list(false);
        List<KdsStationDeviceDO> allDeviceDOs = ListUtil.list(false);
        List<KdsStationStallDO> allStallDOs = ListUtil.list(false);
        for (KdsStationModel model : models) {
            if (ObjectUtil.isNotNull(model.getKitchenStation())) {
                KdsKitchenStationDO kksdo = KdsKitchenStationCovert.INSTANCE.covertKdsKitchenStationModel2DO(model.getKitchenStation());
                // The converted child row takes the parent model's dataId, which is what links it
                // to its station row once inserted.
                kksdo.setDataId(model.getDataId());
                kitchenDOs.add(kksdo);
            }
            if (ObjectUtil.isNotNull(model.getPrinterStation())) {
                KdsPrinterStationDO kpsdo = KdsKitchenStationCovert.INSTANCE.covertKdsPrinterStationModel2DO(model.getPrinterStation());
                kpsdo.setDataId(model.getDataId());
                printerDOs.add(kpsdo);
            }
            if (ObjectUtil.isNotNull(model.getMonitorStation())) {
                KdsMonitorStationDO kmsdo = KdsKitchenStationCovert.INSTANCE.covertKdsMonitorStationModel2DO(model.getMonitorStation());
                kmsdo.setDataId(model.getDataId());
                monitorDOs.add(kmsdo);
            }
            // Device and stall lists may be null or empty; the builders then return an empty list
            // and nothing is added.
            List<KdsStationDeviceDO> deviceDOs = buildStationDeviceDo(model.getDataId(),model.getStationDeviceList());
            if(CollectionUtil.isNotEmpty(deviceDOs)){
                allDeviceDOs.addAll(deviceDOs);
            }
            List<KdsStationStallDO> stallDOs = buildStationStallDo(model.getDataId(), model.getStationStallList());
            if (CollectionUtil.isNotEmpty(stallDOs)) {
                allStallDOs.addAll(stallDOs);
            }
        }
        // 批量插入
        List<KdsStationDO> stationDOs = KdsStationCovert.INSTANCE.covertKdsStationModels2DOs(models);
        // Station rows are written first, then monitor, printer, kitchen, device and stall rows;
        // each child batch is skipped when empty so batchInsert is never called with an empty
        // list.
        kdsStationDAO.batchInsert(stationDOs);
        if (CollectionUtil.isNotEmpty(monitorDOs)) {
            kdsMonitorStationDAO.batchInsert(monitorDOs);
        }
        if (CollectionUtil.isNotEmpty(printerDOs)) {
            kdsPrinterStationDAO.batchInsert(printerDOs);
        }
        if (CollectionUtil.isNotEmpty(kitchenDOs)) {
            kdsKitchenStationDAO.batchInsert(kitchenDOs);
        }
        if(CollectionUtil.isNotEmpty(allDeviceDOs)){
            kdsStationDeviceDAO.batchInsert(allDeviceDOs);
        }
        if (CollectionUtil.isNotEmpty(allStallDOs)) {
            kdsStationStallDAO.batchInsert(allStallDOs);
        }
    }

    /**
     * Converts each device model in order and stamps it with the owning station's dataId; a null
     * or empty input yields an empty list.
     */
    private List<KdsStationDeviceDO> buildStationDeviceDo(String dataId, List<KdsStationDeviceModel> models) {
        if(CollectionUtil.isEmpty(models)){
            return  ListUtil.empty();
        }
        List<KdsStationDeviceDO> deviceDOs = ListUtil.list(false);
        for(KdsStationDeviceModel model : models){
            KdsStationDeviceDO ksddo = KdsStationDeviceCovert.INSTANCE.covertStationDeviceModel2DO(model);
            ksddo.setDataId(dataId);
            deviceDOs.add(ksddo);
        }
        return deviceDOs;
    }

    /**
     * Converts each stall model in order and stamps it with the station's dataId, as the device
     * builder does.
     */
    private List<KdsStationStallDO> buildStationStallDo(String dataId, List<KdsStationStallModel> models) {
        if (CollectionUtil.isEmpty(models)) {
            return ListUtil.empty();
        }
        List<KdsStationStallDO> stallDOs = ListUtil.list(false);
        for (KdsStationStallModel model : models) {
            KdsStationStallDO kssdo = KdsStationStallCovert.INSTANCE.covertKdsStationStallModel2DO(model);
            kssdo.setDataId(dataId);
            // A missing fulfilment capacity is stored as -1 rather than null: a stall with null
            // capacity is written with -1, while one with capacity 5 keeps 5.
            if (ObjectUtil.isNull(model.getFulfillCapacity())) {
                kssdo.setFulfillCapacity(-1L);
            }
            stallDOs.add(kssdo);
        }
        return stallDOs;
    }

    @Override
    public List<String> queryDeviceIdList(List<Long> stationIds) {
        // An empty id list returns an empty list before any SQL is built.
        if (CollectionUtil.isEmpty(stationIds)) {
            return ListUtil.empty();
        }
        // Ids are joined unquoted for a numeric IN list, so [3, 7] gives "station_id in (3,7)";
        // only active device bindings count.
        String ids = StringUtil.join(stationIds, ",");
        return kdsStationDeviceDAO.queryDeviceIdList("select device_id from kds_station_device " +
                "where status_flag = 'Y' and station_id in (" + ids + ")");
    }

    @Override
    public List<String> queryDeviceIdByStall(List<Long> stallIds) {
        // Stall ids are quoted, giving "stall_id in ('3','7')"; because the where clause also
        // tests kss columns, rows with no matching stall link drop out, and device ids that are
        // null or empty are excluded.
        String ids = StringUtil.join(stallIds, "','");
        return kdsStationDeviceDAO.queryDeviceIdList("select ksd.device_id from kds_station_device ksd " +
                "left join kds_station_stall kss on kss.station_id = ksd.station_id " +
                "where ksd.status_flag = 'Y' " +
                "and kss.status_flag = 'Y' " +
                "and ksd.device_id is not null " +
                "and ksd.device_id <> '' " +
                "and kss.stall_id in ('" +ids + "') ");
    }

    @Override
    public List<String> queryMonitorDeviceIdList() {
        // Returns device ids bound to monitor-type stations; the binding must be active, while the
        // station row's own status_flag is not tested here.
        String code = StationTypeEnum.MONITOR.getCode();
        return kdsStationDeviceDAO.queryDeviceIdList("select ksd.device_id from kds_station_device ksd " +
                "join kds_station ks on ksd.station_id = ks.id " +
                "where ksd.status_flag = 'Y' and ks.station_type = '" + code + "'");
    }

    @Override
    public List<PrinterStationModel> queryPrinterStationByTicketType(TicketTypeEnum ticketType) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("select s.station_name,s.printer_source,s.printer_id,s.printer_name,s.combo_show_flag,");
        buffer.append("p.station_id,p.make_flag,p.bar_code_flag,p.material_flag,p.wait_call_flag,p.printer_style,p.refund_ticket_flag,refund_ticket_style,fulfill_ticket_style,p.heat_flag,p.material_bar_code_flag ");
        buffer.append("from kds_station s ");
        buffer.append("join kds_printer_station p on s.id = p.station_id ");
        buffer.append("where s.station_type = '").append(StationTypeEnum.PRINT.getCode()).append("' ");
        buffer.append("and s.status_flag = 'Y' ");
        // With a ticket type the rows are narrowed by one flag: both refund types share
        // refund_ticket_flag, fulfil tickets use make_flag, material tickets material_flag, heat
        // tickets heat_flag. A null or any other type adds no filter, so all active printer
        // stations come back.
        if(ObjectUtil.isNotNull(ticketType)){
            switch (ticketType) {
                case REFUND_TICKET:
                case REFUND_SIDE_TICKET:
                    buffer.append("and p.refund_ticket_flag = 'Y' ");
                    break;
                case FULFILL_TICKET:
                    buffer.append("and p.make_flag = 'Y' ");
                    break;
                case MATERIAL_TICKET:
                    buffer.append("and p.material_flag = 'Y' ");
                    break;
                case HEAT_TICKET:
                    buffer.append("and p.heat_flag = 'Y' ");
                    break;
                default:
                    break;
            }
        }

        List<PrinterStationDO> printerStationDOs = kdsPrinterStationDAO.executeQuery(buffer.toString());
        return KdsStationCovert.INSTANCE.covertPrinterStitionDO2Models(printerStationDOs);
    }

    @Override
    public List<KdsStationDishModel> queryPrinterStationDishes(List<String> spuIds) {
        StringBuffer buffer = new StringBuffer()
                .append("select ss.station_id,d.spu_id ")
                .append("from kds_station s ")
                .append("join kds_station_stall ss on s.id = ss.station_id ")
                .append("join kds_stall_dish d on ss.stall_id = d.stall_id ")
                .append("where s.status_flag = 'Y' ")
                .append("and s.station_type = '").append(StationTypeEnum.PRINT.getCode()).append("' ")
                .append("and d.spu_id in ('").append(StringUtil.join(escapeLiterals(spuIds), "','")).append("') ");

        List<KdsStationDishDO> dishDOs = kdsStationDAO.queryPrinterStationDishes(buffer.toString());
        return stationTransform.toStationDishModels(dishDOs);
    }

    @Override
    public List<KdsStationDishModel> queryPrinterStationNetDishes() {
        StringBuffer buffer = new StringBuffer()
                .append("select ss.station_id,-1 as spu_id ")
                .append("from kds_station s ")
                .append("join kds_station_stall ss on s.id = ss.station_id ")
                .append("join kds_stall st on ss.stall_id = st.id ")
                .append("where s.status_flag = 'Y' ")
                .append("and s.station_type = '").append(StationTypeEnum.PRINT.getCode()).append("' ")
                .append("and st.net_dish_flag = 'Y'");

        List<KdsStationDishDO> dishDOs = kdsStationDAO.queryPrinterStationDishes(buffer.toString());
        return stationTransform.toStationDishModels(dishDOs);
    }

    @Override
    public List<KdsStationStallModel> queryMonitorStationIdMapByStallId(List<Long> stallIds) {
        StringBuffer buffer = new StringBuffer()
                .append("select ss.* ")
                .append("from kds_station_stall ss ")
                .append("join kds_station s on s.id = ss.station_id ")
                .append("join kds_station_device sd on sd.station_id = s.id ")
                .append("where sd.status_flag = 'Y' ")
                .append("and ss.status_flag = 'Y' ")
                .append("and s.station_type = '").append(StationTypeEnum.MONITOR.getCode()).append("' ")
                .append("and ss.stall_id in (").append(StringUtil.join(stallIds, ",")).append(") ");
        List<KdsStationStallDO> stallDOs = kdsStationStallDAO.queryStationStallsBySql(buffer.toString());
        return KdsStationStallCovert.INSTANCE.covertKdsStationStallDO2Model(stallDOs);
    }

    @Override
    public List<KdsStationStallModel> queryStationStallByStationType(String stationType) {
        StringBuffer buffer = new StringBuffer()
                .append("select ss.* ")
                .append("from kds_station_stall ss ")
                .append("join kds_station s on s.id = ss.station_id ")
                .append("and ss.status_flag = 'Y' ")
                .append("and s.station_type = '").append(escapeLiteral(stationType)).append("' ");
        List<KdsStationStallDO> stallDOs = kdsStationStallDAO.queryStationStallsBySql(buffer.toString());
        return KdsStationStallCovert.INSTANCE.covertKdsStationStallDO2Model(stallDOs);
    }

    @Override
    public List<KdsStationStallModel> queryStationByStallIdWithType(List<Long> stallIds, String stationType) {
        // Null or empty stall ids return an empty list; otherwise this is the monitor query above
        // with the station type passed in.
        if (ObjectUtil.isEmpty(stallIds)) {
            return ListUtil.empty();
        }
        StringBuffer buffer = new StringBuffer()
            .append("select ss.* ")
            .append("from kds_station_stall ss ")
            .append("join kds_station s on s.id = ss.station_id ")
            .append("join kds_station_device sd on sd.station_id = s.id ")
            .append("where sd.status_flag = 'Y' ")
            .append("and ss.status_flag = 'Y' ")
            .append("and s.station_type = '").append(escapeLiteral(stationType)).append("' ")
            .append("and ss.stall_id in (").append(StringUtil.join(stallIds, ",")).append(") ");
        // Stall ids are joined unquoted, e.g. [5, 9] gives "stall_id in (5,9)".
        List<KdsStationStallDO> stallDOs = kdsStationStallDAO.queryStationStallsBySql(buffer.toString());
        return KdsStationStallCovert.INSTANCE.covertKdsStationStallDO2Model(stallDOs);
    }

    @Override
    public List<KdsStationStallModel> queryAllStationStalls() {
        // Returns whatever the DAO's full-table read yields, with no status filter applied in this
        // method.
        List<KdsStationStallDO> stallDOs = kdsStationStallDAO.queryAllStationStalls();
        return KdsStationStallCovert.INSTANCE.covertKdsStationStallDO2Model(stallDOs);
    }

    @Override
    public List<KdsPrinterStationModel> queryAllPrinterStations() {
        // Full read of printer-station settings, converted with the list variant of the printer
        // mapping.
        List<KdsPrinterStationDO> printerDOs = kdsPrinterStationDAO.queryAll();
        return KdsKitchenStationCovert.INSTANCE.covertKdsPrinterStationDO2Models(printerDOs);
    }

    @Override
    public List<KdsKitchenStationModel> queryAllKitchenStations() {
        // Full read of kitchen-station settings through the list overload of the kitchen mapping.
        List<KdsKitchenStationDO> kitchenDOs = kdsKitchenStationDAO.queryAll();
        return KdsKitchenStationCovert.INSTANCE.covertKdsKitchenStationDO2Model(kitchenDOs);

    }

    @Override
    public List<KdsMonitorStationModel> queryAllMonitorStations() {
        // Full read of monitor-station settings, converted with the list variant of the monitor
        // mapping.
        List<KdsMonitorStationDO> monitorDOs = kdsMonitorStationDAO.queryAll();
        return KdsKitchenStationCovert.INSTANCE.covertKdsMonitorStationDO2Models(monitorDOs);
    }

    @Override
    public boolean checkPrinterStationData() {
        // True when the DAO's count is positive; zero or a negative count gives false.
        return kdsPrinterStationDAO.checkPrinterStationData() > 0;
    }

    /**
     * Doubles each single quote so the value stays inside one quoted SQL literal: O'Brien becomes
     * O''Brien. A null passes through, and concatenating it into SQL yields the text null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Escapes each element and keeps the order; a null list throws NullPointerException, and null
     * elements stay null.
     */
    private static List<String> escapeLiterals(List<String> values) {
        List<String> escaped = ListUtil.list(false);
        for (String value : values) {
            escaped.add(escapeLiteral(value));
        }
        return escaped;
    }

}
