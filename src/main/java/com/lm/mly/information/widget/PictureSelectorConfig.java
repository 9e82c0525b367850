/*
 * Wraps the PictureSelector library in one shared instance that opens its image gallery for a
 * caller. Each create overload builds a new selector bound to the given Activity or Fragment and
 * stores it in the shared field. It then calls config, which applies one fixed set of options and
 * launches the picker. The avatar overloads cap the selection at one image, and the other overload
 * takes the cap as an argument. deleteCache works on its own and clears the library's cache
 * directory.
 */
package com.lm.mly.information.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.lm.mly.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.List;

/**
 * Description：图片选择器配置类
 */
public class PictureSelectorConfig {
    /**
     * Volatile so the double-checked lock in getInstance never hands another thread a half-built
     * instance.
     */
    private static volatile PictureSelectorConfig selectorConfig;
    /**
     * Replaced on every create call and read only by config, so config must run right after a
     * create has set it; before any create it is null.
     */
    private PictureSelector mPictureSelector;

    private PictureSelectorConfig() {
    }

    /**
     * Lazily builds the single instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static PictureSelectorConfig getInstance() {
        if (selectorConfig == null) {
            synchronized (PictureSelectorConfig.class) {
                if (selectorConfig == null) {
                    selectorConfig = new PictureSelectorConfig();
                }
            }
        }
        return selectorConfig;
    }

    /**
     * 选择头像创建器
     *
     * @param activity
     * @param list
     * @param circleDimmedLayer 是否为圆形
     */
    public void create(Activity activity, List<LocalMedia> list, boolean circleDimmedLayer) {
        mPictureSelector = PictureSelector.create(activity);
        // Passing 1 as the maximum limits the picker to a single image.
        config(list, 1, circleDimmedLayer);
    }

    /**
     * 选择头像创建器
     *
     * @param fragment
     * @param list
     * @param circleDimmedLayer 是否为圆形
     */
    public void create(Fragment fragment, List<LocalMedia> list, boolean circleDimmedLayer) {
        mPictureSelector = PictureSelector.create(fragment);
        config(list, 1, circleDimmedLayer);
    }

    /**
     * 选择图片创建器
     *
     * @param activity
     * @param list
     * @param maxSelectNum 可选择的最大图片数量
     * @param circleDimmedLayer 是否为圆形
     */
    public void create(Activity activity, List<LocalMedia> list, int maxSelectNum, boolean circleDimmedLayer) {
        mPictureSelector = PictureSelector.create(activity);
        config(list, maxSelectNum, circleDimmedLayer);

    }

    /**
     * Opens the gallery filtered to images and starts it for a result with request code 188, which
     * the caller must match in onActivityResult. list seeds the already selected items, so
     * reopening keeps earlier picks. minSelectNum is 1, so with a maximum of 1 exactly one image
     * is chosen.
     */
    private void config(List<LocalMedia> list, int maxSelectNum, boolean circleDimmedLayer) {
        mPictureSelector.openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_theme_style)// 主题样式
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .withAspectRatio(4, 3)// 裁剪比例
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(circleDimmedLayer)// 是否圆形裁剪
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(list)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);
    }

    /**
     * 清除缓存
     *
     * @param context
     */
    public void deleteCache(Context context) {
        // Delegates to the library to delete its cache directory for this context.
        PictureFileUtils.deleteCacheDirFile(context);
    }
}
