/*
 * Pre-check run before heat tickets are printed: all its work happens in the after-conversion
 * validation, and doBusiness simply returns SUCCESS. The request passes through trans unchanged as
 * the business model. When the shop prints through the KDS channel, at least one heat-ticket
 * printer station must exist. On any channel, the shop must also have table data.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.CheckPrintHeatTicketRequest;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.basic.TableService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CheckHeatTicketProcessor extends AbstractProcessor<CheckPrintHeatTicketRequest, CheckPrintHeatTicketRequest, CommonBizDTO> {

    @Autowired
    private KdsSettingsService kdsSettingsService;
    @Autowired
    private KdsStationService kdsStationService;
    @Autowired
    private TableService tableService;

    @Override
    protected void afterTransValidate(CheckPrintHeatTicketRequest checkPrintHeatTicketRequest, ParamContext context) {
        //如果打印渠道为KDS，需要配置打印机
        if(ObjectUtil.equals(kdsSettingsService.queryPrintChannel(), PrintChannelEnum.KDS)) {
            // Only the KDS channel prints through local printer stations, so other channels skip
            // the station check.
            AssertUtil.isNotEmpty(kdsStationService.queryPrinterStationByType(TicketTypeEnum.HEAT_TICKET), CommonErrorCode.HEAT_PRINT_STATION_EMPTY);
        }
        //校验桌台数据是否存在
        AssertUtil.isNotEmpty(tableService.queryShopTable(checkPrintHeatTicketRequest.getShopId()),CommonErrorCode.TABLE_INFO_EMPTY);
    }

    @Override
    protected CommonBizDTO doBusiness(CheckPrintHeatTicketRequest request, ParamContext context) {
        return CommonBizDTO.SUCCESS;
    }

    @Override
    public List<EventMessage> event(CheckPrintHeatTicketRequest bizModel, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(CheckPrintHeatTicketRequest request, ParamContext context) {
        return null;
    }

    @Override
    protected void preTransValidate(CheckPrintHeatTicketRequest request, ParamContext context) {

    }

    @Override
    protected CheckPrintHeatTicketRequest trans(CheckPrintHeatTicketRequest checkPrintHeatTicketRequest, ParamContext context) {
        return checkPrintHeatTicketRequest;
    }

}
