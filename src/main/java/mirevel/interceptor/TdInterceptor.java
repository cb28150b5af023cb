/*
 * Base for interceptors that store the Callable they wrap in target, which subclasses can read.
 */
package mirevel.interceptor;

import java.util.concurrent.Callable;

/**
 * 简单的拦截器
 */
public abstract class TdInterceptor implements Interceptor{
	protected Callable target;
	
	/**
	 * 注入目标对象
	 * @param target 目标对象
	 */
	public void setTarget(Callable target) {
		this.target = target;
	}
	
	
	public abstract void setInterceptor(Object obj);
}
