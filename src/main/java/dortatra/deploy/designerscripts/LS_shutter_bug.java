/*
 * Applies a layout's general script: sets the scale rate to 0.30, then scales the mapped views.
 */
package dortatra.deploy.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_shutter_bug {

	public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.30);
		// Called after setScaleRate so the 0.30 rate is already in place.
		LayoutBuilder.scaleAll(views);
	}
		
}
