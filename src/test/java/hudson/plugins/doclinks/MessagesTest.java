package hudson.plugins.doclinks;

import java.lang.reflect.Method;

import junit.framework.TestCase;

/**
 * Each Messages class reads every text it offers from its bundle.
 *
 */
public class MessagesTest extends TestCase {

	/**
	 * Every text is in the bundle, with its arguments filled in the order of
	 * the javadoc.
	 *
	 * @throws Exception
	 *             when a text is missing
	 */
	public void testEveryTextIsInItsBundle() throws Exception {
		final Class<?>[] classes = { Messages.class, hudson.plugins.doclinks.artifacts.Messages.class, hudson.plugins.doclinks.m2.Messages.class };
		for (final Class<?> messages : classes) {
			for (final Method method : messages.getDeclaredMethods()) {
				if (method.getReturnType() != String.class) {
					continue;
				}
				final Object[] args = new Object[method.getParameterTypes().length];
				for (int i = 0; i < args.length; i++) {
					args[i] = "<arg" + i + ">";
				}
				final String text = (String) method.invoke(null, args);
				assertFalse(method.toString(), text.trim().length() == 0);
				int last = -1;
				for (final Object arg : args) {
					assertTrue(method + ": " + text, text.indexOf((String) arg) > last);
					last = text.indexOf((String) arg);
				}
			}
		}
	}
}
