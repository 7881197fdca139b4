// Stand-in for the toolkit runtime (stubs/, see README): the state handed to every module call.
package anywheresoftware.b4a;

import android.content.Context;

public class BA {
	/** The application's context, for calls that take no BA (toasts, drawables, dips). */
	public static Context applicationContext;
	/** The context that dialogs show on. */
	public final Context context;
	/** The process BA of an activity's BA; null when this is the process BA. */
	public BA processBA;
	private Exception lastException;

	public BA(Context context) {
		this.context = context;
		applicationContext = context.getApplicationContext();
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public Exception getLastException() {
		return lastException;
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static boolean ObjectToBoolean(Object o) {
		return Boolean.parseBoolean(String.valueOf(o));
	}

	/** The index of the first value equal to test, else -1. */
	public static int switchObjectToInt(Object test, Object... values) {
		return java.util.Arrays.asList(values).indexOf(test);
	}
}
