/*
 * Formats error messages and prints each as one line to standard error.
 */
package mirevel.engine.context;

/**
 * 错误报告
 */
public class Err {
	/**
	 * 按格式写一行错误到标准错误
	 */
	public static void addError(String format, Object... args) {
		System.err.println(String.format(format, args));
	}
}
