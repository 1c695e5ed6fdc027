package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

/**
 * 服务概要: 对指定stationid的机器进行甩单校验，包括：打印机状态、叫号机状态和打印模版；
 * 服务场景: saas-kds
 * */
@Data
public class CheckPrintHeatTicketRequest extends BaseRequest {

}
