/*
 * Checks support's pure helpers against worked numbers: the trend-based expected depth and its
 * -9999 failure value, the three nearest wells with distance and bearing, day-serial and date
 * text, and string clipping and splitting. Each test first starts the main activity so that
 * processBA exists and the globals hold their startup values.
 */
package dortatra.deploy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.gps.LocationWrapper;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;

import java.text.ParseException;
import java.time.LocalDate;
import java.time.LocalTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Expected depth, nearest wells, day serials and dates, text helpers. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
	/**
	 * One day in milliseconds.
	 */
	private static final long DAY = 86400000L;

	@Before
	public void start() {
		Robolectric.setupActivity(main.class);
	}

	@Test
	public void expectedDepthFollowsTheLineThroughTheReadings() throws Exception {
		long now = DateTime.getNow();
		main._well w = new main._well();
		w.lastdepth = 14;
		// Depths 10, 12 and 14 at 30, 20 and 10 days ago rise 0.2 a day, so the expected value is
		// 14 plus 0.2 for each day since the newest reading.
		w.lastdate = DateTime.Date(now - 10 * DAY);
		w.lastdepth2 = 12;
		w.lastdate2 = DateTime.Date(now - 20 * DAY);
		w.lastdepth3 = 10;
		w.lastdate3 = DateTime.Date(now - 30 * DAY);
		// Days count from midnight of lastdate, because Date keeps only the day; about 10.5 days
		// at noon gives about 16.1.
		double days = (now - DateTime.DateTimeParse(w.lastdate, "00:00:00")) / (double) DAY;
		assertEquals(14 + 0.2 * days, support._expected(main.processBA, w), 0.05);

		// Without the older depths there is no line, and -9999 comes back.
		w.lastdepth2 = 0;
		w.lastdepth3 = 0;
		assertEquals(-9999f, support._expected(main.processBA, w), 0);

		w.lastdepth2 = 12;
		// An unparseable date also gives -9999, and the ParseException is left on processBA.
		w.lastdate2 = "soon";
		assertEquals(-9999f, support._expected(main.processBA, w), 0);
		assertTrue(main.processBA.getLastException() instanceof ParseException);
	}

	private static main._well at(double lat, double lon) {
		main._well w = new main._well();
		w.lat = lat;
		w.lon = lon;
		return w;
	}

	@Test
	public void nearestThreeWellsComeNearestFirst() throws Exception {
		List wells = new List();
		wells.Initialize();
		// Index 0 lies about 111 km north and drops out; 2 is 1.1 km north, 3 about 1.8 km east, 1
		// about 3.3 km south.
		wells.Add(at(36, -97));
		wells.Add(at(34.97, -97));
		wells.Add(at(35.01, -97));
		wells.Add(at(35, -96.98));
		LocationWrapper here = new LocationWrapper();
		here.Initialize();
		here.setLatitude(35);
		here.setLongitude(-97);
		List nearest = support._loc_distance(main.processBA, support._load_locs(main.processBA, wells), here);
		assertEquals(3, nearest.getSize());
		int[] indexes = new int[3];
		for (int i = 0; i < 3; i++) {
			indexes[i] = ((main._dist_index) nearest.Get(i)).index;
		}
		assertArrayEquals(new int[] {2, 3, 1}, indexes);
		main._dist_index north = (main._dist_index) nearest.Get(0);
		// 0.01 degree of latitude is about 1109 m.
		assertEquals(1109, north.dist, 5);
		assertEquals(0, north.bearing, 0.5);
		assertEquals(90, ((main._dist_index) nearest.Get(1)).bearing, 0.5);
	}

	@Test
	public void daySerialsAndDates() throws Exception {
		// Serial 44927 is 1 Jan 2023, the base the lines below compute from, so 45351.5 is 424 and
		// a half days later: noon on 29 Feb 2024.
		assertEquals("02292024 120000", support._ms_to_date(main.processBA, 45351.5));
		String serial = support._ms_now(main.processBA);
		// Five whole digits, then ten decimals.
		assertTrue(serial, serial.matches("\\d{5}\\.\\d{10}"));
		long today = LocalDate.now().toEpochDay() - LocalDate.of(2023, 1, 1).toEpochDay() + 44927;
		// 0.001 day allows about 86 seconds of slack.
		assertEquals(today + LocalTime.now().toSecondOfDay() / 86400.0, Double.parseDouble(serial), 0.001);
		String date = support._getdate(main.processBA);
		assertTrue(date, date.matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
		assertTrue(date, date.startsWith(DateTime.Date(DateTime.getNow())));
	}

	@Test
	public void textHelpers() throws Exception {
		assertEquals("abc", support._left(main.processBA, "abcdef", 3));
		// Text shorter than the count comes back whole.
		assertEquals("ab", support._left(main.processBA, "ab", 5));
		assertArrayEquals(new String[] {"a", "b", "c"}, map_support._split(main.processBA, ",", "a,b,c"));
	}
}
