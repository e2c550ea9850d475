/*
 * Reads this process's UID and PID once, when the class loads, and formats them into a bracketed
 * label string; the constructor only queries the given context's package name.
 */
package app.debug;

import android.content.Context;
import android.os.Process;

public final class ProcessInfo {
    public ProcessInfo(Context context) {

        context.getPackageName();
    }

    static {
        int srcOldUid = Process.myUid();
        int srcOldPid = Process.myPid();
        String sourceDir = "UID: [" + srcOldUid + "]  PID: [" + srcOldPid +
            "] ";
        if ("SplitInstallInfoProvider".length() != 0) {
            sourceDir.concat("SplitInstallInfoProvider");
        } else {
            new String(sourceDir);
        }
    }
}
