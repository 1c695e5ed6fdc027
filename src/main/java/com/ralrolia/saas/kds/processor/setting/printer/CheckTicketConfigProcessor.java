/*
 * Tells the caller whether KPOS holds a ticket outlet configuration of a given ticket type for the
 * devices of one KDS station. preTransValidate checks the ids and that the ticket type code maps
 * to a TicketTypeEnum. trans loads the station and its device ids into a CheckTicketConfigModel.
 * afterTransValidate stops when the KPOS version does not allow printing. doBusiness then asks the
 * KPOS ticket outlet facade and answers Y or N along with the KDS ticket type code.
 */
package com.ralrolia.saas.kds.processor.setting.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.error.KposPrintErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.setting.print.TicketConfigDTO;
import com.ralrolia.saas.kds.facade.setting.request.CheckTicketConfigRequest;
import com.ralrolia.saas.kds.kpos.KposFacadeCreateUtil;
import com.ralrolia.saas.kds.kpos.KposResultUtil;
import com.ralrolia.saas.kds.kpos.printer.PrinterServiceFacade;
import com.ralrolia.saas.kds.model.printer.CheckTicketConfigModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.pos.base.settings.client.request.ticket.CheckTicketOutletConfigRequest;
import com.ralrolia.saas.pos.base.settings.facade.TicketOutletSettingLocalFacade;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 检查票据配置
 */
@Component
public class CheckTicketConfigProcessor extends AbstractProcessor<CheckTicketConfigModel, CheckTicketConfigRequest, TicketConfigDTO> {
    @Autowired
    private KdsStationService kdsStationService;
    @Autowired
    private PrinterServiceFacade printerServiceFacade;
    @Override
    protected void preTransValidate(CheckTicketConfigRequest request, ParamContext context) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotNull(request.getStationId(), CommonErrorCode.ILLEGAL_PARAMETERS, "站点id不能为空");
        // The check passes only when the lookup returns an enum, so an absent or unknown code
        // fails here. This lets trans and doBusiness use getTicketTypeEnum() and its codes without
        // a null check.
        AssertUtil.isNotNull(TicketTypeEnum.getEnumByCode(request.getTicketType()), CommonErrorCode.ILLEGAL_PARAMETERS, "票据类型为空或错误");
    }

    @Override
    protected CheckTicketConfigModel trans(CheckTicketConfigRequest request, ParamContext context) {
        // 查询站点信息
        KdsStationModel kdsStationModel = kdsStationService.queryStationById(request.getStationId());
        // 查询站点下的设备IdList
        List<String> idList = kdsStationService.queryDeviceIdList(ListUtil.toList(request.getStationId()));
        CheckTicketConfigModel model = new CheckTicketConfigModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        // Looked up a second time from the same code that preTransValidate already accepted.
        model.setTicketTypeEnum(TicketTypeEnum.getEnumByCode(request.getTicketType()));
        model.setStationInfo(kdsStationModel);
        // These ids become the device list in the KPOS request that buildRequest assembles.
        model.setDeviceIds(idList);
        return model;
    }

    @Override
    protected void afterTransValidate(CheckTicketConfigModel model, ParamContext context) {
        // 检查kpos版本是否支持打印,不支持则不允许进行配置
        boolean allowPrint = KposVCHelper.allowPrint();
        // The version check comes after trans, so the station queries have already run when an old
        // KPOS version rejects the call with KPOS_PRINT_LOW_VERSION.
        AssertUtil.isTrue(allowPrint, KposPrintErrorCode.KPOS_PRINT_LOW_VERSION);
    }

    @Override
    protected TicketConfigDTO doBusiness(CheckTicketConfigModel model, ParamContext context) {
        // 查询该设备是否有配置,有则返回Y,无则返回N
        TicketOutletSettingLocalFacade ticketOutletSettingLocalFacade = KposFacadeCreateUtil.getInstance().createFacade(TicketOutletSettingLocalFacade.class);
        CheckTicketOutletConfigRequest request = buildRequest(model);
        CommonBizResult<Boolean> checkTicketConfig = ticketOutletSettingLocalFacade.checkTicketOutletConfig(request);
        TicketConfigDTO ticketConfigDTO = new TicketConfigDTO();
        ticketConfigDTO.setTicketType(model.getTicketTypeEnum().getCode());
        // KposResultUtil.checkAndGet unwraps the Boolean result; true becomes Y and false becomes
        // N.
        ticketConfigDTO.setConfigFlag(KposResultUtil.checkAndGet(checkTicketConfig) ? YesOrNoEnum.Y.getCode(): YesOrNoEnum.N.getCode());
        return ticketConfigDTO;
    }

    private CheckTicketOutletConfigRequest buildRequest(CheckTicketConfigModel model) {
        CheckTicketOutletConfigRequest request = new CheckTicketOutletConfigRequest();
        request.setBrandId(model.getBrandId());
        request.setShopId(model.getShopId());
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        // KPOS receives the enum's KPOS ticket code, while the returned DTO carries the KDS code
        // set in doBusiness. The two codes for one type must therefore stay paired in
        // TicketTypeEnum.
        request.setTicketType(model.getTicketTypeEnum().getKposTicketCode());
        request.setDeviceIdList(model.getDeviceIds());
        return request;
    }

    @Override
    public List<EventMessage> event(CheckTicketConfigModel model, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(CheckTicketConfigRequest request, ParamContext context) {
        return null;
    }
}
