/*
 * Runs SDK startup. It compares a fixed build version with the one stored in versioning shared
 * preferences, makes sure security keys exist, migrates stored data on upgrade, records the new
 * version and saves the host application type. prepare sets three flags in checkVersions and then
 * branches on them. The flags are only ever set to true, so on this singleton they keep their
 * earlier values across calls.
 */
package com.ixlera.sdk.core.types.manager;

import com.ixlera.sdk.core.persistence.VersioningSharedPrefsStorage;
import com.ixlera.sdk.core.types.enums.HostApplicationType;
import com.ixlera.sdk.core.types.handler.KeyGenerationStateListener;
import com.ixlera.sdk.injector.NotificationCallbackHelper;

public class StartupManager {

    private boolean versionMatches = false;
    private boolean isFirstRun = false;
    private boolean upgradeNeeded = false;

    private static StartupManager instance;
    private VersioningSharedPrefsStorage storage;

    private int getCurrentVersion() {
        // Compared with the version stored by the previous run
        return 268;
    }

    public static StartupManager getInstance() {
        if (instance == null) {
            instance = new StartupManager();
        }
        return instance;
    }

    private String getStoredHostType() {
        initStorage();
        return storage.getHostType();
    }

    /**
     * prepare must finish first, because migration re-saves the stored host type before
     * storeHostType writes the new one.
     */
    public void start(HostApplicationType applicationType, KeyGenerationStateListener delegate) {
        prepare(delegate);
        storeHostType(applicationType);
        (new NotificationCallbackHelper()).initialize();
    }

    public synchronized void prepare(KeyGenerationStateListener delegate) {
        checkVersions();

        // An unchanged version only repairs missing keys and returns without migrating or
        // rewriting the version.
        if (versionMatches) {
            ensureKeysOnUnchangedVersion(delegate);
            return;
        }

        if (isFirstRun)
        {
            ensureKeysOnFirstRun(delegate);
        }
        if (upgradeNeeded) {
            runMigration();
        }

        // Runs even after the first-run branch generated keys, and generates again only if the key
        // manager still is not ready. Unlike keysValid, an exception from isReady here is not
        // caught.
        ensureKeysValid(delegate);

        saveVersionState();
    }

    private void ensureKeysOnUnchangedVersion(KeyGenerationStateListener delegate) {
        if (!keysValid()) {
            KeySecurityManager.getInstance().generateKeys(delegate);
        }
    }

    private void ensureKeysOnFirstRun(KeyGenerationStateListener delegate) {
        if (!keysValid()) {
            KeySecurityManager.getInstance().generateKeys(delegate);
        }
    }

    private void checkVersions() {

        initStorage();

        int currentVersion = getCurrentVersion();
        int storedVersion = getStoredVersion();

        if (currentVersion == storedVersion) {
            versionMatches = true;
        }

        // -1 marks that no version was stored. It is also below 268, so a first run sets
        // upgradeNeeded too and runs the migration.
        if (storedVersion == -1) {
            isFirstRun = true;
        }

        // A stored version above the current one sets no flag, so prepare only validates keys and
        // then writes 268 back.
        if (currentVersion > storedVersion) {
            upgradeNeeded = true;
        }
    }

    private void ensureKeysValid(KeyGenerationStateListener delegate) {
        if (!KeySecurityManager.getInstance().isReady()) {
            KeySecurityManager.getInstance().generateKeys(delegate);
        }
    }

    private void storeHostType(HostApplicationType applicationType){
        initStorage();
        storage.setHostType(applicationType.getHostType());
    }

    private int getStoredVersion() {
        initStorage();
        return storage.getVersion();
    }

    private boolean keysValid() {
        try {
            return KeySecurityManager.getInstance().isReady();
        } catch (Exception e) {
            return false;
        }
    }

    private void initStorage() {
        if (storage == null) {
            storage = VersioningSharedPrefsStorage.getInstance();
        }
    }

    private void saveVersionState() {
        if (storage == null) {
            storage = VersioningSharedPrefsStorage.getInstance();
        }
        storage.setVersion(getCurrentVersion());
        // The version name is stored as the literal text null, not a null reference.
        storage.setVersionName("null");
    }

    private void runMigration() {
        MigrationManager migrationManager = new MigrationManager(getCurrentVersion(), getStoredVersion());
        if (migrationManager.isMigrationNeeded()) {
            migrationManager.migrate();
        }
        // Re-saves the host type read from storage after migration. storage is already set here
        // because checkVersions called initStorage.
        storage.saveHostType(getStoredHostType());
    }
}
