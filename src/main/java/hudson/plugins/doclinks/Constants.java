package hudson.plugins.doclinks;

/**
 * Common file for constants.
 *
 */
public final class Constants {

	/**
	 * Do not create instances of this class.
	 *
	 */
	private Constants() {
	}

	/**
	 * Name of plug-in url names.
	 *
	 */
	public static final String PLUGIN_URL = "doclinks";

	/**
	 * Name of the plug-in.
	 *
	 */
	public static final String PLUGIN_NAME = "DocLinks";
}
