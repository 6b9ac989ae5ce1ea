package app.data;

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

import java.util.concurrent.Callable;

/** The account settings as the app's preferences hold them now (DataManagerImpl.buildAccountSettings). */
public final class AccountSettingsCallable implements Callable<AccountSettings> {

    private final DataManagerImpl dataManager;

    public AccountSettingsCallable(DataManagerImpl dataManager, int kind) {
        this.dataManager = dataManager;
    }

    @Override
    public AccountSettings call() {
        return dataManager.buildAccountSettings();
    }
}
