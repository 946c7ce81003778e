// Stand-in for the ad SDK's image view (com.mcto.sspsdk).
package com.mcto.sspsdk.component.imageview;

import android.content.Context;
import android.widget.ImageView;
import com.bumptech.glide.Glide;

public class QYNiceImageView extends ImageView {
    public QYNiceImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /** Shows the image at url. */
    public void g(String url) {
        Glide.with(this).load(url).into(this);
    }
}
