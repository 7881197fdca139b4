/*
 * Checks the start-up and save path of the settings file Waterlevel/dortatra.ini. With no file,
 * start-up sets defaults and warns; with a file, each key lands in its global, and a bad number is
 * caught without stopping the later checks. A save reads back after a restart, a save is refused
 * without a valid device code and cloud key, and the Dropbox token is saved as Accesstoken. The
 * tests write and read the file with java.util.Properties, so the app's key=value format must stay
 * compatible with it. Each test relies on starting with no settings file.
 */
package dortatra.deploy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Start, read and save settings, link Dropbox. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * Under the external storage root, in the folder onCreate makes.
	 */
	private static File ini() {
		return new File(Environment.getExternalStorageDirectory(), "Waterlevel/dortatra.ini");
	}

	/**
	 * Takes alternating keys and values; store escapes the colons in the MAC address, so reading
	 * it back also tests the unescaping.
	 */
	private static void writeIni(String... keysAndValues) throws IOException {
		Properties properties = new Properties();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			properties.setProperty(keysAndValues[i], keysAndValues[i + 1]);
		}
		ini().getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(ini())) {
			properties.store(out, null);
		}
	}

	private static Properties readIni() throws IOException {
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(ini())) {
			properties.load(in);
		}
		return properties;
	}

	@Test
	public void startWithoutSettingsSetsDefaultsAndWarns() {
		main activity = Robolectric.setupActivity(main.class);
		assertTrue(new File(Environment.getExternalStorageDirectory(), "Waterlevel").isDirectory());
		assertEquals(",", support._delimit);
		assertEquals("99", main._devicecode);
		assertTrue(main._tagflag);
		assertEquals(1, main._gwellsnap);
		assertEquals(1, main._gsounds);
		assertEquals(16f, main._msize, 0);
		assertEquals(16f, main._rwidth, 0);
		AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(box.isShowing());
		// The dialog wraps its context in a theme wrapper whose base is the activity, so the box
		// shows on the activity that processBA was built from.
		assertEquals(activity, ((ContextWrapper) box.getContext()).getBaseContext());
		assertEquals("DEFAULT VALUES HAVE BEEN SET", shadowOf(box).getTitle());
		assertEquals("CHECK DEVICE CODE IN OPTIONS SETTINGS!", shadowOf(box).getMessage());
	}

	@Test
	public void startReadsSettingsIntoGlobals() throws Exception {
		// BT is not a setting the reader keeps, and it must not upset the others.
		writeIni("Devicecode", "0042", "CloudKey", "k-7", "zoom", "12.5", "last_lat", "35.25", "TagFlag", "false",
				"Tag_Num", "1234", "Devicename", "Gauge", "DeviceMAC", "00:11:22:33:44:55", "Camera_width", "640", "Initials", "JD", "BT", "ignored");
		Robolectric.setupActivity(main.class);
		assertEquals("0042", main._devicecode);
		assertEquals("k-7", main._key);
		assertEquals(12.5f, main._rzoom, 0);
		assertEquals(35.25, main._last_lat, 0);
		assertFalse(main._tagflag);
		assertEquals(1234L, main._last_tagnum);
		assertEquals("Gauge", main._connecteddevice.Name);
		assertEquals("00:11:22:33:44:55", main._connecteddevice.Mac);
		assertEquals(640, main._camera_width);
		assertEquals("JD", main._ginitials);
		// Markerscale is absent, so its default of 16 holds.
		assertEquals(16f, main._msize, 0);
		// No warning when the file exists, even with keys missing.
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void badNumberIsCaughtAndLaterChecksStillRun() throws Exception {
		// zoom cannot be parsed, yet Markerscale -1 and Routewidth 0 still end as 16.
		writeIni("Devicecode", "7", "Markerscale", "-1", "Routewidth", "0", "zoom", "deep");
		Robolectric.setupActivity(main.class);
		assertTrue(main.processBA.getLastException() instanceof NumberFormatException);
		// The exception is both recorded on processBA and logged, its message after a ReadValues
		// prefix.
		assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("ReadValues - For input string: \"deep\"")));
		assertEquals(16f, main._msize, 0);
		assertEquals(16f, main._rwidth, 0);
		// The file says 7, yet the device code ends as the default 99.
		assertEquals("99", main._devicecode);
	}

	@Test
	public void saveWritesEveryKeyAndReadsBack() throws Exception {
		Robolectric.setupActivity(main.class);
		main._devicecode = "0042";
		main._key = "k-7";
		main._rzoom = 14.5f;
		main._last_long = -97.125;
		main._tagflag = false;
		main._last_tagnum = 88L;
		main._connecteddevice.Name = "Gauge";
		main._camera_height = 480;
		map_support._write_ini(main.processBA);
		assertEquals("INI Written", ShadowToast.getTextOfLatestToast());
		// The save writes 31 keys.
		assertEquals(31, readIni().size());
		// Starting again resets every global and then reads the file, so the asserts below prove
		// the values came from it.
		Robolectric.setupActivity(main.class);
		assertEquals("0042", main._devicecode);
		assertEquals("k-7", main._key);
		assertEquals(14.5f, main._rzoom, 0);
		assertEquals(-97.125, main._last_long, 0);
		assertFalse(main._tagflag);
		assertEquals(88L, main._last_tagnum);
		assertEquals("Gauge", main._connecteddevice.Name);
		assertEquals(480, main._camera_height);
		assertEquals(16f, main._msize, 0);
	}

	@Test
	public void saveIsRefusedWithoutDeviceCodeOrCloudKey() throws Exception {
		// With no file the device code is the default 99, which counts as invalid, so this first
		// save is refused even though the key is set.
		Robolectric.setupActivity(main.class);
		main._key = "k-7";
		map_support._write_ini(main.processBA);
		assertEquals("DEVICE CODE/CLOUDKEY NOT VALID-INI NOT WRITTEN!", ShadowToast.getTextOfLatestToast());
		main._devicecode = "0042";
		main._key = "";
		map_support._write_ini(main.processBA);
		// Two refusals give two toasts and still no file.
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(ini().exists());
	}

	@Test
	public void dropboxTokenIsSavedAsAccesstoken() throws Exception {
		Robolectric.setupActivity(main.class);
		// Marks Dropbox linked; the token reaches the file on the next save.
		support._dropbox(main.processBA, "crew@example.org", "tok-123");
		assertTrue(main._db_linked);
		main._devicecode = "0042";
		main._key = "k-7";
		map_support._write_ini(main.processBA);
		assertEquals("tok-123", readIni().getProperty("Accesstoken"));
	}
}
