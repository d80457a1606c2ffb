/*
 * Builds storage paths once, when the class loads. rootDir is under external storage, with log and
 * crash folders beneath it; cacheDir comes from PathUtils' internal app cache path. buildImagePath
 * names a new PNG in cacheDir after the current time in millis.
 */
package app.storage;

import android.os.Environment;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class StoragePaths {
    private static final String rootDir= Environment.getExternalStorageDirectory().getPath()+"/ScanTranslate/";
    /**
     * Public and non-final, but crashDir is computed from this value only once at class load.
     * Reassigning logDir later does not move crashDir.
     */
    public static  String logDir=rootDir+"Log/";
    public static  String crashDir=logDir+"Crash/";
    public static String cacheDir= PathUtils.getInternalAppCachePath();



    public static String buildImagePath(){
        // Example: a cacheDir of /c and a clock reading of 1000 give /c/1000.png. Two calls within
        // the same millisecond return the same path.
        String res=String.format("%s%s%d.png",cacheDir,File.separator, System.currentTimeMillis());
        return res;
    }
}
