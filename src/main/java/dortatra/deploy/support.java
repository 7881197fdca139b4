/*
 * Provides helpers for well records: turning a record into one comma-separated line and back,
 * fitting an expected depth to up to three dated readings, ranking locations by distance,
 * converting the clock to and from a fractional day count, and building an input dialog and a
 * radio-button drawable. _process_globals sets the quote, escaped-newline and delimiter strings
 * that _bsplit, _string_check and _well_to_str read, so it has to run before them. _bsplit's
 * output feeds _str_to_well, and _load_locs keeps list order so _loc_distance's index maps back to
 * the well list. Several methods read or change static fields of main.
 */
package dortatra.deploy;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4j.object.JavaObject;

public class support {
    /**
     * Single instance created when the class loads; none of the static methods below read it.
     */
    private static support mostCurrent = new support();
	/**
	 * Set by _process_globals to one double-quote character; _bsplit toggles quoting on it and the
	 * writers wrap text fields in it.
	 */
	public static String _quotes = "";
	/**
	 * Two characters, a backslash then n, standing for a newline inside a field; _string_check
	 * writes it and _bsplit turns it back into a real newline.
	 */
	public static String _crlf_c = "";
	/**
	 * Two double-quote characters, the escaped form of a quote inside a quoted field.
	 */
	public static String _doublequote = "";
	/**
	 * Field separator, a comma once _process_globals has run.
	 */
	public static String _delimit = "";
    public Common __c = null;
    public main _main = null;
    public map_support _map_support = null;
    public wb2_service _wb2_service = null;
    public btsend _btsend = null;
    public shutter_bug _shutter_bug = null;
    public options _options = null;
    public edit _edit = null;
    public dbxauth _dbxauth = null;
    public shutter _shutter = null;
    public well_list _well_list = null;
    public well_show _well_show = null;
    public httputils2service _httputils2service = null;

    /**
     * Always throws, because this class has no instance object to hand out.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
    // Splits a delimited line into fields; delimiters inside quotes are kept and doubled quotes
    // are held as Chr(1) while parsing.
    public static String[] _bsplit(BA ba,String _strtoparse) throws Exception{
        int _i = 0;
        int _g = 0;
        String _p = "";
        anywheresoftware.b4a.objects.collections.List _res = new anywheresoftware.b4a.objects.collections.List();
        String _t = "";
        boolean _foundquote = false;
        String[] _rs = null;
        int step28;
        int limit28;
        _res.Initialize();
        _t = "";
        _foundquote = false;
        // Doubled quotes become Chr(1) first, so the quote test below sees only opening and
        // closing quotes and an escaped quote is kept as text. Example: the field "say ""hi"""
        // becomes "say <1>hi<1>" here and comes out as say "hi".
        _strtoparse = _strtoparse.replace(_doublequote,BA.ObjectToString(Common.Chr((int) (1))));
        _g = _strtoparse.length();
        step28 = 1;
        limit28 = _g;
        _i = 1 ;
        // Walks the characters one by one; i is 1-based, hence charAt(i-1). Quote characters are
        // dropped from the output and only flip the in-quotes flag, so a comma inside quotes stays
        // in the field: a,"b,c" gives a and b,c.
        for (;(step28 > 0 && _i <= limit28) || (step28 < 0 && _i >= limit28) ;_i = ((int)(0 + _i + step28))  ) {
            _p = BA.ObjectToString(_strtoparse.charAt((int) (_i-1)));
            if ((_p).equals(_quotes)) {
                _foundquote = Common.Not(_foundquote);
            }
            else if (((_p).equals(_delimit) && Common.Not(_foundquote))) {
                // A field that was just "" has become a lone Chr(1); it is emptied here so it
                // yields an empty string and not a quote character.
                if ((_t.length()==1 && (support._left(ba,_t,(long) (1))).equals(BA.ObjectToString(Common.Chr((int) (1)))))) {
                    _t = "";
                }
                // Restores escaped quotes and turns the two-character backslash-n back into a real
                // newline, reversing _string_check.
                _res.Add((Object)(_t.replace(BA.ObjectToString(Common.Chr((int) (1))),_quotes).replace(_crlf_c,"\n")));
                _t = "";
            }
            else {
                _t = _t+_p;
            }
        }
        // The last field has no trailing delimiter, so it is flushed after the loop; an empty
        // input or a line ending in a comma still yields a final empty element, and the result
        // never has zero elements.
        if ((_t.length()==1 && (support._left(ba,_t,(long) (1))).equals(BA.ObjectToString(Common.Chr((int) (1)))))) {
            _t = "";
        }
        _res.Add((Object)(_t.replace(BA.ObjectToString(Common.Chr((int) (1))),_quotes).replace(_crlf_c,"\n")));
        // Copies the list into a plain String[] sized to the field count, which _str_to_well then
        // indexes directly.
        _rs = new String[_res.getSize()];
        java.util.Arrays.fill(_rs,"");
        step28 = 1;
        limit28 = (int) (_res.getSize()-1);
        _i = (int) (0) ;
        for (;(step28 > 0 && _i <= limit28) || (step28 < 0 && _i >= limit28) ;_i = ((int)(0 + _i + step28))  ) {
            _rs[_i] = BA.ObjectToString(_res.Get(_i));
        }
        return _rs;
    }
    public static String  _dropbox(BA ba,String _account,String _key) throws Exception{
        // Marks the account as linked in main and passes the key to main's _dbx as its access
        // token.
        main._db_linked = true;
        main._dbx._setaccesstoken(_key);
        return "";
    }
    /**
     * Copies every listed field of _o1 onto _o2 and leaves _o1 unchanged. A field added to the
     * well type must also be added here, or it will not be carried over.
     */
    public static String  _exchange(BA ba,main._well _o1,main._well _o2) throws Exception{
        _o2.correction = _o1.correction;
        _o2.db_1 = _o1.db_1;
        _o2.db_2 = _o1.db_2;
        _o2.dirty = _o1.dirty;
        _o2.dirtygps = _o1.dirtygps;
        _o2.dirtympnotes = _o1.dirtympnotes;
        _o2.dirtynotes = _o1.dirtynotes;
        _o2.dirtyoutoftol = _o1.dirtyoutoftol;
        _o2.dirtyowner = _o1.dirtyowner;
        _o2.dirtyownerphone = _o1.dirtyownerphone;
        _o2.dirtyrestrictions = _o1.dirtyrestrictions;
        _o2.dirtympvalue = _o1.dirtympvalue;
        _o2.dirtyutm = _o1.dirtyutm;
        _o2.drilldepth = _o1.drilldepth;
        _o2.expected = _o1.expected;
        _o2.initials = _o1.initials;
        _o2.lastdate = _o1.lastdate;
        _o2.lastdate2 = _o1.lastdate2;
        _o2.lastdate3 = _o1.lastdate3;
        _o2.lastdepth = _o1.lastdepth;
        _o2.lastdepth2 = _o1.lastdepth2;
        _o2.lastdepth3 = _o1.lastdepth3;
        _o2.lat = _o1.lat;
        _o2.lon = _o1.lon;
        _o2.mpnotes = _o1.mpnotes;
        _o2.newaccess = _o1.newaccess;
        _o2.newcorrection = _o1.newcorrection;
        _o2.newcut1 = _o1.newcut1;
        _o2.newcut2 = _o1.newcut2;
        _o2.newcut3 = _o1.newcut3;
        _o2.newcutq1 = _o1.newcutq1;
        _o2.newcutq2 = _o1.newcutq2;
        _o2.newcutq3 = _o1.newcutq3;
        _o2.newdate1 = _o1.newdate1;
        _o2.newdate2 = _o1.newdate2;
        _o2.newdate3 = _o1.newdate3;
        _o2.newhold1 = _o1.newhold1;
        _o2.newhold2 = _o1.newhold2;
        _o2.newhold3 = _o1.newhold3;
        _o2.newlat1 = _o1.newlat1;
        _o2.newlat2 = _o1.newlat2;
        _o2.newlat3 = _o1.newlat3;
        _o2.newlon1 = _o1.newlon1;
        _o2.newlon2 = _o1.newlon2;
        _o2.newlon3 = _o1.newlon3;
        _o2.notes = _o1.notes;
        _o2.oil = _o1.oil;
        _o2.Owner = _o1.Owner;
        _o2.ownerphone = _o1.ownerphone;
        _o2.restrictions = _o1.restrictions;
        _o2.tagnum = _o1.tagnum;
        _o2.usage = _o1.usage;
        _o2.weighted = _o1.weighted;
        _o2.wellenum = _o1.wellenum;
        _o2.wellid = _o1.wellid;
        _o2.county = _o1.county;
        _o2.fips = _o1.fips;
        _o2.USGSID = _o1.USGSID;
        return "";
    }
    // Least-squares line through the last three readings, evaluated at the current time.
    public static float  _expected(BA ba,main._well _wellin) throws Exception{
        long[] _d = null;
        float[] _w = null;
        float _a = 0f;
        double _grad = 0;
        int _n = 0;
        int _i = 0;
        double _sxy = 0;
        double _sx = 0;
        double _sxx = 0;
        double _sy = 0;

        try {
            int step185;
            int limit185;
            _w = new float[(int) (3)];
            java.util.Arrays.fill(_w,0f);
            _d = new long[(int) (3)];
            // Each date is parsed at midnight and divided by 1000, so the x values are in seconds;
            // a parse failure jumps to the catch below.
            _d[(int) (0)] = (long) (Common.DateTime.DateTimeParse(_wellin.lastdate.trim(),"00:00:00")/(double)1000);
            _d[(int) (1)] = (long) (Common.DateTime.DateTimeParse(_wellin.lastdate2,"00:00:00")/(double)1000);
            _d[(int) (2)] = (long) (Common.DateTime.DateTimeParse(_wellin.lastdate3,"00:00:00")/(double)1000);
            _w[(int) (0)] = _wellin.lastdepth;
            _w[(int) (1)] = _wellin.lastdepth2;
            _w[(int) (2)] = _wellin.lastdepth3;
            _sxy = 0;
            _sx = 0;
            _sxx = 0;
            _sy = 0;
            _n = (int) (0);
            step185 = 1;
            limit185 = (int) (2);
            _i = (int) (0) ;
            for (;(step185 > 0 && _i <= limit185) || (step185 < 0 && _i >= limit185) ;_i = ((int)(0 + _i + step185))  ) {
                // Only readings with a positive depth and a positive date are counted; if the
                // third depth is 0, for example, the fit uses only the first two points.
                if (_w[_i]>0 && _d[_i]>0) {
                    _sxy = _sxy + _w[_i]*_d[_i];
                    _sx =_sx+_d[_i];
                    _sy = _sy+_w[_i];
                    // _d[_i]*_d[_i] multiplies two longs; present-day second counts of about 1.7e9
                    // square to about 2.9e18, which is inside the long range.
                    _sxx = _sxx + _d[_i]*_d[_i];
                    _n = _n+1;
                }
            }
        }
        catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
			return -9999f;
        }
        // A line needs at least two points. Example: dates 10 s and 20 s with depths 5 and 7 give
        // Sxy 190, Sx 30, Sy 12, Sxx 500, so slope (190-180)/(500-450) = 0.2, intercept (12-6)/2 =
        // 3, and at now = 30 s the value is 9.
        if (_n>1) {
            // If all included dates are equal the divisor is zero, and the double division then
            // gives a non-finite value rather than throwing.
            _grad = (_sxy-_sx*_sy/_n)/(_sxx-_sx*_sx/_n);
            // Intercept plus slope times the current time, converted from milliseconds to seconds
            // to match the x values.
            _a = (float) ((_sy-_sx*_grad)/_n + DateTime.getNow()*_grad/(double)1000);
        }
        else {
            _a = -9999f;
        }
        return _a;
    }
    /**
     * Formats the current moment with DateTime's date format and time format, joined by one space.
     */
    public static String  _getdate(BA ba) throws Exception{
        return Common.DateTime.Date(DateTime.getNow())+" "+Common.DateTime.Time(DateTime.getNow());
    }
    /**
     * Returns a new well record whose newcutq1-3, weighted, newaccess and oil start at 255; each
     * call also resets main._reccount to -1 and main._gcurrentwellindex to 0.
     */
    public static main._well  _initialize(BA ba) throws Exception{
        main._well _well = null;
        _well = new main._well();
        _well.newcutq1 = (float) (255);
        _well.newcutq2 = (float) (255);
        _well.newcutq3 = (float) (255);
        _well.weighted = (int) (255);
        _well.newaccess = (int) (255);
        _well.oil = (int) (255);
        main._reccount = (int) (-1);
        main._gcurrentwellindex = (int) (0);
        return _well;
    }
    /**
     * Shows an input dialog prefilled with _text and _hint, with OK and Cancel buttons and an
     * empty middle label; returns the typed text on OK. Cancel and an empty entry both return "",
     * so callers cannot tell them apart.
     */
    public static String  _inputbox(BA ba,String _title,String _message,String _text,String _hint) throws Exception{
        anywheresoftware.b4a.agraham.dialogs.InputDialog _inp = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
        int _res = 0;
        _inp.setHint(_hint);
        _inp.setInput(_text);
        _res = _inp.Show(_title,_message,"OK","","Cancel",ba,(Bitmap)(Common.Null));
        if (_res==Common.DialogResponse.POSITIVE) {
            return _inp.getInput();
        }
        else {
            return "";
        }
    }
    /**
     * Returns the first _n characters, clamped to the string length, so _left("abc", 5) is "abc";
     * a negative _n makes substring throw StringIndexOutOfBoundsException.
     */
    public static String  _left(BA ba,String _s,long _n) throws Exception{
        long _n2 = 0L;
        _n2 = (_n<=_s.length()) ?  _n : _s.length();
        return _s.substring((int) (0),(int) (_n2));
    }
    /**
     * Builds one initialized location per well from its lat and lon, in list order, so array index
     * i matches list index i; an empty list gives an empty array. Each element must be a
     * main._well or the cast throws.
     */
    public static anywheresoftware.b4a.gps.LocationWrapper[]  _load_locs(BA ba,anywheresoftware.b4a.objects.collections.List _welllist) throws Exception{
        anywheresoftware.b4a.gps.LocationWrapper[] _locs = null;
        int _i = 0;
        int step10;
        int limit10;
        main._well _well = null;
        _locs = new anywheresoftware.b4a.gps.LocationWrapper[(int) (_welllist.getSize())];
        {
            int d0 = _locs.length;
            for (int i0 = 0;i0 < d0;i0++) {
                _locs[i0] = new anywheresoftware.b4a.gps.LocationWrapper();
            }
        }
        _i = 0;
        _well = new main._well();
        step10 = 1;
        limit10 = (int) (_welllist.getSize()-1);
        _i = (int) (0) ;
        for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10))  ) {
            _well = (main._well)(_welllist.Get(_i));
            _locs[_i].Initialize();
            _locs[_i].setLatitude(_well.lat);
            _locs[_i].setLongitude(_well.lon);
        }
        return _locs;
    }
    // Sorts the locations by distance from here2 and returns up to the three closest.
    public static anywheresoftware.b4a.objects.collections.List  _loc_distance(BA ba,anywheresoftware.b4a.gps.LocationWrapper[] _locs,anywheresoftware.b4a.gps.LocationWrapper _here2) throws Exception{
        anywheresoftware.b4a.objects.collections.List _closest_wells = null;
        main._dist_index _min = null;
        main._dist_index _temp = null;
        main._dist_index[] _dist = null;
        int _i = 0;
        int step4;
        int limit4;
        int _j = 0;
        int step7;
        int limit7;
        int _max = 0;
        main._dist_index _d = null;
        _min = new main._dist_index();
        _temp = new main._dist_index();
        _closest_wells = new anywheresoftware.b4a.objects.collections.List();
        // With no locations it returns at once, before the distance array is built.
        if (_locs.length<1) {
            return _closest_wells;
        }
        _dist = new main._dist_index[_locs.length];
        {
            int d0 = _dist.length;
            for (int i0 = 0;i0 < d0;i0++) {
                _dist[i0] = new main._dist_index();
            }
        }
        step4 = 1;
        limit4 = (int) (_locs.length-1);
        _i = (int) (0) ;
        // Each entry gets the distance from the location to here2 and the location's original
        // index; the bearing kept is the later assignment, from here2 toward the location.
        for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
            _dist[_i].dist = _locs[_i].DistanceTo(_here2.getObject());
            _dist[_i].bearing = _locs[_i].BearingTo(_here2.getObject());
            _dist[_i].bearing = _here2.BearingTo(_locs[_i].getObject());
            _dist[_i].index = _i;
        }
        // Selection sort by distance. For each i, scanning j from i, any closer entry is swapped
        // with the running minimum, which ends in slot i, so stopping at length-2 leaves the last
        // slot sorted. Example: [5,2,8,1] becomes [1,5,8,2] after i=0, [1,2,8,5] after i=1 and
        // [1,2,5,8] after i=2.
        step7 = 1;
        limit7 = (int) (_locs.length-2);
        _i = (int) (0) ;
        for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
            _min.dist = _dist[_i].dist;
            _min.bearing = _dist[_i].bearing;
            _min.index = _dist[_i].index;
            {
                final int step9 = 1;
                final int limit9 = (int) (_locs.length-1);
                for (_j = _i ; (step9 > 0 && _j <= limit9) || (step9 < 0 && _j >= limit9); _j = ((int)(0 + _j + step9)) ) {
                    if (_dist[_j].dist<_min.dist) {
                        _temp.dist = (float) (_dist[_j].dist);
                        _temp.bearing = (float) (_dist[_j].bearing);
                        // index moves with its distance and bearing, so after sorting it still
                        // points into the input array and the well list.
                        _temp.index = _dist[_j].index;
                        _dist[_j].bearing = _min.bearing;
                        _dist[_j].dist = _min.dist;
                        _dist[_j].index = _min.index;
                        _min.bearing = _temp.bearing;
                        _min.dist = _temp.dist;
                        _min.index = _temp.index;
                    }
                }
            }
            _dist[_i].bearing = _min.bearing;
            _dist[_i].dist = _min.dist;
            _dist[_i].index = _min.index;
        }
        _closest_wells.Initialize();
        _closest_wells.Clear();
        _max = 0;
        // _max is the last index to copy: 2 when there are more than three entries, otherwise
        // length-1, so two locations give two results.
        if (_dist.length>3) {
            _max = (int) (2);
        }
        else {
            _max = (int) (_dist.length-1);
        }
        {
            final int step28 = 1;
            final int limit28 = _max;
            for (_i = (int) (0) ; (step28 > 0 && _i <= limit28) || (step28 < 0 && _i >= limit28); _i = ((int)(0 + _i + step28)) ) {
                // Fresh objects are added, so the returned list shares no entries with _dist.
                _d = new main._dist_index();
                _d.bearing = (float) (_dist[_i].bearing);
                _d.dist = (float) (_dist[_i].dist);
                _d.index = _dist[_i].index;
                _closest_wells.Add(_d);
            }
        }
        return _closest_wells;
    }
    // Current time as a day serial counted from 1900, with the time of day as fraction.
    public static String  _ms_now(BA ba) throws Exception{
        int _days = 0;
        int _y = 0;
        int _d = 0;
        long _now = DateTime.getNow();
        _y = DateTime.GetYear(_now);
        // Years below 1990 are adjusted: values below 90 get 2000 added and 90 to 1989 get 1900
        // added, while a normal four-digit year passes through unchanged.
        if (_y<1990) {
            if (_y<90) {
                _y = (int) (_y+2000);
            }
            else {
                _y = (int) (_y+1900);
            }
        }
        _d = DateTime.GetDayOfYear(_now);
        _y = (int) (_y -1900);
        // Day of year plus the whole days for the years since 1900 at 365.25 per year, rounded up.
        // Example: with y = 124 after the subtraction and day-of-year 100, 124*365.25 is exactly
        // 45291, so days = 45391.
        _days = (int) (_d+Common.Ceil(_y*365.25));
        // Adds the elapsed fraction of the day and prints at least 5 integer digits and exactly 10
        // decimals without grouping; at 12:00:00 the example gives 45391.5000000000.
        return Common.NumberFormat2(_days + (DateTime.GetHour(_now)*3600 + DateTime.GetMinute(_now)*60 + DateTime.GetSecond(_now))/(double)(24*3600),(int) (5),(int) (10),(int) (10),false);
    }
    // Converts a day serial into "MMDDYYYY HHMMSS".
    public static String  _ms_to_date(BA ba,double _datetime_val) throws Exception{
        long _days = 0L;
        int _hours = 0;
        int _minutes = 0;
        double _seconds = 0;
        String _string_date = "";
        String _out_date = "";
        String _mm = "";
        String _dd = "";
        int _yy = 0;
        // The integer part is the day count and the fraction is the time of day. Example: 45391.5
        // gives 45391 days and 43200 seconds, so hours 12, minutes 0, seconds 0 and the time part
        // "120000".
        _days = (long)(_datetime_val);
        _seconds = (_datetime_val-_days)*86400.0;
        _hours = (int) (_seconds/3600.0);
        _seconds = _seconds-_hours*3600;
        _minutes = (int) (_seconds/60.0);
        _seconds = _seconds-_minutes*60;
        // Each part is zero-padded to two digits; seconds are truncated, not rounded.
        _string_date = Common.NumberFormat(_hours,(int) (2),(int) (0))+Common.NumberFormat(_minutes,(int) (2),(int) (0))+Common.NumberFormat((int) (_seconds),(int) (2),(int) (0));
        // Subtracts 25568.5 from the day count and scales by 86,400,000 ms per day to get the tick
        // value given to DateTime; the same expression feeds the month, day and year below.
        _out_date = Common.DateTime.Date((long) ((_days - 25568.5)*86400000));
        // Logs the intermediate date string before it is replaced by the digits-only form.
        Common.LogImpl("04587543",_out_date,0);
        _mm = Common.NumberFormat(DateTime.GetMonth((long) ((_days - 25568.5)*86400000)),(int) (2),(int) (0));
        _dd = Common.NumberFormat(DateTime.GetDayOfMonth((long) ((_days - 25568.5)*86400000)),(int) (2),(int) (0));
        _yy = DateTime.GetYear((long) ((_days - 25568.5)*86400000));
        // The year is padded to at least four digits; the result is month, day and year with no
        // separators, a space, then HHMMSS.
        _out_date = _mm+_dd+Common.NumberFormat2(_yy,(int) (4),(int) (0),(int) (0),false)+" "+_string_date;
        return _out_date;
    }
    public static String  _process_globals() throws Exception{
        support._quotes = BA.ObjectToString(Common.Chr((int) (34)));
        support._crlf_c = "\\n";
        support._doublequote = BA.ObjectToString(Common.Chr((int) (34)))+BA.ObjectToString(Common.Chr((int) (34)));
        support._delimit = ",";
        return "";
    }
    // Builds a state-list drawable of drawn circles and sets it as the radio button's button drawable.
    public static String  _setradiobuttondrawable(BA ba,anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _p,int _enableColor,int _size,int _checkColor,int _disableColor,int _strokeWidth) throws Exception{
        anywheresoftware.b4a.objects.drawable.BitmapDrawable _UnCheckedEnabled = null;
        anywheresoftware.b4a.objects.drawable.BitmapDrawable _Checked = null;
        anywheresoftware.b4a.objects.drawable.BitmapDrawable _UnCheckedDisabled = null;
        anywheresoftware.b4a.objects.drawable.BitmapDrawable _CheckedDisabled = null;
        anywheresoftware.b4a.objects.drawable.StateListDrawable _sl = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
        int _radius = 0;
        int _inset = 0;
        anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
        anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
        anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
        anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
        anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
        anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
        anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm4 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
        anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs4 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
        _UnCheckedEnabled = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
        _Checked = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
        _UnCheckedDisabled = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
        _CheckedDisabled = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
        _sl.Initialize();
        // The circle radius is a quarter of _size: size 40 gives 40/100*50 = 20, then (40-20)/2 =
        // 10. The int cast drops any fraction, so odd sizes round down.
        _radius = (int) ((_size - (int) (_size/(double)100*50))/2.0);
        // The inset is one dip in pixels, at least 1, so the outline sits just inside the left
        // edge. The centre x is inset+radius, 11 in the example at one pixel per dip, and the
        // centre y is the vertical middle.
        _inset = (int) (Common.Max(Common.DipToCurrent(1),1));
        _bm1.InitializeMutable(_size,_size);
        _cvs1.Initialize2(_bm1.getObject());
        _cvs1.DrawCircle(_inset+_radius,(float) (_size/2.0),_radius,_enableColor,false,_strokeWidth);
        _UnCheckedEnabled.Initialize((Bitmap)(_bm1.getObject()));
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _UnCheckedEnabled.getObject())).RunMethod("setAntiAlias", new Object[]{true});
        // LEFT gravity draws the bitmap at its own size on the left side instead of stretching it
        // to the button.
        _UnCheckedEnabled.setGravity(Gravity.LEFT);
        _bm2.InitializeMutable(_size,_size);
        _cvs2.Initialize2(_bm2.getObject());
        _cvs2.DrawCircle(_inset+_radius,(float) (_size/2.0),_radius,_enableColor,false,_strokeWidth);
        // The checked look adds a filled dot of radius (radius-inset)/2 in _checkColor, for
        // example (10-1)/2 = 4.5.
        _cvs2.DrawCircle(_inset+_radius,(float) (_size/2.0),(float) ((_radius-_inset)/2.0),_checkColor,true,_strokeWidth);
        _Checked.Initialize((Bitmap)(_bm2.getObject()));
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _Checked.getObject())).RunMethod("setAntiAlias", new Object[]{true});
        _Checked.setGravity(Gravity.LEFT);
        _bm3.InitializeMutable(_size,_size);
        _cvs3.Initialize2(_bm3.getObject());
        _cvs3.DrawCircle(_inset+_radius,(float) (_size/2.0),_radius,_disableColor,false,_strokeWidth);
        _UnCheckedDisabled.Initialize((Bitmap)(_bm3.getObject()));
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _UnCheckedDisabled.getObject())).RunMethod("setAntiAlias", new Object[]{true});
        _UnCheckedDisabled.setGravity(Gravity.LEFT);
        _bm4.InitializeMutable(_size,_size);
        _cvs4.Initialize2(_bm4.getObject());
        _cvs4.DrawCircle(_inset+_radius,(float) (_size/2.0),_radius,_disableColor,false,_strokeWidth);
        // The disabled checked look draws both the outline and the dot in _disableColor.
        _cvs4.DrawCircle(_inset+_radius,(float) (_size/2.0),(float) ((_radius-_inset)/2.0),_disableColor,true,_strokeWidth);
        _CheckedDisabled.Initialize((Bitmap)(_bm4.getObject()));
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _CheckedDisabled.getObject())).RunMethod("setAntiAlias", new Object[]{true});
        _CheckedDisabled.setGravity(Gravity.LEFT);
        // A state list uses the first entry that matches, so disabled+checked must come before
        // plain disabled, and both disabled entries must come before checked, or a disabled
        // checked button would show the enabled look. The catch-all at the end covers any other
        // state.
        _sl.AddState2(new int[]{-android.R.attr.state_enabled,android.R.attr.state_checked},_CheckedDisabled.getObject());
        _sl.AddState((int)(-android.R.attr.state_enabled),_UnCheckedDisabled.getObject());
        _sl.AddState((int)(android.R.attr.state_checked),_Checked.getObject());
        _sl.AddState((int)(android.R.attr.state_enabled),_UnCheckedEnabled.getObject());
        _sl.AddCatchAllState(_UnCheckedEnabled.getObject());
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _p.getObject())).RunMethod("setButtonDrawable", new Object[]{_sl.getObject()});
        return "";
    }
    /**
     * Fills _wellin from a field array in the column order _well_to_str writes with tsimple true.
     * Indices 0 to 54 are always read, so a shorter array throws ArrayIndexOutOfBoundsException
     * and a non-numeric number field throws NumberFormatException, leaving _wellin partly filled.
     * Whole-number fields are parsed as doubles and truncated, so "12.0" becomes 12.
     */
    public static String  _str_to_well(BA ba,String[] _w,main._well _wellin) throws Exception{
        _wellin.db_1 = _w[(int) (0)];
        _wellin.db_2 = _w[(int) (1)];
        _wellin.wellenum = (int) (Double.parseDouble(_w[(int) (2)]));
        _wellin.wellid = _w[(int) (3)];
        _wellin.drilldepth = (int) (Double.parseDouble(_w[(int) (4)]));
        _wellin.correction = (float)(Double.parseDouble(_w[(int) (5)]));
        _wellin.lastdepth = (float)(Double.parseDouble(_w[(int) (6)]));
        _wellin.lastdate = _w[(int) (7)];
        _wellin.lastdepth2 = (float)(Double.parseDouble(_w[(int) (8)]));
        _wellin.lastdate2 = _w[(int) (9)];
        _wellin.lastdepth3 = (float)(Double.parseDouble(_w[(int) (10)]));
        _wellin.lastdate3 = _w[(int) (11)];
        _wellin.newcorrection = (float)(Double.parseDouble(_w[(int) (12)]));
        _wellin.usage = _w[(int) (13)];
        _wellin.tagnum = (long) (Double.parseDouble(_w[(int) (14)]));
        _wellin.notes = _w[(int) (15)];
        _wellin.mpnotes = _w[(int) (16)];
        _wellin.newhold1 = (float)(Double.parseDouble(_w[(int) (17)]));
        _wellin.newhold2 = (float)(Double.parseDouble(_w[(int) (18)]));
        _wellin.newhold3 = (float)(Double.parseDouble(_w[(int) (19)]));
        _wellin.newcut1 = (float)(Double.parseDouble(_w[(int) (20)]));
        _wellin.newcut2 = (float)(Double.parseDouble(_w[(int) (21)]));
        _wellin.newcut3 = (float)(Double.parseDouble(_w[(int) (22)]));
        _wellin.newdate1 = _w[(int) (23)];
        _wellin.newdate2 = _w[(int) (24)];
        _wellin.newdate3 = _w[(int) (25)];
        _wellin.newcutq1 = (float)(Double.parseDouble(_w[(int) (26)]));
        _wellin.newcutq2 = (float)(Double.parseDouble(_w[(int) (27)]));
        _wellin.newcutq3 = (float)(Double.parseDouble(_w[(int) (28)]));
        _wellin.newaccess = (int) (Double.parseDouble(_w[(int) (29)]));
        _wellin.initials = _w[(int) (30)];
        _wellin.expected = (float)(Double.parseDouble(_w[(int) (31)]));
        _wellin.Owner = _w[(int) (32)];
        _wellin.ownerphone = _w[(int) (33)];
        _wellin.oil = (int) (Double.parseDouble(_w[(int) (34)]));
        _wellin.weighted = (int) (Double.parseDouble(_w[(int) (35)]));
        _wellin.restrictions = _w[(int) (36)];
        _wellin.lat = Double.parseDouble(_w[(int) (37)]);
        _wellin.lon = Double.parseDouble(_w[(int) (38)]);
        _wellin.newlat1 = Double.parseDouble(_w[(int) (39)]);
        _wellin.newlat2 = Double.parseDouble(_w[(int) (40)]);
        _wellin.newlat3 = Double.parseDouble(_w[(int) (41)]);
        _wellin.newlon1 = Double.parseDouble(_w[(int) (42)]);
        _wellin.newlon2 = Double.parseDouble(_w[(int) (43)]);
        _wellin.newlon3 = Double.parseDouble(_w[(int) (44)]);
        _wellin.dirty = (int) (Double.parseDouble(_w[(int) (45)]));
        _wellin.dirtynotes = (int) (Double.parseDouble(_w[(int) (46)]));
        _wellin.dirtympvalue = (int) (Double.parseDouble(_w[(int) (47)]));
        _wellin.dirtympnotes = (int) (Double.parseDouble(_w[(int) (48)]));
        _wellin.dirtyowner = (int) (Double.parseDouble(_w[(int) (49)]));
        _wellin.dirtyownerphone = (int) (Double.parseDouble(_w[(int) (50)]));
        _wellin.dirtyrestrictions = (int) (Double.parseDouble(_w[(int) (51)]));
        _wellin.dirtyutm = (int) (Double.parseDouble(_w[(int) (52)]));
        _wellin.dirtygps = (int) (Double.parseDouble(_w[(int) (53)]));
        _wellin.dirtyoutoftol = (int) (Double.parseDouble(_w[(int) (54)]));
        // The optional columns depend on main._fieldcount, not on the array length: above 53,
        // county and fips are read from indices 55 and 56; otherwise they get UNKNOWN and -9999.
        if (main._fieldcount>53) {
            _wellin.county = _w[(int) (55)];
            _wellin.fips = (int) (Double.parseDouble(_w[(int) (56)]));
        }
        else {
            _wellin.county = "UNKNOWN";
            _wellin.fips = (int) (-9999);
        }
        // Above 55, USGSID is also read from index 57; otherwise it gets a fixed all-nines value.
        if (main._fieldcount>55) {
            _wellin.USGSID = _w[(int) (57)];
        }
        else {
            _wellin.USGSID = "999999999999999";
        }
        return "";
    }
    /**
     * Prepares text for a quoted field. It trims, then writes newlines as the two-character escape
     * and quotes as doubled quotes, which _bsplit reverses: a"b becomes a""b. Because trimming
     * comes first, leading and trailing newlines are dropped rather than escaped.
     */
    public static String  _string_check(BA ba,String _mye) throws Exception{
        if (_mye.length()==0) {
            _mye = " ";
        }
        return _mye.trim().replace("\n",_crlf_c).replace(_quotes,_doublequote);
    }
    /**
     * Writes one comma-separated line in the column order _str_to_well reads. With _tsimple false
     * the db_1 and db_2 columns are left out, so the line starts at wellenum and would not line up
     * with _str_to_well's indices. Numbers use NumberFormat2(value, min integer digits, max
     * fraction, min fraction, grouping off).
     */
    public static String  _well_to_str(BA ba,main._well _well1,boolean _tsimple) throws Exception{
        StringBuilder _myval = new StringBuilder();
        if (_tsimple) {
            _myval.append(_well1.db_1+","+_well1.db_2+",");
        }
        _myval.append(Common.NumberFormat(_well1.wellenum,(int) (1),(int) (0))+",");
        _myval.append(_quotes+_well1.wellid+_quotes+",");
        // drilldepth is padded to three integer digits, so 45 becomes 045; the depths and
        // corrections below always carry two decimals, so 1.5 becomes 1.50.
        _myval.append(Common.NumberFormat2(_well1.drilldepth,(int) (3),(int) (0),(int) (0),false)+",");
        _myval.append(Common.NumberFormat2(_well1.correction,(int) (1),(int) (2),(int) (2),false)+",");
        _myval.append(Common.NumberFormat2(_well1.lastdepth,(int) (1),(int) (2),(int) (2),false)+",");
        _myval.append(_quotes+_well1.lastdate+_quotes+",");
        _myval.append(Common.NumberFormat2(_well1.lastdepth2,(int) (1),(int) (2),(int) (2),false)+",");
        _myval.append(_quotes+_well1.lastdate2+_quotes+",");
        _myval.append(Common.NumberFormat2(_well1.lastdepth3,(int) (1),(int) (2),(int) (2),false)+",");
        _myval.append(_quotes+_well1.lastdate3+_quotes+",");
        _myval.append(Common.NumberFormat2(_well1.newcorrection,(int) (1),(int) (2),(int) (2),false)+",");
        _myval.append(_quotes+_well1.usage+_quotes+",");
        // tagnum is padded to at least four integer digits.
        _myval.append(Common.NumberFormat2(_well1.tagnum,(int) (4),(int) (0),(int) (0),false)+",");
        _myval.append(_quotes+support._string_check(ba,_well1.notes)+_quotes+",");
        _myval.append(_quotes+support._string_check(ba,_well1.mpnotes)+_quotes+",");
        _myval.append(Common.NumberFormat2(_well1.newhold1,(int) (1),(int) (2),(int) (2),false)+",");
        _myval.append(Common.NumberFormat2(_well1.newhold2,(int) (1),(int) (2),(int) (2),false)+",");
        _myval.append(Common.NumberFormat2(_well1.newhold3,(int) (1),(int) (2),(int) (2),false)+",");
        _myval.append(Common.NumberFormat2(_well1.newcut1,(int) (1),(int) (2),(int) (2),false)+",");
        _myval.append(Common.NumberFormat2(_well1.newcut2,(int) (1),(int) (2),(int) (2),false)+",");
        _myval.append(Common.NumberFormat2(_well1.newcut3,(int) (1),(int) (2),(int) (2),false)+",");
        // newdate1-3 hold day-count strings and are parsed as numbers here, so a non-numeric value
        // throws NumberFormatException; they are written with exactly ten decimals, as _ms_now
        // produces them.
        _myval.append(Common.NumberFormat2((double)(Double.parseDouble(_well1.newdate1)),(int) (1),(int) (10),(int) (10),false)+",");
        _myval.append(Common.NumberFormat2((double)(Double.parseDouble(_well1.newdate2)),(int) (1),(int) (10),(int) (10),false)+",");
        _myval.append(Common.NumberFormat2((double)(Double.parseDouble(_well1.newdate3)),(int) (1),(int) (10),(int) (10),false)+",");
        _myval.append(Common.NumberFormat2(_well1.newcutq1,(int) (1),(int) (0),(int) (0),false)+",");
        _myval.append(Common.NumberFormat2(_well1.newcutq2,(int) (1),(int) (0),(int) (0),false)+",");
        _myval.append(Common.NumberFormat2(_well1.newcutq3,(int) (1),(int) (0),(int) (0),false)+",");
        _myval.append(Common.NumberFormat2(_well1.newaccess,(int) (1),(int) (0),(int) (0),false)+",");
        // The closing quote after initials is the literal \", so this column is quoted like the
        // rest; expected has no integer-digit minimum and at most two decimals.
        _myval.append(_quotes+_well1.initials.trim()+"\","+Common.NumberFormat2(_well1.expected,(int) (0),(int) (2),(int) (0),false)+",");
        _myval.append(_quotes+support._string_check(ba,_well1.Owner)+_quotes+",");
        _myval.append(_quotes+support._string_check(ba,_well1.ownerphone)+_quotes+",");
        _myval.append(Common.NumberFormat2(_well1.oil,(int) (1),(int) (0),(int) (0),false)+",");
        // weighted may print one decimal digit, unlike the other integer-style columns.
        _myval.append(Common.NumberFormat2(_well1.weighted,(int) (1),(int) (1),(int) (0),false)+",");
        _myval.append(_quotes+support._string_check(ba,_well1.restrictions)+_quotes+",");
        // Coordinates keep exactly seven decimals; latitudes are padded to two integer digits and
        // longitudes to three.
        _myval.append(Common.NumberFormat2(_well1.lat,(int) (2),(int) (7),(int) (7),false)+",");
        _myval.append(Common.NumberFormat2(_well1.lon,(int) (3),(int) (7),(int) (7),false)+",");
        _myval.append(Common.NumberFormat2(_well1.newlat1,(int) (2),(int) (7),(int) (7),false)+",");
        _myval.append(Common.NumberFormat2(_well1.newlat2,(int) (2),(int) (7),(int) (7),false)+",");
        _myval.append(Common.NumberFormat2(_well1.newlat3,(int) (2),(int) (7),(int) (7),false)+",");
        _myval.append(Common.NumberFormat2(_well1.newlon1,(int) (3),(int) (7),(int) (7),false)+",");
        _myval.append(Common.NumberFormat2(_well1.newlon2,(int) (3),(int) (7),(int) (7),false)+",");
        _myval.append(Common.NumberFormat2(_well1.newlon3,(int) (3),(int) (7),(int) (7),false)+",");
        _myval.append(Common.NumberFormat(_well1.dirty,(int) (1),(int) (0))+",");
        _myval.append(Common.NumberFormat(_well1.dirtynotes,(int) (1),(int) (0))+",");
        _myval.append(Common.NumberFormat(_well1.dirtympvalue,(int) (1),(int) (0))+",");
        _myval.append(Common.NumberFormat(_well1.dirtympnotes,(int) (1),(int) (0))+",");
        _myval.append(Common.NumberFormat(_well1.dirtyowner,(int) (1),(int) (0))+",");
        _myval.append(Common.NumberFormat(_well1.dirtyownerphone,(int) (1),(int) (0))+",");
        _myval.append(Common.NumberFormat(_well1.dirtyrestrictions,(int) (1),(int) (0))+",");
        _myval.append(Common.NumberFormat(_well1.dirtyutm,(int) (1),(int) (0))+",");
        _myval.append(Common.NumberFormat(_well1.dirtygps,(int) (1),(int) (0))+",");
        // The last flag column has no trailing comma, so each optional group below starts with its
        // own comma.
        _myval.append(Common.NumberFormat(_well1.dirtyoutoftol,(int) (1),(int) (0)));
        // The same main._fieldcount thresholds as in _str_to_well decide whether the county/fips
        // and USGSID columns are added, so writer and reader stay aligned only while _fieldcount
        // matches the data.
        if (main._fieldcount>53) {
            _myval.append(","+_quotes+support._string_check(ba,_well1.county)+_quotes+",");
            _myval.append(Common.NumberFormat(_well1.fips,(int) (1),(int) (0)));
        }
        if (main._fieldcount>55) {
            _myval.append(","+_quotes+support._string_check(ba,_well1.USGSID)+_quotes);
        }
        return _myval.toString();
    }
}
