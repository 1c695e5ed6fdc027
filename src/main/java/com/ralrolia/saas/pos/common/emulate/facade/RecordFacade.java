/*
 * Declares the record endpoints under /endpoint/emulate/record: a check of whether recording is
 * on, plus start and stop calls, each returning a Boolean wrapped in CommonBizResult.
 */
package com.ralrolia.saas.pos.common.emulate.facade;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.emulate.request.BaseRecordRequest;
import com.ralrolia.saas.pos.common.emulate.request.StartRecordRequest;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

@RequestMapping("/endpoint/emulate/record")
@RestController
public interface RecordFacade {

    @RequestMapping(value = "isRecordOpen", describe = "录制是否开启")
    CommonBizResult<Boolean> isRecordOpen();

    @RequestMapping(value = "startRecord", describe = "开启录制")
    CommonBizResult<Boolean> startRecord(StartRecordRequest request);

    /**
     * Stopping takes BaseRecordRequest rather than the StartRecordRequest used to start.
     */
    @RequestMapping(value = "stopRecord", describe = "停止录制")
    CommonBizResult<Boolean> stopRecord(BaseRecordRequest request);

}
