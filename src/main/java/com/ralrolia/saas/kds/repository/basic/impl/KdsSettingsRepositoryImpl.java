/*
 * Stores and reads kitchen display settings rows through a DAO built at startup, converting
 * between models and DO entities with KdsSettingsConvert. Simple inserts, lookups and updates go
 * through named DAO methods. Bulk deletes and device-scoped queries instead build SQL strings by
 * hand and run them through executeSql or executeQuery. Those hand-built statements quote text
 * values by doubling single quotes, and they join lists with "','" so that the surrounding quotes
 * form an IN list. The sync deletes keep the KPOS_SERVER_IP row, and only deleteAllSettings clears
 * the whole table.
 */
package com.ralrolia.saas.kds.repository.basic.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.covert.KdsSettingsConvert;
import com.ralrolia.saas.kds.dao.basic.KdsSettingsDAO;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.entity.basic.KdsSettingsDO;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.KdsSettingsRepository;
import com.ralrolia.saas.kds.repository.util.SyncDataDeleteUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsSettingsRepositoryImpl implements KdsSettingsRepository {
    @Autowired
    private BasicDaoFactory daoFactory;
    private KdsSettingsDAO kdsSettingsDAO;

    /**
     * Both PostConstruct annotations are present, so either one can trigger init. Until init runs,
     * kdsSettingsDAO is null and every method here would fail.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        this.kdsSettingsDAO = daoFactory.createDao(KdsSettingsDAO.class);
    }

    @Override
    public void insert(KdsSettingsModel model) {
        KdsSettingsDO ksdo = KdsSettingsConvert.INSTANCE.convert(model);
        this.kdsSettingsDAO.insert(ksdo);
    }

    @Override
    public KdsSettingsModel getKdsSettingsByCode(String moduleCode) {
        KdsSettingsDO kdsSettingsByCode = this.kdsSettingsDAO.getKdsSettingsByCode(moduleCode);
        return KdsSettingsConvert.INSTANCE.convert(kdsSettingsByCode);
    }

    @Override
    public int updateSettings(KdsSettingsModel model) {
        // Only the module code, the value and the modification time reach the DAO. The time is
        // sent as text in "yyyy-MM-dd HH:mm:ss" form, and the count returned is whatever the DAO
        // reports.
        return this.kdsSettingsDAO.updateSettings(model.getModuleCode(), model.getModuleValue(), DateUtil.format(model.getGmtModified(), "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public int deleteSettingByCode(String moduleCode) {
        return this.kdsSettingsDAO.deleteSettingByCode(moduleCode);
    }

    @Override
    public int delete(List<KdsSettingsModel> list) {
        String dataIds = SyncDataDeleteUtil.list2Str(list);
        // A blank id string leaves nothing to match, so the method returns 0 without touching the
        // table.
        if (StringUtil.isBlank(dataIds)) {
            return 0;
        }

        // dataIds is spliced into the IN list as is, so it must already be a comma-separated SQL
        // value list. Rows whose data_id is null are removed as well.
        String sql = "delete from kds_settings" +
                " where module_code not in ('%s')" +
                " and ( data_id in (" + dataIds + ") OR data_id IS NULL ) ";

        // Joining the one-element code list with "','" yields just that code, so '%s' becomes a
        // single quoted literal such as ('X'). Adding a second code would produce ('X','Y').
        return this.kdsSettingsDAO.executeSql(String.format(sql, StringUtil.join(Arrays.asList(KdsSettingCodeEnum.KPOS_SERVER_IP.getCode()), "','")));
    }

    @Override
    public int deleteInvalid() {
        // Removes rows whose status_flag is 'N', while the KPOS_SERVER_IP row survives whatever
        // its flag.
        return this.kdsSettingsDAO.executeSql(String.format("DELETE FROM kds_settings"
                + " WHERE module_code not in ('%s')"
                + " AND status_flag = 'N' ", StringUtil.join(Arrays.asList(KdsSettingCodeEnum.KPOS_SERVER_IP.getCode()), "','")));
    }

    @Override
    public void batchSyncData(List<KdsSettingsModel> list) {
        // A null or empty list returns before conversion, so the batch insert is never called.
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        List<KdsSettingsDO> list1 = KdsSettingsConvert.INSTANCE.convertSettings(list);
        this.kdsSettingsDAO.batchInsert(list1);
    }


    @Override
    public List<KdsSettingsModel> queryAllKdsSettings() {
        List<KdsSettingsDO> list = this.kdsSettingsDAO.selectAllValid();
        return KdsSettingsConvert.INSTANCE.convert(list);
    }

    @Override
    public List<KdsSettingsModel> queryDeviceSettings(String deviceId, List<String> moduleCodes) {
        // The module codes are escaped and joined. With deviceId "d1" and codes ["a","b"], the
        // query ends in device_id = 'd1' and module_code in('a','b').
        String moduleCodesStr = joinLiterals(moduleCodes);
        List<KdsSettingsDO> list = this.kdsSettingsDAO.executeQuery("select * from kds_settings"
                + " where device_id = '" + escapeLiteral(deviceId) + "' and module_code in('" + moduleCodesStr + "') "
        );
        return KdsSettingsConvert.INSTANCE.convert(list);
    }

    @Override
    public KdsSettingsModel queryDeviceSetting(String deviceId, String moduleCode) {
        KdsSettingsDO ksd = this.kdsSettingsDAO.getDeviceSettingByCode(
                deviceId, moduleCode
        );
        return KdsSettingsConvert.INSTANCE.convert(ksd);
    }

    @Override
    public int deviceSettingsBatchDelete(String deviceId, List<String> moduleCodes) {
        String moduleCodesStr = joinLiterals(moduleCodes);
        return this.kdsSettingsDAO.executeSql("delete from kds_settings" + " where device_id = '" + escapeLiteral(deviceId)
                + "' and module_code in('" + moduleCodesStr + "') ");
    }

    /**
     * Doubles each single quote, so a value such as o'k becomes o''k and stays inside its quoted
     * literal. A null value is returned as null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Escapes every element and joins them with "','", and callers add the outer quotes, so
     * ["a","b'c"] becomes a','b''c. A null list throws from the for-each loop.
     */
    private static String joinLiterals(List<String> values) {
        List<String> escaped = new ArrayList<>();
        for (String value : values) {
            escaped.add(escapeLiteral(value));
        }
        return StringUtil.join(escaped.iterator(), "','");
    }

    @Override
    public int deviceSettingsBatchSave(List<KdsSettingsModel> list) {
        // There is no empty check here, unlike batchSyncData. The list is converted, and the DAO's
        // insert count is returned.
        List<KdsSettingsDO> list1 = KdsSettingsConvert.INSTANCE.convertSettings(list);
        return this.kdsSettingsDAO.batchInsert(list1);
    }

    @Override
    public int deleteAllSettings() {
        // Removes every row, including the KPOS_SERVER_IP row that delete and deleteInvalid keep.
        return this.kdsSettingsDAO.executeSql("delete from kds_settings");
    }

}
