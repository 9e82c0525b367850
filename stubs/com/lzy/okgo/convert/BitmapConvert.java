/* Stand-in for OkGo's BitmapConvert: decodes the body as a bitmap. */
package com.lzy.okgo.convert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import okhttp3.Response;

public class BitmapConvert implements Converter<Bitmap> {

    @Override
    public Bitmap convertResponse(Response response) throws Throwable {
        return BitmapFactory.decodeStream(response.body().byteStream());
    }
}
