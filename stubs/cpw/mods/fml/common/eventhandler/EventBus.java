// Stand-in for FML: calls the @SubscribeEvent methods taking the event, in priority order.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.*;

public class EventBus {
	Set<Object> targets = new LinkedHashSet<>();
	public void register(Object target) { targets.add(target); }
	public boolean post(Event e) {
		List<Map.Entry<Object, Method>> calls = new ArrayList<>();
		for (Object t : targets) for (Method m : t.getClass().getMethods())
			if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes()[0].isInstance(e)) calls.add(new AbstractMap.SimpleEntry<>(t, m));
		calls.sort(Comparator.comparing(c -> c.getValue().getAnnotation(SubscribeEvent.class).priority()));
		// Handlers after a cancel still run here; FML skips those not marked receiveCanceled.
		for (Map.Entry<Object, Method> c : calls) {
			try { c.getValue().invoke(c.getKey(), e); } catch (ReflectiveOperationException x) { throw new RuntimeException(x.getCause()); }
		}
		return e.isCanceled();
	}
}
