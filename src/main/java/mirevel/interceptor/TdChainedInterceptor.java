/*
 * Presents an array of interceptors as one: calls enter at the first element, and a target set on
 * the chain goes to the last element.
 */
package mirevel.interceptor;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * 链式的拦截器
 */
public class TdChainedInterceptor implements Interceptor {
	Interceptor[] interceptors;
	Interceptor first;
	Interceptor last;

	public void setTarget(Callable callable) {
		last.setTarget(callable);
	}

	public Object call() throws Exception {
		return first.call();
	}
	
	/**
	 * Links each element to its successor, so for [a, b, c] a targets b and b targets c, while c's
	 * target arrives later through setTarget.
	 */
	public TdChainedInterceptor(Interceptor... interceptors) {
		super();
		
		this.interceptors = interceptors;
		this.first = interceptors[0];
		this.last = interceptors[interceptors.length - 1];
		for (int i=1; i < interceptors.length; i++) {
			interceptors[i - 1].setTarget(interceptors[i]);
		}
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("TdChainedInterceptor ");
		builder.append(Arrays.toString(interceptors));
		return builder.toString();
	}

}
