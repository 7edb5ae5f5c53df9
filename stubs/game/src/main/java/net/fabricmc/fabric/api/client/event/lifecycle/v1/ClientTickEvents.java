/* Stand-in for Fabric API's client tick events, not Fabric: the game runs the listeners at the end of each tick. */
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;

public final class ClientTickEvents {
	public static final Event END_CLIENT_TICK = new Event();

	/** A listener for the end of a client tick. */
	public interface EndTick {
		void onEndTick(class_310 client);
	}

	/** The registered listeners. */
	public static final class Event {
		private final List<EndTick> listeners = new ArrayList<>();

		public void register(EndTick listener) {
			listeners.add(listener);
		}

		public void run(class_310 client) {
			listeners.forEach(listener -> listener.onEndTick(client));
		}
	}
}
