// Stand-in for HookLib: a hooked stand-in method calls its hook first and returns early on true.
package gloomyfolken.hooklib.minecraft;

import gloomyfolken.hooklib.asm.Hook;
import java.lang.reflect.Method;
import java.util.*;

public abstract class HookLoader {
	static Map<String, Method> hooks = new HashMap<>();
	public HookLoader() { registerHooks(); }
	protected abstract void registerHooks();
	protected static void registerHookContainer(String className) {
		try {
			// Hooks are keyed by method name alone, so a later hook with the same name replaces an
			// earlier one; HookLib also matches the class and descriptor.
			for (Method m : Class.forName(className).getMethods()) if (m.isAnnotationPresent(Hook.class)) hooks.put(m.getName(), m);
		} catch (ClassNotFoundException e) { throw new RuntimeException(e); }
	}
	public static boolean call(String name, Object... args) {
		try { return hooks.containsKey(name) && (Boolean) hooks.get(name).invoke(null, args); } catch (ReflectiveOperationException e) { throw new RuntimeException(e.getCause()); }
	}
}
