/*
 * Static helpers shared by the screens: loading dialogs, a permission prompt that links to the
 * app's settings page, keyboard hiding, input format checks and a toast with a chosen duration.
 * Each format check matches a regular expression against the whole string and returns false for
 * null rather than throwing.
 */
package com.telvaza.tangguodai.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.telvaza.tangguodai.R;

public class CommonUtils {

    /**
     * A loading dialog that stays until the code dismisses it.
     */
    public static Dialog showLoadDialog(Activity activity) {
        return showLoadDialog(activity, false);
    }

    /**
     * A loading dialog for web pages: Back may also close it.
     */
    public static Dialog showLoadDialog2(Activity activity) {
        return showLoadDialog(activity, true);
    }

    /**
     * Both public variants end here. The dialog is already showing when it is returned, so callers
     * keep it only to dismiss it later.
     */
    private static Dialog showLoadDialog(Activity activity, boolean cancelable) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    public static boolean isMIUI() {
        // The manufacturer string is compared ignoring case, so "xiaomi" and "XIAOMI" both match.
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Tells the user a permission is missing and offers the app's settings page.
     */
    public static void showMissingPermissionDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package: URI opens this app's own details page rather than the
                        // general settings list.
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivity(intent);
                    }
                })
                .show();
    }

    /**
     * 隐藏键盘
     */
    public static void yincangKeybord(EditText editText, Context context) {
        closeKeybord(editText, context);
    }

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token ties the request to the window holding the EditText, and flags 0 hide
        // the keyboard however it was shown.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static boolean isPhoneCorrect(String phone) {
        // matches needs the whole string to fit: 11 digits, starting with 1 and then 3 to 9. For
        // example, "13912345678" passes, while "12912345678" and the 10-digit "1391234567" fail.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * A bank card number: 15 to 19 digits.
     */
    public static boolean isYhkCorrect(String cardNumber) {
        // Digits only, so a 16-digit number passes but a 14-digit one, or one with spaces, fails.
        return cardNumber != null && cardNumber.matches("\\d{15,19}");
    }

    /**
     * An SMS code: 4 to 8 digits.
     */
    public static boolean isCodeCorrect(String code) {
        // For example, "1234" and "12345678" pass, while "123" and "12a4" fail.
        return code != null && code.matches("\\d{4,8}");
    }

    /**
     * A toast that stays for duration milliseconds.
     */
    public static void showMyToast(Context context, String message, int duration) {
        // LENGTH_LONG keeps the toast up while the timer runs, and cancel ends it after duration
        // ms, so 2000 gives about two seconds. The Handler binds to the calling thread's looper,
        // so this must be called from a thread that has one, such as the main thread.
        final Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, duration);
    }
}
