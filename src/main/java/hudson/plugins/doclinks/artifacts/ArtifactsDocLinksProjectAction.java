package hudson.plugins.doclinks.artifacts;

import hudson.model.AbstractBuild;

import org.kohsuke.stapler.Stapler;
import org.kohsuke.stapler.StaplerRequest;

/**
 * The project action for this plug-in.
 *
 */
public class ArtifactsDocLinksProjectAction extends ArtifactsDocsLinksActionBase {

	/**
	 * Get the ArtifactsDocLinksAction for the current build.
	 *
	 * @param req
	 *            {@link StaplerRequest} from the current process.
	 *
	 * @return ArtifactsDocLinksAction or null if none can be found.
	 */
	public ArtifactsDocLinksAction getLastBuildAction(StaplerRequest req) {
		// Attempt to get the build.
		final AbstractBuild<?, ?> build = getBuild(req);
		// Both a missing build and a build without this action give null, so callers must handle
		// null.
		return build != null ? build.getAction(ArtifactsDocLinksAction.class) : null;
	}

	/**
	 * Get the icon name if a build exists for the current request.
	 * @return the icon name
	 */
	@Override
	public String getIconFileName() {
		// Jenkins leaves an action out of the side panel when its icon file name is null, so the
		// link shows only when a build is found.
		final AbstractBuild<?, ?> build = getBuild(Stapler.getCurrentRequest());
		if (build == null) {
			return null;
		}
		return super.getIconFileName();
	}

	/**
	 * (non-Javadoc)
	 * @see hudson.model.Action#getDisplayName()
	 */
	public String getDisplayName() {
		return Messages.ArtifactsDocLinksProjectAction_DisplayName();
	}

	/**
	 * Get the specified document from the last build action.
	 * @param token name of the document
	 * @param req current {@link StaplerRequest}
	 * @return the document, or null if there is no build action
	 */
	public ArtifactsDocLinksDocument getDynamic(String token, StaplerRequest req) {
		// A null here makes Stapler answer the URL as not found.
		final ArtifactsDocLinksAction action = this.getLastBuildAction(req);
		if (action == null) {
			return null;
		}
		return action.getDynamic(token);
	}

}
