/*
 * Spring bean that lazily creates and caches one gateway client per remote service interface. Each
 * getter uses double-checked locking over a volatile field: the first caller builds a SaasApiEnv
 * carrying a version string chosen from the current environment and asks the shared gateway
 * factory for the client, and later callers get the cached instance. All getters lock the same
 * monitor, so creating one client briefly blocks creating any other. The version is read once per
 * client, so a later environment change does not affect clients already created.
 */
package com.ralrolia.saas.kds.kpos.setting;

import com.ralrolia.device.base.rpc.request.SaasApiEnv;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kposops.client.ops.KposOpsClient;
import com.ralrolia.saas.pos.component.gw.SaaGwOfflineFactory;
import com.ralrolia.saas.pos.kds.client.basic.KdsAccountClient;
import com.ralrolia.saas.pos.kds.client.basic.KdsShopClient;
import com.ralrolia.saas.pos.kds.client.event.KdsEventClient;
import com.ralrolia.saas.pos.kds.client.ops.KdsOpsClient;
import com.ralrolia.saas.pos.kds.client.setting.KdsDeviceSettingsClient;
import com.ralrolia.saas.pos.kds.client.setting.KdsDishWarnClient;
import com.ralrolia.saas.pos.kds.client.setting.KdsSettingsClient;
import com.ralrolia.saas.pos.kds.client.setting.printer.KdsPrinterClient;
import com.ralrolia.saas.pos.kds.client.setting.stall.KdsStallClient;
import com.ralrolia.saas.pos.kds.client.setting.station.KdsMonitorStationClient;
import com.ralrolia.saas.pos.kds.client.setting.station.KdsPrinterStationClient;
import com.ralrolia.saas.pos.kds.client.setting.station.KdsStationClient;

import org.springframework.stereotype.Component;

import com.ralrolia.saas.kds.base.enums.EnvEnum;

@Component
public class KdsCloudClientManager {

    /**
     * Each client field is volatile so the unlocked null test in its getter sees a fully published
     * reference.
     */
    private volatile KposOpsClient kposOpsClient;

    private volatile KdsAccountClient kdsAccountClient;

    /**
     * Returned by getKdsOpsClients, whose name is plural.
     */
    private volatile KdsOpsClient kdsOpsClient;

    private volatile KdsStallClient kdsStallClient;
    private volatile KdsShopClient kdsShopClient;

    /**
     * Returned by getKdsFulfillEventClient, whose name differs from this field's.
     */
    private volatile KdsEventClient kdsEventClient;

    private volatile KdsDeviceSettingsClient kdsDeviceSettingsClient;

    ///////////////////////////////////////////////// kds setting client start //////////////////////////////////////////////////
    private volatile KdsDishWarnClient kdsDishWarnClient;
    private volatile KdsPrinterClient kdsPrinterClient;
    private volatile KdsPrinterStationClient kdsPrinterStationClient;
    private volatile KdsSettingsClient kdsSettingsClient;
    private volatile KdsMonitorStationClient kdsMonitorStationClient;
    private volatile KdsStationClient kdsStationClient;
    ///////////////////////////////////////////////// kds setting client end //////////////////////////////////////////////////

    private String getVersion() {
        // Environment comes from LocalServerSpringHolder: PRE and PROD get 1.0.0, while any other
        // value and a null environment keep 1.0.0.daily.
        EnvEnum env = LocalServerSpringHolder.get().getEnv();
        String version = "1.0.0.daily";
        if (env != null) {
            // No default branch: every other constant falls through unchanged and keeps the
            // initial daily version.
            switch (env) {
                case PRE:
                case PROD:
                    version = "1.0.0";
                    break;
            }
        }
        return version;
    }

    public KdsStationClient getKdsStationClient() {
        // Unlocked check keeps the common path, once the client exists, free of synchronization.
        if (kdsStationClient == null) {
            // Locks this manager, the same monitor every getter uses.
            synchronized (this) {
                // Re-checked inside the lock so two threads that both saw null create the client
                // only once.
                if (kdsStationClient == null) {
                    String version = getVersion();
                    // The env is built with only the version set; all other settings are left to
                    // the builder.
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    // Assigned only after create returns; if create throws, the field stays null
                    // and the next call tries again.
                    kdsStationClient = SaaGwOfflineFactory.getSaasGwClient().create(KdsStationClient.class, env);
                }
            }
        }
        // Re-reads the volatile field; it is null only if create itself returned null.
        return kdsStationClient;
    }

    /**
     * Same lazy creation for KdsStallClient, cached in kdsStallClient.
     */
    public KdsStallClient getKdsStallClient() {
        if (kdsStallClient == null) {
            synchronized (this) {
                if (kdsStallClient == null) {
                    String version = getVersion();
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kdsStallClient = SaaGwOfflineFactory.getSaasGwClient().create(KdsStallClient.class, env);
                }
            }
        }
        return kdsStallClient;
    }

    /**
     * Same lazy creation for KdsDishWarnClient.
     */
    public KdsDishWarnClient getKdsDishWarnClient() {
        if (kdsDishWarnClient == null) {
            synchronized (this) {
                if (kdsDishWarnClient == null) {
                    String version = getVersion();
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kdsDishWarnClient = SaaGwOfflineFactory.getSaasGwClient().create(KdsDishWarnClient.class, env);
                }
            }
        }
        return kdsDishWarnClient;
    }

    /**
     * Same lazy creation for KdsPrinterClient.
     */
    public KdsPrinterClient getKdsPrinterClient() {
        if (kdsPrinterClient == null) {
            synchronized (this) {
                if (kdsPrinterClient == null) {
                    String version = getVersion();
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kdsPrinterClient = SaaGwOfflineFactory.getSaasGwClient().create(KdsPrinterClient.class, env);
                }
            }
        }
        return kdsPrinterClient;
    }

    /**
     * Same lazy creation for KdsPrinterStationClient.
     */
    public KdsPrinterStationClient getKdsPrinterStationClient() {
        if (kdsPrinterStationClient == null) {
            synchronized (this) {
                if (kdsPrinterStationClient == null) {
                    String version = getVersion();
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kdsPrinterStationClient = SaaGwOfflineFactory.getSaasGwClient().create(KdsPrinterStationClient.class, env);
                }
            }
        }
        return kdsPrinterStationClient;
    }

    /**
     * Same lazy creation for KdsSettingsClient.
     */
    public KdsSettingsClient getKdsSettingsClient() {
        if (kdsSettingsClient == null) {
            synchronized (this) {
                if (kdsSettingsClient == null) {
                    String version = getVersion();
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kdsSettingsClient = SaaGwOfflineFactory.getSaasGwClient().create(KdsSettingsClient.class, env);
                }
            }
        }
        return kdsSettingsClient;
    }


    /**
     * Same lazy creation for KdsAccountClient.
     */
    public KdsAccountClient getKdsAccountClient() {
        if (kdsAccountClient == null) {
            synchronized (this) {
                if (kdsAccountClient == null) {
                    String version = getVersion();
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kdsAccountClient = SaaGwOfflineFactory.getSaasGwClient().create(KdsAccountClient.class, env);
                }
            }
        }
        return kdsAccountClient;
    }


    /**
     * Creates and caches a KdsEventClient in kdsEventClient despite the method's different name.
     */
    public KdsEventClient getKdsFulfillEventClient() {
        if (kdsEventClient == null) {
            synchronized (this) {
                if (kdsEventClient == null) {
                    String version = getVersion();
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kdsEventClient = SaaGwOfflineFactory.getSaasGwClient().create(KdsEventClient.class, env);
                }
            }
        }
        return kdsEventClient;
    }

    /**
     * Same lazy creation for KdsShopClient.
     */
    public KdsShopClient getKdsShopClient() {
        if (kdsShopClient == null) {
            synchronized (this) {
                if (kdsShopClient == null) {
                    String version = getVersion();
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kdsShopClient = SaaGwOfflineFactory.getSaasGwClient().create(KdsShopClient.class, env);
                }
            }
        }
        return kdsShopClient;
    }

    /**
     * Same lazy creation for KdsMonitorStationClient.
     */
    public KdsMonitorStationClient getKdsMonitorStationClient() {
        if (kdsMonitorStationClient == null) {
            synchronized (this) {
                if (kdsMonitorStationClient == null) {
                    String version = getVersion();
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kdsMonitorStationClient = SaaGwOfflineFactory.getSaasGwClient().create(KdsMonitorStationClient.class, env);
                }
            }
        }
        return kdsMonitorStationClient;
    }

    /**
     * KposOpsClient is created through the same gateway factory and version rule as the KDS
     * clients.
     */
    public KposOpsClient getKposOpsClient() {
        if (kposOpsClient == null) {
            synchronized (this) {
                if (kposOpsClient == null) {
                    String version = getVersion();
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kposOpsClient = SaaGwOfflineFactory.getSaasGwClient().create(KposOpsClient.class, env);
                }
            }
        }
        return kposOpsClient;
    }

    /**
     * Plural method name, but it returns the single cached KdsOpsClient.
     */
    public KdsOpsClient getKdsOpsClients() {
        if (kdsOpsClient == null) {
            synchronized (this) {
                if (kdsOpsClient == null) {
                    String version = getVersion();
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kdsOpsClient = SaaGwOfflineFactory.getSaasGwClient().create(KdsOpsClient.class, env);
                }
            }
        }
        return kdsOpsClient;
    }

    /**
     * Same lazy creation for KdsDeviceSettingsClient, the last client this manager holds.
     */
    public KdsDeviceSettingsClient getKdsDeviceSettingsClient() {
        if (kdsDeviceSettingsClient == null) {
            synchronized (this) {
                if (kdsDeviceSettingsClient == null) {
                    String version = getVersion();
                    SaasApiEnv env = SaasApiEnv.builder().version(version).build();
                    kdsDeviceSettingsClient = SaaGwOfflineFactory.getSaasGwClient().create(KdsDeviceSettingsClient.class, env);
                }
            }
        }
        return kdsDeviceSettingsClient;
    }
}
