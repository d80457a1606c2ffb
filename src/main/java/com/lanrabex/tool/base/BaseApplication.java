/*
 * Application base that starts the utility library when the process creates the application. A
 * private helper sets up console and file logging under a given directory and installs a crash
 * handler that logs each crash.
 */
package com.lanrabex.tool.base;

import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import app.storage.StoragePaths;

public class BaseApplication extends MultiDexApplication {

    private static final String TAG = "BaseApp";

    @Override
    public void onCreate() {
        super.onCreate();
        // Gives the utility library the application context its helpers rely on, after the
        // framework's own setup in super.onCreate.
        Utils.init(this);
    }

    private void initLog(String externalAppFilesPath) {
        // Logging goes to the console and to files with the JN prefix in the given directory;
        // files are kept for seven days.
        LogUtils.getConfig()
                .setLogSwitch(true)
                .setConsoleSwitch(true)
                .setGlobalTag(TAG)
                .setLogHeadSwitch(true)
                .setLog2FileSwitch(true)
                .setDir(externalAppFilesPath)
                .setFilePrefix("JN")
                .setSaveDays(7);

        // Crash reports are written under StoragePaths.crashDir, and each crash's info is also
        // logged at error level.
        CrashUtils.init(StoragePaths.crashDir, new CrashUtils.OnCrashListener() {
            @Override
            public void onCrash(CrashUtils.CrashInfo crashInfo) {
                LogUtils.e("崩溃啦~~~~~", crashInfo);
            }
        });
    }
}
