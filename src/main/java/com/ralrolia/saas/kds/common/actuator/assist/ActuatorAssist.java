/*
 * Static helpers that drive the AbstractLifecycleActuator beans found in the holder's Spring
 * context through load, reload and shutdown. Container entry points check the device is the master
 * and that no load is already running, then mark the container LOADING. doLoadLifecycleActuator
 * then picks actuators by module type through ActuatorUtil.filterAndSort and marks each LOADING.
 * It runs loadActuators either inline or on the single-worker executor. loadActuators resets the
 * current process to NONE and, for container flows, sets the container to FAIL or READY. Shutdown
 * uses the same filter and sort but walks the actuators in reverse.
 */
package com.ralrolia.saas.kds.common.actuator.assist;

import com.ralrolia.saas.kds.common.actuator.lifecycle.AbstractLifecycleActuator;
import com.ralrolia.saas.kds.common.actuator.lifecycle.LifecycleActuateInfo;
import com.ralrolia.saas.kds.common.actuator.util.ActuatorUtil;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.ralrolia.saas.kds.context.AbstractLocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.boot.BootMetrics;
import com.ralrolia.saas.kds.context.enums.ModuleStatusEnum;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.context.enums.ContainerProcessEnum;
import com.ralrolia.saas.kds.context.enums.ContainerStatusEnum;
import com.ralrolia.saas.pos.common.trace.executor.EagleEyeThreadPoolExecutor;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings(value = {"rawtypes"})
public final class ActuatorAssist {

    private static final long WAIT_MILLS = 300;
    // A named logger rather than a class logger, so all startup module messages share one
    // category.
    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");
    private static final long WAIT_MILLS_TOTAL = TimeUnit.SECONDS.toMillis(30);
    // The pool has one worker and this queue holds one task. While both are busy, CallerRunsPolicy
    // runs any further async load on the calling thread.
    private final static BlockingQueue<Runnable> QUEUE = new ArrayBlockingQueue<>(1);
    // With one worker, async load batches normally run one after another in submission order;
    // threads are named actuators-thread-0, actuators-thread-1 and so on.
    private static final ExecutorService EXECUTOR_SERVICE = new EagleEyeThreadPoolExecutor(1, 1,
            1L, TimeUnit.MINUTES,
            QUEUE,
            new ThreadFactoryBuilder().setNameFormat("actuators-thread-%d").build(),
            new ThreadPoolExecutor.CallerRunsPolicy());

    /**
     * 只加载状态==moduleStatus的
     */
    public static List<AbstractLifecycleActuator> reLoadContainerLifecycleActuators(Boolean async, ContainerProcessEnum process, ModuleStatusEnum moduleStatus) {
        // A null status returns every actuator bean, so a null argument reloads all module types
        // that have an actuator.
        List<AbstractLifecycleActuator> filted = getLifecycleActuator(moduleStatus);
        if (CollectionUtil.isEmpty(filted)) {
            return ListUtil.empty();
        }
        // Duplicates collapse here: two FAIL actuators of type A and one of type B give {A, B}.
        // Every actuator of A and B is then reloaded, including ones not in FAIL.
        Set<ModuleTypeEnum> loadTypes = new HashSet<>();
        for (AbstractLifecycleActuator actuator : filted) {
            loadTypes.add(actuator.getModuleType());
        }
        // The first argument ends up as loadActuators' reload flag, so true here makes each
        // actuator call reload().
        return loadContainerLifecycleActuator(true, async, process, loadTypes);
    }

    // The list holds module types; false here makes loadActuators call load() rather than
    // reload().
    public static List<AbstractLifecycleActuator> loadContainerLifecycleActuators(Boolean async, ContainerProcessEnum process, List<ModuleTypeEnum> moduleStatus) {
        return loadContainerLifecycleActuator(false, async, process, moduleStatus);
    }

    public static List<AbstractLifecycleActuator> reLoadContainerLifecycleActuator(Boolean async, ContainerProcessEnum process, Collection<ModuleTypeEnum> moduleTypes) {
        return loadContainerLifecycleActuator(true, async, process, moduleTypes);
    }


    // Skips the container checks and status changes, so the container status is left untouched;
    // changeCtx is forwarded as the reload flag, so true calls reload() and false calls load().
    public static List<AbstractLifecycleActuator> loadLifecycleActuator(Boolean async, boolean changeCtx, Collection<ModuleTypeEnum> typeEnums) {
        return doLoadLifecycleActuator(false, changeCtx, async, typeEnums);
    }

    private static List<AbstractLifecycleActuator> loadContainerLifecycleActuator(boolean changeCtx, boolean async, ContainerProcessEnum process, Collection<ModuleTypeEnum> typeEnums) {
        if (CollectionUtil.isEmpty(typeEnums)) {
            LoggerUtil.info(LOGGER, "moduleTypes为空，忽略");
            return ListUtil.empty();
        }
        AbstractLocalServerSpringContext container = LocalServerSpringHolder.getContext();
        // A non-master device is reported READY at once without loading anything.
        if (!container.isMaster()) {
            container.setStatus(ContainerStatusEnum.READY);
            LoggerUtil.info(LOGGER, "当前非主设备，忽略");
            return ListUtil.empty();
        }
        // A second container load while one is in progress returns an empty list, so the caller
        // sees nothing started.
        if (container.getStatus().isLoading()) {
            LoggerUtil.error(LOGGER, "容器正在加载，退出流程...");
            return ListUtil.empty();
        }
        //标记状态
        container.updateCurrentProcess(process);
        // The status stays LOADING until loadActuators finishes, which in async mode is when the
        // worker thread completes.
        container.setStatus(ContainerStatusEnum.LOADING);
        LoggerUtil.info(LOGGER, "成功发送LocalServer的NOT_READY事件，LocalServer状态更变为{0}", container.getStatus());

        // Passing true as changeContext is what makes loadActuators set the container to FAIL or
        // READY afterwards.
        return doLoadLifecycleActuator(true, changeCtx, async, typeEnums);
    }

    public static List<AbstractLifecycleActuator> shutDownContainer() {
        LoggerUtil.info(LOGGER, "终止容器...");
        AbstractLocalServerSpringContext context = (AbstractLocalServerSpringContext) LocalServerSpringHolder.get();
        // Repeated calls are no-ops once the container is DOWN; the status is set before the
        // actuators stop.
        if (context.getStatus().equals(ContainerStatusEnum.DOWN)) {
            LoggerUtil.info(LOGGER, "容器已经是终止态...");
            return ListUtil.empty();
        }
        context.setStatus(ContainerStatusEnum.DOWN);
        return shutDown(ListUtil.of(ModuleTypeEnum.values()));
    }


    public static List<AbstractLifecycleActuator> shutDown(List<ModuleTypeEnum> moduleTypes) {
        LoggerUtil.info(LOGGER, "终止lifecycleActuators");
        if (CollectionUtil.isEmpty(moduleTypes)) {
            LoggerUtil.info(LOGGER, "moduleTypes为空");
            return ListUtil.empty();
        }
        List<AbstractLifecycleActuator> actuators = LocalServerSpringHolder.get()
                .getBeansOfType(AbstractLifecycleActuator.class);
        List<AbstractLifecycleActuator> filterAndSort = ActuatorUtil.filterAndSort(actuators, moduleTypes);
        // Loading walks the filtered list in order, so reversing it stops modules in the opposite
        // order to how they were started.
        ListUtil.reverse(filterAndSort);
        for (AbstractLifecycleActuator actuator : filterAndSort) {
            try {
                actuator.shutDown();
            } catch (Exception e) {
                // Each failure is only logged, so one actuator's error does not stop the rest from
                // shutting down; the status below is logged either way.
                LoggerUtil.error(e, LOGGER, "error occured when invoke shutDown callback");
            }
            LoggerUtil.info(LOGGER, "{0} status={1}", actuator.getClass().getSimpleName(), actuator.getInfo().getStatus().getName());
        }
        return filterAndSort;
    }


    private static List<AbstractLifecycleActuator> doLoadLifecycleActuator(boolean changeContext, boolean changeCtx, boolean async, Collection<ModuleTypeEnum> typeEnums) {
        // Reports a fixed boot-metrics rate before any check, so it is recorded even when the call
        // returns early.
        BootMetrics.bootMetrics().conllectMetricsRate(80);

        // This check is needed as well as the container one because loadLifecycleActuator reaches
        // here directly; unlike that path, it leaves the container status unchanged.
        if (!LocalServerSpringHolder.get().isMaster()) {
            LoggerUtil.info(LOGGER, "当前非主设备，忽略");
            return ListUtil.empty();
        }
        if (CollectionUtil.isEmpty(typeEnums)) {
            LoggerUtil.info(LOGGER, "moduleTypes为空，忽略");
            return ListUtil.empty();
        }

        List<AbstractLifecycleActuator> actuators = LocalServerSpringHolder.get()
                .getBeansOfType(AbstractLifecycleActuator.class);
        List<AbstractLifecycleActuator> filterAndSort = ActuatorUtil.filterAndSort(actuators, typeEnums);
        List<AbstractLifecycleActuator> actuatorToUse = ListUtil.list(true);
        LoggerUtil.info(LOGGER, "将actuators状态置为loading, 当前个数为{0} ...", filterAndSort.size());
        for (AbstractLifecycleActuator actuator : filterAndSort) {
            // Actuators already LOADING are skipped so none is loaded twice. Marking happens on
            // the calling thread before any async hand-off, so a second call made before the
            // worker starts also skips them.
            if (actuator.getInfo().getStatus().isLoading()) {
                LoggerUtil.info(LOGGER, "模块{0}正在加载，忽略", actuator);
                continue;
            }
            actuator.updateStatus(ModuleStatusEnum.LOADING);
            actuatorToUse.add(actuator);
        }

        // In async mode the returned actuators may still be LOADING; in sync mode they have
        // already been through load or reload.
        if (async) {
            EXECUTOR_SERVICE.execute(new Runnable() {
                @Override
                public void run() {
                    loadActuators(changeContext, changeCtx, actuatorToUse);
                }
            });
        } else {
            loadActuators(changeContext, changeCtx, actuatorToUse);
        }

        return actuatorToUse;
    }

    // reload chooses reload() or load() for every actuator; only load() bumps the boot-metrics
    // counter.
    private static void loadActuators(boolean changeContext, Boolean reload, List<AbstractLifecycleActuator> actuators) {
        LoggerUtil.info(LOGGER, "开始加载actuators，当前个数为{0} ...", actuators.size());
        AbstractLocalServerSpringContext container = (AbstractLocalServerSpringContext) LocalServerSpringHolder.get();
        long begin = System.nanoTime();
        for (AbstractLifecycleActuator actuator : actuators) {
            if (reload) {
                actuator.reload();
            } else {
                actuator.load();
                BootMetrics.bootMetrics().conllectMetricsInc(1);
            }
        }
        long end = System.nanoTime();
        LoggerUtil.info(LOGGER, "actuators加载完成，总共耗时:{0}ms", TimeUnit.NANOSECONDS.toMillis((end - begin)));
        // The process is reset after every load, including calls that never set it.
        if (!container.getCurrentProcess().equals(ContainerProcessEnum.NONE)) {
            container.updateCurrentProcess(ContainerProcessEnum.NONE);
        }
        if (changeContext) {
            // This queries all actuator beans, not just those loaded here, so an earlier failure
            // leaves the container FAIL. If reloading A succeeds while B is still FAIL, the
            // container ends in FAIL.
            List<AbstractLifecycleActuator> failActuator = getLifecycleActuator(ModuleStatusEnum.FAIL);
            if (CollectionUtil.isNotEmpty(failActuator)) {
                container.setStatus(ContainerStatusEnum.FAIL);
            } else {
                container.setStatus(ContainerStatusEnum.READY);
            }
            LoggerUtil.info(LOGGER, "LocalServer状态更变为{0}", container.getStatus());
        }
    }

    private static List<AbstractLifecycleActuator> getLifecycleActuator(ModuleStatusEnum moduleStatus) {
        List<AbstractLifecycleActuator> filted = ListUtil.list(true);
        List<AbstractLifecycleActuator> actuators = LocalServerSpringHolder.get()
                .getBeansOfType(AbstractLifecycleActuator.class);
        if (CollectionUtil.isNotEmpty(actuators)) {
            for (AbstractLifecycleActuator actuator : actuators) {
                // Without a status filter every bean is kept; otherwise actuators with a null info
                // or null status never match.
                if (ObjectUtil.isNull(moduleStatus)) {
                    filted.add(actuator);
                    continue;
                }
                LifecycleActuateInfo actuateInfo = actuator.getInfo();
                if (ObjectUtil.isNotNull(actuateInfo) && ObjectUtil.isNotNull(actuateInfo.getStatus()) && actuateInfo.getStatus().equals(
                        moduleStatus)) {
                    filted.add(actuator);
                }
            }
        }
        return filted;
    }

    // Only the given list is searched. The result is true as soon as any actuator of the module
    // type has reached a final step, and false for an empty or null list.
    public static boolean checkStatusFinal(List<AbstractLifecycleActuator> actuators, ModuleTypeEnum moduleType) {
        if (CollectionUtil.isEmpty(actuators)) {
            return false;
        }
        for (AbstractLifecycleActuator actuator : actuators) {
            if (actuator.getModuleType().equals(moduleType)) {
                if (actuator.getInfo().getStatus().isFinalStep()) {
                    return true;
                }
            }
        }
        return false;
    }

}
