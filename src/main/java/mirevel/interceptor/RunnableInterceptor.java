/*
 * Links Runnable interceptors: each wraps a target, and chain joins a sequence so the first wraps
 * the rest and the last wraps the given context.
 */
package mirevel.interceptor;

public abstract class RunnableInterceptor implements Runnable {
	protected Runnable target;

	public void setTarget(Runnable target) {
		this.target = target;
	}

	/**
	 * Returns the argument rather than this, so a.next(b).next(c) links a to b to c.
	 */
	public RunnableInterceptor next(RunnableInterceptor interceptor) {
		setTarget(interceptor);
		return interceptor;
	}

	public static Runnable chain(Runnable context, RunnableInterceptor... interceptors) {
		if (interceptors.length == 0) {
			return context;
		}
		
		int len = interceptors.length;
		for (int i = 1; i < len; i++) {
			interceptors[i - 1].setTarget(interceptors[i]);
		}
		
		interceptors[len-1].setTarget(context);
		
		return interceptors[0];
	}
}
