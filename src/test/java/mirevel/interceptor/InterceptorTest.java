/*
 * Checks the interceptor library through a turns list that every interceptor and target appends
 * to, so the recorded order shows the path of a call. It covers a factory-built chain, the report
 * for a non-interceptor argument, and chaining and relinking Runnable steps.
 */
package mirevel.interceptor;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import mirevel.context.Context;
import org.junit.Test;

/**
 * 拦截器库的各项工作
 */
public class InterceptorTest {
	/**
	 * JUnit creates a new instance for each test method, so every test starts with an empty list.
	 */
	final List<String> turns = new ArrayList<>();

	class Turn extends TdInterceptor {
		final String name;

		Turn(String name) {
			this.name = name;
		}

		public Object call() throws Exception {
			turns.add(name);
			return target.call();
		}

		public void setInterceptor(Object obj) {
		}

		public String toString() {
			return name;
		}
	}

	class RunTurn extends RunnableInterceptor {
		final String name;

		RunTurn(String name) {
			this.name = name;
		}

		public void run() {
			turns.add(name);
			target.run();
		}
	}

	InterceptorFactory factory() {
		new InterceptorAppModule();
		return Context.getInstance(InterceptorFactory.class);
	}

	@Test
	public void chainRunsTargetThroughEachInterceptorInOrder() throws Exception {
		Interceptor chain = factory().createInterceptor(new Turn("a"), new Turn("b"));
		chain.setTarget(() -> {
			turns.add("target");
			return 42;
		});
		assertEquals(42, chain.call());
		assertEquals(asList("a", "b", "target"), turns);
		assertEquals("TdChainedInterceptor [a, b]", chain.toString());
	}

	@Test
	public void nonInterceptorIsReportedAndGivesNull() {
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream old = System.err;
		// Captures standard error for the check below; the finally block restores it even when the
		// assertion fails.
		System.setErr(new PrintStream(err, true, UTF_8));
		try {
			assertNull(factory().createInterceptor(new Turn("a"), "x"));
		} finally {
			System.setErr(old);
		}
		assertTrue(err.toString(UTF_8).contains("java.lang.String"));
	}

	@Test
	public void runnableChainRunsInterceptorsThenTarget() {
		Runnable target = () -> turns.add("target");
		// With no interceptors, chain is expected to return the target itself.
		assertSame(target, RunnableInterceptor.chain(target));
		RunTurn r1 = new RunTurn("r1"), r2 = new RunTurn("r2"), r3 = new RunTurn("r3");
		RunnableInterceptor.chain(target, r1, r2).run();
		// next is expected to return its argument and link it after r2, so r1.run() now passes r1,
		// r2, r3, then r3's target.
		assertSame(r3, r2.next(r3));
		r3.setTarget(target);
		r1.run();
		assertEquals(asList("r1", "r2", "target", "r1", "r2", "r3", "target"), turns);
	}
}
