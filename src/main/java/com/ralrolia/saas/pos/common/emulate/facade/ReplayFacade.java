/*
 * Declares the replay endpoints under /endpoint/emulate/replay. They open, close and check replay,
 * read recorded data back as a list of RecordDTO or a single mock record, and execute SQL during
 * replay. Every response is wrapped in CommonBizResult.
 */
package com.ralrolia.saas.pos.common.emulate.facade;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.emulate.dto.RecordDTO;
import com.ralrolia.saas.pos.common.emulate.request.ExecuteSqlRequest;
import com.ralrolia.saas.pos.common.emulate.request.OpenReplayRequest;
import com.ralrolia.saas.pos.common.emulate.request.QueryMockDataRequest;
import com.ralrolia.saas.pos.common.emulate.request.QueryReplayDataRequest;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

@RequestMapping("/endpoint/emulate/replay")
@RestController
public interface ReplayFacade {

    @RequestMapping(value = "/isOpen", describe = "回放是否开启")
    CommonBizResult<Boolean> isReplayOpen();

    @RequestMapping(value = "/open", describe = "开启回放")
    CommonBizResult<Boolean> open(OpenReplayRequest request);

    @RequestMapping(value = "/close", describe = "关闭回放")
    CommonBizResult<Boolean> close();

    /**
     * Returns a list of recorded entries for the request, whereas queryMockData returns a single
     * RecordDTO.
     */
    @RequestMapping(value = "/queryReplayData", describe = "查询回放数据")
    CommonBizResult<List<RecordDTO>> queryReplayData(QueryReplayDataRequest request);

    /**
     * Runs the SQL described by ExecuteSqlRequest while replaying; the Boolean reports the
     * outcome.
     */
    @RequestMapping(value = "/execSql", describe = "回放时执行sql")
    CommonBizResult<Boolean> execSql(ExecuteSqlRequest request);

    @RequestMapping(value = "/queryMockData", describe = "查询mock数据")
    CommonBizResult<RecordDTO> queryMockData(QueryMockDataRequest request);

    /**
     * Separate from isReplayOpen, so whether replay is open and whether replay mode is on are
     * queried independently.
     */
    @RequestMapping(value = "isReplayMode", describe = "是否回放模式")
    CommonBizResult<Boolean> isReplayMode();

}
