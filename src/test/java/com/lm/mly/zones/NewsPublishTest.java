package com.lm.mly.zones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.AppTest;
import com.lm.mly.R;
import com.lm.mly.information.activity.PublishNewsActivity;
import com.lm.mly.information.adapter.NewsPageAdapter;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Publishing a news post from the news tab's publish page, and its history. */
public class NewsPublishTest extends AppTest {

    /** Signed in, the page the news tab's publish button opens. */
    private Activity openPublish() throws Exception {
        signIn("13800000000");
        // The route only records the start. The page is then built from nextStarted(), so the
        // title and pos extras the route set reach it.
        ARouter.getInstance().build("/news/publishNewsActivity").withString("title", "用户发布").withInt("pos", 0).navigation();
        Activity publish = Robolectric.buildActivity(PublishNewsActivity.class, nextStarted()).setup().get();
        // The 500-character hint marks the page as laid out and ready for typing.
        waitFor(() -> shows(publish, "最多可以输入500字"));
        return publish;
    }

    private static boolean submitShows(Activity activity, String toast) {
        // Clears earlier toasts so one left over from a previous tap with the same text doesn't
        // count.
        ShadowToast.reset();
        activity.findViewById(R.id.btn_submit).performClick();
        // Runs what the click posted to the main thread, so its toast exists before the check.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.showedToast(toast);
    }

    /** Picks a photo of the given size through the grid's add cell (its last one). */
    private static void pickPhoto(Activity publish, String name, int size) throws Exception {
        // Granted before the click, so the add cell starts the picker and its request is the next
        // started activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView grid = publish.findViewById(R.id.rv_publish);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(publish).getNextStartedActivityForResult();
        File photo = new File(publish.getCacheDir(), name);
        // The file holds size zero bytes, so its length tells uploads apart; the second test
        // checks 5 against 3.
        Files.write(photo.toPath(), new byte[size]);
        shadowOf(publish).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void aPostNeedsContentAndAPicture() throws Exception {
        Activity publish = openPublish();
        assertTrue(submitShows(publish, "请输入要发布内容"));
        type(publish, R.id.et_input, "周末团购开始了");
        type(publish, R.id.et_input_short, "全场八折");
        // Content is checked before the picture, so this toast only shows once both texts are
        // filled.
        assertTrue(submitShows(publish, "请选择图片"));
        // Failed checks must not reach the backend.
        assertEquals(0, backend.state.getJSONArray("news_posts").length());
    }

    @Test
    public void aCompletePostReachesTheServerAndShowsInTheHistory() throws Exception {
        Activity publish = openPublish();
        type(publish, R.id.et_input, "周末团购开始了");
        type(publish, R.id.et_input_short, "全场八折");
        type(publish, R.id.et_sugar, "5");
        pickPhoto(publish, "photo.jpg", 3);
        // Until the picture's upload has answered, a tap only asks for a picture.
        waitFor(() -> !submitShows(publish, "请选择图片"));
        waitFor(() -> backend.state.optJSONArray("news_posts").length() == 1);
        JSONObject post = backend.state.getJSONArray("news_posts").getJSONObject(0);
        assertEquals("周末团购开始了", post.getString("title"));
        // The post must carry the url the upload answered with, not a local path.
        assertEquals(backend.state.getJSONArray("uploads").getJSONObject(0).getString("url"), post.getString("img_url"));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        TextView notice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_content);
        assertEquals("发布成功，等待审核", notice.getText().toString());
        // The typed sugar is spent on the post.
        TextView spent = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_count);
        assertEquals("5", spent.getText().toString());
        ViewPager pager = publish.findViewById(R.id.vp_publish);
        // Item 1 of the pager is the history page, which the page switches to after a successful
        // post.
        RecyclerView history = ((NewsPageAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.rv_news);
        // Rows bind after the list loads, so this waits for a bound title view, not just a child.
        waitFor(() -> pager.getCurrentItem() == 1 && history.getChildCount() > 0
                && history.getChildAt(0).findViewById(R.id.tv_news_title) != null);
        assertEquals("周末团购开始了", ((TextView) history.getChildAt(0).findViewById(R.id.tv_news_title)).getText().toString());
    }

    @Test
    public void aSecondPostUploadsItsOwnPicture() throws Exception {
        Activity publish = openPublish();
        type(publish, R.id.et_input, "周末团购开始了");
        type(publish, R.id.et_input_short, "全场八折");
        pickPhoto(publish, "first.jpg", 3);
        waitFor(() -> !submitShows(publish, "请选择图片"));
        waitFor(() -> backend.state.optJSONArray("news_posts").length() == 1);
        ((ViewPager) publish.findViewById(R.id.vp_publish)).setCurrentItem(0);
        type(publish, R.id.et_input, "新品上架");
        pickPhoto(publish, "second.jpg", 5);
        waitFor(() -> backend.state.optJSONArray("uploads").length() == 2);
        // The upload's answer reaches the page before the second tap.
        long answered = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > answered);
        // Kept so a new notice can be told from the first one.
        PopupWindow firstNotice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        publish.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != firstNotice);
        JSONObject upload = backend.state.getJSONArray("uploads").getJSONObject(1);
        // A size of 5 shows the second photo was uploaded, not the first one's answer reused.
        assertEquals(5, upload.getInt("size"));
        assertEquals(upload.getString("url"), backend.state.getJSONArray("news_posts").getJSONObject(1).getString("img_url"));
    }
}
