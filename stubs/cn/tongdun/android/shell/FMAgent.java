// Stand-in for TongDun's fraud-detection SDK, which is not served: init only records the
// environment it was given.
package cn.tongdun.android.shell;

import android.content.Context;
import android.util.Log;

import cn.tongdun.android.shell.exception.FMException;

public class FMAgent {
    public static final String ENV_PRODUCTION = "production";
    public static String env;

    public static void init(Context context, String environment) throws FMException {
        if (context == null) throw new FMException("context is null");
        env = environment;
        Log.i("FMAgent", "init " + environment);
    }
}
