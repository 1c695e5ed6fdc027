/*
 * Merges one run-status report from a device into that device's cached runtime model and decides
 * whether the change should also be written to the data table. of() stamps each status the report
 * touches as ONLINE with the current time and merges reported channels into the cached ones by
 * name. It then copies those results onto the model it was given and sets persistence when the
 * report has a boot, or when enough minutes have passed since the model's modify time. The static
 * converters map the runtime model to and from its cache DTO field by field, for reading and
 * writing the cache.
 */
package com.ralrolia.pos.client.domain.nearcache;

import com.ralrolia.pos.client.device.request.DeviceChannelStatusRequest;
import com.ralrolia.pos.client.device.request.DeviceRunStatusRequest;
import com.ralrolia.pos.client.domain.DeviceChannelAddition;
import com.ralrolia.pos.client.domain.DeviceChannelStatusCacheDTO;
import com.ralrolia.pos.client.domain.DeviceRunStatusCacheDTO;
import com.ralrolia.pos.client.domain.DeviceRuntimeStatusAddition;
import com.ralrolia.pos.client.domain.DeviceStatusAddition;
import com.ralrolia.pos.client.enums.DeviceOnlineStatusEnum;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.iot.common.utils.IotAssertUtils;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds only the statuses the current report produced. A null field means the report did not touch
 * that status, which is how of() knows to keep the cached value instead.
 */
public class DeviceStatusCtx {

    private static final Logger log = LoggerFactory.getLogger("SERVICE");

    // 在线状态
    private DeviceStatusAddition onlineStatus;
    // 通道对齐状态
    private List<DeviceChannelAddition> channelStatus;
    // 网络状态
    private DeviceStatusAddition netStatus;
    //当前模型
    private DeviceRuntimeStatusAddition statusAddition;
    //断网状态
    private DeviceStatusAddition netDisConnection;
    //心跳
    private DeviceStatusAddition heartbeatDate;
    //boot
    private DeviceStatusAddition bootDate;



    // 是否持久化数据
    private boolean persistence;

    /**
     * The model is changed in place: statusAddition and currentStatusAddition are both oldModel,
     * so the caller's object and getStatusAddition() see every update made here. times is the
     * smallest gap, in minutes, between the model's modify time and now at which an update without
     * a boot is persisted.
     */
    public static DeviceStatusCtx of(DeviceRunStatusRequest command, DeviceRuntimeStatusAddition oldModel,
                                     long times) {
        // oldModel must be present, because every later step reads or writes it.
        IotAssertUtils.isNotNull(oldModel, "未找到设备运行时信息");
        // 1、构造器
        DeviceStatusCtx ctx = new DeviceStatusCtx();
        // 缓存中的数据
        DeviceRuntimeStatusAddition statusAddition = oldModel;
        // 当前的数据
        DeviceRuntimeStatusAddition currentStatusAddition = oldModel;
        ctx.setStatusAddition(oldModel);
        currentStatusAddition.setTriggerSource(command.getTriggerSource());
        // Works on a copy of the cached channel list, with a null list treated as empty, so the
        // merge does not change the list held by the model.
        List<DeviceChannelAddition> channelStatus = new ArrayList<>(statusAddition.getChannelStatus() == null ? new ArrayList<>() : statusAddition.getChannelStatus());
        // Gives null when the report has no channels, which skips the block below and leaves the
        // cached channels as they were.
        channelStatus = changeChannelStatus(ctx, command.getChnannels(), channelStatus);
        // Any reported channel is taken as a sign that the device is both online and networked, so
        // both statuses are refreshed.
        if (CollectionUtils.isNotEmpty(channelStatus)) {
            // defaultIfNull keeps a model already built earlier in this call, so each status is
            // stamped once per report. buildModel() still runs on each call because the argument
            // is evaluated before defaultIfNull decides.
            ctx.setNetStatus(ObjectUtils.defaultIfNull(ctx.getNetStatus(), buildModel()));
            ctx.setOnlineStatus(ObjectUtils.defaultIfNull(ctx.getOnlineStatus(), buildModel()));
            ctx.setChannelStatus(channelStatus);
            currentStatusAddition.setOnlineStatus(ctx.getOnlineStatus());
            currentStatusAddition.setNetStatus(ctx.getNetStatus());
            //同步频道状态
            currentStatusAddition.setChannelStatus(ctx.getChannelStatus());
        }
        // Each reported part stamps its own status plus the statuses it implies. For example, a
        // heartbeat alone yields new heartbeat, net and online models, while boot and
        // disconnection stay null and keep their cached values.
        if (command.getHeartbeat() != null) {
            ctx.setHeartbeatDate(ObjectUtils.defaultIfNull(ctx.getHeartbeatDate(), buildModel()));
            ctx.setNetStatus(ObjectUtils.defaultIfNull(ctx.getNetStatus(), buildModel()));
            ctx.setOnlineStatus(ObjectUtils.defaultIfNull(ctx.getOnlineStatus(), buildModel()));
        }
        // A boot report always forces persistence, which also skips the time check at the end of
        // this method.
        if (command.getBoot() != null) {
            // 更新数据表
            ctx.setPersistence(true);
            ctx.setNetStatus(ObjectUtils.defaultIfNull(ctx.getNetStatus(), buildModel()));
            ctx.setOnlineStatus(ObjectUtils.defaultIfNull(ctx.getOnlineStatus(), buildModel()));
            ctx.setBootDate(ObjectUtils.defaultIfNull(ctx.getBootDate(), buildModel()));
        }
        if (command.getNetwork() != null) {
            ctx.setNetStatus(ObjectUtils.defaultIfNull(ctx.getNetStatus(), buildModel()));
            ctx.setOnlineStatus(ObjectUtils.defaultIfNull(ctx.getOnlineStatus(), buildModel()));
        }
        // A disconnection report stamps the disconnection time and refreshes the online status,
        // but leaves the net status as it was.
        if (command.getNetDisconnection() != null) {
            ctx.setNetDisConnection(ObjectUtils.defaultIfNull(ctx.getNetDisConnection(), buildModel()));
            ctx.setOnlineStatus(ObjectUtils.defaultIfNull(ctx.getOnlineStatus(), buildModel()));
        }
        if (command.getOnline() != null) {
            ctx.setOnlineStatus(ObjectUtils.defaultIfNull(ctx.getOnlineStatus(), buildModel()));
        }

        // Copies every status this report produced onto the model. Any field the report left null
        // keeps its cached value, so an empty report changes only the trigger source.
        currentStatusAddition.setChannelStatus(ObjectUtils.defaultIfNull(ctx.getChannelStatus(), currentStatusAddition.getChannelStatus()));
        currentStatusAddition.setOnlineStatus(ObjectUtils.defaultIfNull(ctx.getOnlineStatus(), currentStatusAddition.getOnlineStatus()));
        currentStatusAddition.setNetDisconnectionDate(ObjectUtils.defaultIfNull(ctx.getNetDisConnection(), currentStatusAddition.getNetDisconnectionDate()));
        currentStatusAddition.setNetStatus(ObjectUtils.defaultIfNull(ctx.getNetStatus(), currentStatusAddition.getNetStatus()));
        currentStatusAddition.setHeartbeatDate(ObjectUtils.defaultIfNull(ctx.getHeartbeatDate(), currentStatusAddition.getHeartbeatDate()));
        currentStatusAddition.setBootDate(ObjectUtils.defaultIfNull(ctx.getBootDate(), currentStatusAddition.getBootDate()));
        // 根据上次修改时间判断是否需要持久化
        if(!ctx.isPersistence()) {
            ctx.setPersistence(isPersistence(currentStatusAddition.getDeviceId(), new Date(), currentStatusAddition.getModifyTime(), times));
        }
        return ctx;
    }

    /**
     * Merges by channel name: each reported channel replaces or adds an ONLINE entry stamped now,
     * and other cached channels are kept unchanged. For example, cached [A, B] with reported [B,
     * C] gives A as cached plus fresh B and C. Collectors.toMap throws IllegalStateException if
     * either list repeats a channel name, and the result follows map order, not input order.
     */
    private static List<DeviceChannelAddition> changeChannelStatus(DeviceStatusCtx ctx, List<DeviceChannelStatusRequest> requests,
                                                                   List<DeviceChannelAddition> eChannels) {
        if (CollectionUtils.isEmpty(requests)) {
            return null;
        }
        if (CollectionUtils.isEmpty(eChannels)) {
            return toModels(requests);
        }
        Map<String, DeviceChannelStatusRequest> channelStatusOCmdMap =
            requests.stream().collect(Collectors.toMap(DeviceChannelStatusRequest::getChannelName, v -> v));
        Map<String, DeviceChannelAddition> channelStatusOMap =
            eChannels.stream().collect(Collectors.toMap(DeviceChannelAddition::getChannel, v -> v));

        channelStatusOCmdMap.forEach((k, v) -> channelStatusOMap.put(k, toModel(v)));
        return Lists.newArrayList(channelStatusOMap.values());
    }

    /**
     * Compares elapsed whole minutes with times. Because of Math.abs, a gap in either direction
     * counts. A blank oldTime always returns true. oldTime is parsed with the yyyy-MM-dd HH:mm:ss
     * pattern.
     */
    private static boolean isPersistence(String deviceId, Date newTime, String oldTime, long times) {
        if (StringUtils.isBlank(oldTime)) {
            log.info("设备:{}上次时间为空,最新时间:{}需要更新状态....", deviceId, DateUtil.format(newTime));
            return true;
        }
        Date oldDateTime = DateUtil.parseDate(oldTime, "yyyy-MM-dd HH:mm:ss");
        long minuteTime = Math.abs(subtrDiffMinute(oldDateTime, newTime));
        boolean isUpdated = minuteTime >= times;
        if (isUpdated) {
            log.info("设备:{} 上次时间:{},最新时间:{} 上报间隔时间:{}分钟,需要更新状态", deviceId, oldTime, DateUtil.format(newTime), minuteTime);
        } else {
            log.info("设备:{} 上次时间:{},最新时间:{} 上报间隔时间:{}分钟,无需更新状态", deviceId, oldTime, DateUtil.format(newTime), minuteTime);
        }
        return isUpdated;
    }

    /**
     * Builds every status of() touches: the current time, formatted by DateUtil, and the ONLINE
     * value turned into a string.
     */
    private static DeviceStatusAddition buildModel() {
        DeviceStatusAddition onlineStatus = new DeviceStatusAddition();
        onlineStatus.setTime(DateUtil.format(new Date()));
        onlineStatus.setStatus(String.valueOf(DeviceOnlineStatusEnum.ONLINE.getValue()));
        return onlineStatus;
    }

    /**
     * Only the channel name comes from the request. Time and status are always now and ONLINE,
     * whatever the device reported for that channel.
     */
    private static DeviceChannelAddition toModel(DeviceChannelStatusRequest model) {
        DeviceChannelAddition e = new DeviceChannelAddition();
        e.setChannel(model.getChannelName());
        e.setTime(DateUtil.format(new Date()));
        e.setStatus(String.valueOf(DeviceOnlineStatusEnum.ONLINE.getValue()));
        return e;
    }

    private static List<DeviceChannelAddition> toModels(List<DeviceChannelStatusRequest> models) {
        List<DeviceChannelAddition> es = new ArrayList<>();
        models.forEach(model -> es.add(toModel(model)));
        return es;
    }

    /**
     * Returns endTime minus startTime in whole minutes, truncated toward zero. For example,
     * 179,999 ms gives 2. The result is negative when endTime is earlier than startTime.
     */
    public static long subtrDiffMinute(Date startTime, Date endTime) {
        Calendar beforeCal = new GregorianCalendar();
        beforeCal.setTime(startTime);
        Calendar laterCal = new GregorianCalendar();
        laterCal.setTime(endTime);
        long diffMillis = laterCal.getTimeInMillis() - beforeCal.getTimeInMillis();
        return TimeUnit.MILLISECONDS.toMinutes(diffMillis);
    }

    /**
     * <p>缓存中的运行时信息，转换方法</p>
     */
    public static DeviceRuntimeStatusAddition cacheToModel(DeviceRunStatusCacheDTO cacheDTO) {
        // Spring's isEmpty is true for null, so a null DTO maps to null.
        if (org.springframework.util.ObjectUtils.isEmpty(cacheDTO)) {
            return null;
        }
        DeviceRuntimeStatusAddition runStatusAddition = new DeviceRuntimeStatusAddition();
        runStatusAddition.setShopId(cacheDTO.getShopId());
        runStatusAddition.setDeviceId(cacheDTO.getDeviceId());
        runStatusAddition.setTriggerSource(cacheDTO.getTriggerSource());
        runStatusAddition.setModifyTime(cacheDTO.getModifyTime());
        // Models read from the cache are always marked as not deleted, since the cache DTO carries
        // no such flag.
        runStatusAddition.setDeleted(0L);
        // Each status is rebuilt from its time alone through calRunTimeStatus, so a null cached
        // time gives a null status and the status value stays unset.
        runStatusAddition.setHeartbeatDate(calRunTimeStatus(cacheDTO.getHeartbeatDate()));
        runStatusAddition.setNetDisconnectionDate(calRunTimeStatus(cacheDTO.getNetDisconnectionDate()));

        runStatusAddition.setNetStatus(calRunTimeStatus(cacheDTO.getNetDate()));
        runStatusAddition.setOnlineStatus(calRunTimeStatus(cacheDTO.getOnlineDate()));
        runStatusAddition.setBootDate(calRunTimeStatus(cacheDTO.getBootDate()));
        if (cacheDTO.getChannelStatus() != null) {
            // Null channel entries are dropped, and each entry's cdate becomes the channel time.
            List<DeviceChannelStatusCacheDTO> channelStatusCacheDTOS = cacheDTO.getChannelStatus().stream().filter(Objects::nonNull).collect(Collectors.toList());
            List<DeviceChannelAddition> channelAdditions = new ArrayList<>();
            channelStatusCacheDTOS.forEach(channelStatusCacheDTO -> {
                DeviceChannelAddition channelStatusAddition = new DeviceChannelAddition();
                channelStatusAddition.setChannel(channelStatusCacheDTO.getChannel());
                channelStatusAddition.setTime(channelStatusCacheDTO.getCdate());
                channelStatusAddition.setStatus(channelStatusCacheDTO.getStatus());
                channelAdditions.add(channelStatusAddition);
            });
            runStatusAddition.setChannelStatus(channelAdditions);
        }
        return runStatusAddition;
    }

    /**
    * <p>运行时列表</p>
    */
    public static List<DeviceRuntimeStatusAddition> cacheToModel(List<DeviceRunStatusCacheDTO> cacheDTOS) {
        // A null list gives null. Entries that convert to null are skipped, so the result can be
        // shorter than the input but keeps its order.
        if (cacheDTOS == null) {
            return null;
        }
        List<DeviceRuntimeStatusAddition> list = new ArrayList<>(cacheDTOS.size());
        cacheDTOS.forEach(cacheDTO -> {
            DeviceRuntimeStatusAddition runStatusAddition = cacheToModel(cacheDTO);
            if (runStatusAddition != null) {
                list.add(runStatusAddition);
            }
        });
        return list;
    }

    /**
     * Reverse of calRunTimeStatus: returns only the time of a status model, with null for a null
     * model.
     */
    public static String calRunTimeDate(DeviceStatusAddition model) {
        if(model != null) {
            return model.getTime();
        }
        return null;
    }

    /**
     * Wraps a bare time in a status model. The status is left unset, and a null time gives null.
     */
    public static DeviceStatusAddition calRunTimeStatus(String time) {
        if(time == null) {
            return null;
        }
        DeviceStatusAddition model = new DeviceStatusAddition();
        model.setTime(time);
        return model;
    }

    /**
    * <p>缓存转换</p>
    */
    public static List<DeviceRunStatusCacheDTO> modelToCacheDTO(List<? extends DeviceRuntimeStatusAddition> statusList) {
        // Same rules as the list form of cacheToModel: null gives null, and entries whose
        // conversion is null are skipped.
        if (statusList == null) {
            return null;
        }
        List<DeviceRunStatusCacheDTO> list = new ArrayList<>();
        statusList.forEach(status -> {
            DeviceRunStatusCacheDTO cacheDTO = modelToCacheDTO(status);
            if (cacheDTO != null) {
                list.add(cacheDTO);
            }
        });
        return list;
    }

    public static DeviceRunStatusCacheDTO modelToCacheDTO(DeviceRuntimeStatusAddition model) {
        if (org.springframework.util.ObjectUtils.isEmpty(model)) {
            return null;
        }
        DeviceRunStatusCacheDTO cacheDTO = new DeviceRunStatusCacheDTO();
        cacheDTO.setShopId(model.getShopId());
        cacheDTO.setDeviceId(model.getDeviceId());
        cacheDTO.setModifyTime(model.getModifyTime());

        cacheDTO.setTriggerSource(model.getTriggerSource());
        // Heartbeat, disconnection and boot keep only their time. Net and online below keep both
        // time and status, and only when they are present.
        cacheDTO.setHeartbeatDate(calRunTimeDate(model.getHeartbeatDate()));
        cacheDTO.setNetDisconnectionDate(calRunTimeDate(model.getNetDisconnectionDate()));
        cacheDTO.setBootDate(calRunTimeDate(model.getBootDate()));

        if(model.getNetStatus() != null) {
            cacheDTO.setNetDate(model.getNetStatus().getTime());
            cacheDTO.setNetStatus(model.getNetStatus().getStatus());
        }
        if(model.getOnlineStatus() != null) {
            cacheDTO.setOnlineDate(model.getOnlineStatus().getTime());
            cacheDTO.setOnlineStatus(model.getOnlineStatus().getStatus());
        }
        // Null channel entries are dropped, and channel time is stored as cdate, matching what
        // cacheToModel reads back.
        if (model.getChannelStatus() != null) {
            List<DeviceChannelAddition> channelStatusAdditions =
                model.getChannelStatus().stream().filter(Objects::nonNull).collect(Collectors.toList());
            List<DeviceChannelStatusCacheDTO> channelStatusCacheDTOS = new ArrayList<>();
            channelStatusAdditions.forEach(channelStatusAddition -> {
                DeviceChannelStatusCacheDTO cacheDto = new DeviceChannelStatusCacheDTO();
                cacheDto.setChannel(channelStatusAddition.getChannel());
                cacheDto.setCdate(channelStatusAddition.getTime());
                cacheDto.setStatus(channelStatusAddition.getStatus());
                channelStatusCacheDTOS.add(cacheDto);
            });
            cacheDTO.setChannelStatus(channelStatusCacheDTOS);
        }
        return cacheDTO;
    }

    public List<DeviceChannelAddition> getChannelStatus() {
        return channelStatus;
    }

    public DeviceStatusAddition getNetStatus() {
        return this.netStatus;
    }

    public DeviceStatusAddition getOnlineStatus() {
        return this.onlineStatus;
    }

    /**
     * True when of() decided the update must also be written to the data table, either because of
     * a boot or because the time gap reached times.
     */
    public boolean isPersistence() {
        return this.persistence;
    }

    public void setChannelStatus(List<DeviceChannelAddition> channelStatus) {
        this.channelStatus = channelStatus;
    }

    public void setNetStatus(DeviceStatusAddition netStatus) {
        this.netStatus = netStatus;
    }

    public void setOnlineStatus(DeviceStatusAddition onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setPersistence(boolean persistence) {
        this.persistence = persistence;
    }

    public DeviceRuntimeStatusAddition getStatusAddition() {
        return statusAddition;
    }

    public void setStatusAddition(DeviceRuntimeStatusAddition statusAddition) {
        this.statusAddition = statusAddition;
    }

    public DeviceStatusAddition getNetDisConnection() {
        return netDisConnection;
    }

    public void setNetDisConnection(DeviceStatusAddition netDisConnection) {
        this.netDisConnection = netDisConnection;
    }

    public DeviceStatusAddition getHeartbeatDate() {
        return heartbeatDate;
    }

    public void setHeartbeatDate(DeviceStatusAddition heartbeatDate) {
        this.heartbeatDate = heartbeatDate;
    }

    public DeviceStatusAddition getBootDate() {
        return bootDate;
    }

    public void setBootDate(DeviceStatusAddition bootDate) {
        this.bootDate = bootDate;
    }
}
