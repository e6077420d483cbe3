/*
 * Static helpers that read the current process name and cache package details (version code,
 * version name, first-install time) in shared static fields, which loadPackageInfo fills lazily.
 */
package ads.util;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

public final class AppInstallTime {
	public static int versionCode = 0;
	public static String versionName = "";
	public static long firstInstallTime;

	/**
	 * On Android P and later this tries Application.getProcessName first, then falls back to
	 * finding this pid among the running processes. Any failure, including a null process list,
	 * ends in null.
	 */
	public static String getProcessName(Context ctx) {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			try {
				String n = Application.getProcessName();
				if(!TextUtils.isEmpty(n)) return n;
			} catch(Throwable t) {
			}
		}
		try {
			ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
			int pid = android.os.Process.myPid();
			List<RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
			for(RunningAppProcessInfo processInfo : processes) {
				if(processInfo != null && processInfo.pid == pid) {
					return processInfo.processName;
				}
			}
		} catch(Exception e) {
		}
		return null;
	}

    public static int getVersionCode(Context context) {
		// Zero means not yet loaded, so a package that itself reports code 0 is queried again on
		// every call.
		if(AppInstallTime.versionCode == 0) {
			AppInstallTime.loadPackageInfo(context);
		}
        return AppInstallTime.versionCode;
    }

    public static void loadPackageInfo(Context context) {
		if(context == null) return;

		try {
			PackageManager packagemanager = context.getPackageManager();
			PackageInfo pkginfo = packagemanager.getPackageInfo(context.getPackageName(), 0);
			// Version code and name are kept once set, while firstInstallTime is overwritten on
			// each successful read. Errors leave all fields unchanged.
			if(AppInstallTime.versionCode == 0 && pkginfo.versionCode != 0) {
				AppInstallTime.versionCode = pkginfo.versionCode;
			}
			if(TextUtils.isEmpty(AppInstallTime.versionName) && !TextUtils.isEmpty(pkginfo.versionName)) {
				AppInstallTime.versionName = pkginfo.versionName;
			}
			AppInstallTime.firstInstallTime = pkginfo.firstInstallTime;
		} catch(Throwable exception) {
		}
	}
}
