// Stand-in for the toolkit runtime (stubs/, see README): a map that keeps the order keys were put in.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<LinkedHashMap<Object, Object>> {
	public void Initialize() {
		setObject(new LinkedHashMap<>());
	}

	public boolean IsInitialized() {
		return getObject() != null;
	}

	public Object Put(Object key, Object value) {
		return getObject().put(key, value);
	}

	public int getSize() {
		return getObject().size();
	}

	public Object GetKeyAt(int index) {
		return new ArrayList<>(getObject().keySet()).get(index);
	}

	public Object GetValueAt(int index) {
		return new ArrayList<>(getObject().values()).get(index);
	}
}
