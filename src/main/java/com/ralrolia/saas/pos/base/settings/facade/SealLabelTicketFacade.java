/*
 * Declares the seal-label ticket service for BASE_MODULE. One call reads the ticket and one saves
 * it, and both return a SealLabelTicketDTO wrapped in CommonBizResult.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.SealLabelTicketDTO;
import com.ralrolia.saas.pos.base.settings.facade.request.SealLabelTicketRequest;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

/**
 * The read takes a plain BaseRequest, while the save takes a SealLabelTicketRequest holding the
 * data to store.
 */
@RequestMapping("base/seallabelticket")
@RestController(module = "BASE_MODULE")
public interface SealLabelTicketFacade {

    /**
     * 获取信息
     */
    @RequestMapping(describe = "获取封签单", value = "/get")
    CommonBizResult<SealLabelTicketDTO> getSealLabelTicket(BaseRequest request);


    /**
     * 保存
     */
    @RequestMapping(describe = "保存封签单", value = "/save")
    CommonBizResult<SealLabelTicketDTO> saveSealLabelTicket(SealLabelTicketRequest request);
}
