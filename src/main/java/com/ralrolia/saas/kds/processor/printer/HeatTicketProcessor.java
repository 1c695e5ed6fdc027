/*
 * Prints a heat ticket for one table through the print channel returned by the shop settings. The
 * request is checked for a table id and name. It is then turned into a HeatTicketModel by loading
 * the table, its area and the channel, plus the heat-ticket printer stations for the KDS channel
 * only. afterTransValidate requires the table and area to exist and adds checks for each channel,
 * and the ticket builders depend on those checks. doBusiness either sends one ticket per station,
 * repeated ticketNum times, to printService.printTicket, or sends a batch holding a single common
 * ticket to printService.kposPrintTicket and returns its result.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.error.KposPrintErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.covert.printer.TicketCovert;
import com.ralrolia.saas.kds.facade.setting.request.PrintHeatTicketRequest;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.print.BatchPrintModel;
import com.ralrolia.saas.kds.model.print.CommonTicketModel;
import com.ralrolia.saas.kds.model.print.PrintTicketModel;
import com.ralrolia.saas.kds.model.printer.HeatTicketModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.basic.TableService;
import com.ralrolia.saas.kds.service.printer.PrintService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.util.TicketPrintUtils;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class HeatTicketProcessor extends AbstractProcessor<HeatTicketModel, PrintHeatTicketRequest, CommonBizDTO> {

    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Autowired
    private KdsStationService kdsStationService;

    @Autowired
    private PrintService printService;

    @Autowired
    private TableService tableService;

    @Override
    protected void preTransValidate(PrintHeatTicketRequest printHeatTicketRequest, ParamContext paramContext) {
        AssertUtil.isNotNull(printHeatTicketRequest.getTableId(), CommonErrorCode.ILLEGAL_PARAMETERS, "桌台id不能为空");
        // The name must be non-empty and at most 63 characters, so a 64-character name fails the
        // length < 64 test. The request's table name is only validated here; the printed name
        // comes from the table loaded in trans.
        AssertUtil.isTrue(StringUtil.isNotEmpty(printHeatTicketRequest.getTableName()) && printHeatTicketRequest.getTableName().length() < 64,
                CommonErrorCode.ILLEGAL_PARAMETERS, "桌台名称不合法");
    }

    @Override
    protected HeatTicketModel trans(PrintHeatTicketRequest printHeatTicketRequest, ParamContext paramContext) {
        TableModel tableModel = tableService.queryTable(printHeatTicketRequest.getShopId(), printHeatTicketRequest.getTableId());
        // The area is looked up by the table's shopAreaId only when the table was found. An
        // unknown table id leaves both table and area null, which afterTransValidate then rejects.
        TableAreaModel areaModel = ObjectUtil.isNotNull(tableModel) ? tableService.queryArea(printHeatTicketRequest.getShopId(), tableModel.getShopAreaId()) : null;

        PrintChannelEnum printChannel = kdsSettingsService.queryPrintChannel();

        HeatTicketModel heatTicketModel = new HeatTicketModel();
        heatTicketModel.setBrandId(printHeatTicketRequest.getBrandId());
        heatTicketModel.setShopId(printHeatTicketRequest.getShopId());
        heatTicketModel.setDeviceId(printHeatTicketRequest.getDeviceId());
        heatTicketModel.setTableAreaModel(areaModel);
        heatTicketModel.setTableModel(tableModel);
        heatTicketModel.setTicketNum(printHeatTicketRequest.getTicketNum());
        heatTicketModel.setPrintChannel(printChannel);
        heatTicketModel.setUserInfo(printHeatTicketRequest.getUserInfo());
        // Printer stations are loaded only for the KDS channel, since buildHeatTickets is the only
        // reader of the list; for KPOS the list is left unset.
        if (ObjectUtil.equal(printChannel, PrintChannelEnum.KDS)) {
            heatTicketModel.setPrinterStationList(kdsStationService.queryPrinterStationByType(TicketTypeEnum.HEAT_TICKET));
        }

        return heatTicketModel;
    }

    @Override
    protected void afterTransValidate(HeatTicketModel heatTicketModel, ParamContext paramContext) {
        // These two checks guard the builders: buildHeatTickets reads the table name, and
        // buildCommonTicketModel reads both the table name and the area name, with no null checks
        // of their own.
        AssertUtil.isNotNull(heatTicketModel.getTableModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "桌台信息为空");
        AssertUtil.isNotNull(heatTicketModel.getTableAreaModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "区域信息为空");

        // For KDS, at least one heat-ticket station and a positive ticket count are required,
        // because buildHeatTickets loops over the stations and unboxes ticketNum. KPOS skips the
        // count check because its batch always carries a single ticket regardless of ticketNum.
        if (ObjectUtil.equal(heatTicketModel.getPrintChannel(), PrintChannelEnum.KDS)) {
            AssertUtil.isNotEmpty(heatTicketModel.getPrinterStationList(), CommonErrorCode.HEAT_PRINT_STATION_EMPTY);
            AssertUtil.isTrue(heatTicketModel.getTicketNum() != null && heatTicketModel.getTicketNum() > 0, CommonErrorCode.ILLEGAL_PARAMETERS, "票据张数要大于0");
        }

        // KPOS printing is refused with a low-version error when KposVCHelper.allowPrint() is
        // false.
        if (ObjectUtil.equal(heatTicketModel.getPrintChannel(), PrintChannelEnum.KPOS)) {
            AssertUtil.isTrue(KposVCHelper.allowPrint(), KposPrintErrorCode.KPOS_PRINT_LOW_VERSION);
        }
    }


    @Override
    protected CommonBizDTO doBusiness(HeatTicketModel heatTicketModel, ParamContext paramContext) {
        // A null channel would make this switch throw NullPointerException. Any channel other than
        // KDS or KPOS prints nothing and falls through to SUCCESS.
        switch (heatTicketModel.getPrintChannel()) {
            case KDS:
                List<KdsTicketModel> kdsTicketModelList = buildHeatTickets(heatTicketModel);
                printService.printTicket(kdsTicketModelList);
                break;
            case KPOS:
                // KPOS returns the outcome of kposPrintTicket wrapped in a CommonBizDTO, whereas
                // KDS returns SUCCESS once printTicket returns.
                return new CommonBizDTO(printService.kposPrintTicket(buildKposHeatTickets(heatTicketModel)));
            default:
                // do nothing
                break;
        }
        return CommonBizDTO.SUCCESS;
    }

    /**
     * Builds the KDS tickets from an OrderModel whose only set field is the table name, with one
     * base ticket per printer station.
     */
    private List<KdsTicketModel> buildHeatTickets(HeatTicketModel heatTicketModel) {
        List<PrinterStationModel> printerStationList = heatTicketModel.getPrinterStationList();
        OrderModel orderModel = new OrderModel();
        orderModel.setTableName(heatTicketModel.getTableModel().getTableName());
        Integer ticketNum = heatTicketModel.getTicketNum();
        List<KdsTicketModel> ticketModelList = new ArrayList<>();
        for (PrinterStationModel printerStation : printerStationList) {
            KdsTicketModel kdsTicketModel = TicketPrintUtils.buildKdsTicketModel(printerStation.getPrinterModel(), orderModel, "", "",
                    TicketTypeEnum.HEAT_TICKET.getName(), TicketTypeEnum.HEAT_TICKET
            );
            ticketModelList.add(kdsTicketModel);
            // Starting at 1 adds ticketNum - 1 copies after the original, so each station gets
            // ticketNum tickets in a row. For example, 2 stations and ticketNum 3 give 6 tickets:
            // station A three times, then station B three times. Each copy is a separate object
            // made by TicketCovert, not the same instance added again.
            for (int i = 1; i < ticketNum; ++i) {
                ticketModelList.add(TicketCovert.INSTANCE.copyKdsTicket(kdsTicketModel));
            }
        }
        return ticketModelList;
    }

    /**
     * Packs one heat ticket into a KPOS batch; ticketNum and the printer stations are not used on
     * this path.
     */
    private BatchPrintModel buildKposHeatTickets(HeatTicketModel heatTicketModel) {
        BatchPrintModel batchPrintModel = new BatchPrintModel();
        batchPrintModel.setBrandId(heatTicketModel.getBrandId());
        batchPrintModel.setShopId(heatTicketModel.getShopId());
        batchPrintModel.setDeviceId(heatTicketModel.getDeviceId());
        batchPrintModel.setReceiptType(TicketTypeEnum.HEAT_TICKET);
        // The token is copied from the current RPC context only when one exists; otherwise the
        // batch is sent without a token.
        if (ObjectUtil.isNotNull(RpcContextManager.getRpcContext())) {
            batchPrintModel.setToken(RpcContextManager.getRpcContext().getToken());
        }
        batchPrintModel.setUserInfo(heatTicketModel.getUserInfo());

        PrintTicketModel printTicketModel = new PrintTicketModel();
        printTicketModel.setCommonTicketModel(buildCommonTicketModel(heatTicketModel.getTableAreaModel(), heatTicketModel.getTableModel()));

        batchPrintModel.setPrintTicketModelList(ListUtil.toList(printTicketModel));
        return batchPrintModel;
    }

    private CommonTicketModel buildCommonTicketModel(TableAreaModel areaModel, TableModel tableModel) {
        CommonTicketModel commonTicketModel = new CommonTicketModel();
        commonTicketModel.setNotifyMsg("菜品加热请注意查收");
        commonTicketModel.setTableOrNumberPlateName("桌台号");
        commonTicketModel.setTableOrNumberPlatevalue(tableModel.getTableName());
        // Joins the area and table names with a hyphen; for example, area Hall and table A3 give
        // Hall-A3.
        commonTicketModel.setTableRegion(areaModel.getAreaName() + "-" + tableModel.getTableName());
        commonTicketModel.setTitleRemark("(加热)");
        return commonTicketModel;
    }

    /**
     * Returns null rather than an empty list, as getLockKey below also does, so callers must
     * handle null.
     */
    @Override
    public List<EventMessage> event(HeatTicketModel heatTicketModel, ParamContext paramContext) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(PrintHeatTicketRequest printHeatTicketRequest, ParamContext paramContext) {
        return null;
    }

}
