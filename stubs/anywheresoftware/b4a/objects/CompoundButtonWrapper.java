// Stand-in for the toolkit runtime (stubs/, see README): wrappers of compound buttons.
package anywheresoftware.b4a.objects;

import android.widget.RadioButton;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CompoundButtonWrapper {
	/**
	 * The body is empty in this stub, unlike B4A's RadioButton wrapper, which has Initialize and a
	 * Checked property.
	 */
	public static class RadioButtonWrapper extends AbsObjectWrapper<RadioButton> {
	}
}
