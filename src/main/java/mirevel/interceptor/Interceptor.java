package mirevel.interceptor;

import java.util.concurrent.Callable;

/**
 * 拦截器接口
 */
public interface Interceptor extends Callable{
	/**
	 * 注入目标对象
	 * @param target 目标对象
	 */
	void setTarget(Callable target);

}
