// Stand-in for the toolkit runtime (stubs/, see README): gravity constants.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int LEFT = android.view.Gravity.LEFT;
}
