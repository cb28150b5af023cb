/*
 * Shows a caller assembling interceptor chains: a factory from the context wraps a value-returning
 * target in two Wrap layers, and RunnableInterceptor.chain puts two Say steps before a Runnable
 * target.
 */
import mirevel.context.Context;
import mirevel.interceptor.*;

/**
 * 示例：调用方如何组装拦截器
 */
public class InterceptorExample {
	static class Wrap extends TdInterceptor {
		final String name;

		Wrap(String name) {
			this.name = name;
		}

		public Object call() throws Exception {
			// Puts this layer's name around the inner result, so outer layers enclose inner ones.
			return name + "(" + target.call() + ")";
		}

		public void setInterceptor(Object obj) {
		}

		public String toString() {
			return name;
		}
	}

	static class Say extends RunnableInterceptor {
		final String name;

		Say(String name) {
			this.name = name;
		}

		public void run() {
			System.out.println(name);
			target.run();
		}
	}

	public static void main(String[] args) throws Exception {
		new InterceptorAppModule();
		// Context.getInstance gives null when nothing is registered for the class.
		InterceptorFactory factory = Context.getInstance(InterceptorFactory.class);
		Interceptor chain = factory.createInterceptor(new Wrap("a"), new Wrap("b"));
		chain.setTarget(() -> "target");
		System.out.println(chain.call());
		System.out.println(chain);
		System.out.println(factory.createInterceptor("not an interceptor"));
		RunnableInterceptor.chain(() -> System.out.println("target"), new Say("r1"), new Say("r2")).run();
	}
}
