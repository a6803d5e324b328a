package hudson.plugins.doclinks.artifacts;

import hudson.model.AbstractBuild;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.kohsuke.stapler.StaplerRequest;
import org.kohsuke.stapler.StaplerResponse;

/**
 * A document recorded from a zip archive in the archived artifacts of a build.
 *
 */
public class ArtifactsDocLinksDocument {

	/**
	 * The build whose artifacts hold the archive.
	 */
	private final AbstractBuild<?, ?> build;

	/**
	 * The id of the document, used as the URL token.
	 */
	private final String id;

	/**
	 * The title of the document.
	 */
	private final String title;

	/**
	 * The path of the archive, relative to the build's artifacts directory.
	 */
	private final String artifactPath;

	/**
	 * The path of the file opened first in the archive.
	 */
	private final String initialPath;

	/**
	 * Create a document.
	 *
	 * @param build
	 *            the build whose artifacts hold the archive.
	 * @param id
	 *            the id of the document, unique within the build.
	 * @param title
	 *            the title of the document.
	 * @param artifactPath
	 *            the path of the archive, relative to the build's artifacts
	 *            directory.
	 * @param initialPath
	 *            the path of the file opened first, index.html if blank.
	 */
	public ArtifactsDocLinksDocument(AbstractBuild<?, ?> build, String id, String title, String artifactPath, String initialPath) {
		this.build = build;
		this.id = id;
		this.title = title;
		this.artifactPath = artifactPath;
		this.initialPath = initialPath;
	}

	/**
	 * Get the id of the document.
	 *
	 * @return the id
	 */
	public String getId() {
		return id;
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
	 * Serve a file in the archive, or redirect to the initial path when no
	 * file is specified.
	 *
	 * @param req
	 *            current {@link StaplerRequest}
	 * @param rsp
	 *            current {@link StaplerResponse}
	 * @throws IOException
	 *             when the archive cannot be read
	 * @throws ServletException
	 *             when the file cannot be served
	 */
	public void doDynamic(StaplerRequest req, StaplerResponse rsp) throws IOException, ServletException {
		final String path = req.getRestOfPath();
		if (path.length() == 0) {
			// Stapler has already added the slash after the id.
			rsp.sendRedirect2(StringUtils.isBlank(initialPath) ? "index.html" : initialPath);
			return;
		}
		final ZipFile zip = new ZipFile(new File(build.getArtifactsDir(), artifactPath));
		try {
			final ZipEntry entry = zip.getEntry(path.substring(1));
			if (entry == null) {
				rsp.sendError(HttpServletResponse.SC_NOT_FOUND);
				return;
			}
			rsp.serveFile(req, zip.getInputStream(entry), entry.getTime(), entry.getSize(), entry.getName());
		} finally {
			zip.close();
		}
	}
}
