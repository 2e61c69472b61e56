// Bukkit stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	public Map<Listener, JavaPlugin> listeners = new LinkedHashMap<>();
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.put(listener, plugin); }
	public void disablePlugin(JavaPlugin plugin) {
		listeners.values().removeIf(plugin::equals);
		plugin.onDisable();
	}
	public void callEvent(Event event) {
		for (Listener listener : new ArrayList<>(listeners.keySet()))
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					try {
						// Handler errors are rethrown here, while Bukkit logs them and carries on.
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
	}
}
