/*
 * Merges the given objects into one chained interceptor if each one implements Interceptor;
 * otherwise it records an error per failing object and returns null.
 */
package mirevel.interceptor;

import mirevel.engine.context.Err;
import mirevel.log.ILog;

/**
 * 拦截器工厂
 */
public class InterceptorFactory {
	abstract static class AbstractTdInterceptor extends TdInterceptor {
	}

	private final ILog log;

	public InterceptorFactory(ClassLoader classLoader, ILog log) {
		this.log = log;
	}

	public Interceptor createInterceptor(Object... interceptors) {
		Interceptor[] iceptors = new Interceptor[interceptors.length];
		boolean succ = true;
		for (int i = 0, len = interceptors.length; i < len; i++) {
			Object interceptor = interceptors[i];
			if (interceptor instanceof Interceptor) {
				iceptors[i] = (Interceptor) interceptor;
				continue;
			}

			// For example, createInterceptor(a, "x") records one error naming String and returns
			// null, while the loop still checks every remaining entry.
			succ = false;
			Err.addError("构造拦截器类%s失败！", interceptor.getClass());
		}
		
		if (succ) {
			return new TdChainedInterceptor(iceptors);
		} else {
			return null;
		}
	}
}
