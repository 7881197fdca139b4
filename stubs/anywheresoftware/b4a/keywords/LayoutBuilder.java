// Stand-in for the toolkit runtime (stubs/, see README): what layout scripts call while a layout loads.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Multiplies each view's position, size and text size by 1 + rate × ((width + height) / (750 × density) − 1),
	 * the screen read from the view's display metrics.
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		for (ViewWrapperAndAnchor entry : views.values()) {
			View view = entry.vw.getObject();
			DisplayMetrics metrics = view.getResources().getDisplayMetrics();
			double scale = 1 + scaleRate * ((metrics.widthPixels + metrics.heightPixels) / (750 * metrics.density) - 1);
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
			params.leftMargin = (int) (params.leftMargin * scale);
			params.topMargin = (int) (params.topMargin * scale);
			params.width = (int) (params.width * scale);
			params.height = (int) (params.height * scale);
			view.setLayoutParams(params);
			if (view instanceof TextView) {
				TextView text = (TextView) view;
				text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (text.getTextSize() * scale));
			}
		}
	}

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper vw;

		public ViewWrapperAndAnchor(ViewWrapper vw) {
			this.vw = vw;
		}
	}
}
