/*
 * Tests scanning a QR code on the mall tab. A PNG written to a temp file and named by the
 * camera.picture system property is the picture the scanner decodes. The scanner's result is
 * handed back to the tabs, which open the store's payment form. Paying needs sign-in; 25.00 is
 * then covered by the user's 20.00 coin plus 5.00 from the balance, and the offline order list
 * shows the order paid. A picture without a code gives the parse-failure toast.
 */
package com.lm.mly.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lm.mly.AppTest;
import com.lm.mly.JPTabMainActivity;
import com.lm.mly.R;
import com.lm.mly.mall.activity.PaymentActivity;
import com.lm.mly.mall.activity.PaymentResultActivity;
import com.lm.mly.mall.activity.QRScanActivity;
import com.lm.mly.mine.activity.OfflineOrderListActivity;
import com.lm.mly.zxing.android.CaptureActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Scanning a store's QR code on the mall tab and paying it offline. */
public class QRPayTest extends AppTest {

    @After
    public void removePicture() {
        // Cleared after each test so one test's picture is not seen by the next.
        System.clearProperty("camera.picture");
    }

    /** Puts a picture in front of the camera: the QR code of the text, or a blank page without one. */
    private static void showCamera(String text) throws Exception {
        // Null text gives a blank 200x200 matrix with no bits set; otherwise a 300x300 QR code
        // whose text is encoded as UTF-8, so the Chinese store name survives.
        BitMatrix code = text == null ? new BitMatrix(200) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        BufferedImage picture = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < code.getWidth(); x++) {
            // Set modules become black pixels and unset ones white.
            for (int y = 0; y < code.getHeight(); y++) picture.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xffffff);
        }
        File file = File.createTempFile("camera", ".png");
        // The temp file is deleted when the JVM exits.
        file.deleteOnExit();
        ImageIO.write(picture, "png", file);
        System.setProperty("camera.picture", file.getPath());
    }

    /** Taps scan on the mall tab, with the camera allowed, and hands the scanner's answer back to the tab. */
    private static void scan(JPTabMainActivity tabs) throws Exception {
        // The camera permission is granted before the tap, so the scan goes straight to the
        // scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tabs.findViewById(R.id.iv_saoyisao).performClick();
        Intent toScanner = nextStarted();
        // Setting up the scanner activity reads the picture and sets its result during setup.
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class, toScanner).setup().get();
        // Delivers the scanner's result code and data to the tabs, as returning from the scanner
        // would.
        shadowOf(tabs).receiveResult(toScanner, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    public void scanAStoreCodeAndPayTheAmountFromTheBalance() throws Exception {
        // The code carries type 0, the store's offline and online ids, its name and a description.
        showCamera("{\"type\":\"0\",\"offLineId\":\"s2\",\"onLineId\":\"shop2\",\"offLineName\":\"海淀体验店\",\"description\":\"到店消费\"}");
        scan(launchApp());
        Activity form = Robolectric.buildActivity(QRScanActivity.class, nextStarted()).setup().get();
        waitFor(() -> shows(form, "海淀体验店") && shows(form, "到店消费"));
        ((EditText) form.findViewById(R.id.et_price)).setText("25");
        form.findViewById(R.id.btn_sjy).performClick();
        form.findViewById(R.id.btn_pay).performClick();
        // Signed out, the order asks for the login first; signed in, the same tap creates it.
        logIn();
        form.findViewById(R.id.btn_pay).performClick();
        // 25.00 less the user's 20.00 coin leaves 5.00, paid from the 128.00 balance.
        Activity pay = Robolectric.buildActivity(PaymentActivity.class, nextStarted()).setup().get();
        waitFor(() -> shows(pay, "缘分抵扣￥20.00") && shows(pay, "5.00") && shows(pay, "余额支付"));
        // Selects paying the rest from the balance.
        pay.findViewById(R.id.cb_yue).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        Activity result = Robolectric.buildActivity(PaymentResultActivity.class, nextStarted()).setup().get();
        waitFor(() -> shows(result, "支付成功"));
        // Wallet of uid 1: money 128.00 - 5.00 = 123.00, and coin 20.00 - 20.00 = 0.00.
        JSONObject wallet = backend.state.getJSONObject("wallets").getJSONObject("1");
        assertEquals("123.00", wallet.getString("money"));
        assertEquals("0.00", wallet.getString("coin"));
        ARouter.getInstance().build("/mine/OfflineOrderListActivity").navigation();
        // ARouter's navigation starts the list, which is then built from that intent.
        Activity list = Robolectric.buildActivity(OfflineOrderListActivity.class, nextStarted()).setup().get();
        waitFor(() -> shows(list, "海淀体验店") && shows(list, "实付款: 25.00"));
        JSONArray orders = backend.state.getJSONArray("orders");
        JSONObject order = orders.getJSONObject(orders.length() - 1);
        // The newest order is paid (status "1") and offline, so the list offers no pay button for
        // it.
        assertEquals("1", order.getString("status"));
        assertEquals("1", order.getString("offline"));
        assertFalse(shows(list, "去付款"));
    }

    @Test
    public void aPictureWithoutACodeIsNotRead() throws Exception {
        showCamera(null);
        scan(launchApp());
        // The blank picture has no code to decode.
        waitFor(() -> ShadowToast.showedToast("扫码解析失败"));
    }
}
