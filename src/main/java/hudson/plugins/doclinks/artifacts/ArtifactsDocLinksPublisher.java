package hudson.plugins.doclinks.artifacts;

import hudson.Extension;
import hudson.Launcher;
import hudson.model.AbstractBuild;
import hudson.model.AbstractProject;
import hudson.model.Action;
import hudson.model.BuildListener;
import hudson.tasks.BuildStepDescriptor;
import hudson.tasks.BuildStepMonitor;
import hudson.tasks.Publisher;
import hudson.tasks.Recorder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.kohsuke.stapler.DataBoundConstructor;

/**
 * Records documents from the archived artifacts of a build.
 *
 */
public class ArtifactsDocLinksPublisher extends Recorder {

	/**
	 * The documents to publish.
	 */
	private final List<ArtifactsDocLinksConfig> artifactsDocLinksConfigList;

	/**
	 * Create the publisher from the job's form.
	 *
	 * @param artifactsDocLinksConfigList
	 *            the documents to publish, null for none.
	 */
	@DataBoundConstructor
	public ArtifactsDocLinksPublisher(List<ArtifactsDocLinksConfig> artifactsDocLinksConfigList) {
		this.artifactsDocLinksConfigList = (artifactsDocLinksConfigList != null) ? artifactsDocLinksConfigList : new ArrayList<ArtifactsDocLinksConfig>();
	}

	/**
	 * Get the documents to publish.
	 *
	 * @return the entries of the documents
	 */
	public List<ArtifactsDocLinksConfig> getArtifactsDocLinksConfigList() {
		return artifactsDocLinksConfigList;
	}

	/**
	 * (non-Javadoc)
	 * @see hudson.tasks.BuildStep#getRequiredMonitorService()
	 */
	public BuildStepMonitor getRequiredMonitorService() {
		return BuildStepMonitor.NONE;
	}

	/**
	 * Run once the build is finalized, so after the artifacts are archived
	 * whatever the order of the publishers.
	 *
	 * @return true
	 */
	@Override
	public boolean needsToRunAfterFinalized() {
		return true;
	}

	/**
	 * (non-Javadoc)
	 * @see hudson.tasks.BuildStepCompatibilityLayer#getProjectAction(hudson.model.AbstractProject)
	 */
	@Override
	public Action getProjectAction(AbstractProject<?, ?> project) {
		return new ArtifactsDocLinksProjectAction();
	}

	/**
	 * Record a document for each archive that an entry's pattern matches.
	 *
	 * @param build
	 *            the build
	 * @param launcher
	 *            the launcher
	 * @param listener
	 *            the listener, whose log tells of entries matching nothing
	 * @return true: the build goes on
	 * @throws IOException
	 *             when the scanner refuses a pattern
	 * @throws InterruptedException
	 *             when the scan is interrupted
	 */
	@Override
	public boolean perform(AbstractBuild<?, ?> build, Launcher launcher, BuildListener listener) throws InterruptedException, IOException {
		final List<ArtifactsDocLinksDocument> documents = new ArrayList<ArtifactsDocLinksDocument>();
		for (final ArtifactsDocLinksConfig config : artifactsDocLinksConfigList) {
			final String[] artifacts = ArtifactsDocLinksConfig.findArtifacts(build, config.getArtifactsPattern());
			if (artifacts.length == 0) {
				listener.getLogger().println(Messages.ArtifactsDocLinksConfig_artifactsPattern_notfound(config.getArtifactsPattern()));
			}
			for (final String artifact : artifacts) {
				final String id = Integer.toString(documents.size() + 1);
				documents.add(new ArtifactsDocLinksDocument(build, id, config.getTitle(), artifact, config.getInitialPath()));
			}
		}
		if (!documents.isEmpty()) {
			build.addAction(new ArtifactsDocLinksAction(documents));
		}
		return true;
	}

	/**
	 * Descriptor for {@link ArtifactsDocLinksPublisher}.
	 *
	 */
	@Extension
	public static class DescriptorImpl extends BuildStepDescriptor<Publisher> {

		/**
		 * Offered to every project type.
		 *
		 * @param jobType
		 *            the type of the project
		 * @return true
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public boolean isApplicable(Class<? extends AbstractProject> jobType) {
			return true;
		}

		/**
		 * (non-Javadoc)
		 * @see hudson.model.Descriptor#getDisplayName()
		 */
		@Override
		public String getDisplayName() {
			return Messages.ArtifactsDocLinksPublisher_DisplayName();
		}
	}
}
