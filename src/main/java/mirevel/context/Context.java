/*
 * Maps each class to one instance; setInstance writes into the Context it is called on, while the
 * static getInstance reads only the shared prototype.
 */
package mirevel.context;

import java.util.HashMap;
import java.util.Map;

/**
 * 上下文，按类登记实例
 */
public class Context {
	private static final Context prototype = new Context();

	private final Map<Class, Object> instances = new HashMap<>();

	/**
	 * 共享的上下文
	 */
	public static Context getPrototype() {
		return prototype;
	}

	/**
	 * 按类登记实例
	 */
	public void setInstance(Class type, Object instance) {
		instances.put(type, instance);
	}

	/**
	 * 取按类登记的实例，没有时为null
	 */
	public static <T> T getInstance(Class<T> type) {
		// type.cast passes null through and throws ClassCastException for an instance of another
		// type.
		return type.cast(prototype.instances.get(type));
	}
}
