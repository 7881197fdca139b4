/*
 * Holds the process-wide state that every module reads and writes through public statics, and the
 * record types passed between modules. onCreate first builds processBA and resets these globals,
 * then resets those of support and map_support. Next it makes the Waterlevel folder on external
 * storage, and only then reads the settings. That order keeps the resets from overwriting values
 * read from the file, and the file's folder already exists when it is read. A checked failure in
 * any step is rethrown unchecked, so the activity does not start half set up.
 */
package dortatra.deploy;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/** The launcher: sets the process globals of every module, makes the data folder and reads the settings. */
public class main extends Activity {
/**
 * Null until onCreate runs; the modules' static helpers take it as their state argument and leave
 * caught exceptions on it.
 */
public static BA processBA;
public static anywheresoftware.b4a.objects.collections.Map _program_ini = null;
public static String _route_opened = "";
public static String _rfilename = "";
public static String _rfilepath = "";
public static String _rmaptype = "";
public static double _last_lat = 0;
public static double _last_long = 0;
public static boolean _rmylocation_enabled = false;
public static String _rimageloaded = "";
public static float _rzoom = 0f;
public static String _filename = "";
public static String _filepath = "";
/**
 * support._initialize sets this back to 0 whenever it makes a new record.
 */
public static int _gcurrentwellindex = 0;
public static int _gwellsnap = 0;
public static int _gsounds = 0;
public static int _getape = 0;
public static String _devicecode = "";
public static int _gcloud = 0;
public static String _key = "";
public static String _accesstoken = "";
public static float _msize = 0f;
public static float _rwidth = 0f;
public static _nameandmac _connecteddevice = null;
public static boolean _tagflag = false;
public static int _picrotate = 0;
public static String _ginitials = "";
public static long _last_tagnum = 0L;
public static int _camera_width = 0;
public static int _camera_height = 0;
public static int _camera_position = 0;
/**
 * Column count of the record lines being read: 53 leaves county, fips and USGSID at their
 * defaults, 54 reads county and fips, 56 also reads USGSID.
 */
public static int _fieldcount = 0;
/**
 * Set to -1 by support._initialize.
 */
public static int _reccount = 0;
/**
 * Becomes true once support._dropbox has been given a token.
 */
public static boolean _db_linked = false;
public static dbxauth _dbx = null;

public static class _nameandmac{
public String Name = "";
public String Mac = "";
}
/**
 * One entry of the nearest-wells list: dist in metres, bearing in degrees from north, index the
 * well's position in the list given to support._load_locs.
 */
public static class _dist_index{
public float dist;
public float bearing;
public int index;
}
/**
 * A well record; support._well_to_str writes it as one CSV line, with or without db_1 and db_2 in
 * front, and support._str_to_well reads it back.
 */
public static class _well{
public String db_1 = "";
public String db_2 = "";
public int wellenum;
public String wellid = "";
public int drilldepth;
public float correction;
/**
 * The three latest readings, newest first; support._expected extends the line through them to
 * today.
 */
public float lastdepth;
public String lastdate = "";
public float lastdepth2;
public String lastdate2 = "";
public float lastdepth3;
public String lastdate3 = "";
public float newcorrection;
public String usage = "";
public long tagnum;
public String notes = "";
public String mpnotes = "";
public float newhold1;
public float newhold2;
public float newhold3;
public float newcut1;
public float newcut2;
public float newcut3;
public String newdate1 = "";
public String newdate2 = "";
public String newdate3 = "";
/**
 * 255 in a new record from support._initialize, as are newaccess, oil and weighted.
 */
public float newcutq1;
public float newcutq2;
public float newcutq3;
public int newaccess;
public String initials = "";
public float expected;
public String Owner = "";
public String ownerphone = "";
public int oil;
public int weighted;
public String restrictions = "";
public double lat;
public double lon;
public double newlat1;
public double newlat2;
public double newlat3;
public double newlon1;
public double newlon2;
public double newlon3;
public int dirty;
public int dirtynotes;
public int dirtympvalue;
public int dirtympnotes;
public int dirtyowner;
public int dirtyownerphone;
public int dirtyrestrictions;
public int dirtyutm;
public int dirtygps;
public int dirtyoutoftol;
public String county = "";
public int fips;
public String USGSID = "";
}

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
processBA = new BA(this);
try {
_process_globals();
support._process_globals();
map_support._process_globals();
Common.File.MakeDir(Common.File.getDirRootExternal(),"Waterlevel");
map_support._read_ini(processBA);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
/**
 * Resets every global to zero or empty and gives the object globals fresh instances, so
 * _connecteddevice and _dbx are never null afterwards; returns an empty string like the other
 * module subs.
 */
public static String  _process_globals() throws Exception{
_program_ini = new anywheresoftware.b4a.objects.collections.Map();
_route_opened = "";
_rfilename = "";
_rfilepath = "";
_rmaptype = "";
_last_lat = 0;
_last_long = 0;
_rmylocation_enabled = false;
_rimageloaded = "";
_rzoom = 0f;
_filename = "";
_filepath = "";
_gcurrentwellindex = 0;
_gwellsnap = 0;
_gsounds = 0;
_getape = 0;
_devicecode = "";
_gcloud = 0;
_key = "";
_accesstoken = "";
_msize = 0f;
_rwidth = 0f;
_connecteddevice = new _nameandmac();
_tagflag = false;
_picrotate = 0;
_ginitials = "";
_last_tagnum = 0L;
_camera_width = 0;
_camera_height = 0;
_camera_position = 0;
_fieldcount = 0;
_reccount = 0;
_db_linked = false;
_dbx = new dbxauth();
return "";
}
}
