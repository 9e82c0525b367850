/*
 * Runs Alipay's payV2 on a new thread and delivers the wrapped PayResult on the main thread. Both
 * public pay overloads end in payV2; the AliPayCallback one only adapts its callback to the
 * listener type. The shared instance holds no state.
 */
package com.lm.mly.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Runs Alipay's pay call off the main thread and hands the result back on the main thread.
 */
public class AliPayHelper {

    private static final AliPayHelper INSTANCE = new AliPayHelper();

    public static AliPayHelper getInstance() {
        return INSTANCE;
    }

    public interface AliPayCallback {
        void result(PayResult payResult);
    }

    public interface OnPayResultListener {
        void onResult(PayResult payResult);
    }

    public void pay(Activity activity, String orderInfo, AliPayCallback callback) {
        // Wraps the older callback type in a listener, so both entry points share one thread and
        // result path.
        payV2(activity, orderInfo, result -> callback.result(result));
    }

    public void pay(Activity activity, String orderInfo, OnPayResultListener listener) {
        payV2(activity, orderInfo, listener);
    }

    private void payV2(Activity activity, String orderInfo, OnPayResultListener listener) {
        // The handler is bound to the main looper rather than to the caller's thread, so the
        // result reaches the UI thread even when pay is called from a background thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // PayTask.payV2 blocks until the payment flow ends, which is why it runs on its own
            // thread; true asks the SDK to show its loading view.
            Map<String, String> raw = new PayTask(activity).payV2(orderInfo, true);
            main.post(() -> listener.onResult(new PayResult(raw)));
        }).start();
    }
}
