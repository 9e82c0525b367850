/*
 * Fills the upper and lower pages of a product's DragLayout with two child fragments and connects
 * them to the hosting ProductDetailActivity. initWidget reuses child fragments already attached to
 * fl_first and fl_second and adds new ones only where none exist. It then registers the activity
 * and the first fragment as page listeners, and both fragments as dimension-select listeners on
 * the activity. onDestroy removes those dimension listeners, and the two public methods move the
 * layout between its pages.
 */
package com.lm.mly.mall.frament;

import android.support.v4.app.FragmentTransaction;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.lm.mly.R;
import com.lm.mly.component_base.base.mvc.BaseMvcFragment;
import com.lm.mly.mall.activity.ProductDetailActivity;
import com.lm.mly.mall.widget.DragLayout;

/**
 * 商品轮播图片弹性布局
 */

public class ProductIntroFragment extends BaseMvcFragment {

    @BindView(R.id.dl_product)
    DragLayout dlProduct;
    @BindView(R.id.fl_first)
    FrameLayout flFirst;
    @BindView(R.id.fl_second)
    FrameLayout flSecond;
    private ProductDetailActivity activity;

    private ProductDetailFirstFragment mFirstFrag;
    private ProductDetailSecondFragment mSecondFrag;

    @Override
    public int getContentId() {
        return R.layout.fragment_product_intro;
    }


    @Override
    protected void initWidget() {
        activity = (ProductDetailActivity) mContext;

        // Looking up children by container id first stops a recreated fragment from adding a
        // second copy on top of the ones its child manager restored.
        mFirstFrag = (ProductDetailFirstFragment) getChildFragmentManager().findFragmentById(R.id.fl_first);
        mSecondFrag = (ProductDetailSecondFragment) getChildFragmentManager().findFragmentById(R.id.fl_second);

        //添加到布局中
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The first fragment fills the upper page of the drag layout and the second fills the
        // lower page.
        //拿到参数后把数据加载并传值给两个Fragment
        if (mFirstFrag == null) {
            // Only the first fragment receives the product id, which is read from the activity.
            mFirstFrag = ProductDetailFirstFragment.getInstance(activity.getProductId());
            transaction.add(R.id.fl_first, mFirstFrag);
        }
        if (mSecondFrag == null) {
            mSecondFrag = new ProductDetailSecondFragment();
            transaction.add(R.id.fl_second, mSecondFrag);
        }
        // Both adds go out together in this one commit.
        transaction.commit();

        //切换图层的动画
        AlphaAnimation animationout = new AlphaAnimation(1f, 0f);
        animationout.setDuration(1000);
        AlphaAnimation animationin = new AlphaAnimation(0f, 1f);
        animationin.setDuration(1000);

        dlProduct.addPageListener(activity);
        dlProduct.addPageListener(mFirstFrag);
        if (activity != null) {
            // The removals in onDestroy must name these same instances, or the activity keeps
            // references to them.
            activity.addOnDimensionSelectListener(mFirstFrag);
            activity.addOnDimensionSelectListener(mSecondFrag);
        }
        if (mFirstFrag != null) {
            // The activity is also set as the first fragment's spec-selection listener, so the
            // first fragment reports to the activity as well as listening to it.
            mFirstFrag.setSelecSpecListener(activity);
        }
    }


    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void processLogic() {

    }

    //相当于定位到对应的界面,其实只是拖到最下面或最上面
    public void showProductIntro() {
        dlProduct.selectLastPage();
        dlProduct.selectLastPageSmooth();
    }

    public void showProductDetail() {
        dlProduct.selectNextPage();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (activity != null) {
            activity.removeOnDimensionSelectListener(mFirstFrag);
            activity.removeOnDimensionSelectListener(mSecondFrag);
        }
    }

    @Override
    public void onStart() {
        // activity.initData runs on every start, before the base class's onStart, not only at
        // creation.
        activity.initData();
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
