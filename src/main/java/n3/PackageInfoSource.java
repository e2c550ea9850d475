package n3;

import android.content.pm.PackageManager;

/** Reads when the app was first installed: the trial starts then. */
public final class PackageInfoSource {
    public final PackageManager packageManager;
    public final String packageName;

    public PackageInfoSource(PackageManager packageManager, String packageName) {
        this.packageManager = packageManager;
        this.packageName = packageName;
    }

    /** The first install time in milliseconds since the epoch. */
    public final long getInstallTime() {
        try {
            return packageManager.getPackageInfo(packageName, 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
