/*
 * Builds an InterceptorFactory from the context's class loader and log, then registers it in the
 * prototype context under its own class.
 */
package mirevel.interceptor;

import mirevel.context.Context;
import mirevel.log.ILog;

/**
 * 拦截器应用模块
 */
public class InterceptorAppModule {
	public InterceptorAppModule() {
		ClassLoader cl = Context.getInstance(ClassLoader.class);
		InterceptorFactory interceptorFactory = new InterceptorFactory(cl, Context.getInstance(ILog.class));
		Context.getPrototype().setInstance(InterceptorFactory.class, interceptorFactory);
	}
}
