package hudson.plugins.doclinks.artifacts;

import hudson.Extension;
import hudson.FilePath;
import hudson.model.AbstractBuild;
import hudson.model.AbstractDescribableImpl;
import hudson.model.AbstractProject;
import hudson.model.Descriptor;
import hudson.util.FormValidation;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

import org.apache.commons.lang.StringUtils;
import org.kohsuke.stapler.AncestorInPath;
import org.kohsuke.stapler.DataBoundConstructor;
import org.kohsuke.stapler.QueryParameter;

/**
 * One document to publish from the archived artifacts.
 *
 */
public class ArtifactsDocLinksConfig extends AbstractDescribableImpl<ArtifactsDocLinksConfig> {

	/**
	 * The title of the document.
	 */
	private final String title;

	/**
	 * Ant pattern of the archives among the build's artifacts.
	 */
	private final String artifactsPattern;

	/**
	 * The path of the file opened first in the archive.
	 */
	private final String initialPath;

	/**
	 * Create an entry from the job's form.
	 *
	 * @param title
	 *            the title of the document.
	 * @param artifactsPattern
	 *            Ant pattern of the archives among the build's artifacts.
	 * @param initialPath
	 *            the path of the file opened first in the archive.
	 */
	@DataBoundConstructor
	public ArtifactsDocLinksConfig(String title, String artifactsPattern, String initialPath) {
		this.title = title;
		this.artifactsPattern = artifactsPattern;
		this.initialPath = initialPath;
	}

	/**
	 * Get the title of the document.
	 *
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Get the Ant pattern of the archives among the build's artifacts.
	 *
	 * @return the artifacts pattern
	 */
	public String getArtifactsPattern() {
		return artifactsPattern;
	}

	/**
	 * Get the path of the file opened first in the archive.
	 *
	 * @return the initial path
	 */
	public String getInitialPath() {
		return initialPath;
	}

	/**
	 * Find the archived artifacts of a build that a pattern matches.
	 *
	 * @param build
	 *            the build whose artifacts are scanned.
	 * @param pattern
	 *            Ant pattern of the artifacts.
	 * @return paths relative to the artifacts directory, empty when the build
	 *         has no artifacts.
	 * @throws IOException
	 *             when the scanner refuses the pattern.
	 * @throws InterruptedException
	 *             when the scan is interrupted.
	 */
	public static String[] findArtifacts(AbstractBuild<?, ?> build, String pattern) throws IOException, InterruptedException {
		final FilePath dir = new FilePath(build.getArtifactsDir());
		if (!dir.exists()) {
			return new String[0];
		}
		final FilePath[] files = dir.list(pattern);
		final String[] paths = new String[files.length];
		for (int i = 0; i < files.length; i++) {
			paths[i] = files[i].getRemote().substring(dir.getRemote().length() + 1);
		}
		return paths;
	}

	/**
	 * Descriptor for {@link ArtifactsDocLinksConfig}: checks its form fields.
	 *
	 */
	@Extension
	public static class DescriptorImpl extends Descriptor<ArtifactsDocLinksConfig> {

		/**
		 * (non-Javadoc)
		 * @see hudson.model.Descriptor#getDisplayName()
		 */
		@Override
		public String getDisplayName() {
			return Messages.ArtifactsDocLinksPublisher_DisplayName();
		}

		/**
		 * Check the title.
		 *
		 * @param value
		 *            the title
		 * @return an error if it is blank
		 */
		public FormValidation doCheckTitle(@QueryParameter String value) {
			if (StringUtils.isBlank(value)) {
				return FormValidation.error(Messages.ArtifactsDocLinksConfig_title_required());
			}
			return FormValidation.ok();
		}

		/**
		 * Check the artifacts pattern against the last successful build.
		 *
		 * @param project
		 *            the project in the request's path
		 * @param value
		 *            the artifacts pattern
		 * @return an error if it is blank or refused, a warning if it matches no
		 *         artifact
		 * @throws InterruptedException
		 *             when the scan is interrupted.
		 */
		public FormValidation doCheckArtifactsPattern(@AncestorInPath AbstractProject<?, ?> project, @QueryParameter String value) throws InterruptedException {
			if (StringUtils.isBlank(value)) {
				return FormValidation.error(Messages.ArtifactsDocLinksConfig_artifactsPattern_required());
			}
			final AbstractBuild<?, ?> build = (project != null) ? project.getLastSuccessfulBuild() : null;
			if (build == null) {
				return FormValidation.ok();
			}
			try {
				if (findArtifacts(build, value).length == 0) {
					return FormValidation.warning(Messages.ArtifactsDocLinksConfig_artifactsPattern_notfound(value));
				}
			} catch (IOException e) {
				return FormValidation.error(Messages.ArtifactsDocLinksConfig_artifactsPattern_invalid(value, e.getMessage()));
			}
			return FormValidation.ok();
		}

		/**
		 * Check the initial path against the first matching archive of the
		 * last successful build.
		 *
		 * @param project
		 *            the project in the request's path
		 * @param artifactsPattern
		 *            the artifacts pattern
		 * @param value
		 *            the initial path
		 * @return a warning if the archive holds no such file
		 * @throws InterruptedException
		 *             when the scan is interrupted.
		 */
		public FormValidation doCheckInitialPath(@AncestorInPath AbstractProject<?, ?> project, @QueryParameter String artifactsPattern, @QueryParameter String value) throws InterruptedException {
			final AbstractBuild<?, ?> build = (project != null) ? project.getLastSuccessfulBuild() : null;
			if (StringUtils.isBlank(value) || StringUtils.isBlank(artifactsPattern) || build == null) {
				return FormValidation.ok();
			}
			try {
				final String[] artifacts = findArtifacts(build, artifactsPattern);
				if (artifacts.length == 0) {
					return FormValidation.ok();
				}
				final ZipFile zip = new ZipFile(new File(build.getArtifactsDir(), artifacts[0]));
				try {
					if (zip.getEntry(value) == null) {
						return FormValidation.warning(Messages.ArtifactsDocLinksConfig_initialPath_notfound(value, artifacts[0]));
					}
				} finally {
					zip.close();
				}
			} catch (IOException e) {
				// A refused pattern is told by its own check; an artifact that is no zip is left alone.
			}
			return FormValidation.ok();
		}
	}
}
