/*
 * Loads and saves the app's settings as a key/value map in dortatra.ini, under the Waterlevel
 * folder of the external storage root, moving each entry to and from fields of the main module.
 * _read_ini replaces main's _program_ini with the file's map and copies known keys into typed
 * fields. It then clamps a few values to defaults, whether or not the read worked. _write_ini puts
 * every field back into that same map and writes it only when the device code and cloud key pass a
 * check. Both methods work through the shared static mostCurrent instance, so main must be
 * reachable through it before either is called.
 */
package dortatra.deploy;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class map_support 
{
	/**
	 * Single static instance through which every method here reaches other modules; the methods
	 * are static and keep no state of their own apart from what they store in main.
	 */
	private static map_support mostCurrent = new map_support();
	public static Object getObject() {
		// Always throws, so callers can never obtain an object for this module.
		throw new RuntimeException("Code module does not support this method.");
	}
/**
 * These module references start as null; the methods below dereference only _main, so it has to be
 * set before _read_ini or _write_ini runs, or they fail.
 */
public Common __c = null;
public main _main = null;
public support _support = null;
public dortatra.deploy.wb2_service _wb2_service = null;
public dortatra.deploy.btsend _btsend = null;
public dortatra.deploy.shutter_bug _shutter_bug = null;
public dortatra.deploy.options _options = null;
public dortatra.deploy.edit _edit = null;
public dortatra.deploy.dbxauth _dbxauth = null;
public dortatra.deploy.shutter _shutter = null;
public dortatra.deploy.well_list _well_list = null;
public dortatra.deploy.well_show _well_show = null;
public dortatra.deploy.httputils2service _httputils2service = null;
/**
 * Does nothing and returns an empty string, like the other methods here, whose string return
 * carries no data.
 */
public static String _process_globals() throws Exception{
return "";
}
public static String  _read_ini(BA ba) throws Exception{
String _keyname = "";
String _mykeyvalue = "";
try { 
// Reads only when the file exists; a missing file takes the else branch instead of throwing.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Waterlevel","dortatra.ini")) { 
// The map read here replaces main's _program_ini, so keys that match no case below stay in it and
// are written back unchanged by _write_ini.
mostCurrent._main._program_ini = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Waterlevel","dortatra.ini");
{
final int step307 = 1;
// For an empty file the size is 0, so the limit becomes -1 and the loop body never runs; with the
// step fixed at 1, only the first half of the loop condition matters.
final int limit307 = (int) (mostCurrent._main._program_ini.getSize()-1);
for (int _i = (int) (0) ; (step307 > 0 && _i <= limit307) || (step307 < 0 && _i >= limit307); _i = ((int)(0 + _i + step307))  ) {
_keyname = BA.ObjectToString(mostCurrent._main._program_ini.GetKeyAt(_i));
_mykeyvalue = BA.ObjectToString(mostCurrent._main._program_ini.GetValueAt(_i));
// The "BT" key (index 12) is ignored
switch (BA.switchObjectToInt(_keyname,"route_opened","Rfile_name","Rfile_path","maptype","last_lat","last_long","mylocation_enabled","rimageloaded","zoom","filename","filepath","recnum","BT","wellsnap","sounds","Etape","Devicecode","CloudData","CloudKey","Accesstoken","Markerscale","Routewidth","Devicename","DeviceMAC","TagFlag","PicRotate","Initials","Tag_Num","Camera_width","Camera_height","Camera_position")) {
// switchObjectToInt returns the position of the key in the list above, so the case numbers must
// follow that order; a key not in the list matches no case and is skipped.
case 0: {
mostCurrent._main._route_opened = _mykeyvalue;
 break; }
case 1: {
mostCurrent._main._rfilename = _mykeyvalue;
 break; }
case 2: {
mostCurrent._main._rfilepath = _mykeyvalue;
 break; }
case 3: {
mostCurrent._main._rmaptype = _mykeyvalue;
 break; }
case 4: {
// Numeric values go through Double.parseDouble and are then cast, so "16.0", written from a float,
// still loads; a value that does not parse throws, jumps to the catch and leaves every later key
// in the file unread.
mostCurrent._main._last_lat = (double)(Double.parseDouble(_mykeyvalue));
 break; }
case 5: {
mostCurrent._main._last_long = (double)(Double.parseDouble(_mykeyvalue));
 break; }
case 6: {
// ObjectToBoolean turns the stored text back into a boolean, matching the boolean that _write_ini
// puts.
mostCurrent._main._rmylocation_enabled = BA.ObjectToBoolean(_mykeyvalue);
 break; }
case 7: {
mostCurrent._main._rimageloaded = _mykeyvalue;
 break; }
case 8: {
mostCurrent._main._rzoom = (float)(Double.parseDouble(_mykeyvalue));
 break; }
case 9: {
mostCurrent._main._filename = _mykeyvalue;
 break; }
case 10: {
mostCurrent._main._filepath = _mykeyvalue;
 break; }
case 11: {
// The cast truncates toward zero: "4.9" gives index 4.
mostCurrent._main._gcurrentwellindex = (int)(Double.parseDouble(_mykeyvalue));
 break; }
case 13: {
mostCurrent._main._gwellsnap = (int)(Double.parseDouble(_mykeyvalue));
 break; }
case 14: {
mostCurrent._main._gsounds = (int)(Double.parseDouble(_mykeyvalue));
 break; }
case 15: {
mostCurrent._main._getape = (int)(Double.parseDouble(_mykeyvalue));
 break; }
case 16: {
mostCurrent._main._devicecode = _mykeyvalue;
 break; }
case 17: {
mostCurrent._main._gcloud = (int)(Double.parseDouble(_mykeyvalue));
 break; }
case 18: {
mostCurrent._main._key = _mykeyvalue;
 break; }
case 19: {
mostCurrent._main._accesstoken = _mykeyvalue;
 break; }
case 20: {
mostCurrent._main._msize = (float)(Double.parseDouble(_mykeyvalue));
 break; }
case 21: {
mostCurrent._main._rwidth = (float)(Double.parseDouble(_mykeyvalue));
 break; }
case 22: {
// Sets fields on the existing _connecteddevice object rather than replacing it.
mostCurrent._main._connecteddevice.Name = _mykeyvalue;
 break; }
case 23: {
mostCurrent._main._connecteddevice.Mac = _mykeyvalue;
 break; }
case 24: {
mostCurrent._main._tagflag = BA.ObjectToBoolean(_mykeyvalue);
 break; }
case 25: {
mostCurrent._main._picrotate = (int)(Double.parseDouble(_mykeyvalue));
 break; }
case 26: {
mostCurrent._main._ginitials = _mykeyvalue;
 break; }
case 27: {
mostCurrent._main._last_tagnum = (long)(Double.parseDouble(_mykeyvalue));
 break; }
case 28: {
mostCurrent._main._camera_width = (int)(Double.parseDouble(_mykeyvalue));
 break; }
case 29: {
mostCurrent._main._camera_height = (int)(Double.parseDouble(_mykeyvalue));
 break; }
case 30: {
mostCurrent._main._camera_position = (int)(Double.parseDouble(_mykeyvalue));
 break; }
}
;
 }
};
 }else {
 // No ini file yet: fall back to defaults
mostCurrent._main._devicecode = "99";
mostCurrent._main._tagflag = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._gwellsnap = (int) (1);
mostCurrent._main._gsounds = (int) (1);
mostCurrent._main._msize = (float) (16);
mostCurrent._main._rwidth = (float) (16);
// The message box is shown asynchronously on the process BA when there is one, so reading returns
// without waiting for the user.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("CHECK DEVICE CODE IN OPTIONS SETTINGS!"),BA.ObjectToCharSequence("DEFAULT VALUES HAVE BEEN SET"),ba.processBA==null ? ba : ba.processBA);
 };
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
// Any exception in reading or parsing is only logged; the method still goes on to the clamping
// below with whatever fields were set before the failure.
anywheresoftware.b4a.keywords.Common.LogImpl("04325450","ReadValues - "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
// These checks run on every path, with or without a file and after success or failure: a marker
// size of 0 or -2 becomes 16.
if (mostCurrent._main._msize<=0) { 
mostCurrent._main._msize = (float) (16);
 };
if (mostCurrent._main._rwidth<=0) { 
mostCurrent._main._rwidth = (float) (16);
 };
// A code of one character or fewer is treated as unset: "" or "7" becomes "99", while "12" is
// kept.
if (mostCurrent._main._devicecode.length()<=1) { 
mostCurrent._main._devicecode = "99";
 };
// Only the literal text "null" is cleared; an empty string or any other text is kept as is.
if (mostCurrent._main._ginitials.equals("null")) { 
mostCurrent._main._ginitials = "";
 };
return "";
}
public static String[]  _split(BA ba,String _pattern,String _text) throws Exception{
// The pattern is a regular expression, so splitting on a dot needs "\\." rather than ".".
return anywheresoftware.b4a.keywords.Common.Regex.Split(_pattern,_text);
}
public static String  _write_ini(BA ba) throws Exception{
String _keyname = "";
String _keyvalue = "";
Double _dkeyvalue = null;
float _fkeyvalue = 0f;
int _ikeyvalue = 0;
boolean _bkeyvalue = false;
long _ll_value = 0L;
// The map may be uninitialized when _read_ini found no file or failed before ReadMap, so it is
// initialized empty before use.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._program_ini.IsInitialized())) { 
mostCurrent._main._program_ini.Initialize();
 };
// After the initialization above, this check is always true.
if (mostCurrent._main._program_ini.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("04390922","Write-INI begin.",0);
_keyname = "route_opened";
_keyvalue = mostCurrent._main._route_opened;
// Put overwrites the value of an existing key, so repeated saves keep one entry per key.
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_keyvalue));
_keyname = "Rfile_name";
_keyvalue = mostCurrent._main._rfilename;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_keyvalue));
_keyname = "Rfile_path";
_keyvalue = mostCurrent._main._rfilepath;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_keyvalue));
_keyname = "maptype";
_keyvalue = mostCurrent._main._rmaptype;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_keyvalue));
_keyname = "zoom";
_fkeyvalue = mostCurrent._main._rzoom;
// Values are put with their own boxed types (float, Double, int, boolean, long) and become text in
// the file, which _read_ini parses back.
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_fkeyvalue));
_keyname = "last_lat";
_dkeyvalue = Double.valueOf(mostCurrent._main._last_lat);
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_dkeyvalue));
_keyname = "last_long";
_dkeyvalue = Double.valueOf(mostCurrent._main._last_long);
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_dkeyvalue));
_keyname = "mylocation_enabled";
_bkeyvalue = mostCurrent._main._rmylocation_enabled;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_bkeyvalue));
_keyname = "rimageloaded";
_keyvalue = mostCurrent._main._rimageloaded;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_keyvalue));
_keyname = "filename";
_keyvalue = mostCurrent._main._filename;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_keyvalue));
_keyname = "filepath";
_keyvalue = mostCurrent._main._filepath;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_keyvalue));
_keyname = "recnum";
_ikeyvalue = mostCurrent._main._gcurrentwellindex;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_ikeyvalue));
// "BT" is always saved as an empty string, so the key stays present; _read_ini has no case for it.
_keyname = "BT";
_keyvalue = "";
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_keyvalue));
_keyname = "wellsnap";
_ikeyvalue = mostCurrent._main._gwellsnap;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_ikeyvalue));
_keyname = "sounds";
_ikeyvalue = mostCurrent._main._gsounds;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_ikeyvalue));
_keyname = "Etape";
_ikeyvalue = mostCurrent._main._getape;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_ikeyvalue));
_keyname = "Devicecode";
_keyvalue = mostCurrent._main._devicecode;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_keyvalue));
_keyname = "CloudData";
_ikeyvalue = mostCurrent._main._gcloud;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_ikeyvalue));
_keyname = "CloudKey";
_keyvalue = mostCurrent._main._key;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_keyvalue));
_keyname = "Accesstoken";
_keyvalue = mostCurrent._main._accesstoken;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_keyvalue));
_keyname = "Markerscale";
_fkeyvalue = mostCurrent._main._msize;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_fkeyvalue));
_keyname = "Routewidth";
_fkeyvalue = mostCurrent._main._rwidth;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_fkeyvalue));
_keyname = "Devicename";
_keyvalue = mostCurrent._main._connecteddevice.Name;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_keyvalue));
_keyname = "DeviceMAC";
_keyvalue = mostCurrent._main._connecteddevice.Mac;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_keyvalue));
_keyname = "TagFlag";
_bkeyvalue = mostCurrent._main._tagflag;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_bkeyvalue));
_keyname = "PicRotate";
_ikeyvalue = mostCurrent._main._picrotate;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_ikeyvalue));
_keyname = "Initials";
_keyvalue = mostCurrent._main._ginitials;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_keyvalue));
_keyname = "Tag_Num";
_ll_value = mostCurrent._main._last_tagnum;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_ll_value));
_keyname = "Camera_height";
_ikeyvalue = mostCurrent._main._camera_height;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_ikeyvalue));
_keyname = "Camera_width";
_ikeyvalue = mostCurrent._main._camera_width;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_ikeyvalue));
_keyname = "Camera_position";
_ikeyvalue = mostCurrent._main._camera_position;
mostCurrent._main._program_ini.Put((Object)(_keyname),(Object)(_ikeyvalue));
 // Only save when a real device code and a cloud key are set
if ((anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._devicecode.length()!=0) || (mostCurrent._main._devicecode.equals("99"))) || (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._key.length()!=0))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("DEVICE CODE/CLOUDKEY NOT VALID-INI NOT WRITTEN!"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("04390962","Write-INI did not finish!",0);
 }else {
try { 
// The whole map is written, including any keys loaded from the file that this method does not set.
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Waterlevel","dortatra.ini",mostCurrent._main._program_ini);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("INI Written"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("04390967","write-ini file write complete.",0);
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
// A failed write is logged and toasted but not rethrown, so the caller sees the same empty return
// as on success.
anywheresoftware.b4a.keywords.Common.LogImpl("04390969","Map_support Error in WriteMap",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("INI NOT WRITTEN!"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
// Logged on every path through the initialized branch, whether or not the file was written.
anywheresoftware.b4a.keywords.Common.LogImpl("04390973","Write-INI exiting",0);
 };
return "";
}
}
