// Stands in for RichText's callback.OnUrlClickListener: true means the click on the link was handled.
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {
    boolean urlClicked(String url);
}
