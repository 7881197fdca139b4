// Stand-in for the toolkit runtime (stubs/, see README): a view that a layout script sizes.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ViewWrapper extends AbsObjectWrapper<View> {
	public void setWidth(int width) {
		ViewGroup.LayoutParams params = getObject().getLayoutParams();
		params.width = width;
		getObject().setLayoutParams(params);
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams params = getObject().getLayoutParams();
		params.height = height;
		getObject().setLayoutParams(params);
	}
}
