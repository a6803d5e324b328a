package hudson.plugins.doclinks.artifacts;

import hudson.model.AbstractBuild;
import hudson.model.AbstractProject;
import hudson.model.Action;
import hudson.plugins.doclinks.Constants;

import org.kohsuke.stapler.StaplerRequest;

/**
 * Common part of the build action and the project action of this plug-in.
 *
 */
public abstract class ArtifactsDocsLinksActionBase implements Action {

	/**
	 * Get the build for the current request.
	 *
	 * @param req
	 *            {@link StaplerRequest} from the current process, may be null.
	 *
	 * @return the build in the request's path, else the last successful build
	 *         of the project in the path, else null.
	 */
	protected AbstractBuild<?, ?> getBuild(StaplerRequest req) {
		if (req == null) {
			return null;
		}
		final AbstractBuild<?, ?> build = req.findAncestorObject(AbstractBuild.class);
		if (build != null) {
			return build;
		}
		final AbstractProject<?, ?> project = req.findAncestorObject(AbstractProject.class);
		return project != null ? project.getLastSuccessfulBuild() : null;
	}

	/**
	 * (non-Javadoc)
	 * @see hudson.model.Action#getIconFileName()
	 */
	public String getIconFileName() {
		return "document.gif";
	}

	/**
	 * (non-Javadoc)
	 * @see hudson.model.Action#getUrlName()
	 */
	public String getUrlName() {
		return Constants.PLUGIN_URL;
	}
}
