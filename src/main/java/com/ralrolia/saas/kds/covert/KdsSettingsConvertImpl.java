/*
 * Implements the settings and data-version conversions by copying fields one at a time. Settings
 * move the same eight fields in both directions. A data-version id is held as a Long on the DO and
 * as a String on the model, so it is converted on each crossing. Null inputs return null. Each
 * list method presizes its result and converts every element through the matching single-object
 * method.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.entity.basic.KdsSettingsDO;
import com.ralrolia.saas.kds.entity.setting.KdsDataVersionDO;
import com.ralrolia.saas.kds.model.setting.KdsDataVersionModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;

import java.util.ArrayList;
import java.util.List;

public class KdsSettingsConvertImpl implements KdsSettingsConvert {

    @Override
    public KdsSettingsModel convert(KdsSettingsDO ksdo) {
        if ( ksdo == null ) {
            return null;
        }

        KdsSettingsModel kdsSettingsModel = new KdsSettingsModel();

        // Copies the full set of settings fields; the reverse method below copies the same eight.
        kdsSettingsModel.setDataId( ksdo.getDataId() );
        kdsSettingsModel.setId( ksdo.getId() );
        kdsSettingsModel.setGmtCreate( ksdo.getGmtCreate() );
        kdsSettingsModel.setGmtModified( ksdo.getGmtModified() );
        kdsSettingsModel.setStatusFlag( ksdo.getStatusFlag() );
        kdsSettingsModel.setModuleCode( ksdo.getModuleCode() );
        kdsSettingsModel.setModuleValue( ksdo.getModuleValue() );
        kdsSettingsModel.setDeviceId( ksdo.getDeviceId() );

        return kdsSettingsModel;
    }

    @Override
    public List<KdsSettingsModel> convert(List<KdsSettingsDO> ksdo) {
        if ( ksdo == null ) {
            return null;
        }

        // The result has one entry per input element, in the same order, and null elements stay
        // null.
        List<KdsSettingsModel> list = new ArrayList<>( ksdo.size() );
        for ( KdsSettingsDO kdsSettingsDO : ksdo ) {
            list.add( convert( kdsSettingsDO ) );
        }

        return list;
    }

    @Override
    public KdsSettingsDO convert(KdsSettingsModel model) {
        if ( model == null ) {
            return null;
        }

        KdsSettingsDO kdsSettingsDO = new KdsSettingsDO();

        kdsSettingsDO.setId( model.getId() );
        kdsSettingsDO.setDataId( model.getDataId() );
        kdsSettingsDO.setModuleCode( model.getModuleCode() );
        kdsSettingsDO.setModuleValue( model.getModuleValue() );
        kdsSettingsDO.setStatusFlag( model.getStatusFlag() );
        kdsSettingsDO.setGmtCreate( model.getGmtCreate() );
        kdsSettingsDO.setGmtModified( model.getGmtModified() );
        kdsSettingsDO.setDeviceId( model.getDeviceId() );

        return kdsSettingsDO;
    }

    @Override
    public List<KdsSettingsDO> convertSettings(List<KdsSettingsModel> models) {
        if ( models == null ) {
            return null;
        }

        List<KdsSettingsDO> list = new ArrayList<>( models.size() );
        for ( KdsSettingsModel kdsSettingsModel : models ) {
            list.add( convert( kdsSettingsModel ) );
        }

        return list;
    }

    @Override
    public KdsDataVersionModel convert(KdsDataVersionDO kdvdo) {
        if ( kdvdo == null ) {
            return null;
        }

        KdsDataVersionModel kdsDataVersionModel = new KdsDataVersionModel();

        // Turns the numeric id into text, so 42 becomes "42". The null check keeps a missing id as
        // null rather than the text String.valueOf would give for null.
        if ( kdvdo.getId() != null ) {
            kdsDataVersionModel.setId( String.valueOf( kdvdo.getId() ) );
        }
        // Timestamps and version copy straight across, since both sides use the same property
        // names.
        kdsDataVersionModel.setBrandId( kdvdo.getBrandId() );
        kdsDataVersionModel.setShopId( kdvdo.getShopId() );
        kdsDataVersionModel.setGmtCreate( kdvdo.getGmtCreate() );
        kdsDataVersionModel.setGmtModified( kdvdo.getGmtModified() );
        kdsDataVersionModel.setVersion( kdvdo.getVersion() );

        return kdsDataVersionModel;
    }

    @Override
    public KdsDataVersionDO convert(KdsDataVersionModel model) {
        if ( model == null ) {
            return null;
        }

        KdsDataVersionDO kdsDataVersionDO = new KdsDataVersionDO();

        // Parses the text id back into a number, so "42" becomes 42. A non-numeric id makes
        // Long.parseLong throw NumberFormatException to the caller, and a null id leaves the DO id
        // unset.
        if ( model.getId() != null ) {
            kdsDataVersionDO.setId( Long.parseLong( model.getId() ) );
        }
        kdsDataVersionDO.setBrandId( model.getBrandId() );
        kdsDataVersionDO.setShopId( model.getShopId() );
        kdsDataVersionDO.setVersion( model.getVersion() );
        kdsDataVersionDO.setGmtCreate( model.getGmtCreate() );
        kdsDataVersionDO.setGmtModified( model.getGmtModified() );

        return kdsDataVersionDO;
    }

    @Override
    public List<KdsDataVersionDO> convertDataVersions(List<KdsDataVersionModel> models) {
        if ( models == null ) {
            return null;
        }

        // Each model goes through the convert overload above, so every element gets the same id
        // parsing rule.
        List<KdsDataVersionDO> list = new ArrayList<>( models.size() );
        for ( KdsDataVersionModel kdsDataVersionModel : models ) {
            list.add( convert( kdsDataVersionModel ) );
        }

        return list;
    }
}
