package hudson.plugins.doclinks.artifacts;

import java.util.List;

/**
 * The build action for this plug-in: holds the documents that a build recorded.
 *
 */
public class ArtifactsDocLinksAction extends ArtifactsDocsLinksActionBase {

	/**
	 * The documents of the build.
	 */
	private final List<ArtifactsDocLinksDocument> documents;

	/**
	 * Create an action holding the documents of a build.
	 *
	 * @param documents
	 *            the documents recorded from the build's artifacts.
	 */
	public ArtifactsDocLinksAction(List<ArtifactsDocLinksDocument> documents) {
		this.documents = documents;
	}

	/**
	 * Get the documents of the build.
	 *
	 * @return the documents
	 */
	public List<ArtifactsDocLinksDocument> getDocuments() {
		return documents;
	}

	/**
	 * (non-Javadoc)
	 * @see hudson.model.Action#getDisplayName()
	 */
	public String getDisplayName() {
		return Messages.ArtifactsDocLinksAction_DisplayName();
	}

	/**
	 * Get the specified document.
	 *
	 * @param token
	 *            id of the document
	 * @return the document, or null if there is none with that id
	 */
	public ArtifactsDocLinksDocument getDynamic(String token) {
		for (final ArtifactsDocLinksDocument document : documents) {
			if (document.getId().equals(token)) {
				return document;
			}
		}
		return null;
	}
}
