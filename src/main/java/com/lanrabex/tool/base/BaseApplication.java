package com.lanrabex.tool.base;

import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

public class BaseApplication extends c.r.b_2 {

    private static final String TAG = "BaseApp";

    @Override
    public void onCreate() {
        super.onCreate();
        // This registers the application with the utility library before LogUtils and other
        // helpers are used.
        Utils.init(this);
    }

    private void initLog(String externalAppFilesPath) {
        LogUtils.getConfig()
                .D(true)
                .x(true)
                .A(TAG)
                .C(true)
                .B(true)
                .y(externalAppFilesPath)
                .z("JN")
                .E(7);

        CrashUtils.init(d.c.a.a.a.c, new CrashUtils.OnCrashListener() {
            @Override
            public void onCrash(CrashUtils.CrashInfo crashInfo) {
                LogUtils.k("崩溃啦~~~~~", crashInfo);
            }
        });
    }
}
