package hudson.plugins.doclinks.m2;

import org.jvnet.localizer.Localizable;
import org.jvnet.localizer.ResourceBundleHolder;
import org.kohsuke.accmod.Restricted;
import org.kohsuke.accmod.restrictions.NoExternalUse;

/**
 * Restricted to this plug-in, as in the other packages.
 */
@Restricted(NoExternalUse.class)
public class Messages {

    /**
     * This is the bundle of package hudson.plugins.doclinks.m2. Its keys mirror the root package
     * under DocLinksMavenReporter and DocLinksMavenAction prefixes, and the two bundles are edited
     * separately.
     */
    private final static ResourceBundleHolder holder = ResourceBundleHolder.get(Messages.class);

    /**
     * Copy Document.
     * @param source Source Folder of the document.
     * @param target Target of the document.
     */
    public static String DocLinksMavenReporter_CopyDocument(Object source, Object target) {
        // source fills {0} and target fills {1}. The property text must keep this order.
        return holder.format("DocLinksMavenReporter.CopyDocument", source, target);
    }

    /**
     * Copy Document.
     * @param source Source Folder of the document.
     * @param target Target of the document.
     */
    public static Localizable _DocLinksMavenReporter_CopyDocument(Object source, Object target) {
        return new Localizable(holder, "DocLinksMavenReporter.CopyDocument", source, target);
    }

    /**
     * Illegal URI.
     */
    public static String DocLinksMavenAction_IllegalURI(Object uri) {
        // uri fills {0}.
        return holder.format("DocLinksMavenAction.IllegalURI", uri);
    }

    /**
     * Illegal URI.
     */
    public static Localizable _DocLinksMavenAction_IllegalURI(Object uri) {
        return new Localizable(holder, "DocLinksMavenAction.IllegalURI", uri);
    }

    /**
     * Directory does not exist.
     * @param directory Name of the Directory.
     */
    public static String DocLinksMavenReporter_DirectoryNotExist(Object directory) {
        // directory fills {0}.
        return holder.format("DocLinksMavenReporter.DirectoryNotExist", directory);
    }

    /**
     * Directory does not exist.
     * @param directory Name of the Directory.
     */
    public static Localizable _DocLinksMavenReporter_DirectoryNotExist(Object directory) {
        return new Localizable(holder, "DocLinksMavenReporter.DirectoryNotExist", directory);
    }

    /**
     * Required Field.
     */
    public static String DocLinksMavenReporter_Required() {
        return holder.format("DocLinksMavenReporter.Required");
    }

    /**
     * Required Field.
     */
    public static Localizable _DocLinksMavenReporter_Required() {
        return new Localizable(holder, "DocLinksMavenReporter.Required");
    }

    /**
     * No Document found to display.
     */
    public static String DocLinksMavenAction_DocumentNotFound() {
        return holder.format("DocLinksMavenAction.DocumentNotFound");
    }

    /**
     * No Document found to display.
     */
    public static Localizable _DocLinksMavenAction_DocumentNotFound() {
        return new Localizable(holder, "DocLinksMavenAction.DocumentNotFound");
    }

    /**
     * Name of the Plug-In in a Maven project.
     */
    public static String DocLinksMavenReporter_DisplayName() {
        // The root package bundle has a key with the same name. The two texts are independent.
        return holder.format("DocLinksMavenReporter.DisplayName");
    }

    /**
     * Name of the Plug-In in a Maven project.
     */
    public static Localizable _DocLinksMavenReporter_DisplayName() {
        return new Localizable(holder, "DocLinksMavenReporter.DisplayName");
    }

    /**
     * Directory has invalid parent
     */
    public static String DocLinksMavenReporter_DirectoryInvalid() {
        return holder.format("DocLinksMavenReporter.DirectoryInvalid");
    }

    /**
     * Directory has invalid parent
     */
    public static Localizable _DocLinksMavenReporter_DirectoryInvalid() {
        return new Localizable(holder, "DocLinksMavenReporter.DirectoryInvalid");
    }

    /**
     * Skip Document because no files found.
     * @param name Name of the Document
     * @param path Path to the Document
     */
    public static String DocLinksMavenReporter_SkipDocument(Object name, Object path) {
        // name fills {0} and path fills {1}. Swapping them swaps the message parts.
        return holder.format("DocLinksMavenReporter.SkipDocument", name, path);
    }

    /**
     * Skip Document because no files found.
     * @param name Name of the Document
     * @param path Path to the Document
     */
    public static Localizable _DocLinksMavenReporter_SkipDocument(Object name, Object path) {
        return new Localizable(holder, "DocLinksMavenReporter.SkipDocument", name, path);
    }

}
