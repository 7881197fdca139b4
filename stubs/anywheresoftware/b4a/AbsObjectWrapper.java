// Stand-in for the toolkit runtime (stubs/, see README): the base of the wrappers around Android objects.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		// Gives null when unset; B4A's throws instead.
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	/** Puts object into wrapper and returns the wrapper. */
	@SuppressWarnings("unchecked")
	public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object object) {
		((AbsObjectWrapper<Object>) wrapper).object = object;
		return wrapper;
	}
}
