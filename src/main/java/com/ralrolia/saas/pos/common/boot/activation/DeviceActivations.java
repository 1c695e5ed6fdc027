/*
 * Loads the activation record for the running device at boot and copies it into the Spring
 * context. A single shared instance keeps the record in a volatile field, which a caller may fill
 * first through setBootActivationInfo. loadActivationInfo tags that record PARAM and, when it is
 * absent, incomplete or the context is in mock mode, polls the native device library instead; boot
 * fails if the record is still not usable. refreshActivationInfoByCtx rebuilds the record from the
 * context's current values, and every assignment of the record goes through setBootActivationInfo,
 * which also reports it to boot metrics.
 */
package com.ralrolia.saas.pos.common.boot.activation;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.boot.BootMetrics;
import com.ralrolia.saas.pos.common.boot.exceptions.BootStartException;
import com.ralrolia.saas.pos.common.context.AbstractLocalServerSpringContext;
import com.ralrolia.saas.pos.common.context.DeviceMngUtils;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.context.bootargs.BootArgsHolder;
import com.ralrolia.saas.pos.common.context.config.LocalServerConfigure;
import com.ralrolia.saas.pos.common.error.boot.BootErrorCode;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.jni.dto.SlsAccessInfo;
import com.ralrolia.saas.pos.jni.lib.AlscPosDeviceLibraryFacade;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.ralrolia.saas.kds.base.enums.EnvEnum;

public class DeviceActivations {

    private static final Logger                        LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * Created eagerly, and the private constructor stops any other instance, so every caller of
     * getServer shares the same record.
     */
    private static final DeviceActivations             server = new DeviceActivations();

    /**
     * Volatile so that a record published by one thread is seen by others; it stays null until
     * setBootActivationInfo is called.
     */
    private volatile DeviceActivationInfo deviceActivationInfo;

    public DeviceActivationInfo getDeviceActivationInfo() {
        return deviceActivationInfo;
    }

    private DeviceActivations(){

    }

    public static DeviceActivations getServer() {
        return server;
    }

    /**
     * Both arguments must be non-null, because the finally block reads the context whatever
     * happens. Any failure, including the incomplete-record case, is logged and rethrown as
     * BootStartException with POS_NOT_GET_ACTIVATION_INFO. On failure the finally log shows
     * whatever the context held before this call.
     */
    public void loadActivationInfo(AbstractLocalServerSpringContext context, LocalServerConfigure configure){
        long start = System.currentTimeMillis();
        try{
            LoggerUtil.info(LOGGER, "入参设备管理激活信息:{0}", this.deviceActivationInfo);
            // A preset record is tagged PARAM before it is checked; if the native path replaces
            // it, the new record carries JNI instead.
            if (null != this.deviceActivationInfo){
                this.deviceActivationInfo.setDeviceInfoSource(DeviceInfoSource.PARAM.name());
            }
            // isEffective also returns false in mock mode, so the native path runs even when a
            // full preset record exists.
            if (!isEffective()) {
                readLocalDeviceInfo();
            }
            // The second check covers a native path that returned early or produced an incomplete
            // record; since mock mode makes isEffective false, this check fails there whatever the
            // record holds.
            if (!isEffective()) {
                throw new IllegalStateException("设备初始化信息异常");
            }
            // The context is only written after validation, so a failed load leaves its earlier
            // values unchanged.
            setContext(context, this.deviceActivationInfo, configure);
        }catch (Exception e){
            LoggerAsynUtil.error(e, LOGGER, "初始化设备管理激活信息失败");
            throw new BootStartException(BootErrorCode.POS_NOT_GET_ACTIVATION_INFO);
        }finally {
            LoggerAsynUtil.info(LOGGER, "查询设备管理激活信息结束,共计耗时{0}:", System.currentTimeMillis() - start);
            LoggerAsynUtil.info(LOGGER, "当前设备信息: deviceId={0}, deviceMode={1}, env={2}, shopId={3}, isMaster={4}, uttid={5}, sn={6}",
                context.getDeviceId(),
                context.getDeviceMode(),
                context.getEnv(),
                context.getShopId(),
                context.isMaster(),
                context.getUttid(),
                context.getSn()
            );
        }
    }

    /**
     * Never throws: every failure returns quietly and leaves the decision to the caller's second
     * isEffective check. After a support check it polls once a second with no upper bound, so boot
     * blocks until the device answers or a call throws.
     */
    private void readLocalDeviceInfo(){
        try{
            CommonBizResult<Boolean> result = AlscPosDeviceLibraryFacade.getInstance().support();
            // If the support query itself fails, the method gives up without polling.
            if (BooleanUtil.isFalse(result.isSuccess())) {
                LoggerAsynUtil.error(LOGGER, "JNI查询失败:{0}", result);
                return ;
            }
            if (BooleanUtil.isFalse(result.getData())) {
                LoggerAsynUtil.info(LOGGER, "当前设备类型不支持JNI");
                return ;
            }
            LoggerAsynUtil.info(LOGGER, "JNI方式查询激活信息");
            long start = System.currentTimeMillis();
            int count = 0;
            // A fresh record is filled, so a preset PARAM record is replaced rather than merged.
            DeviceActivationInfo deviceActivationInfo = new DeviceActivationInfo();
            // retry until the native library returns activation info
            for(;;){
                CommonBizResult<com.ralrolia.saas.pos.jni.dto.DeviceActivationInfo> deviceInfo = AlscPosDeviceLibraryFacade.getInstance().queryDeviceActivationInfo();
                // jniTag is true when this attempt failed, either because the call was
                // unsuccessful or because it returned no data.
                boolean jniTag = BooleanUtil.isFalse(deviceInfo.isSuccess()) || ObjectUtil.isNull(deviceInfo.getData());
                if(!jniTag){
                    LoggerAsynUtil.info(LOGGER, "JNI查询激活信息成功:{0}, rt:{1}", deviceInfo, System.currentTimeMillis() - start);
                    // Maps the native fields one to one, with getIsMaster feeding master, and tags
                    // the result JNI.
                    deviceActivationInfo
                        .setBrandId(deviceInfo.getData().getBrandId())
                        .setDeviceId(deviceInfo.getData().getDeviceId())
                        .setEnterpriseId(deviceInfo.getData().getEnterpriseId())
                        .setIsvShopId(deviceInfo.getData().getIsvShopId())
                        .setShopId(deviceInfo.getData().getShopId())
                        .setEnv(deviceInfo.getData().getEnv())
                        .setSn(deviceInfo.getData().getSn())
                        .setUttid(deviceInfo.getData().getUttid())
                        .setMaster(deviceInfo.getData().getIsMaster())
                        .setDeviceModel(deviceInfo.getData().getDeviceModel())
                        .setDeviceActiveTime(deviceInfo.getData().getDeviceActiveTime())
                        .setDeviceInfoSource(DeviceInfoSource.JNI.name())
                    ;
                    // The record is published before the access query, so a failed access query
                    // still leaves a usable record, only without ak and aks, and boot continues.
                    setBootActivationInfo(deviceActivationInfo);
                    LoggerAsynUtil.info(LOGGER, "JNI方式查询ak");
                    long akStart = System.currentTimeMillis();
                    CommonBizResult<SlsAccessInfo> slsAccessInfo = AlscPosDeviceLibraryFacade.getInstance().querySlsAccessInfo();
                    jniTag = BooleanUtil.isFalse(slsAccessInfo.isSuccess()) || ObjectUtil.isNull(slsAccessInfo.getData());
                    if(jniTag){
                        LoggerAsynUtil.error(LOGGER, "JNI查询AK失败:{0}, rt:{1}", slsAccessInfo, System.currentTimeMillis() - akStart);
                        return ;
                    }
                    LoggerAsynUtil.info(LOGGER, "JNI查询AK成功, rt:{0}", System.currentTimeMillis() - akStart);
                    // ak and aks are set on the record that is already published, so readers of
                    // the shared field see them appear afterwards.
                    deviceActivationInfo.setAk(slsAccessInfo.getData().getAk());
                    deviceActivationInfo.setAks(slsAccessInfo.getData().getAks());
                    return ;
                }
                try {
                    // An interrupt during the sleep is swallowed and the loop carries on.
                    TimeUnit.SECONDS.sleep(1);
                } catch (InterruptedException e) {
                }
                // Logs on attempts 0, 20, 40 and so on: the first failure is reported at once,
                // then about every 20 seconds given the one-second sleeps.
                if(count % 20 == 0){
                    LoggerAsynUtil.error(LOGGER, "JNI查询激活信息失败:{0}, 重试次数:{1}, rt:{2}", deviceInfo, count, System.currentTimeMillis() - start);
                }
                count++;
            }
        }catch (Exception e){
            // An exception from any native call ends polling here, and the caller's check then
            // fails boot if no record was published.
            LoggerUtil.error(e, LOGGER, "JNI查询异常");
        }
    }

    /**
     * null is accepted and clears the record without reporting metrics. The field is assigned
     * before the metrics call, so if metrics throws, the new record is kept and the error is only
     * logged.
     */
    public void setBootActivationInfo(DeviceActivationInfo deviceActivationInfo) {
        try{
            this.deviceActivationInfo = deviceActivationInfo;
            if(null != deviceActivationInfo){
                BootMetrics.bootMetrics().conllectMetricsDevice(deviceActivationInfo);
            }
        }catch (Exception e){
            LoggerUtil.error(e, LOGGER, "设置设备信息异常:{0}", deviceActivationInfo);
        }
    }

    /**
     * Reads the global context rather than a parameter, reversing setContext: the context's
     * kryShopId goes back into isvShopId and the env enum back into its code; sn, ak and aks are
     * not carried over.
     */
    public void refreshActivationInfoByCtx(String deviceInfoSource) {
        AbstractLocalServerSpringContext context = LocalServerSpringHolder.getContext();
        DeviceActivationInfo deviceActivationInfo = new DeviceActivationInfo();
        deviceActivationInfo.setDeviceModel(context.getDeviceMode())
            .setBrandId(context.getBrandId())
            .setDeviceId(context.getDeviceId())
            .setEnterpriseId(context.getEnterpriseId())
            .setDeviceActiveTime(context.getDeviceActiveTime())
            .setIsvShopId(context.getKryShopId())
            .setShopId(context.getShopId())
            .setEnv(context.getEnv() != null ? context.getEnv().getCode() : null)
            .setMaster(context.isMaster())
            .setUttid(context.getUttid())
            .setDeviceInfoSource(deviceInfoSource)
        ;
        setBootActivationInfo(deviceActivationInfo);
    }

    /**
     * Requires master, the brand, device, enterprise, isv shop and shop ids, env and device model,
     * and a context that is not in mock mode. uttid, sn, deviceActiveTime, ak and aks may be null.
     * Any exception, such as a failed context lookup, counts as not effective. For example, a
     * record complete except for env gives false, so the native path runs.
     */
    private boolean isEffective() {
        boolean checkResult = true;
        try{
            if (null == this.deviceActivationInfo
                || null == this.deviceActivationInfo.getMaster()
                || null == this.deviceActivationInfo.getBrandId()
                || null == this.deviceActivationInfo.getDeviceId()
                || null == this.deviceActivationInfo.getEnterpriseId()
                || null == this.deviceActivationInfo.getIsvShopId()
                || null == this.deviceActivationInfo.getShopId()
                || null == this.deviceActivationInfo.getEnv()
                || null == this.deviceActivationInfo.getDeviceModel()
                || LocalServerSpringHolder.getContext().isMock()
            ) {
                checkResult = false;
            }
            return checkResult;
        }catch (Exception e){
            LoggerUtil.error(e, LOGGER, "检查设备信息有效性异常:{0}", this.deviceActivationInfo);
            return false;
        }
    }

    /**
     * dbPath and filePath are computed from the context after the ids and env are set on it, so
     * any of those values they read are the new ones; moving these lines earlier would hand them
     * the old values.
     */
    private void setContext(AbstractLocalServerSpringContext context, DeviceActivationInfo deviceActivationInfo, LocalServerConfigure configure) {
        context.setUttid(deviceActivationInfo.getUttid());
        context.setShopId(deviceActivationInfo.getShopId());
        context.setBrandId(deviceActivationInfo.getBrandId());
        context.setDeviceId(deviceActivationInfo.getDeviceId());
        context.setKryShopId(deviceActivationInfo.getIsvShopId());
        context.setEnterpriseId(deviceActivationInfo.getEnterpriseId());
        context.setEnv(EnvEnum.getEnumByCode(deviceActivationInfo.getEnv()));
        context.setDbPath(configure.getDbPath(context));
        context.setFilePath(configure.getFilePath(context));
        context.setDeviceMode(deviceActivationInfo.getDeviceModel());
        // The version comes from the boot arguments, not from the activation record.
        context.setVersion(BootArgsHolder.get().getBuildBindArgs().getVersion());
        context.setDeviceActiveTime(deviceActivationInfo.getDeviceActiveTime());
        context.setBindStatus(true);
        context.setSn(deviceActivationInfo.getSn());
        // The master flag is passed to DeviceMngUtils rather than to a context setter.
        DeviceMngUtils.resetIsMasterCache(deviceActivationInfo.getMaster());
    }

}
