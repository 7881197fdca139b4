/*
 * Applies a layout's general script: sets the scale rate to 0.30, scales the mapped views, then
 * sizes the "www" view to the full layout.
 */
package dortatra.deploy.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_oauth {

	public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.30);
		LayoutBuilder.scaleAll(views);
		 // Sizing runs after scaleAll so these full-size values replace the scaled ones; the map
		 // needs a "www" entry.
		 views.get("www").vw.setWidth((int)(1*width));
		 views.get("www").vw.setHeight((int)(1*height));
	}
		
}
