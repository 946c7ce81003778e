/*
 * A plain TextureView with only a Context constructor, so it is built in code and not inflated
 * from layout XML.
 */
package unnamed;

import android.content.Context;
import android.view.TextureView;

/** TextureView that an AdVideoView plays its video on. */
public class PlayerTextureView extends TextureView {
    public PlayerTextureView(Context context) {
        super(context);
    }
}
