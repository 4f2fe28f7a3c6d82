// Stand-in for the B4A runtime's ImageViewWrapper.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	int gravity = Gravity.FILL;

	/** Shows the bitmap as the view's background, the one image that SetBackgroundImageNew also sets. */
	public void setBitmap(Bitmap bitmap) {
		SetBackgroundImageNew(bitmap).setGravity(gravity);
	}

	/** Places the shown bitmap and those shown later: Gravity.FILL stretches it over the view. */
	public void setGravity(int gravity) {
		this.gravity = gravity;
		if (getObject().getBackground() instanceof BitmapDrawable)
			((BitmapDrawable) getObject().getBackground()).setGravity(gravity);
	}
}
