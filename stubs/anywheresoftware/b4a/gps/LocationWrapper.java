// Stand-in for the toolkit runtime (stubs/, see README): a location on Android's Location.
package anywheresoftware.b4a.gps;

import android.location.Location;

import anywheresoftware.b4a.AbsObjectWrapper;

public class LocationWrapper extends AbsObjectWrapper<Location> {
	public void Initialize() {
		setObject(new Location(""));
	}

	public void setLatitude(double latitude) {
		getObject().setLatitude(latitude);
	}

	public void setLongitude(double longitude) {
		getObject().setLongitude(longitude);
	}

	/** Metres to the other location. */
	public float DistanceTo(Location other) {
		return getObject().distanceTo(other);
	}

	/** Degrees east of true north, from this location toward the other. */
	public float BearingTo(Location other) {
		return getObject().bearingTo(other);
	}
}
