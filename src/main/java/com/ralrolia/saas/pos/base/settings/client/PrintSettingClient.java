/*
 * Client contract for print settings. It has one device-scoped query for the default ticket print
 * setting and two BaseRequest queries, one for the general print setting and one for the takeout
 * timer. Each result comes wrapped in CommonBizResult.
 */
package com.ralrolia.saas.pos.base.settings.client;

import com.ralrolia.saas.pos.base.settings.client.request.TicketDefaultPrintSettingOfDeviceQueryRequest;
import com.ralrolia.saas.pos.base.settings.dto.print.PrintSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.TakeOutTimerDTO;
import com.ralrolia.saas.pos.base.settings.dto.print.TicketDefaultPrintSettingDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface PrintSettingClient {
    CommonBizResult<TicketDefaultPrintSettingDTO> getTicketDefaultPrintSettingOfDevice(TicketDefaultPrintSettingOfDeviceQueryRequest request);

    CommonBizResult<PrintSettingDTO> getPrintSetting(BaseRequest request);

    CommonBizResult<TakeOutTimerDTO> getTakeOutTimer(BaseRequest request);
}
