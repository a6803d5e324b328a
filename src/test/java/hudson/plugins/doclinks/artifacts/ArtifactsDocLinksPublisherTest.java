package hudson.plugins.doclinks.artifacts;

import hudson.Launcher;
import hudson.Util;
import hudson.model.AbstractBuild;
import hudson.model.BuildListener;
import hudson.model.FreeStyleBuild;
import hudson.model.FreeStyleProject;
import hudson.tasks.ArtifactArchiver;

import java.io.IOException;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.jvnet.hudson.test.HudsonTestCase;
import org.jvnet.hudson.test.TestBuilder;

import com.gargoylesoftware.htmlunit.WebResponse;
import com.gargoylesoftware.htmlunit.html.HtmlPage;

/**
 * Documents published from the archived artifacts of a job.
 *
 */
public class ArtifactsDocLinksPublisherTest extends HudsonTestCase {

	/**
	 * Writes docs.zip into the workspace: each entry holds its own name.
	 */
	private static class ZipBuilder extends TestBuilder {

		/**
		 * (non-Javadoc)
		 * @see hudson.tasks.BuildStep#perform(hudson.model.AbstractBuild, hudson.Launcher, hudson.model.BuildListener)
		 */
		@Override
		public boolean perform(AbstractBuild<?, ?> build, Launcher launcher, BuildListener listener) throws InterruptedException, IOException {
			final ZipOutputStream zip = new ZipOutputStream(build.getWorkspace().child("docs.zip").write());
			for (final String entry : new String[] { "index.html", "api/start.html" }) {
				zip.putNextEntry(new ZipEntry(entry));
				zip.write(entry.getBytes("UTF-8"));
			}
			zip.close();
			return true;
		}
	}

	/**
	 * Create a job that archives docs.zip and publishes documents.
	 *
	 * @param throughForm
	 *            whether the job is saved through its form, as a user does,
	 *            so that it shows the publisher's project action
	 * @param configs
	 *            the documents to publish
	 * @return the job
	 * @throws Exception
	 *             when the job cannot be created
	 */
	private FreeStyleProject createProject(boolean throughForm, ArtifactsDocLinksConfig... configs) throws Exception {
		final FreeStyleProject project = createFreeStyleProject();
		// Listed before the archiver, the publisher still runs after it.
		project.getPublishersList().add(new ArtifactsDocLinksPublisher(Arrays.asList(configs)));
		project.getPublishersList().add(new ArtifactArchiver("docs.zip", null, false));
		if (throughForm) {
			configRoundtrip(project);
		}
		project.getBuildersList().add(new ZipBuilder());
		return project;
	}

	/**
	 * Get a page of Hudson, whatever its status.
	 *
	 * @param path
	 *            the page, relative to Hudson's root
	 * @return the page
	 * @throws Exception
	 *             when the page cannot be fetched
	 */
	private WebResponse get(String path) throws Exception {
		final WebClient wc = createWebClient();
		wc.setThrowExceptionOnFailingStatusCode(false);
		return wc.getPage(getURL() + path).getWebResponse();
	}

	/**
	 * The job's configure form keeps the entries across a save.
	 *
	 * @throws Exception
	 *             when the form fails
	 */
	public void testConfigureFormKeepsEntries() throws Exception {
		final ArtifactsDocLinksPublisher publisher = configRoundtrip(new ArtifactsDocLinksPublisher(Arrays.asList(
				new ArtifactsDocLinksConfig("API", "docs.zip", "start.html"),
				new ArtifactsDocLinksConfig("Site", "site/*.zip", "site/index.html"))));
		final StringBuilder entries = new StringBuilder();
		for (final ArtifactsDocLinksConfig config : publisher.getArtifactsDocLinksConfigList()) {
			entries.append(config.getTitle()).append('|').append(config.getArtifactsPattern()).append('|').append(config.getInitialPath()).append(';');
		}
		assertEquals("API|docs.zip|start.html;Site|site/*.zip|site/index.html;", entries.toString());
	}

	/**
	 * A build records its documents, kept across a reload, and serves their
	 * files.
	 *
	 * @throws Exception
	 *             when the build or a page fails
	 */
	public void testBuildServesDocuments() throws Exception {
		final FreeStyleProject project = createProject(false, new ArtifactsDocLinksConfig("API", "*.zip", "api/start.html"));
		buildAndAssertSuccess(project);
		final String job = project.getUrl();
		// A TestBuilder can't be saved: drop it, so that the reload reads the job.
		project.getBuildersList().remove(ZipBuilder.class);
		hudson.reload();
		final WebResponse entry = get(job + "1/doclinks/1/");
		assertTrue(entry.getUrl().toString().endsWith(job + "1/doclinks/1/api/start.html"));
		assertEquals("api/start.html", entry.getContentAsString());
		assertTrue(createWebClient().goTo(job + "1/doclinks/").asText().contains("API"));
		assertEquals(404, get(job + "1/doclinks/1/missing.html").getStatusCode());
	}

	/**
	 * The job page links to the documents once a successful build exists,
	 * and serves that build's documents; a blank initial path opens
	 * index.html.
	 *
	 * @throws Exception
	 *             when the build or a page fails
	 */
	public void testJobPageServesLastBuildDocuments() throws Exception {
		final FreeStyleProject project = createProject(true, new ArtifactsDocLinksConfig("API", "*.zip", ""));
		final WebClient wc = createWebClient();
		assertFalse(wc.getPage(project).asXml().contains(project.getUrl() + "doclinks"));
		buildAndAssertSuccess(project);
		assertTrue(wc.getPage(project).asXml().contains(project.getUrl() + "doclinks"));
		final HtmlPage documents = wc.getPage(project, "doclinks/");
		assertEquals("index.html", documents.getAnchorByText("API").click().getWebResponse().getContentAsString());
		assertEquals(404, get(project.getUrl() + "doclinks/9/").getStatusCode());
	}

	/**
	 * An entry that matches nothing is logged, and the build goes on.
	 *
	 * @throws Exception
	 *             when the build fails
	 */
	public void testEntryMatchingNothingIsLogged() throws Exception {
		final FreeStyleBuild build = buildAndAssertSuccess(createProject(false, new ArtifactsDocLinksConfig("None", "missing/*.zip", "")));
		assertLogContains(Messages.ArtifactsDocLinksConfig_artifactsPattern_notfound("missing/*.zip"), build);
		assertNull(build.getAction(ArtifactsDocLinksAction.class));
	}

	/**
	 * Each form check of an entry gives its message.
	 *
	 * @throws Exception
	 *             when a check fails
	 */
	public void testFormChecks() throws Exception {
		final FreeStyleProject project = createProject(false);
		final String checks = project.getUrl() + "descriptorByName/" + ArtifactsDocLinksConfig.class.getName() + "/check";
		assertEquals("<div/>", get(checks + "ArtifactsPattern?value=missing/*.zip").getContentAsString());
		buildAndAssertSuccess(project);
		assertEquals("<div/>", get(checks + "InitialPath?artifactsPattern=*.zip&value=api/start.html").getContentAsString());
		final String[][] cases = {
				{ "Title?value=", Messages.ArtifactsDocLinksConfig_title_required() },
				{ "ArtifactsPattern?value=", Messages.ArtifactsDocLinksConfig_artifactsPattern_required() },
				{ "ArtifactsPattern?value=/docs.zip", Messages.ArtifactsDocLinksConfig_artifactsPattern_invalid("/docs.zip", "Expecting") },
				{ "ArtifactsPattern?value=missing/*.zip", Messages.ArtifactsDocLinksConfig_artifactsPattern_notfound("missing/*.zip") },
				{ "InitialPath?artifactsPattern=*.zip&value=missing.html", Messages.ArtifactsDocLinksConfig_initialPath_notfound("missing.html", "docs.zip") } };
		for (final String[] check : cases) {
			assertTrue(check[0], get(checks + check[0]).getContentAsString().contains(Util.escape(check[1])));
		}
	}
}
