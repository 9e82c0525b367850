/*
 * Gathers the merchant application, uploads photos as soon as they are picked, and submits
 * everything in one presenter call. processLogic fetches the service data, which fills the
 * category list and the explanation and enables the shop type popup. Picked photos come back in
 * onActivityResult and go to the presenter for upload. Their URLs return through getImageSuccess
 * or getImageListSuccess into the fields that submit sends. On success the deposit payment screen
 * opens and this one closes.
 */
package com.lm.mly.mine.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.component_base.widget.CustomPopWindow;
import com.lm.mly.component_base.widget.EditTextWithDel;
import com.lm.mly.mall.activity.PaymentRuZhuActivity;
import com.lm.mly.mine.adapter.PopChooseShopTypeAdapter;
import com.lm.mly.mine.bean.MerchantEntryBean;
import com.lm.mly.mine.mvp.contract.MerchantEntryContract;
import com.lm.mly.mine.mvp.presenter.MerchantEntryPresenter;
import com.lm.mly.mine.widget.RegionPicker;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 商家入驻: the applicant (name, phone with its SMS code, ID number and both ID photos), the shop
 * (region and address, service category, shop type, photos) and the merchant account. The
 * agreement must be ticked; the form goes out as it is.
 */
@Route(path = "/mine/MerchantEntryActivity", extras = 1001)
public class MerchantEntryActivity extends BaseMvpAcitivity<MerchantEntryContract.View, MerchantEntryContract.Presenter> implements MerchantEntryContract.View {
    /**
     * Picker request codes, which onActivityResult uses to route the result. ID_FACE and ID_CON
     * allow one photo each; SHOP_IMGS allows up to 9 per pick.
     */
    private static final int ID_FACE = 1, ID_CON = 2, SHOP_IMGS = 3;

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_ID)
    EditText etID;
    @BindView(R.id.iv_positive)
    ImageView ivPositive;
    @BindView(R.id.iv_reverse_side)
    ImageView ivReverseSide;
    @BindView(R.id.tv_adr_region)
    TextView tvAdrRegion;
    @BindView(R.id.ll_adr_region)
    LinearLayout llAdrRegion;
    @BindView(R.id.et_detailed_adr)
    EditTextWithDel etDetailedAdr;
    @BindView(R.id.rlv_service)
    RecyclerView rlvService;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;
    @BindView(R.id.rv_publish)
    RecyclerView rvPublish;
    @BindView(R.id.tv_shop_type)
    TextView tvShopType;
    @BindView(R.id.ll_choose_type)
    LinearLayout llChooseType;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.et_zhanghao)
    EditText et_zhanghao;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_sub_password)
    EditText et_sub_password;

    /**
     * Null until getServiceSuccess, so the shop type popup does nothing before the service data
     * arrives.
     */
    private MerchantEntryBean bean;
    private PopChooseShopTypeAdapter serviceAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> imgAdapter;
    /**
     * The same list backs imgAdapter, so appending URLs and notifying the adapter shows them. On
     * submit the URLs are joined with commas.
     */
    private final List<String> imgs = new ArrayList<>();
    /**
     * Each stays an empty string until its photo is uploaded or its item is tapped, and is sent
     * that way if never set.
     */
    private String idFace = "", idCon = "", category = "", busType = "";

    @Override
    public MerchantEntryContract.Presenter createPresenter() {
        return new MerchantEntryPresenter();
    }

    @Override
    public MerchantEntryContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_merchant_entry;
    }

    @Override
    protected void initWidget() {
        titlebar.setListener((v, action, extra) -> finish());
        tvGetCode.setOnClickListener(v -> mPresenter.getCode(etPhone.getText().toString()));
        ivPositive.setOnClickListener(v -> pick(ID_FACE, 1));
        ivReverseSide.setOnClickListener(v -> pick(ID_CON, 1));
        // The picker only sets the visible text; submit reads the region back from tvAdrRegion.
        llAdrRegion.setOnClickListener(v -> RegionPicker.show(this, (pro, city, area, text) -> tvAdrRegion.setText(text)));
        llChooseType.setOnClickListener(v -> chooseShopType());
        serviceAdapter = new PopChooseShopTypeAdapter(new ArrayList<>());
        serviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // changeState marks the tapped row, and category keeps its title as the value to
            // submit.
            serviceAdapter.changeState(position);
            category = serviceAdapter.getData().get(position).getTitle();
        });
        rlvService.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvService.setAdapter(serviceAdapter);
        // Each item loads its URL into the cell image.
        imgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_merchant_img, imgs) {
            @Override
            protected void convert(BaseViewHolder helper, String url) {
                ImageLoaderHelper.getInstance().load(mContext, url, (ImageView) helper.getView(R.id.iv_img));
            }
        };
        rvPublish.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // The add tile is inflated against rvPublish for its layout params but not attached; the
        // adapter adds it as a footer, so it always follows the photos.
        TextView add = (TextView) getLayoutInflater().inflate(R.layout.item_merchant_img_add, rvPublish, false);
        // Each tap allows up to 9 new photos, which are added to those already uploaded.
        add.setOnClickListener(v -> pick(SHOP_IMGS, 9));
        imgAdapter.addFooterView(add);
        rvPublish.setAdapter(imgAdapter);
        tvLoginOut.setOnClickListener(v -> {
            // The agreement tick is the only thing checked before sending; everything else goes as
            // typed.
            if (!cbAgreement.isChecked()) {
                showToast("请先阅读并同意" + tvAgreement.getText());
                return;
            }
            // The address is the region text, a space, then the detail, e.g. "广东 深圳" and "科技路1号"
            // give "广东 深圳 科技路1号"; shop photo URLs a, b, c go as "a,b,c".
            mPresenter.submit(etName.getText().toString(), etPhone.getText().toString(), etCode.getText().toString(),
                    etID.getText().toString(), idFace, idCon, tvAdrRegion.getText() + " " + etDetailedAdr.getText(),
                    category, TextUtils.join(",", imgs), busType, et_zhanghao.getText().toString(),
                    et_password.getText().toString(), et_sub_password.getText().toString());
        });
    }

    @Override
    protected void processLogic() {
        mPresenter.getService();
    }

    private void pick(int requestCode, int max) {
        // With compression on, onActivityResult reads each item's compressed path.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(max).compress(true).forResult(requestCode);
    }

    /** The shop types in a popup at the bottom; a tap chooses one. */
    private void chooseShopType() {
        // Without the service data there are no shop types to list.
        if (bean == null) {
            return;
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setBackgroundColor(0xFFFFFFFF);
        PopChooseShopTypeAdapter typeAdapter = new PopChooseShopTypeAdapter(bean.getBus_type());
        list.setAdapter(typeAdapter);
        CustomPopWindow pop = new CustomPopWindow.PopupWindowBuilder(this).setView(list)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true).setOutsideTouchable(true).create()
                .showAtLocation(llChooseType, Gravity.BOTTOM, 0, 0);
        // A tap marks the row, stores its title as busType, shows it on the form and closes the
        // popup.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            typeAdapter.changeState(position);
            busType = typeAdapter.getData().get(position).getTitle();
            tvShopType.setText(busType);
            pop.dissmiss();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves everything as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
            paths.add(media.getCompressPath());
        }
        // Nothing chosen means nothing to upload.
        if (paths.isEmpty()) {
            return;
        }
        // Shop photos go up as one list; an ID photo sends only the first path, flagged true for
        // the front side (ID_FACE) and false for the back (ID_CON).
        if (requestCode == SHOP_IMGS) {
            mPresenter.getImageList(paths);
        } else {
            mPresenter.getImage(new File(paths.get(0)), requestCode == ID_FACE);
        }
    }

    @Override
    public void getServiceSuccess(MerchantEntryBean bean) {
        // Kept so chooseShopType can list the shop types later.
        this.bean = bean;
        tvExplain.setText(bean.getExplain());
        serviceAdapter.setNewData(bean.getCategory());
    }

    @Override
    public void submitSuccess() {
        // The form is closed after the payment screen starts, so going back skips it.
        showToast("提交成功，请耐心等待审核");
        // The deposit is paid next; PaymentRuZhuActivity shares PaymentActivity's route, so it is opened by class.
        startActivity(new Intent(this, PaymentRuZhuActivity.class));
        finish();
    }

    @Override
    public void getImageSuccess(String url, boolean type) {
        // The flag set in onActivityResult picks which ID field and which image slot receive the
        // URL.
        if (type) {
            idFace = url;
        } else {
            idCon = url;
        }
        ImageLoaderHelper.getInstance().load(this, url, type ? ivPositive : ivReverseSide);
    }

    @Override
    public void getImageListSuccess(List<String> urlList) {
        // Appended rather than replaced, so each batch adds to the earlier photos.
        imgs.addAll(urlList);
        imgAdapter.notifyDataSetChanged();
    }
}
