/*
 * Shows the user's identity-verification record and lets them replace and resubmit the front and
 * back photos of a hand-held ID card. processLogic asks the presenter for the current record, and
 * sFZMessSuccess stores can_sub, up and down and loads both images. A tap on either image opens
 * the shared picker dialog only when can_sub is "1". The picked file is uploaded, and the returned
 * string replaces up or down for the side recorded in imgType. toSure sends both values only when
 * neither is empty, and sendSuccess shows the message and closes the screen.
 */
package com.lm.mly.mine;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lm.mly.R;
import com.lm.mly.bean.SFZMessBean;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.component_base.util.SelectAvatarAlertDialog;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.lm.mly.mine.mvp.contract.ShiMingContract;
import com.lm.mly.mine.mvp.presenter.ShiMingPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShiMingActivity extends BaseMvpAcitivity<ShiMingContract.View, ShiMingContract.Presenter> implements ShiMingContract.View, SelectAvatarAlertDialog.SelectAvatarListener {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_yuanyin)
    TextView tv_yuanyin;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.iv_img1)
    ImageView iv_img1;
    @BindView(R.id.iv_img2)
    ImageView iv_img2;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    private SelectAvatarAlertDialog avatarAlertDialog;
    /**
     * up and down hold the image strings for the front and back sides. They start empty, so toSure
     * refuses to submit until sFZMessSuccess or an upload fills them.
     */
    private String up = "";
    private String down = "";
    /**
     * "1" means the record may be edited. It stays empty until sFZMessSuccess runs, so image taps
     * made before the response arrives do nothing.
     */
    private String can_sub = "";

    // "1" = front side (iv_img1), otherwise back side (iv_img2)
    private String imgType = "1";

    @Override
    public int getContentId() {
        return R.layout.activity_shiming;
    }

    @Override
    protected void initWidget() {
        titlebar.setListener((v, action, extra) -> finish());
        // A single dialog serves both sides; imgType is what tells selectAvatarSuccess which side
        // a pick belongs to.
        avatarAlertDialog = new SelectAvatarAlertDialog(mActivity, true);
        avatarAlertDialog.setSelectAvatarListener(ShiMingActivity.this);
    }

    @Override
    protected void processLogic() {
        // The response arrives in sFZMessSuccess, which fills the fields that the click handlers
        // check.
        mPresenter.getSFZMess();
    }

    @Override
    public ShiMingContract.Presenter createPresenter() {
        return new ShiMingPresenter();
    }

    @Override
    public ShiMingContract.View createView() {
        return this;
    }

    @OnClick(R.id.tv_sure)
    public void toSure() {
        // The checks run front first: with up empty and down set, only the front-side prompt is
        // shown and nothing is sent.
        if (TextUtils.isEmpty(up)) {
            ToastUtils.showShort("请上传手持身份证正面");
            return;
        }
        if (TextUtils.isEmpty(down)) {
            ToastUtils.showShort("请上传手持身份证反面");
            return;
        }
        mPresenter.sendSFZ(up, down);
    }

    @OnClick(R.id.iv_img1)
    public void toImg1() {
        // Any other can_sub value, including the initial empty string, ignores the tap, so a
        // record that cannot be edited never opens the picker.
        if ("1".equals(can_sub)) {
            imgType = "1";
            avatarAlertDialog.show();
        }
    }

    @OnClick(R.id.iv_img2)
    public void toImg2() {
        if ("1".equals(can_sub)) {
            imgType = "2";
            avatarAlertDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is handed to the dialog so it can finish the camera or gallery
        // pick that it started.
        avatarAlertDialog.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void sendSuccess(String msg) {
        ToastUtils.showShort(msg);
        finish();
    }

    @Override
    public void sFZMessSuccess(SFZMessBean bean) {
        // This one value drives both the image-tap guards and whether the submit button is
        // visible.
        can_sub = bean.getCan_sub();
        tv_state.setText("状态：" + bean.getStatus());
        if (!TextUtils.isEmpty(bean.getReason())) {
            tv_yuanyin.setVisibility(View.VISIBLE);
            tv_yuanyin.setText("驳回原因：" + bean.getReason());
        } else {
            tv_yuanyin.setVisibility(View.GONE);
        }
        if (!"1".equals(can_sub)) {
            tv_sure.setVisibility(View.GONE);
        } else {
            tv_sure.setVisibility(View.VISIBLE);
        }
        // The server's stored images seed up and down, so the user can resubmit after replacing
        // only one side and still pass the empty checks in toSure.
        up = bean.getUp();
        down = bean.getDown();
        ImageLoaderHelper.getInstance().load(this, bean.getUp(), iv_img1);
        ImageLoaderHelper.getInstance().load(this, bean.getDown(), iv_img2);
    }

    /**
     * Reused for every pick, and it only ever holds the most recent file path.
     */
    List<String> listImg = new ArrayList<>();

    /**
     * The list is cleared first so that uploadImg always receives only the latest picked file. The
     * side is taken from imgType when the upload starts, so the result goes to the side that was
     * picked for it.
     */
    @Override
    public void selectAvatarSuccess(File outputFile, Uri outputUri) {
        listImg.clear();
        listImg.add(outputFile.getPath());
        // The upload callback reads this local copy instead of the field, so a later tap on the
        // other image cannot change where this result is stored.
        final String type = imgType;
        if (listImg.size() > 0)
            mPresenter.uploadImg(listImg.get(0), s -> {
                Log.e("123123img",s);
                if ("1".equals(type)) {
                    up = s;
                    ImageLoaderHelper.getInstance().load(this, up, iv_img1);
                } else {
                    down = s;
                    ImageLoaderHelper.getInstance().load(this, down, iv_img2);
                }
            });
    }
}
