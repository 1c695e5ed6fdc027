/*
 * Routes KDS requests to handler beans. A request is named by a business type and an action, and
 * the codes of the two are joined into one string key that finds a BaseProcessor in a shared map.
 * Spring injects the processor beans into the fields, then runs init once injection is done, and
 * init fills the map through putProcessor. Callers that hold the KdsProcessorConfig interface call
 * getProcessor, which rebuilds the same key with getBizKey and reads the map. A registration and a
 * lookup match only when both sides pass types whose codes render to the same text.
 */
package com.ralrolia.saas.kds.processor;

import com.ralrolia.saas.kds.common.processor.BaseProcessor;
import com.ralrolia.saas.kds.common.processor.KdsProcessorConfig;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.common.template.type.KdsSettingAction;
import com.ralrolia.saas.kds.processor.allocation.SmartAllocationProcessor;
import com.ralrolia.saas.kds.processor.baisc.CheckDeviceAgreementProcessor;
import com.ralrolia.saas.kds.processor.baisc.CheckSyncDataProcessor;
import com.ralrolia.saas.kds.processor.baisc.ShopInfoProcessor;
import com.ralrolia.saas.kds.processor.baisc.SyncDataProcessor;
import com.ralrolia.saas.kds.processor.baisc.SyncDataStatusProcessor;
import com.ralrolia.saas.kds.processor.baisc.account.CheckLoginProcessor;
import com.ralrolia.saas.kds.processor.baisc.account.LoginAccountListProcessor;
import com.ralrolia.saas.kds.processor.baisc.account.LoginOutProcessor;
import com.ralrolia.saas.kds.processor.baisc.account.LoginProcessor;
import com.ralrolia.saas.kds.processor.baisc.work.EndWorkProcessor;
import com.ralrolia.saas.kds.processor.baisc.work.QueryWorkerProcessor;
import com.ralrolia.saas.kds.processor.baisc.work.SortWorkerProcessor;
import com.ralrolia.saas.kds.processor.baisc.work.StartWorkProcessor;
import com.ralrolia.saas.kds.processor.baisc.work.WorkerAllocationStallProcessor;
import com.ralrolia.saas.kds.processor.fulfill.AllocationItemsProcessor;
import com.ralrolia.saas.kds.processor.fulfill.BatchStrokeProcessor;
import com.ralrolia.saas.kds.processor.fulfill.ManualCallProcessor;
import com.ralrolia.saas.kds.processor.fulfill.PushFulfillProcessor;
import com.ralrolia.saas.kds.processor.fulfill.QueryAllocationItemsProcessor;
import com.ralrolia.saas.kds.processor.fulfill.QueryBBQStallItemsProcessor;
import com.ralrolia.saas.kds.processor.fulfill.QueryCallOrdersProcessor;
import com.ralrolia.saas.kds.processor.fulfill.QueryFulfillOrderProcessor;
import com.ralrolia.saas.kds.processor.fulfill.QueryItemWeightRecordsProcessor;
import com.ralrolia.saas.kds.processor.fulfill.QueryNoodleStallItemsProcessor;
import com.ralrolia.saas.kds.processor.fulfill.QueryOrderNewProcessor;
import com.ralrolia.saas.kds.processor.fulfill.QueryStallItemsProcessor;
import com.ralrolia.saas.kds.processor.fulfill.QueryStrokeRecordByDishProcessor;
import com.ralrolia.saas.kds.processor.fulfill.QueryStrokeRecordByOrderProcessor;
import com.ralrolia.saas.kds.processor.fulfill.QueryStrokeRecordPageProcessor;
import com.ralrolia.saas.kds.processor.fulfill.QueryStrokeRecordProcessor;
import com.ralrolia.saas.kds.processor.fulfill.QueryUnMakeItemProcessor;
import com.ralrolia.saas.kds.processor.fulfill.ResumeDishProcessor;
import com.ralrolia.saas.kds.processor.fulfill.RevokeStrokeProcessor;
import com.ralrolia.saas.kds.processor.fulfill.SearchTipProcessor;
import com.ralrolia.saas.kds.processor.fulfill.StrokeAllProcessor;
import com.ralrolia.saas.kds.processor.fulfill.StrokeByScanCodeOnMonitorStationProcessor;
import com.ralrolia.saas.kds.processor.fulfill.StrokeByStationProcessor;
import com.ralrolia.saas.kds.processor.fulfill.StrokeComboProcessor;
import com.ralrolia.saas.kds.processor.fulfill.StrokeFulfillItemByCodeProcessor;
import com.ralrolia.saas.kds.processor.fulfill.StrokeFulfillItemProcessor;
import com.ralrolia.saas.kds.processor.fulfill.StrokeMultiMainItemProcessor;
import com.ralrolia.saas.kds.processor.fulfill.StrokeOrderProcessor;
import com.ralrolia.saas.kds.processor.fulfill.UrgingDishProcessor;
import com.ralrolia.saas.kds.processor.fulfill.notify.CleanFulfillNotifyProcessor;
import com.ralrolia.saas.kds.processor.fulfill.notify.QueryFulfillNotifyProcessor;
import com.ralrolia.saas.kds.processor.fulfill.refund.CheckUnreadRefundFulfillProcessor;
import com.ralrolia.saas.kds.processor.fulfill.refund.QueryRefundFulfillItemProcessor;
import com.ralrolia.saas.kds.processor.fulfill.refund.ReadRefundFulfillProcessor;
import com.ralrolia.saas.kds.processor.monitor.MonitorDishProcessor;
import com.ralrolia.saas.kds.processor.monitor.MonitorOrderProcessor;
import com.ralrolia.saas.kds.processor.monitor.MonitorStatisticsProcessor;
import com.ralrolia.saas.kds.processor.monitor.MonitorTableProcessor;
import com.ralrolia.saas.kds.processor.ops.ResetAllocationCacheProcessor;
import com.ralrolia.saas.kds.processor.ops.UploadAllocationCacheProcessor;
import com.ralrolia.saas.kds.processor.ops.UploadOrderProcessor;
import com.ralrolia.saas.kds.processor.order.ChangeTableProcessor;
import com.ralrolia.saas.kds.processor.order.ItemDivideProcessor;
import com.ralrolia.saas.kds.processor.order.ItemModifyProcessor;
import com.ralrolia.saas.kds.processor.order.ItemMoveProcessor;
import com.ralrolia.saas.kds.processor.order.ItemRefundProcessor;
import com.ralrolia.saas.kds.processor.order.ItemRevokeRefundProcessor;
import com.ralrolia.saas.kds.processor.order.ItemStrokeProcessor;
import com.ralrolia.saas.kds.processor.order.JoinOrderMergeProcessor;
import com.ralrolia.saas.kds.processor.order.NotifyKitchenProcessor;
import com.ralrolia.saas.kds.processor.order.OrderCreateProcessor;
import com.ralrolia.saas.kds.processor.order.OrderInvalidProcessor;
import com.ralrolia.saas.kds.processor.order.OrderMergeProcessor;
import com.ralrolia.saas.kds.processor.order.OrderModifyProcessor;
import com.ralrolia.saas.kds.processor.order.OrderRefundProcessor;
import com.ralrolia.saas.kds.processor.order.OrderRepayProcessor;
import com.ralrolia.saas.kds.processor.order.PosCancelStrokeItemProcessor;
import com.ralrolia.saas.kds.processor.printer.CheckFailTaskProcessor;
import com.ralrolia.saas.kds.processor.printer.CheckHeatTicketProcessor;
import com.ralrolia.saas.kds.processor.printer.FulfillTicketProcessor;
import com.ralrolia.saas.kds.processor.printer.FulfillingPassTicketProcessor;
import com.ralrolia.saas.kds.processor.printer.HeatTicketProcessor;
import com.ralrolia.saas.kds.processor.printer.IgnorePrintTaskProcessor;
import com.ralrolia.saas.kds.processor.printer.KposPrintProcessor;
import com.ralrolia.saas.kds.processor.printer.MaterialTicketProcessor;
import com.ralrolia.saas.kds.processor.printer.PassLabelProcessor;
import com.ralrolia.saas.kds.processor.printer.PassTicketProcessor;
import com.ralrolia.saas.kds.processor.printer.PrintProcessor;
import com.ralrolia.saas.kds.processor.printer.PrintUnMakeItemProcessor;
import com.ralrolia.saas.kds.processor.printer.PrinterTestProcessor;
import com.ralrolia.saas.kds.processor.printer.QueryFailTaskProcessor;
import com.ralrolia.saas.kds.processor.printer.ReadFailTaskProcessor;
import com.ralrolia.saas.kds.processor.printer.RefundDishTicketProcessor;
import com.ralrolia.saas.kds.processor.printer.RefundSideTicketProcessor;
import com.ralrolia.saas.kds.processor.printer.RetryTaskProcessor;
import com.ralrolia.saas.kds.processor.setting.CloudCheckSyncDataProcessor;
import com.ralrolia.saas.kds.processor.setting.CurrentDeviceStationProcessor;
import com.ralrolia.saas.kds.processor.setting.InitKdsSettingsProcessor;
import com.ralrolia.saas.kds.processor.setting.QueryCloudDeviceSettingsProcessor;
import com.ralrolia.saas.kds.processor.setting.QueryConfigureListProcessor;
import com.ralrolia.saas.kds.processor.setting.QueryDeviceListProcessor;
import com.ralrolia.saas.kds.processor.setting.QueryKdsSettingsProcessor;
import com.ralrolia.saas.kds.processor.setting.QueryLocalDeviceSettingsProcessor;
import com.ralrolia.saas.kds.processor.setting.QueryMergeRuleProcessor;
import com.ralrolia.saas.kds.processor.setting.QuerySmartFlagProcessor;
import com.ralrolia.saas.kds.processor.setting.QuerySmartFulfillFlagProcessor;
import com.ralrolia.saas.kds.processor.setting.QueryTableInfoProcessor;
import com.ralrolia.saas.kds.processor.setting.SaveDeviceSettingsProcess;
import com.ralrolia.saas.kds.processor.setting.SaveKdsSettingsProcessor;
import com.ralrolia.saas.kds.processor.setting.SaveMergeRuleProcessor;
import com.ralrolia.saas.kds.processor.setting.SaveSmartFulfillFlagProcessor;
import com.ralrolia.saas.kds.processor.setting.dish.DishStockDetailsProcessor;
import com.ralrolia.saas.kds.processor.setting.dish.ModifyItemNumAndStrokeProcessor;
import com.ralrolia.saas.kds.processor.setting.dish.ModifyOrderItemNumProcessor;
import com.ralrolia.saas.kds.processor.setting.dish.QueryCategoryDishListProcessor;
import com.ralrolia.saas.kds.processor.setting.dish.QueryDishSkuInfoProcessor;
import com.ralrolia.saas.kds.processor.setting.dish.QueryDishStockProcessor;
import com.ralrolia.saas.kds.processor.setting.dish.QueryDishWarnListProcessor;
import com.ralrolia.saas.kds.processor.setting.dish.QueryStockDishListProcessor;
import com.ralrolia.saas.kds.processor.setting.dish.RevokeStockDishProcessor;
import com.ralrolia.saas.kds.processor.setting.dish.SaveDishWarnProcessor;
import com.ralrolia.saas.kds.processor.setting.dish.SearchDishProcessor;
import com.ralrolia.saas.kds.processor.setting.dish.StockDishProcessor;
import com.ralrolia.saas.kds.processor.setting.printer.CheckPrintChannelProcessor;
import com.ralrolia.saas.kds.processor.setting.printer.CheckTicketConfigProcessor;
import com.ralrolia.saas.kds.processor.setting.printer.DeletePrinterProcessor;
import com.ralrolia.saas.kds.processor.setting.printer.InitPrintChannelProcessor;
import com.ralrolia.saas.kds.processor.setting.printer.QueryPrinterListByKindProcessor;
import com.ralrolia.saas.kds.processor.setting.printer.QueryPrinterListProcessor;
import com.ralrolia.saas.kds.processor.setting.printer.SavePrinterProcessor;
import com.ralrolia.saas.kds.processor.setting.printer.SwitchPrintChannelProcessor;
import com.ralrolia.saas.kds.processor.setting.stall.BatchUpdateSortProcessor;
import com.ralrolia.saas.kds.processor.setting.stall.DeleteStallByIdProcessor;
import com.ralrolia.saas.kds.processor.setting.stall.QueryStallDetailProcessor;
import com.ralrolia.saas.kds.processor.setting.stall.QueryStallDishListProcessor;
import com.ralrolia.saas.kds.processor.setting.stall.QueryStallListProcessor;
import com.ralrolia.saas.kds.processor.setting.stall.QueryStallStationListProcessor;
import com.ralrolia.saas.kds.processor.setting.stall.QueryStallStrategyListProcessor;
import com.ralrolia.saas.kds.processor.setting.stall.QueryStallTableListProcessor;
import com.ralrolia.saas.kds.processor.setting.stall.SaveStallProcessor;
import com.ralrolia.saas.kds.processor.setting.stall.SaveStallStrategyProcessor;
import com.ralrolia.saas.kds.processor.setting.station.BatchStrokeByDeletedStationProcessor;
import com.ralrolia.saas.kds.processor.setting.station.BindStationProcessor;
import com.ralrolia.saas.kds.processor.setting.station.DeleteStationByIdProcessor;
import com.ralrolia.saas.kds.processor.setting.station.QueryCloudStationListProcessor;
import com.ralrolia.saas.kds.processor.setting.station.QueryLocalStationListProcessor;
import com.ralrolia.saas.kds.processor.setting.station.SaveKitchenStationProcessor;
import com.ralrolia.saas.kds.processor.setting.station.StationOperateCheckProcessor;
import com.ralrolia.saas.kds.processor.setting.station.UnBindStationProcessor;
import com.ralrolia.saas.kds.processor.setting.station.monitor.DeleteMonitorStationProcessor;
import com.ralrolia.saas.kds.processor.setting.station.monitor.QueryMonitorStationListProcessor;
import com.ralrolia.saas.kds.processor.setting.station.monitor.SaveMonitorStationProcessor;
import com.ralrolia.saas.kds.processor.setting.station.printer.DeletePrinterStationProcessor;
import com.ralrolia.saas.kds.processor.setting.station.printer.QueryPrinterStationListProcessor;
import com.ralrolia.saas.kds.processor.setting.station.printer.SavePrinterStationProcessor;
import com.ralrolia.saas.kds.processor.speech.CallDishSpeechProcessor;
import com.ralrolia.saas.kds.processor.speech.CallSpeechProcessor;
import com.ralrolia.saas.kds.processor.speech.FirstTaskSpeechProcessor;
import com.ralrolia.saas.kds.processor.speech.KposCallProcessor;
import com.ralrolia.saas.kds.processor.speech.NewOrderSpeechProcessor;
import com.ralrolia.saas.kds.processor.speech.OutTimeSpeechProcessor;
import com.ralrolia.saas.kds.processor.speech.RefundDishSpeechProcessor;
import com.ralrolia.saas.kds.processor.speech.UrgingDishSpeechProcessor;
import com.ralrolia.saas.kds.processor.starter.ChangeMasterProcessor;
import com.ralrolia.saas.kds.processor.starter.CheckCompareProcessor;
import com.ralrolia.saas.kds.processor.starter.CheckFullfillProcessor;
import com.ralrolia.saas.kds.processor.starter.CheckKposConnectProcessor;
import com.ralrolia.saas.kds.processor.starter.ConnectKposServerProcessor;
import com.ralrolia.saas.kds.processor.starter.QueryKposServerProcessor;
import com.ralrolia.saas.kds.processor.starter.SaveKposServerProcessor;
import com.ralrolia.saas.kds.processor.statistics.QueryFulfillStatisticsProcessor;
import com.ralrolia.saas.kds.processor.version.KPosVersionCheckProcessor;
import com.ralrolia.saas.kds.prod.common.enums.ActionType;
import com.ralrolia.saas.kds.prod.common.enums.BizType;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 拦截器路由分发
 */
@Component("kdsProcessorManager")
public class KdsProcessorManager implements KdsProcessorConfig {
    /**
     * Lookup table from the joined action-and-business key to the processor that handles it. It is
     * static, so every instance of this class and any subclass see one shared map, and a second
     * instance's init would overwrite the first one's entries with its own beans. It is a plain
     * HashMap with no locking. In this class it is written only through putProcessor during init
     * and read through getProcessor afterwards. A key that was never registered gives null from
     * get, not an exception.
     */
    protected static Map<String, BaseProcessor> processorList = Maps.newHashMap();
    /**
     * Injected by type with Spring's default required injection, so if no bean of this type exists
     * the context fails to start; the map never ends up with a null entry for it. This bean is
     * registered under KDS_BASIC with DEVICE_AGREE_CHECK, a pairing the field name does not show.
     * When tracing a route, search init for the field name rather than guessing it from the
     * action.
     */
    @Autowired
    private CheckDeviceAgreementProcessor agreementProcessor;
    @Autowired
    private AllocationItemsProcessor allocationItemsProcessor;
    /**
     * The field name and the type name differ here. This WorkerAllocationStallProcessor is routed
     * under KDS_BASIC with ALLOCATION_STALL_WORKER, next to the other work-package handlers.
     */
    @Autowired
    private WorkerAllocationStallProcessor allocationStallProcessor;
    /**
     * Although this processor's package is setting.station, init keys it under KDS_FULFILL with
     * BATCH_STROKE_BY_DELETED_STATION, not under KDS_SETTING. A lookup with KDS_SETTING for that
     * action returns null.
     */
    @Autowired
    private BatchStrokeByDeletedStationProcessor batchStrokeByDeletedStationProcessor;
    @Autowired
    private BatchStrokeProcessor batchStrokeProcessor;
    /**
     * Registered under KDS_SETTING as BATCH_UPDATE_STALL_SORT. The action name carries STALL while
     * the field name does not.
     */
    @Autowired
    private BatchUpdateSortProcessor batchUpdateSortProcessor;
    @Autowired
    private BindStationProcessor bindStationProcessor;
    @Autowired
    private CallDishSpeechProcessor callDishSpeechProcessor;
    @Autowired
    private CallSpeechProcessor callSpeechProcessor;
    /**
     * The starter-package processors, from ChangeMasterProcessor through SaveKposServerProcessor,
     * are keyed under KDS_BASIC. In the key, the business type is chosen in init and does not
     * follow the Java package.
     */
    @Autowired
    private ChangeMasterProcessor changeMasterProcessor;
    @Autowired
    private ChangeTableProcessor changeTableProcessor;
    @Autowired
    private CheckCompareProcessor checkCompareProcessor;
    @Autowired
    private CheckFailTaskProcessor checkFailTaskProcessor;
    /**
     * The type name CheckFullfillProcessor is used as declared. It answers CHECK_FULLFILL under
     * KDS_BASIC.
     */
    @Autowired
    private CheckFullfillProcessor checkFullfillProcessor;
    @Autowired
    private CheckHeatTicketProcessor checkHeatTicketProcessor;
    @Autowired
    private CheckKposConnectProcessor checkKposConnectProcessor;
    @Autowired
    private CheckLoginProcessor checkLoginProcessor;
    /**
     * From the setting.printer package, yet routed under KDS_PRINT with the action
     * QUERY_PRINT_CHANNEL, not with a CHECK action. Its name and its action differ.
     */
    @Autowired
    private CheckPrintChannelProcessor checkPrintChannelProcessor;
    /**
     * Answers CHECK_DATA under KDS_BASIC. That is a separate key from CLOUD_CHECK_SYNC_DATA, which
     * init gives to cloudCheckSyncDataProcessor under KDS_SETTING, so the two never shadow each
     * other.
     */
    @Autowired
    private CheckSyncDataProcessor checkSyncDataProcessor;
    @Autowired
    private CheckTicketConfigProcessor checkTicketConfigProcessor;
    @Autowired
    private CheckUnreadRefundFulfillProcessor checkUnreadRefundFulfillProcessor;
    @Autowired
    private CleanFulfillNotifyProcessor cleanFulfillNotifyProcessor;
    /**
     * Keyed under KDS_SETTING with CLOUD_CHECK_SYNC_DATA, the settings-side counterpart of the
     * KDS_BASIC CHECK_DATA route.
     */
    @Autowired
    private CloudCheckSyncDataProcessor cloudCheckSyncDataProcessor;
    @Autowired
    private ConnectKposServerProcessor connectKposServerProcessor;
    @Autowired
    private CurrentDeviceStationProcessor currentDeviceStationProcessor;
    @Autowired
    private DeleteMonitorStationProcessor deleteMonitorStationProcessor;
    @Autowired
    private DeletePrinterProcessor deletePrinterProcessor;
    @Autowired
    private DeletePrinterStationProcessor deletePrinterStationProcessor;
    @Autowired
    private DeleteStallByIdProcessor deleteStallByIdProcessor;
    @Autowired
    private DeleteStationByIdProcessor deleteStationByIdProcessor;
    /**
     * Answers DISH_STOCK_DETAILS under KDS_SETTING. It is one of several setting.dish processors
     * that share that business type.
     */
    @Autowired
    private DishStockDetailsProcessor dishStockDetailsProcessor;
    @Autowired
    private EndWorkProcessor endWorkProcessor;
    @Autowired
    private FirstTaskSpeechProcessor firstTaskSpeechProcessor;
    @Autowired
    private FulfillTicketProcessor fulfillTicketProcessor;
    @Autowired
    private FulfillingPassTicketProcessor fulfillingPassTicketProcessor;
    @Autowired
    private HeatTicketProcessor heatTicketProcessor;
    @Autowired
    private IgnorePrintTaskProcessor ignorePrintTaskProcessor;
    @Autowired
    private InitKdsSettingsProcessor initKdsSettingsProcessor;
    /**
     * Like the other channel handlers from setting.printer, this one is routed under KDS_PRINT as
     * INIT_PRINT_CHANNEL.
     */
    @Autowired
    private InitPrintChannelProcessor initPrintChannelProcessor;
    @Autowired
    private ItemDivideProcessor itemDivideProcessor;
    @Autowired
    private ItemModifyProcessor itemModifyProcessor;
    @Autowired
    private ItemMoveProcessor itemMoveProcessor;
    @Autowired
    private ItemRefundProcessor itemRefundProcessor;
    @Autowired
    private ItemRevokeRefundProcessor itemRevokeRefundProcessor;
    /**
     * Bound to FULFILL_ITEM_STROKE. The similar-looking FULFILL_STROKE_ITEM belongs to
     * strokeFulfillItemProcessor instead. They are separate keys, so re-pointing one leaves the
     * other unchanged.
     */
    @Autowired
    private ItemStrokeProcessor itemStrokeProcessor;
    @Autowired
    private JoinOrderMergeProcessor joinOrderMergeProcessor;
    /**
     * Answers KPOS_VERSION_CHECK under KDS_BASIC. It is the only processor taken from the version
     * package.
     */
    @Autowired
    private KPosVersionCheckProcessor kPosVersionCheckProcessor;
    /**
     * Routed under KDS_SPEECH with KPOS_CALL_SPEECH, even though its type name has no Speech
     * suffix.
     */
    @Autowired
    private KposCallProcessor kposCallProcessor;
    /**
     * Handles SNED_PRINT_TO_KPOS under KDS_PRINT; the constant name is used exactly as declared.
     * PRINT_VIM_KPOS is a different key and goes to printProcessor.
     */
    @Autowired
    private KposPrintProcessor kposPrintProcessor;
    @Autowired
    private LoginAccountListProcessor loginAccountListProcessor;
    @Autowired
    private LoginOutProcessor loginOutProcessor;
    @Autowired
    private LoginProcessor loginProcessor;
    @Autowired
    private ManualCallProcessor manualCallProcessor;
    @Autowired
    private MaterialTicketProcessor materialTicketProcessor;
    /**
     * Paired with MODIFY_ORDER_ITEM_NUM_AND_STROKE under KDS_SETTING. MODIFY_ORDER_ITEM_NUM
     * without the stroke suffix goes to modifyOrderItemNumProcessor, a different bean.
     */
    @Autowired
    private ModifyItemNumAndStrokeProcessor modifyItemNumAndStrokeProcessor;
    @Autowired
    private ModifyOrderItemNumProcessor modifyOrderItemNumProcessor;
    /**
     * The four monitor-package processors are all keyed under KDS_FULFILL, using FULFILL_MONITOR_
     * actions.
     */
    @Autowired
    private MonitorDishProcessor monitorDishProcessor;
    @Autowired
    private MonitorOrderProcessor monitorOrderProcessor;
    @Autowired
    private MonitorStatisticsProcessor monitorStatisticsProcessor;
    @Autowired
    private MonitorTableProcessor monitorTableProcessor;
    @Autowired
    private NewOrderSpeechProcessor newOrderSpeechProcessor;
    @Autowired
    private NotifyKitchenProcessor notifyKitchenProcessor;
    @Autowired
    private OrderCreateProcessor orderCreateProcessor;
    @Autowired
    private OrderInvalidProcessor orderInvalidProcessor;
    @Autowired
    private OrderMergeProcessor orderMergeProcessor;
    @Autowired
    private OrderModifyProcessor orderModifyProcessor;
    @Autowired
    private OrderRefundProcessor orderRefundProcessor;
    @Autowired
    private OrderRepayProcessor orderRepayProcessor;
    @Autowired
    private OutTimeSpeechProcessor outTimeSpeechProcessor;
    @Autowired
    private PassLabelProcessor passLabelProcessor;
    @Autowired
    private PassTicketProcessor passTicketProcessor;
    @Autowired
    private PosCancelStrokeItemProcessor posCancelStrokeItemProcessor;
    /**
     * Registered for PRINT_VIM_KPOS under KDS_PRINT; the constant is used as declared.
     */
    @Autowired
    private PrintProcessor printProcessor;
    @Autowired
    private PrintUnMakeItemProcessor printUnMakeItemProcessor;
    /**
     * Answers TEST_TICKET under KDS_PRINT. The action name does not mention a printer.
     */
    @Autowired
    private PrinterTestProcessor printerTestProcessor;
    @Autowired
    private PushFulfillProcessor pushFulfillProcessor;
    @Autowired
    private QueryAllocationItemsProcessor queryAllocationItemsProcessor;
    @Autowired
    private QueryBBQStallItemsProcessor queryBBQStallItemsProcessor;
    @Autowired
    private QueryCallOrdersProcessor queryCallOrdersProcessor;
    @Autowired
    private QueryCategoryDishListProcessor queryCategoryDishListProcessor;
    @Autowired
    private QueryCloudDeviceSettingsProcessor queryCloudDeviceSettingsProcessor;
    @Autowired
    private QueryCloudStationListProcessor queryCloudStationListProcessor;
    @Autowired
    private QueryConfigureListProcessor queryConfigureListProcessor;
    @Autowired
    private QueryDeviceListProcessor queryDeviceListProcessor;
    @Autowired
    private QueryDishSkuInfoProcessor queryDishSkuInfoProcessor;
    @Autowired
    private QueryDishStockProcessor queryDishStockProcessor;
    /**
     * Keyed with QUERY_DISH_LIST under KDS_SETTING, not with an action that names warnings, though
     * the matching save route is SAVE_DISH_WARN.
     */
    @Autowired
    private QueryDishWarnListProcessor queryDishWarnListProcessor;
    @Autowired
    private QueryFailTaskProcessor queryFailTaskProcessor;
    @Autowired
    private QueryFulfillNotifyProcessor queryFulfillNotifyProcessor;
    @Autowired
    private QueryFulfillOrderProcessor queryFulfillOrderProcessor;
    /**
     * From the statistics package, but routed under KDS_FULFILL as FULFILL_STATISTICS, so callers
     * must send the fulfil business type to reach it.
     */
    @Autowired
    private QueryFulfillStatisticsProcessor queryFulfillStatisticsProcessor;
    @Autowired
    private QueryItemWeightRecordsProcessor queryItemWeightRecordsProcessor;
    @Autowired
    private QueryKdsSettingsProcessor queryKdsSettingsProcessor;
    @Autowired
    private QueryKposServerProcessor queryKposServerProcessor;
    @Autowired
    private QueryLocalDeviceSettingsProcessor queryLocalDeviceSettingsProcessor;
    @Autowired
    private QueryLocalStationListProcessor queryLocalStationListProcessor;
    @Autowired
    private QueryMergeRuleProcessor queryMergeRuleProcessor;
    @Autowired
    private QueryMonitorStationListProcessor queryMonitorStationListProcessor;
    @Autowired
    private QueryNoodleStallItemsProcessor queryNoodleStallItemsProcessor;
    /**
     * Holds FULFILL_ORDER_QUERY_NEW. FULFILL_ORDER_QUERY is kept as its own entry for
     * queryFulfillOrderProcessor, so both routes answer at once.
     */
    @Autowired
    private QueryOrderNewProcessor queryOrderNewProcessor;
    @Autowired
    private QueryPrinterListByKindProcessor queryPrinterListByKindProcessor;
    @Autowired
    private QueryPrinterListProcessor queryPrinterListProcessor;
    @Autowired
    private QueryPrinterStationListProcessor queryPrinterStationListProcessor;
    @Autowired
    private QueryRefundFulfillItemProcessor queryRefundFulfillItemProcessor;
    /**
     * Answers GET_SMART_FLAG, which is distinct from QUERY_SMART_FULFILL_FLAG. That second action
     * has its own processor.
     */
    @Autowired
    private QuerySmartFlagProcessor querySmartFlagProcessor;
    @Autowired
    private QuerySmartFulfillFlagProcessor querySmartFulfillFlagProcessor;
    @Autowired
    private QueryStallDetailProcessor queryStallDetailProcessor;
    @Autowired
    private QueryStallDishListProcessor queryStallDishListProcessor;
    /**
     * Answers FULFILL_ITEM_QUERY. The BBQ and noodle stall processors have their own actions
     * beside it.
     */
    @Autowired
    private QueryStallItemsProcessor queryStallItemsProcessor;
    @Autowired
    private QueryStallListProcessor queryStallListProcessor;
    @Autowired
    private QueryStallStationListProcessor queryStallStationListProcessor;
    @Autowired
    private QueryStallStrategyListProcessor queryStallStrategyListProcessor;
    @Autowired
    private QueryStallTableListProcessor queryStallTableListProcessor;
    @Autowired
    private QueryStockDishListProcessor queryStockDishListProcessor;
    @Autowired
    private QueryStrokeRecordByDishProcessor queryStrokeRecordByDishProcessor;
    @Autowired
    private QueryStrokeRecordByOrderProcessor queryStrokeRecordByOrderProcessor;
    @Autowired
    private QueryStrokeRecordPageProcessor queryStrokeRecordPageProcessor;
    @Autowired
    private QueryStrokeRecordProcessor queryStrokeRecordProcessor;
    @Autowired
    private QueryTableInfoProcessor queryTableInfoProcessor;
    @Autowired
    private QueryUnMakeItemProcessor queryUnMakeItemProcessor;
    @Autowired
    private QueryWorkerProcessor queryWorkerProcessor;
    @Autowired
    private ReadFailTaskProcessor readFailTaskProcessor;
    @Autowired
    private ReadRefundFulfillProcessor readRefundFulfillProcessor;
    @Autowired
    private RefundDishSpeechProcessor refundDishSpeechProcessor;
    @Autowired
    private RefundDishTicketProcessor refundDishTicketProcessor;
    @Autowired
    private RefundSideTicketProcessor refundSideTicketProcessor;
    @Autowired
    private ResetAllocationCacheProcessor resetAllocationCacheProcessor;
    @Autowired
    private ResumeDishProcessor resumeDishProcessor;
    @Autowired
    private RetryTaskProcessor retryTaskProcessor;
    @Autowired
    private RevokeStockDishProcessor revokeStockDishProcessor;
    @Autowired
    private RevokeStrokeProcessor revokeStrokeProcessor;
    /**
     * The type name ends in Process, not Processor, and it is used as declared. It is registered
     * for SAVE_DEVICE_SETTINGS like any other BaseProcessor.
     */
    @Autowired
    private SaveDeviceSettingsProcess saveDeviceSettingsProcess;
    @Autowired
    private SaveDishWarnProcessor saveDishWarnProcessor;
    @Autowired
    private SaveKdsSettingsProcessor saveKdsSettingsProcessor;
    @Autowired
    private SaveKitchenStationProcessor saveKitchenStationProcessor;
    @Autowired
    private SaveKposServerProcessor saveKposServerProcessor;
    @Autowired
    private SaveMergeRuleProcessor saveMergeRuleProcessor;
    @Autowired
    private SaveMonitorStationProcessor saveMonitorStationProcessor;
    @Autowired
    private SavePrinterProcessor savePrinterProcessor;
    @Autowired
    private SavePrinterStationProcessor savePrinterStationProcessor;
    @Autowired
    private SaveSmartFulfillFlagProcessor saveSmartFulfillFlagProcessor;
    @Autowired
    private SaveStallProcessor saveStallProcessor;
    @Autowired
    private SaveStallStrategyProcessor saveStallStrategyProcessor;
    @Autowired
    private SearchDishProcessor searchDishProcessor;
    @Autowired
    private SearchTipProcessor searchTipProcessor;
    @Autowired
    private ShopInfoProcessor shopInfoProcessor;
    /**
     * From the allocation package, keyed under KDS_FULFILL with FULFILL_SMART_ALLOCATION.
     */
    @Autowired
    private SmartAllocationProcessor smartAllocationProcessor;
    @Autowired
    private SortWorkerProcessor sortWorkerProcessor;
    @Autowired
    private StartWorkProcessor startWorkProcessor;
    /**
     * The field name shortens the type name. The route is CHECK_STATION_OP_CHECK under
     * KDS_SETTING.
     */
    @Autowired
    private StationOperateCheckProcessor stationOpCheckProcessor;
    @Autowired
    private StockDishProcessor stockDishProcessor;
    @Autowired
    private StrokeAllProcessor strokeAllProcessor;
    @Autowired
    private StrokeByScanCodeOnMonitorStationProcessor strokeByScanCodeOnMonitorStationProcessor;
    @Autowired
    private StrokeByStationProcessor strokeByStationProcessor;
    @Autowired
    private StrokeComboProcessor strokeComboProcessor;
    @Autowired
    private StrokeFulfillItemByCodeProcessor strokeFulfillItemByCodeProcessor;
    /**
     * Owns FULFILL_STROKE_ITEM. Do not confuse it with FULFILL_ITEM_STROKE, which
     * itemStrokeProcessor holds.
     */
    @Autowired
    private StrokeFulfillItemProcessor strokeFulfillItemProcessor;
    /**
     * Answers FULFILL_STROKE_ALL_MULTI. The plain FULFILL_STROKE_ALL key belongs to
     * strokeAllProcessor.
     */
    @Autowired
    private StrokeMultiMainItemProcessor strokeMultiMainItemProcessor;
    @Autowired
    private StrokeOrderProcessor strokeOrderProcessor;
    @Autowired
    private SwitchPrintChannelProcessor switchPrintChannelProcessor;
    @Autowired
    private SyncDataProcessor syncDataProcessor;
    @Autowired
    private SyncDataStatusProcessor syncDataStatusProcessor;
    @Autowired
    private UnBindStationProcessor unBindStationProcessor;
    /**
     * The three ops-package processors, including this one, appear in init only under KDS_OPS.
     */
    @Autowired
    private UploadAllocationCacheProcessor uploadAllocationCacheProcessor;
    @Autowired
    private UploadOrderProcessor uploadOrderProcessor;
    @Autowired
    private UrgingDishProcessor urgingDishProcessor;
    @Autowired
    private UrgingDishSpeechProcessor urgingDishSpeechProcessor;

    /**
     * Fills the routing table after Spring has injected the fields. Registration lives in a
     * PostConstruct method because the fields are still null in a constructor or static block, and
     * registering then would store null processors. The calls run top to bottom, and HashMap.put
     * replaces, so if two calls produce the same key the later one silently wins. KDS_SETTING
     * entries use KdsSettingAction constants and the other business types use KdsBizAction, but
     * all of them go into the one map.
     */
    @PostConstruct
    public void init() {
        //初始化配置 业务类型  : 拦截器名称
        putProcessor(KdsBizType.KDS_BASIC, KdsBizAction.CHECK_DATA, checkSyncDataProcessor);
        // KDS_BASIC routes. The handlers here come from the baisc, baisc.account, baisc.work,
        // starter and version packages. The grouping and the comments in init have no effect on
        // lookup; only the key matters.
        putProcessor(KdsBizType.KDS_BASIC, KdsBizAction.SYNC_DATA, syncDataProcessor);
        putProcessor(KdsBizType.KDS_BASIC, KdsBizAction.QUERY_SYNC_DATA, syncDataStatusProcessor);
        putProcessor(KdsBizType.KDS_BASIC, KdsBizAction.SHOP_INFO, shopInfoProcessor);
        putProcessor(KdsBizType.KDS_BASIC, KdsBizAction.ACCOUNT_CHECK_LOGIN, checkLoginProcessor);
        putProcessor(KdsBizType.KDS_BASIC, KdsBizAction.ACCOUNT_LOGIN_LIST, loginAccountListProcessor);
        putProcessor(KdsBizType.KDS_BASIC, KdsBizAction.ACCOUNT_LOGIN, loginProcessor);
        putProcessor(KdsBizType.KDS_BASIC, KdsBizAction.ACCOUNT_LOGIN_OUT, loginOutProcessor);
        putProcessor(KdsBizType.KDS_BASIC, KdsBizAction.CONNECT_KPOS_SERVER, connectKposServerProcessor);
        putProcessor(KdsBizType.KDS_BASIC, KdsBizAction.CHECK_KPOS_CONNECT, checkKposConnectProcessor);
        putProcessor(KdsBizType.KDS_BASIC, KdsBizAction.CHECK_FULLFILL, checkFullfillProcessor);
        putProcessor(KdsBizType.KDS_BASIC, KdsBizAction.QUERY_KPOS_SERVER_IP, queryKposServerProcessor);
        putProcessor(KdsBizType.KDS_BASIC, KdsBizAction.SAVE_KPOS_SERVER_IP, saveKposServerProcessor);
        putProcessor(KdsBizType.KDS_BASIC, KdsBizAction.CHANGE_MASTER, changeMasterProcessor);
        putProcessor(KdsBizType.KDS_BASIC, KdsBizAction.DEVICE_AGREE_CHECK, agreementProcessor);
        putProcessor(KdsBizType.KDS_BASIC, KdsBizAction.CHECK_COMPARE, checkCompareProcessor);
        putProcessor(KdsBizType.KDS_BASIC, KdsBizAction.KPOS_VERSION_CHECK, kPosVersionCheckProcessor);
        putProcessor(KdsBizType.KDS_BASIC, KdsBizAction.START_WORK, startWorkProcessor);
        putProcessor(KdsBizType.KDS_BASIC, KdsBizAction.END_WORK, endWorkProcessor);
        putProcessor(KdsBizType.KDS_BASIC, KdsBizAction.SORT_WORKER, sortWorkerProcessor);
        putProcessor(KdsBizType.KDS_BASIC, KdsBizAction.QUERY_WORKER_LIST, queryWorkerProcessor);
        putProcessor(KdsBizType.KDS_BASIC, KdsBizAction.ALLOCATION_STALL_WORKER, allocationStallProcessor);

        // KDS_FULFILL routes for order and item changes. This block and the query, stroke, call
        // and monitor blocks that follow all share the KDS_FULFILL business type, so their action
        // codes must differ from one another.
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ORDER_CREATE, orderCreateProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ORDER_INVALID, orderInvalidProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ORDER_MERGE, orderMergeProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ORDER_REFUND, orderRefundProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ORDER_MODIFY, orderModifyProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ORDER_REPAY, orderRepayProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_CHANGE_TABLE, changeTableProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ITEM_DIVIDE, itemDivideProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ITEM_MODIFY, itemModifyProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ITEM_MOVE, itemMoveProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ITEM_REFUND, itemRefundProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ITEM_REVOKE_REFUND, itemRevokeRefundProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_RESUME_DISH, resumeDishProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_URGING_DISH, urgingDishProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ITEM_STROKE, itemStrokeProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_JOIN_ORDER_MERGE, joinOrderMergeProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_NOTIFY_KITCHEN, notifyKitchenProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.POS_CANCEL_STROKE_ITEM, posCancelStrokeItemProcessor);

        // FULFILL_ITEM_QUERY, FULFILL_BBQ_ITEM_QUERY and FULFILL_NOODLE_ITEM_QUERY are three
        // separate keys that lead to three stall-item query processors. Adding a new stall variant
        // needs its own action constant and its own line here.
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ITEM_QUERY, queryStallItemsProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_BBQ_ITEM_QUERY, queryBBQStallItemsProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_NOODLE_ITEM_QUERY, queryNoodleStallItemsProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ORDER_QUERY, queryFulfillOrderProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ORDER_QUERY_NEW, queryOrderNewProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_UNMAKE_ITEM_QUERY, queryUnMakeItemProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_REFUND_ITEM_QUERY, queryRefundFulfillItemProcessor);
        // There are four stroke-record actions: plain, by dish, by order and paged. Each goes to
        // its own query processor, so a caller picks the variant by action alone.
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_RECORD, queryStrokeRecordProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_RECORD_BY_DISH, queryStrokeRecordByDishProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_RECORD_BY_ORDER, queryStrokeRecordByOrderProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_RECORD_PAGE, queryStrokeRecordPageProcessor);
        // CHECK_REFUND_ITEM_QUERY and READ_REFUND_ITEM_QUERY route to the refund-package check and
        // read processors. Both are keys separate from FULFILL_REFUND_ITEM_QUERY above.
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.CHECK_REFUND_ITEM_QUERY, checkUnreadRefundFulfillProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.READ_REFUND_ITEM_QUERY, readRefundFulfillProcessor);

        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_ITEM, strokeFulfillItemProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_ORDER, strokeOrderProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_REVOKE_STROKE, revokeStrokeProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_ALL, strokeAllProcessor);
        // FULFILL_STATISTICS sits among the stroke routes but goes to the statistics-package
        // processor, still under KDS_FULFILL.
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STATISTICS, queryFulfillStatisticsProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_ITEM_BY_CODE, strokeFulfillItemByCodeProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_BATCH_STROKE, batchStrokeProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_SEARCH_TIP, searchTipProcessor);

        // Call, allocation, weight-record and notification routes, all under KDS_FULFILL.
        // FULFILL_QUERY_ALLOCATION_ITEMS and FULFILL_ALLOCATION_ITEMS are separate keys for
        // separate processors.
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_MANUAL_CALL, manualCallProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_QUERY_CALL_ORDERS, queryCallOrdersProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_COMBO, strokeComboProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_ALL_MULTI, strokeMultiMainItemProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_BY_STATION, strokeByStationProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_QUERY_ALLOCATION_ITEMS, queryAllocationItemsProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_ALLOCATION_ITEMS, allocationItemsProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.QUERY_WEIGHT_RECORD, queryItemWeightRecordsProcessor);
        // FULFILL_SMART_ALLOCATION works only together with KDS_FULFILL. With any other business
        // type the lookup builds a different key and returns null.
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_SMART_ALLOCATION, smartAllocationProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.CLEAN_FULFILL_NOTIFY, cleanFulfillNotifyProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.QUERY_FULFILL_NOTIFY, queryFulfillNotifyProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.STROKE_BY_SCANCODE_ON_MONITOR_STATION, strokeByScanCodeOnMonitorStationProcessor);
        //监控站 top/菜品/出单
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_MONITOR_STATISTICS, monitorStatisticsProcessor);
        // The monitor query routes for order, dish and table follow the statistics route
        // registered just above, all under KDS_FULFILL.
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_MONITOR_QUERY_ORDER, monitorOrderProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_MONITOR_QUERY_DISH, monitorDishProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_MONITOR_QUERY_TABLE, monitorTableProcessor);
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.PUSH_FULFILL, pushFulfillProcessor);
        // Last KDS_FULFILL entry. It routes the batch-stroke action for deleted stations to the
        // setting.station processor, under the fulfil business type.
        putProcessor(KdsBizType.KDS_FULFILL, KdsBizAction.BATCH_STROKE_BY_DELETED_STATION, batchStrokeByDeletedStationProcessor);

        // KDS_SETTING routes keyed with KdsSettingAction. Only KdsSettingAction constants are
        // paired with KDS_SETTING in init, so a KdsSettingAction code that equals some
        // KdsBizAction code still yields a distinct key, because the business part differs.
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_DEVICE_LIST, queryDeviceListProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_TABLE_INFO, queryTableInfoProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_KITCHEN_STATION, saveKitchenStationProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_CLOUD_STATION_LIST, queryCloudStationListProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_LOCAL_STATION_LIST, queryLocalStationListProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.DELETE_STATION_BY_ID, deleteStationByIdProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.BIND_STATION, bindStationProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.UN_BIND_STATION, unBindStationProcessor);
        // Stall routes: save, list, delete, dish list, table list, sort and detail each have their
        // own KdsSettingAction. BATCH_UPDATE_STALL_SORT goes to batchUpdateSortProcessor.
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_STALL, saveStallProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_STALL_LIST, queryStallListProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.DELETE_STALL_BY_ID, deleteStallByIdProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_STALL_DISH_LIST, queryStallDishListProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_STALL_TABLE_LIST, queryStallTableListProcessor);
        // QUERY_DISH_LIST goes to queryDishWarnListProcessor, and the next entry pairs
        // SAVE_DISH_WARN with saveDishWarnProcessor.
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_DISH_LIST, queryDishWarnListProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_DISH_WARN, saveDishWarnProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.BATCH_UPDATE_STALL_SORT, batchUpdateSortProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_STALL_DETAIL, queryStallDetailProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.CURRENT_DEVICE_STATION, currentDeviceStationProcessor);
        //打印机
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_PRINTER_LIST, queryPrinterListProcessor);
        // Besides printer queries, this block holds category, SKU, search, stock and item-number
        // routes. They are plain KDS_SETTING entries whatever the comment above them says.
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_PRINTER_LIST_BY_KIND, queryPrinterListByKindProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_CONFIGURE_LIST, queryConfigureListProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.DISH_CATEGORY_LIST, queryCategoryDishListProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_DISH_SKU, queryDishSkuInfoProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.DISH_SEARCH, searchDishProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.DISH_STOCK_LIST, queryStockDishListProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.DISH_STOCK, stockDishProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.DISH_REVOKE_STOCK, revokeStockDishProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.DISH_STOCK_DETAILS, dishStockDetailsProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_DISH_STOCK_INFO, queryDishStockProcessor);
        // MODIFY_ORDER_ITEM_NUM and MODIFY_ORDER_ITEM_NUM_AND_STROKE are distinct keys, each with
        // its own processor.
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.MODIFY_ORDER_ITEM_NUM, modifyOrderItemNumProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.MODIFY_ORDER_ITEM_NUM_AND_STROKE, modifyItemNumAndStrokeProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_PRINTER, savePrinterProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.DELETE_PRINTER, deletePrinterProcessor);
        // SAVE_PRINTER_STATION, DELETE_PRINTER_STATION and QUERY_PRINTER_STATION_LIST go to the
        // setting.station.printer processors. They are distinct from SAVE_PRINTER and
        // DELETE_PRINTER just above.
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_PRINTER_STATION, savePrinterStationProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.DELETE_PRINTER_STATION, deletePrinterStationProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_PRINTER_STATION_LIST, queryPrinterStationListProcessor);
        //kds设备配置设置
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_CONFIG_SETTING, saveKdsSettingsProcessor);
        // SAVE_MERGE_RULE and QUERY_MERGE_RULE share the KDS_SETTING business type with the
        // config-setting save and query around them.
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_MERGE_RULE, saveMergeRuleProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_MERGE_RULE, queryMergeRuleProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_CONFIG_SETTING, queryKdsSettingsProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.CLOUD_CHECK_SYNC_DATA, cloudCheckSyncDataProcessor);
        // Monitor-station save, list and delete use the setting.station.monitor processors. They
        // are separate keys from the FULFILL_MONITOR_ routes under KDS_FULFILL.
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_MONITOR_STATION, saveMonitorStationProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_MONITOR_STATION_LIST, queryMonitorStationListProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.DELETE_MONITOR_STATION, deleteMonitorStationProcessor);
        // CHECK_STATION_OP_CHECK goes to stationOpCheckProcessor and INIT_BASE_CONFIG goes to
        // initKdsSettingsProcessor. The action names and the field names do not line up.
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.CHECK_STATION_OP_CHECK, stationOpCheckProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.INIT_BASE_CONFIG, initKdsSettingsProcessor);

        // The flag and stall-strategy routes. QUERY_SMART_FULFILL_FLAG and GET_SMART_FLAG go to
        // different processors.
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_SMART_FULFILL_FLAG, querySmartFulfillFlagProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_SMART_FULFILL_FLAG, saveSmartFulfillFlagProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_STALL_STRATEGY_LIST, queryStallStrategyListProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_STALL_STRATEGY, saveStallStrategyProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_STALL_STATION_LIST, queryStallStationListProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.GET_SMART_FLAG, querySmartFlagProcessor);
        // Cloud and local device settings are read through two separate actions, and
        // SAVE_DEVICE_SETTINGS goes to saveDeviceSettingsProcess, the type whose name ends in
        // Process.
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_CLOUD_DEVICE_SETTINGS, queryCloudDeviceSettingsProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.QUERY_LOCAL_DEVICE_SETTINGS, queryLocalDeviceSettingsProcessor);
        putProcessor(KdsBizType.KDS_SETTING, KdsSettingAction.SAVE_DEVICE_SETTINGS, saveDeviceSettingsProcess);

        // KDS_SPEECH routes. KDS_CALL_SPEECH, KPOS_CALL_SPEECH and CALL_DISH_SPEECH are three
        // separate keys with three processors.
        putProcessor(KdsBizType.KDS_SPEECH, KdsBizAction.FIRST_TASK_SPEECH, firstTaskSpeechProcessor);
        putProcessor(KdsBizType.KDS_SPEECH, KdsBizAction.REFUND_DISH_SPEECH, refundDishSpeechProcessor);
        putProcessor(KdsBizType.KDS_SPEECH, KdsBizAction.URGING_DISH_SPEECH, urgingDishSpeechProcessor);
        putProcessor(KdsBizType.KDS_SPEECH, KdsBizAction.OUTTIME_DISH_SPEECH, outTimeSpeechProcessor);
        putProcessor(KdsBizType.KDS_SPEECH, KdsBizAction.KDS_CALL_SPEECH, callSpeechProcessor);
        putProcessor(KdsBizType.KDS_SPEECH, KdsBizAction.KPOS_CALL_SPEECH, kposCallProcessor);
        putProcessor(KdsBizType.KDS_SPEECH, KdsBizAction.NEW_ORDER_SPEECH, newOrderSpeechProcessor);
        putProcessor(KdsBizType.KDS_SPEECH, KdsBizAction.CALL_DISH_SPEECH, callDishSpeechProcessor);

        // KDS_PRINT routes for tickets, labels, failed print tasks and print channels.
        putProcessor(KdsBizType.KDS_PRINT, KdsBizAction.FULFILL_TICKET, fulfillTicketProcessor);
        putProcessor(KdsBizType.KDS_PRINT, KdsBizAction.REFUND_SIDE_TICKET, refundSideTicketProcessor);
        putProcessor(KdsBizType.KDS_PRINT, KdsBizAction.PASS_TICKET, passTicketProcessor);
        putProcessor(KdsBizType.KDS_PRINT, KdsBizAction.PASS_LABEL, passLabelProcessor);
        putProcessor(KdsBizType.KDS_PRINT, KdsBizAction.REFUND_DISH_TICKET, refundDishTicketProcessor);
        // TEST_TICKET goes to printerTestProcessor.
        putProcessor(KdsBizType.KDS_PRINT, KdsBizAction.TEST_TICKET, printerTestProcessor);
        // Failed-task routes: query, check unread, retry and read each have their own processor.
        // IGNORE_PRINT_FAIL_TASK further down goes to ignorePrintTaskProcessor.
        putProcessor(KdsBizType.KDS_PRINT, KdsBizAction.QUERY_FAIL_TASK, queryFailTaskProcessor);
        putProcessor(KdsBizType.KDS_PRINT, KdsBizAction.CHECK_UNREAD_FAIL_TASK, checkFailTaskProcessor);
        putProcessor(KdsBizType.KDS_PRINT, KdsBizAction.RETRY_FAIL_TASK, retryTaskProcessor);
        putProcessor(KdsBizType.KDS_PRINT, KdsBizAction.READ_FAIL_TASK, readFailTaskProcessor);
        putProcessor(KdsBizType.KDS_PRINT, KdsBizAction.MATERIAL_TICKET, materialTicketProcessor);
        putProcessor(KdsBizType.KDS_PRINT, KdsBizAction.FULFILLING_PASS_TICKET, fulfillingPassTicketProcessor);
        putProcessor(KdsBizType.KDS_PRINT, KdsBizAction.HEAT_TICKET, heatTicketProcessor);
        putProcessor(KdsBizType.KDS_PRINT, KdsBizAction.CHECK_HEAT_TICKET, checkHeatTicketProcessor);
        // INIT_PRINT_CHANNEL, SWITCH_PRINT_CHANNEL, QUERY_PRINT_CHANNEL and CHECK_TICKET_CONFIG
        // take processors from setting.printer but are keyed under KDS_PRINT. QUERY_PRINT_CHANNEL
        // maps to checkPrintChannelProcessor.
        putProcessor(KdsBizType.KDS_PRINT, KdsBizAction.INIT_PRINT_CHANNEL, initPrintChannelProcessor);
        putProcessor(KdsBizType.KDS_PRINT, KdsBizAction.SWITCH_PRINT_CHANNEL, switchPrintChannelProcessor);
        putProcessor(KdsBizType.KDS_PRINT, KdsBizAction.QUERY_PRINT_CHANNEL, checkPrintChannelProcessor);
        putProcessor(KdsBizType.KDS_PRINT, KdsBizAction.CHECK_TICKET_CONFIG, checkTicketConfigProcessor);
        putProcessor(KdsBizType.KDS_PRINT, KdsBizAction.IGNORE_PRINT_FAIL_TASK, ignorePrintTaskProcessor);
        putProcessor(KdsBizType.KDS_PRINT, KdsBizAction.PRINT_UNMAKE_ITEM, printUnMakeItemProcessor);
        // PRINT_VIM_KPOS and SNED_PRINT_TO_KPOS are distinct actions for printProcessor and
        // kposPrintProcessor. The constant names are used exactly as declared.
        putProcessor(KdsBizType.KDS_PRINT, KdsBizAction.PRINT_VIM_KPOS, printProcessor);
        putProcessor(KdsBizType.KDS_PRINT, KdsBizAction.SNED_PRINT_TO_KPOS, kposPrintProcessor);

        // KDS_OPS routes, the last group. Its three processors are registered nowhere else in
        // init.
        putProcessor(KdsBizType.KDS_OPS, KdsBizAction.OPS_UPLOAD_ORDER_INFO, uploadOrderProcessor);
        putProcessor(KdsBizType.KDS_OPS, KdsBizAction.RESET_STATION_STALL_FULFILL_CACHE, resetAllocationCacheProcessor);
        putProcessor(KdsBizType.KDS_OPS, KdsBizAction.UPLOAD_STATION_STALL_FULFILL_CACHE, uploadAllocationCacheProcessor);

    }

    /**
     * Implements the KdsProcessorConfig lookup. It returns whatever was stored for the pair, and
     * null when the pair was never registered or when init has not yet run.
     */
    @Override
    public BaseProcessor getProcessor(BizType bizType, ActionType actionType) {
        // The key is built by the same getBizKey that putProcessor uses, so a lookup matches a
        // registration only when the action and business codes give equal text. A null bizType or
        // actionType throws NullPointerException at getCode, before the map is read.
        String bizKey = getBizKey(bizType, actionType);
        return processorList.get(bizKey);
    }

    /**
     * The key is the action code, a hyphen, then the business code. An action code 12 under a
     * business code 3 gives "12-3"; swapping the arguments gives "3-12" and misses the entry. The
     * key is unambiguous only while no code contains a hyphen: action "1-2" with business "3" and
     * action "1" with business "2-3" both produce "1-2-3".
     */
    public String getBizKey(BizType bizType, ActionType actionType) {
        // String concatenation renders each code as text. If getCode returns an object that is
        // null, the key holds the text null instead of failing.
        return actionType.getCode() + "-" + bizType.getCode();
    }

    /**
     * This is the only path init uses to register. Because it is protected, a subclass can add or
     * replace routes through it. Since the map is static, such a call changes routing for every
     * instance.
     */
    protected void putProcessor(BizType bizType, ActionType actionType, BaseProcessor processor) {
        String bizKey = getBizKey(bizType, actionType);
        // put replaces any processor already stored under the same key and reports nothing, so a
        // duplicate registration is lost without a trace. A null processor would be stored as a
        // null value, and getProcessor would return null for it, the same as for a missing key.
        processorList.put(bizKey, processor);
    }
}
