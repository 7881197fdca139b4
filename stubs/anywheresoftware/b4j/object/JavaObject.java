// Stand-in for the toolkit runtime (stubs/, see README): calls a wrapped object's methods by name.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** Calls the public method of that name whose parameters take the arguments, boxed ones matching primitives. */
	public Object RunMethod(String name, Object[] args) throws Exception {
		// Methods are always looked up on the wrapped object's class, so a wrapped Class yields
		// methods of Class itself, unlike B4A's JavaObject, which calls that class's static
		// methods.
		for (Method method : getObject().getClass().getMethods()) {
			if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
				return method.invoke(getObject(), args);
			}
		}
		throw new NoSuchMethodException(name);
	}

	private static boolean accepts(Class<?>[] types, Object[] args) {
		if (types.length != args.length) {
			return false;
		}
		for (int i = 0; i < types.length; i++) {
			Class<?> boxed = MethodType.methodType(types[i]).wrap().returnType();
			if (args[i] == null ? types[i].isPrimitive() : !boxed.isInstance(args[i])) {
				return false;
			}
		}
		return true;
	}
}
