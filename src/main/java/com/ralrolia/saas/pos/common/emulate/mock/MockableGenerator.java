/*
 * Wraps value generation so values can be recorded and later replayed. generate() first asks the
 * replay client whether replay mode is on, and if so fetches a recorded value of the subclass's
 * result class. Otherwise it calls doGenerate, and when recording is on it sends the value to the
 * record client with a timestamp. Subclasses supply only doGenerate and getRClazz. Both clients
 * are static fields shared by all subclasses.
 */
package com.ralrolia.saas.pos.common.emulate.mock;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.emulate.client.ClientManager;
import com.ralrolia.saas.pos.common.emulate.client.RecordClient;
import com.ralrolia.saas.pos.common.emulate.client.ReplayClient;
import com.ralrolia.saas.pos.common.emulate.dto.CollectDTO;
import com.ralrolia.saas.pos.common.emulate.enums.RecordTypeEnum;
import com.ralrolia.saas.pos.common.emulate.request.QueryMockGenObjectRequest;
import com.ralrolia.saas.pos.common.emulate.utils.RecordTsUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class MockableGenerator<T, R> {

    private static final Logger LOGGER = LoggerFactory.getLogger("EMULATE");

    private static final RecordClient recordClient = ClientManager.getRecordClient();

    private static final ReplayClient replayClient = ClientManager.getReplayClient();

    protected abstract R doGenerate(GenType genType, T t);

    protected abstract Class<R> getRClazz();

    /**
     * Saved records and mock lookups both use OBJECT_GEN, so stored and queried entries match on
     * record type.
     */
    private RecordTypeEnum getRecordType() {
        return RecordTypeEnum.OBJECT_GEN;
    }

    public R generate(GenType genType, T t) {

        // A failed mode query is logged, and its data is set to false, so generation goes on as if
        // replay mode were off.
        CommonBizResult<Boolean> isReplayModeResult = replayClient.isReplayMode();
        if(Boolean.FALSE.equals(isReplayModeResult.isSuccess())){
            LoggerAsynUtil.error(LOGGER, "查询回放标异常, 放弃, result:{0}", isReplayModeResult);
            isReplayModeResult.setData(false);
        }

        // 处于回放模式
        if(Boolean.TRUE.equals(isReplayModeResult.getData())){

            // A null result falls back to doGenerate only when EmulateAssist reports replay as not
            // open; otherwise the null is returned.
            R r = queryMockData(genType, t);
            if(r == null && !EmulateAssist.isReplayOpen()){
                r = doGenerate(genType, t);
            }
            return r;
        }

        // 非回放模式
        // 此处记录录制数据

        // 查看录制是否开启
        CommonBizResult<Boolean> rsp = recordClient.isRecordOpen();

        // As above, a failed query is treated as recording being off.
        if(Boolean.FALSE.equals(rsp.isSuccess())){
            LoggerAsynUtil.error(LOGGER, "查询录制标异常, 放弃, result:{0}", rsp);
            rsp.setData(false);
        }

        R v;

        // 录制开启
        if(Boolean.TRUE.equals(rsp.getData())){

            // 生成ts
            Long ts = RecordTsUtil.genRecordTs();

            // 执行逻辑, 获取结果
            v = doGenerate(genType, t);

            // 保存录制数据
            saveMockData(genType, v, ts);

        }else{

            v = doGenerate(genType, t);
        }

        return v;
    }

    private void saveMockData(GenType genType, R v, Long ts){

        GenResult<R> result = new GenResult<>();
        result.setData(v);

        CollectDTO recordDTO = CollectDTO
                .builder()
                .ts(ts)
                .genType(genType)
                .content(result)
                .recordType(getRecordType())
                .build();

        LoggerAsynUtil.debug(LOGGER, "保存mock数据:{0}", recordDTO);
        recordClient.collect(recordDTO);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private R queryMockData(GenType genType, T t){

        // toRequest throws IllegalArgumentException if getRClazz returns null, so every subclass
        // must supply its result class.
        QueryMockGenObjectRequest request = toRequest(genType, getRClazz());

        CommonBizResult rsp = replayClient.queryMockGenObject(request);
        if(Boolean.FALSE.equals(rsp.isSuccess())){
            LoggerAsynUtil.error(LOGGER, "查询录mock数据失败, result:{0}", rsp);
        }

        // The cast is unchecked because of erasure, so a data value of the wrong type only fails
        // where the caller uses it.
        return (R) rsp.getData();
    }

    private QueryMockGenObjectRequest toRequest(GenType genType, Class<?> clazz){

        if(null == clazz){
            throw new IllegalArgumentException("rClazz不能为空");
        }

        QueryMockGenObjectRequest request = new QueryMockGenObjectRequest();
        request.setRecordType(getRecordType());
        request.setGenType(genType);
        request.setRClazz(clazz);

        return request;
    }

}
