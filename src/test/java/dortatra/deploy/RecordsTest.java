/*
 * Checks support's record handling. A well written as a CSV line and read back keeps every field.
 * The splitter and escaper handle quotes and newlines, _fieldcount decides which trailing columns
 * are read, and a new record gets its defaults. Because _fieldcount and _reccount are statics,
 * each test sets the ones it depends on.
 */
package dortatra.deploy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Well records read from and written to CSV lines, new and copied. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
	@Before
	public void start() {
		Robolectric.setupActivity(main.class);
	}

	/**
	 * Starts from _initialize's defaults, then fills fields with commas, quotes and a newline so
	 * that escaping is exercised on the way out and back.
	 */
	private static main._well sample() throws Exception {
		main._well w = support._initialize(main.processBA);
		w.db_1 = "db1";
		w.db_2 = "db2";
		w.wellenum = 17;
		w.wellid = "W-17";
		w.drilldepth = 250;
		w.correction = 1.25f;
		w.lastdepth = 42.75f;
		w.lastdate = "02/29/2024";
		w.lastdepth2 = 41.5f;
		w.lastdate2 = "01/15/2024";
		w.lastdepth3 = 40.25f;
		w.lastdate3 = "12/01/2023";
		w.newcorrection = -0.5f;
		w.usage = "Irrigation";
		w.tagnum = 12;
		w.notes = "dry, see \"gate\"\nthen left";
		w.mpnotes = "MP at casing, 1.5 ft";
		w.newhold1 = 45.5f;
		w.newcut1 = 2.25f;
		w.newdate1 = "45351.5000000000";
		w.newdate2 = "0.0000000000";
		w.newdate3 = "45352.2500000000";
		w.newcutq1 = 1;
		w.initials = "JD";
		w.expected = 0.5f;
		w.Owner = "O'Neil \"Ranch\", LLC";
		w.ownerphone = "555-0100";
		w.restrictions = "";
		w.lat = 35.1234567;
		w.lon = -97.7654321;
		w.newlat1 = 35.5;
		w.newlon3 = -101.25;
		w.dirty = 1;
		w.dirtyoutoftol = 1;
		w.county = "Travis, TX";
		w.fips = 48453;
		w.USGSID = "";
		return w;
	}

	/**
	 * Compares every public field by reflection, so a field added to _well is covered without
	 * changing the test.
	 */
	private static void assertSameWell(main._well expected, main._well actual) throws Exception {
		for (Field field : main._well.class.getFields()) {
			assertEquals(field.getName(), field.get(expected), field.get(actual));
		}
	}

	/**
	 * Splits the line with _bsplit and fills a blank record from the pieces.
	 */
	private static main._well read(String line) throws Exception {
		main._well w = new main._well();
		support._str_to_well(main.processBA, support._bsplit(main.processBA, line), w);
		return w;
	}

	@Test
	public void recordRoundTripsThroughItsLine() throws Exception {
		// 56 makes the reader take county, fips and USGSID too.
		main._fieldcount = 56;
		main._well w = sample();
		String line = support._well_to_str(main.processBA, w, true);
		assertSameWell(w, read(line));
		// Passing false leaves out the leading db_1 and db_2 columns and nothing else.
		assertEquals(line.substring("db1,db2,".length()), support._well_to_str(main.processBA, w, false));
	}

	@Test
	public void splitHandlesQuotesEscapesAndEmptyFields() throws Exception {
		// Quotes keep the comma in a,b; doubled quotes inside quotes become one; an empty quoted
		// pair and an empty slot give empty fields; the two characters backslash and n become a
		// newline.
		assertArrayEquals(new String[] {"a,b", "say \"hi\"", "", "x\ny", "", ""},
				support._bsplit(main.processBA, "\"a,b\",\"say \"\"hi\"\"\",\"\",x\\ny,,\"\""));
		// The escaper trims the outer spaces, doubles each quote and writes the newline as
		// backslash-n, the form the splitter turns back.
		assertEquals("\"\"a\"\", b\\nc", support._string_check(main.processBA, " \"a\", b\nc "));
	}

	@Test
	public void fieldCountDecidesCountyFipsAndUsgsid() throws Exception {
		main._fieldcount = 56;
		main._well w = sample();
		w.USGSID = "301234097123401";
		// Written with all 56 columns, then read back with smaller counts.
		String line = support._well_to_str(main.processBA, w, true);
		main._fieldcount = 53;
		main._well plain = read(line);
		// Unread columns get UNKNOWN, -9999 and fifteen nines.
		assertEquals("UNKNOWN", plain.county);
		assertEquals(-9999, plain.fips);
		assertEquals("999999999999999", plain.USGSID);
		main._fieldcount = 54;
		main._well county = read(line);
		assertEquals("Travis, TX", county.county);
		assertEquals(48453, county.fips);
		assertEquals("999999999999999", county.USGSID);
		main._fieldcount = 56;
		assertEquals("301234097123401", read(line).USGSID);
	}

	@Test
	public void newRecordHasDefaultsAndCopyCarriesEveryField() throws Exception {
		main._reccount = 9;
		main._gcurrentwellindex = 4;
		// Besides returning the record, _initialize resets _reccount to -1 and _gcurrentwellindex
		// to 0.
		main._well fresh = support._initialize(main.processBA);
		assertEquals(-1, main._reccount);
		assertEquals(0, main._gcurrentwellindex);
		assertEquals(255f, fresh.newcutq1, 0);
		assertEquals(255f, fresh.newcutq2, 0);
		assertEquals(255f, fresh.newcutq3, 0);
		assertEquals(255, fresh.weighted);
		assertEquals(255, fresh.newaccess);
		assertEquals(255, fresh.oil);
		main._well source = sample();
		// Copies from the first record into the second.
		support._exchange(main.processBA, source, fresh);
		assertSameWell(source, fresh);
	}
}
