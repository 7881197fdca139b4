// Stand-in for the toolkit runtime (stubs/, see README): ticks in milliseconds, in the device's zone.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTime {
	/**
	 * These patterns are fixed in this stub, unlike B4A, where DateTime.DateFormat and
	 * DateTime.TimeFormat can be changed and Date, Time and DateTimeParse follow them.
	 */
	private static final String DATE_FORMAT = "MM/dd/yyyy";
	private static final String TIME_FORMAT = "HH:mm:ss";

	public static long getNow() {
		return System.currentTimeMillis();
	}

	private static int get(long ticks, int field) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(ticks);
		return calendar.get(field);
	}

	public static int GetYear(long ticks) {
		return get(ticks, Calendar.YEAR);
	}

	public static int GetMonth(long ticks) {
		return get(ticks, Calendar.MONTH) + 1;
	}

	public static int GetDayOfMonth(long ticks) {
		return get(ticks, Calendar.DAY_OF_MONTH);
	}

	public static int GetDayOfYear(long ticks) {
		return get(ticks, Calendar.DAY_OF_YEAR);
	}

	public static int GetHour(long ticks) {
		return get(ticks, Calendar.HOUR_OF_DAY);
	}

	public static int GetMinute(long ticks) {
		return get(ticks, Calendar.MINUTE);
	}

	public static int GetSecond(long ticks) {
		return get(ticks, Calendar.SECOND);
	}

	public static String Date(long ticks) {
		return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(ticks);
	}

	public static String Time(long ticks) {
		return new SimpleDateFormat(TIME_FORMAT, Locale.US).format(ticks);
	}

	public static long DateTimeParse(String date, String time) throws ParseException {
		return new SimpleDateFormat(DATE_FORMAT + " " + TIME_FORMAT, Locale.US).parse(date + " " + time).getTime();
	}
}
