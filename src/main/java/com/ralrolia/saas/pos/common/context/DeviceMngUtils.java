/*
 * Wraps the device-manager queries for access key, master role, activation, environment and bound
 * device list, and initializes the manager lazily exactly once through check. Every query except
 * the access key first asks the replay client and, in replay mode, returns the recorded DEVICE_MNG
 * answer instead of calling the device manager. Otherwise it calls the device manager and records
 * the result for later replay. It returns on a result that does not report failure, or at once
 * when retry is false; otherwise it sleeps one second and tries again with no upper limit. The
 * master answer is cached after the first successful live read, and resetIsMasterCache is the only
 * writer of that cache.
 */
package com.ralrolia.saas.pos.common.context;

import com.ralrolia.device.devicemng.DeviceManager;
import com.ralrolia.device.devicemng.data.AccessKeyInfo;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.device.devicemng.data.EnvironmentInfo;
import com.ralrolia.device.devicemng.data.MasterSlaveEntity;
import com.ralrolia.device.devicemng.tcp.client.SubscribeListener;
import com.ralrolia.device.devicemng.tcp.common.Result;
import com.ralrolia.pos.client.domain.BindDeviceSummaryDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.boot.BootMetrics;
import com.ralrolia.saas.pos.common.emulate.client.ClientManager;
import com.ralrolia.saas.pos.common.emulate.dto.CollectDTO;
import com.ralrolia.saas.pos.common.emulate.dto.RecordDTO;
import com.ralrolia.saas.pos.common.emulate.enums.RecordTypeEnum;
import com.ralrolia.saas.pos.common.emulate.request.QueryMockDataRequest;
import com.ralrolia.saas.pos.common.emulate.utils.RecordTsUtil;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 设备管理工具类
 */
public class DeviceMngUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");
    /**
     * Together with TIME_UNIT this gives the one-second pause between retries.
     */
    private static final long SLEEP = 1;
    private static final TimeUnit TIME_UNIT = TimeUnit.SECONDS;
    /**
     * Volatile so the unlocked first read in check sees a finished initialization; the flag is set
     * only after DeviceManager.init returns, so a throwing init is attempted again on the next
     * call.
     */
    private static volatile boolean init  = false;
    /**
     * Null means no answer yet and makes isMaster query the device manager; volatile because
     * isMaster reads it without the lock that resetIsMasterCache holds.
     */
    private static volatile Result<Boolean> cacheMasterResult = null;

    /**
     * Double-checked locking: the outer test skips the lock once initialized, and the inner test
     * stops a thread that waited on the lock from initializing a second time.
     */
    private static void check() {
        if (!init) {
            synchronized (DeviceMngUtils.class) {
                if (!init) {
                    DeviceManager.init("本地服务");
                    init = true;
                }
            }
        }
    }

    /**
     * A null argument clears the cache so the next isMaster call asks the device manager again; a
     * non-null value becomes a successful cached result.
     */
    public static synchronized void resetIsMasterCache(Boolean isMaster) {
        if (ObjectUtil.isNotNull(isMaster)) {
            cacheMasterResult = Result.success(isMaster);
        } else {
            cacheMasterResult = null;
        }
        BootMetrics.bootMetrics().conllectMetricsMaster(isMaster);
        LoggerUtil.info(LOGGER, "重置主从缓存:{0}", cacheMasterResult);
        BootMetrics.bootMetrics().conllectMetricsMaster(isMaster);
    }

    /**
     * 获取设备中心的accessKey信息
     *
     * @param retry 是否失败重试
     */
    @SneakyThrows
    public static Result<AccessKeyInfo> getAccessKeyInfo(boolean retry) {
        check();
        int count = 1;
        long start = System.nanoTime();
        // The access key is neither replayed nor recorded, unlike the other queries.
        while (true) {
            Result<AccessKeyInfo> result = DeviceManager.getAccessKeyInfo();
            // Ends the loop on any result that does not report failure, or on the first result of
            // any kind when retry is false.
            if (!BooleanUtil.isFalse(result.isSuccessful()) || !retry) {
                return result;
            }
            printErrorLog("读取ak信息失败", result, count, start);
            // An InterruptedException from sleep is rethrown unchecked by @SneakyThrows, which
            // ends the retry loop.
            TIME_UNIT.sleep(SLEEP);
            count++;
        }
    }

    /**
     * 是否主设备
     *
     * @param retry 是否失败重试
     */
    @SneakyThrows
    public static Result<Boolean> isMaster(boolean retry) {
        check();
        int count = 1;
        long start = System.nanoTime();
        while (true) {
            // Replay returns before the cache is read or filled, so replay runs leave the cache
            // untouched.
            if(BooleanUtil.isTrue(ClientManager.getReplayClient().isReplayOpen().getData())) {
                return getEmulateResult();
            }
            Result<Boolean> result;
            // Only a successful live answer is cached; a failed one is not, so the next attempt
            // asks the device manager again.
            if (cacheMasterResult == null) {
                result = DeviceManager.isMasterPos();
                if (ObjectUtil.isNotNull(result) && BooleanUtil.isTrue(result.isSuccessful())) {
                    resetIsMasterCache(result.getData());
                }
            } else {
                result = cacheMasterResult;
            }
            // Cached and live answers alike are recorded under DEVICE_MNG, the record type
            // getEmulateResult reads back in replay mode.
            ClientManager.getRecordClient().collect(CollectDTO.builder()
                    .ts(RecordTsUtil.genRecordTs())
                    .recordType(RecordTypeEnum.DEVICE_MNG)
                    .content(result).build());
            if (!BooleanUtil.isFalse(result.isSuccessful()) || !retry) {
                return result;
            }
            printErrorLog("设备管理获取主设备信息失败", result, count, start);
            TIME_UNIT.sleep(SLEEP);
            count++;
        }
    }

    /**
     * 获取设备激活信息
     */
    @SneakyThrows
    public static Result<ActivationInfo> getActivationInfo(boolean retry) {
        check();
        int count = 1;
        long start = System.nanoTime();
        while (true) {
            if (BooleanUtil.isTrue(ClientManager.getReplayClient().isReplayOpen().getData())) {
                return getEmulateResult();
            }
            Result<ActivationInfo> result = DeviceManager.getActivationInfo();
            ClientManager.getRecordClient().collect(CollectDTO.builder()
                    .ts(RecordTsUtil.genRecordTs())
                    .recordType(RecordTypeEnum.DEVICE_MNG)
                    .content(result).build());
            // Success alone is not enough here: isInvalid also rejects missing data or blank
            // device, shop or ISV shop IDs, so with retry the loop waits until activation is
            // complete.
            if ((!BooleanUtil.isFalse(result.isSuccessful()))
                    && !isInvalid(result)) {
                return result;
            }
            // Without retry the first result is returned even if it failed or is incomplete, so
            // the caller must check it.
            if (!retry) {
                return result;
            }
            printErrorLog("读取设备激活信息失败", result, count, start);
            TIME_UNIT.sleep(SLEEP);
            count++;
        }
    }

    /**
     * 获取设备环境标
     *
     * @param retry 是否失败重试
     */
    @SneakyThrows
    public static Result<EnvironmentInfo> getEnvironmentInfo(boolean retry) {
        check();
        int count = 1;
        long start = System.nanoTime();
        while (true) {
            if (BooleanUtil.isTrue(ClientManager.getReplayClient().isReplayOpen().getData())) {
                return getEmulateResult();
            }
            Result<EnvironmentInfo> result = DeviceManager.getEnvironment();
            ClientManager.getRecordClient().collect(CollectDTO.builder()
                    .ts(RecordTsUtil.genRecordTs())
                    .recordType(RecordTypeEnum.DEVICE_MNG)
                    .content(result).build());
            if (!BooleanUtil.isFalse(result.isSuccessful()) || !retry) {
                return result;
            }
            printErrorLog("读取设备环境标失败", result, count, start);
            TIME_UNIT.sleep(SLEEP);
            count++;
        }
    }

    @SneakyThrows
    public static Result<List<BindDeviceSummaryDTO>> getDeviceList(boolean retry) {
        check();
        int count = 1;
        long start = System.nanoTime();
        while (true) {
            if (BooleanUtil.isTrue(ClientManager.getReplayClient().isReplayOpen().getData())) {
                return getEmulateResult();
            }
            Result<List<BindDeviceSummaryDTO>> result = DeviceManager.getDeviceList();
            ClientManager.getRecordClient().collect(CollectDTO.builder()
                    .ts(RecordTsUtil.genRecordTs())
                    .recordType(RecordTypeEnum.DEVICE_MNG)
                    .content(result).build());
            if (!BooleanUtil.isFalse(result.isSuccessful()) || !retry) {
                return result;
            }
            printErrorLog("读取设备列表失败", result, count, start);
            TIME_UNIT.sleep(SLEEP);
            count++;
        }
    }

    /**
     * Initializes the device manager before registering the master/slave switch listener.
     */
    public static void subscribeMasterSlaveSwitch(SubscribeListener<MasterSlaveEntity> entitySubscribeListener) {
        check();
        DeviceManager.subscribeMasterSlaveSwitch(entitySubscribeListener);
    }

    /**
     * Logs only on every 30th attempt; at attempt 30, 29 one-second sleeps have passed, so rt is
     * at least 29000 ms, measured from the first attempt.
     */
    private static void printErrorLog(String desc, Result<?> result, int count, long start) {
        if (count % 30 == 0) {
            long end = System.nanoTime();
            long rt = TimeUnit.NANOSECONDS.toMillis(end - start);
            LoggerUtil.error(LOGGER, "{0}, 重试次数:{1}, 重试耗时:{2}ms, result:{3}", desc, count, rt, result);
        }
    }

    /**
     * Asks the replay client for the DEVICE_MNG record of the current trace and thread trace IDs,
     * then parses that record's content string back into a Result with Gson.
     */
    private static Result getEmulateResult() {
        QueryMockDataRequest queryMockDataRequest = new QueryMockDataRequest();
        queryMockDataRequest.setRecordType(RecordTypeEnum.DEVICE_MNG);
        queryMockDataRequest.setTraceId(PosEagleEye.getTraceId());
        queryMockDataRequest.setThreadTraceId(PosEagleEye.getThreadTraceId());
        CommonBizResult<RecordDTO> commonBizResult = ClientManager.getReplayClient().queryMockData(queryMockDataRequest);
        return new Gson().fromJson(commonBizResult.getData().getContent().toString(), Result.class);
    }

    /**
     * A null result, null data or data that is not an ActivationInfo all count as invalid.
     */
    private static boolean isInvalid(Result<?> result) {
        if (ObjectUtil.isNull(result)) {
            return true;
        }
        Object data = result.getData();
        if (ObjectUtil.isNotNull(data) && data instanceof ActivationInfo) {
            ActivationInfo activationInfo = (ActivationInfo) data;
            return StringUtil.isBlank(activationInfo.getDeviceId())
                    || StringUtil.isBlank(activationInfo.getShopId())
                    || StringUtil.isBlank(activationInfo.getIsvShopId());
        }
        return true ;
    }
}
