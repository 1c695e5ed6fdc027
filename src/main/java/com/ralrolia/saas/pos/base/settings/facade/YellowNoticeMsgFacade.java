/*
 * Declares one remote query returning yellow-notice messages as a CommonBizResult-wrapped list of
 * LittleYellowNoticeDTO, needing only the common BaseRequest as input.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.LittleYellowNoticeDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

/**
 * Mounted in BASE_MODULE under /base/urgent, a path that does not follow the facade's name; the
 * single route /queryYellowNoticeMsg has no Permission check.
 */
@RestController(module = "BASE_MODULE")
@RequestMapping("/base/urgent")
public interface YellowNoticeMsgFacade {

    /**
     * 查询小黄条数据
     * @param baseRequest
     * @return
     */
    @RequestMapping(value = "/queryYellowNoticeMsg", describe = "查询小黄条数据")
    CommonBizResult<List<LittleYellowNoticeDTO>> queryYellowNoticeMsg(BaseRequest baseRequest);

}
