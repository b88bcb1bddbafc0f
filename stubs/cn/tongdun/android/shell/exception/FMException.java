// Stand-in for TongDun's SDK exception (the SDK is not served).
package cn.tongdun.android.shell.exception;

public class FMException extends Exception {
    public FMException(String message) {
        super(message);
    }
}
