/*
 * Lets the user post a news item with a main text, a summary, one uploaded image and an amount of
 * sugar. processLogic asks the presenter for limits, and getCheck stores the text caps, the least
 * sugar a post must use and the user's balance. Choosing pictures uploads the first compressed
 * path, and the returned URL is kept in imgUrl. The submit button runs the inputs through a chain
 * of checks and calls publish only if all of them pass. publishSuccess shows the sugar taken and
 * the message, then calls setSelect(1) on the host PublishNewsActivity.
 */
package com.lm.mly.information.frament;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpFragment;
import com.lm.mly.information.activity.PublishNewsActivity;
import com.lm.mly.information.adapter.GridImageAdapter;
import com.lm.mly.information.bean.PublishCheckEntity;
import com.lm.mly.information.bean.PublishResult;
import com.lm.mly.information.mvp.contract.NewsPublishContract;
import com.lm.mly.information.mvp.presenter.NewsPublishPresenter;
import com.lm.mly.information.widget.PictureSelectorConfig;
import com.lm.mly.mine.widget.spaceItemDecoration.SpacesItemDecoration;
import com.lm.mly.popup.notice.NoticePopUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Desc: 用户发布
 */

public class NewsPublishFragment extends BaseMvpFragment<NewsPublishContract.PublishView, NewsPublishContract.PublishPresenter> implements NewsPublishContract.PublishView {


    @BindView(R.id.et_sugar)
    EditText mEtSugar;
    @BindView(R.id.et_input_short)
    EditText mEtInputShort;
    @BindView(R.id.rv_publish)
    RecyclerView mRvPublish;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_sugar)
    TextView mTvSugar;
    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.tv_listener_short)
    TextView mTvListenerShort;
    @BindView(R.id.tv_listener)
    TextView mTvListener;
    private GridImageAdapter mImageAdapter;
    private List<String> mPicPath = new ArrayList<>();
    private List<LocalMedia> mLocalMedia = new ArrayList<>();
    /**
     * Default cap of 350 characters, replaced by the loaded limit in getCheck.
     */
    private int ableInputSize = 350;
    private int ableInputShortSize = 350;
    private int useSugar = 0;
    /**
     * lowSugar and mySugar stay 0 until getCheck runs, so a submit before then passes the sugar
     * check only with 0.
     */
    private int lowSugar;
    private int mySugar;
    /**
     * Empty until an upload returns a URL; submit is blocked while it is empty.
     */
    private String imgUrl = "";

    @Override
    public int getContentId() {
        return R.layout.fragment_news_publish_publish;
    }

    @Override
    protected void initWidget() {
        initAdapter();
        mBtnSubmit.setOnClickListener(v -> {
            String content = mEtInput.getText().toString();
            String desc = mEtInputShort.getText().toString();
            String sugar = mEtSugar.getText().toString().trim();
            try {
                // Blank or non-numeric input counts as 0; for example "abc" gives 0, which then
                // fails when lowSugar is above 0.
                useSugar = TextUtils.isEmpty(sugar) ? 0 : Integer.parseInt(sugar);
            } catch (NumberFormatException e) {
                useSugar = 0;
            }
            // Each check either stops the chain with a toast or passes on; publish runs only when
            // text, summary and image url are all set and the sugar amount is allowed.
            Observable.create(emitter -> {
                // check 输入内容
                if (TextUtils.isEmpty(content))
                    showToast("请输入要发布内容");
                else
                    emitter.onNext(TextUtils.isEmpty(content));
            })
                .flatMap(b -> {
                    // Observable.empty() completes without an item, so the later checks and
                    // publish are skipped; only the first failing check shows a toast.
                    if (TextUtils.isEmpty(desc))
                        showToast("请输入简要资讯内容");
                    return TextUtils.isEmpty(desc) ? Observable.empty() : Observable.just(true);
                })
                // check 图片
                .flatMap(b -> {
                    if (TextUtils.isEmpty(imgUrl))
                        showToast("请选择图片");
                    return TextUtils.isEmpty(imgUrl) ? Observable.empty() : Observable.just(true);
                })
                // check 糖果数
                .flatMap(b -> {
                    // With lowSugar 10 and mySugar 50, 5 is too few, 60 is more than the balance,
                    // and 10 through 50 pass.
                    if (useSugar < lowSugar)
                        showToast("使用糖果数不能少于" + lowSugar);
                    else if (useSugar > mySugar)
                        showToast("糖果数不足");
                    return useSugar < lowSugar || useSugar > mySugar ? Observable.empty() : Observable.just(true);
                })
                .subscribe(integer -> mPresenter.publish(content, desc, imgUrl, useSugar));

        });
    }

    private void initAdapter() {

        // Lays the thumbnails out four to a row in a vertical grid.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        mRvPublish.setLayoutManager(layoutManager);
        mRvPublish.addItemDecoration(new SpacesItemDecoration(5, 10));

        mImageAdapter = new GridImageAdapter(mContext, new GridImageAdapter.onAddPicClickListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onAddPicClick() {
                // 请求权限，被拒绝时重新请求
                rxPermissions
                    .request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            PictureSelectorConfig.getInstance().create(NewsPublishFragment.this, mLocalMedia, false);
                        } else if (NewsPublishFragment.this.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                            || NewsPublishFragment.this.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            || NewsPublishFragment.this.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            // A refusal asks again right away while the system can still show the
                            // request dialog.
                            onAddPicClick();
                        } else {
                            // Reached when a permission is refused and the system will no longer
                            // ask, so the user has to grant it in settings.
                            showToast("请在设置中开启相机和存储权限");
                        }
                    });
            }
        });

        mImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Opens a preview of the whole selection at the tapped picture's position.
                PictureSelector.create(NewsPublishFragment.this).themeStyle(R.style.picture_theme_style).openExternalPreview(position, mLocalMedia);
            }
        });

        mRvPublish.setAdapter(mImageAdapter);
    }

    @OnTextChanged(value = R.id.et_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // Text longer than the cap is cut back to it; with a cap of 350, pasting 400 characters
        // keeps the first 350 and moves the cursor to the end. Setting the cut text fires this
        // callback again, and that call updates the counter because the length is now within the
        // cap.
        int input = s.length();
        if (input <= ableInputSize)
            mTvListener.setText("最多可以输入" + ableInputSize + "字，已输入" + input + "字");
        else {
            String string = s.toString();
            mEtInput.setText(string.substring(0, ableInputSize));
            // 光标显示到末尾
            mEtInput.setSelection(string.substring(0, ableInputSize).length());
        }
    }

    @OnTextChanged(value = R.id.et_input_short, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangeShort(Editable editable) {
        int input = editable.length();
        if (input <= ableInputShortSize) {
            mTvListenerShort.setText("最多可以输入" + ableInputShortSize + "字，已输入" + input + "字");
        } else {
            String string = editable.toString();
            // Cutting the text back fires this callback again, and that call shows the counter for
            // the capped length.
            mEtInputShort.setText(string.substring(0, ableInputShortSize));
        }
    }

    @Override
    protected void processLogic() {
        // Loads the limits and balance; the result comes back through getCheck.
        mPresenter.getCheck();
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public NewsPublishContract.PublishPresenter createPresenter() {
        return new NewsPublishPresenter();
    }

    @Override
    public NewsPublishContract.PublishView createView() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled; a cancelled picker leaves the earlier
        // selection and imgUrl as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Replaces the whole selection with the picker's result and rebuilds the list
                    // of compressed paths from it.
                    mLocalMedia = PictureSelector.obtainMultipleResult(data);
                    mPicPath.clear();
                    for (LocalMedia localMedia : mLocalMedia) {
                        mPicPath.add(localMedia.getCompressPath());
                    }
                    mImageAdapter.setList(mLocalMedia);
                    mImageAdapter.notifyDataSetChanged();
                    // 清理图片缓存
                    PictureSelectorConfig.getInstance().deleteCache(mContext);
                    if (mPicPath.size() > 0) { // 有图片上传
                        // Only the first picture is uploaded, and its returned URL is stored in
                        // imgUrl for submit; any other selected pictures are not sent.
                        mPresenter.uploadImg(mPicPath.get(0), s -> imgUrl = s);
                    }
                    break;
            }
        }
    }

    @Override
    public void getCheck(PublishCheckEntity entity) {
        // The new caps apply from the next edit; text already longer than a cap is cut only when
        // it next changes.
        ableInputSize = entity.getPublish_high_font();
        ableInputShortSize = entity.getPublish_desc_font();
        mTvListener.setText("最多可以输入" + ableInputSize + "字，已输入0字");
        mTvListenerShort.setText("最多可以输入" + ableInputShortSize + "字，已输入0字");
        lowSugar = entity.getPublish_low_sugar();
        mySugar = entity.getMy_sugar();
        mTvSugar.setText("我的糖果数" + mySugar + "，使用糖果数：");

    }

    @Override
    public void publishSuccess(PublishResult result) {
        // Shows the sugar taken and the message anchored to the main input; requireNonNull throws
        // if the fragment is no longer attached to its activity.
        NoticePopUtil.getInstance().show(mContext, mEtInput, result.getCut_sugar(), result.getStr());
        ((PublishNewsActivity) Objects.requireNonNull(getActivity())).setSelect(1);
    }
}
