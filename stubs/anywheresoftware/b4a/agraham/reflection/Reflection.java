// Stand-in for the B4A Reflection library, over java.lang.reflect. Type names are Java class names;
// "java.lang.int" and "java.lang.boolean" name the primitive types.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	private static Class<?> type(String name) throws ClassNotFoundException {
		if (name.equals("java.lang.int"))
			return int.class;
		if (name.equals("java.lang.boolean"))
			return boolean.class;
		return Class.forName(name);
	}

	private static Object invoke(Class<?> c, Object target, String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = type(types[i]);
		Method m = c.getMethod(method, classes);
		return m.invoke(target, args);
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		return invoke(Target.getClass(), Target, method, args, types);
	}

	public Object RunMethod2(String method, String arg, String type) throws Exception {
		// Only "java.lang.int" is parsed from the string; B4A's Reflection also converts other
		// types such as "java.lang.float", which here get the string unchanged.
		Object value = type.equals("java.lang.int") ? (Object) Integer.parseInt(arg) : arg;
		return invoke(Target.getClass(), Target, method, new Object[] { value }, new String[] { type });
	}

	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		return invoke(Class.forName(className), null, method, args, types);
	}

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	public Object GetActivity(BA ba) {
		return ba.activity != null ? ba.activity : ba.sharedProcessBA.activityBA.get().activity;
	}
}
