/*
 * Checks support's view helpers and the generated layout scripts on a 600 by 900 dp mdpi screen,
 * where one dp is one pixel. The input box is driven by a click posted to the main looper before
 * the blocking call. The radio-button drawable is checked by reading pixels from each state's
 * bitmap. Each layout's script runs on hand-built views, and their scaled boxes are compared.
 * start creates the activity so that processBA and its context exist.
 */
package dortatra.deploy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import dortatra.deploy.designerscripts.LS_oauth;
import dortatra.deploy.designerscripts.LS_shutter;
import dortatra.deploy.designerscripts.LS_shutter_bug;
import dortatra.deploy.designerscripts.LS_wb2;

import java.util.LinkedHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Input box, radio button look and the layout scripts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h900dp-mdpi")
public class ViewsTest {
	/**
	 * The started main activity, used as the context for the hand-built views.
	 */
	private main activity;

	@Before
	public void start() {
		activity = Robolectric.setupActivity(main.class);
	}

	/** Posts a click on the input box's button, after typing text, for the modal dialog to answer. */
	private static void answer(int button, String typed) {
		// Tests run on the main thread, so this runnable waits in the queue until InputDialog.Show
		// pumps it with the dialog already showing; it must be posted before the blocking call.
		new Handler(Looper.getMainLooper()).post(() -> {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			((EditText) shadowOf(dialog).getView()).setText(typed);
			dialog.getButton(button).performClick();
		});
	}

	@Test
	public void inputBoxReturnsTypedTextOnOkAndEmptyOnCancel() throws Exception {
		// Typed text replaces the default 30, and OK returns it.
		answer(AlertDialog.BUTTON_POSITIVE, "31.5");
		assertEquals("31.5", support._inputbox(main.processBA, "Depth", "Enter the depth", "30", "feet"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Depth", shadowOf(dialog).getTitle());
		assertEquals("Enter the depth", shadowOf(dialog).getMessage());
		assertEquals("feet", ((EditText) shadowOf(dialog).getView()).getHint());
		assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		// Cancel sits on the negative button and returns empty, whatever was typed.
		answer(AlertDialog.BUTTON_NEGATIVE, "99");
		assertEquals("", support._inputbox(main.processBA, "Depth", "Enter the depth", "30", "feet"));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void radioButtonGetsStateListOfDrawnCircles() throws Exception {
		RadioButton radio = new RadioButton(activity);
		RadioButtonWrapper wrapper = AbsObjectWrapper.ConvertToWrapper(new RadioButtonWrapper(), radio);
		// Ring colour blue, size 40 px, dot red, gray for the disabled states.
		support._setradiobuttondrawable(main.processBA, wrapper, Color.BLUE, 40, Color.RED, Color.GRAY, 2);
		StateListDrawable states = (StateListDrawable) radio.getButtonDrawable();
		int enabled = android.R.attr.state_enabled;
		int checked = android.R.attr.state_checked;
		// A StateListDrawable takes the first set that matches, so the disabled sets must come
		// before the enabled ones, with the empty set last as the fallback.
		int[][] expected = {{-enabled, checked}, {-enabled}, {checked}, {enabled}, {}};
		assertEquals(5, states.getStateCount());
		// A dot only in checked states; disabled states draw everything gray.
		int[] dots = {Color.GRAY, 0, Color.RED, 0, 0};
		int[] rings = {Color.GRAY, Color.GRAY, Color.BLUE, Color.BLUE, Color.BLUE};
		for (int i = 0; i < 5; i++) {
			assertArrayEquals(expected[i], states.getStateSet(i));
			BitmapDrawable drawable = (BitmapDrawable) states.getStateDrawable(i);
			Bitmap bitmap = drawable.getBitmap();
			assertEquals(40, bitmap.getWidth());
			assertEquals(40, bitmap.getHeight());
			assertEquals(Gravity.LEFT, drawable.getGravity());
			// (11,20) samples the dot colour, transparent when unchecked; (20,20) samples the ring
			// colour in every state.
			assertEquals(dots[i], bitmap.getPixel(11, 20));
			assertEquals(rings[i], bitmap.getPixel(20, 20));
		}
	}

	private static ViewWrapperAndAnchor place(View view) {
		// 100 by 40 px at left 10, top 20: the values the scripts scale.
		ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(100, 40);
		params.leftMargin = 10;
		params.topMargin = 20;
		view.setLayoutParams(params);
		// Wraps the view the way the layout loader hands views to the scripts.
		return new ViewWrapperAndAnchor(AbsObjectWrapper.ConvertToWrapper(new ViewWrapper(), view));
	}

	/** Does the toolkit loader's part: builds each layout's views and runs its script on a 600 x 900 dp screen. */
	@Test
	public void layoutScriptsScaleEveryViewAndOauthFillsTheScreenWithWww() {
		for (String layout : new String[] {"oauth", "shutter", "shutter_bug", "wb2"}) {
			LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
			TextView label = new TextView(activity);
			label.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
			views.put("label1", place(label));
			switch (layout) {
				case "oauth": views.put("www", place(new WebView(activity))); LS_oauth.LS_general(views, 600, 900, 1f); break;
				case "shutter": LS_shutter.LS_general(views, 600, 900, 1f); break;
				case "shutter_bug": LS_shutter_bug.LS_general(views, 600, 900, 1f); break;
				default: LS_wb2.LS_general(views, 600, 900, 1f); break;
			}
			// Every layout multiplies left, top, width and height by 1.3: 10, 20, 100 and 40
			// become 13, 26, 130 and 52.
			assertArrayEquals(layout, new int[] {13, 26, 130, 52}, box(label));
			// Text size scales the same way, from 20 to 26.
			assertEquals(layout, 26f, label.getTextSize(), 0.01);
			if (views.containsKey("www")) {
				// www keeps its scaled left and top but takes the full 600 by 900 as its size.
				assertArrayEquals(new int[] {13, 26, 600, 900}, box(views.get("www").vw.getObject()));
			}
		}
	}

	private static int[] box(View view) {
		// Reads back the margins and size that the scripts set.
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		return new int[] {params.leftMargin, params.topMargin, params.width, params.height};
	}
}
