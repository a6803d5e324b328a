package hudson.plugins.doclinks;

import org.jvnet.localizer.Localizable;
import org.jvnet.localizer.ResourceBundleHolder;
import org.kohsuke.accmod.Restricted;
import org.kohsuke.accmod.restrictions.NoExternalUse;

/**
 * Restricted to this plug-in: the access-modifier checker flags any caller outside it.
 */
@Restricted(NoExternalUse.class)
public class Messages {

    /**
     * The bundle is found by this class's name, so the Messages.properties files must sit in
     * package hudson.plugins.doclinks. The artifacts and m2 packages read their own bundles.
     */
    private final static ResourceBundleHolder holder = ResourceBundleHolder.get(Messages.class);

    /**
     * Display Name of DocLinksPublisher
     */
    public static String DocLinksPublisher_DisplayName() {
        // format resolves the text now, in the current locale. The key must match the property
        // name exactly.
        return holder.format("DocLinksPublisher.DisplayName");
    }

    /**
     * Display Name of DocLinksPublisher
     */
    public static Localizable _DocLinksPublisher_DisplayName() {
        // Localizable keeps only the holder and key and resolves on toString. The text then
        // follows the locale in force when it is shown, not when it was created.
        return new Localizable(holder, "DocLinksPublisher.DisplayName");
    }

    /**
     * Required Field.
     */
    public static String DocLinksUtils_Required() {
        return holder.format("DocLinksUtils.Required");
    }

    /**
     * Required Field.
     */
    public static Localizable _DocLinksUtils_Required() {
        return new Localizable(holder, "DocLinksUtils.Required");
    }

    /**
     * Illegal URI.
     */
    public static String DocLinksAction_IllegalURI(Object uri) {
        // uri fills placeholder {0} of the property text.
        return holder.format("DocLinksAction.IllegalURI", uri);
    }

    /**
     * Illegal URI.
     */
    public static Localizable _DocLinksAction_IllegalURI(Object uri) {
        return new Localizable(holder, "DocLinksAction.IllegalURI", uri);
    }

    /**
     * No Document found to display.
     */
    public static String DocLinksAction_DocumentNotFound() {
        return holder.format("DocLinksAction.DocumentNotFound");
    }

    /**
     * No Document found to display.
     */
    public static Localizable _DocLinksAction_DocumentNotFound() {
        return new Localizable(holder, "DocLinksAction.DocumentNotFound");
    }

    /**
     * Directory has invalid parent
     */
    public static String DocLinksUtils_DirectoryInvalid() {
        return holder.format("DocLinksUtils.DirectoryInvalid");
    }

    /**
     * Directory has invalid parent
     */
    public static Localizable _DocLinksUtils_DirectoryInvalid() {
        return new Localizable(holder, "DocLinksUtils.DirectoryInvalid");
    }

    /**
     * Skip Document because no files found.
     * @param name Name of the Document
     * @param path Path to the Document
     */
    public static String Document_SkipDocument(Object name, Object path) {
        // name fills {0} and path fills {1}. Swapping the arguments swaps them in the message.
        return holder.format("Document.SkipDocument", name, path);
    }

    /**
     * Skip Document because no files found.
     * @param name Name of the Document
     * @param path Path to the Document
     */
    public static Localizable _Document_SkipDocument(Object name, Object path) {
        return new Localizable(holder, "Document.SkipDocument", name, path);
    }

    /**
     * Copy Document.
     * @param source Source Folder of the document.
     * @param target Target of the document.
     */
    public static String Document_CopyDocument(Object source, Object target) {
        // source is {0} and target is {1}. The property text must use the same order.
        return holder.format("Document.CopyDocument", source, target);
    }

    /**
     * Copy Document.
     * @param source Source Folder of the document.
     * @param target Target of the document.
     */
    public static Localizable _Document_CopyDocument(Object source, Object target) {
        return new Localizable(holder, "Document.CopyDocument", source, target);
    }

    /**
     * Name of the Plug-In in a Maven project.
     */
    public static String DocLinksMavenReporter_DisplayName() {
        // The same key also exists in the m2 bundle. Each holder reads only its own package, so
        // changing one text leaves the other as it is.
        return holder.format("DocLinksMavenReporter.DisplayName");
    }

    /**
     * Name of the Plug-In in a Maven project.
     */
    public static Localizable _DocLinksMavenReporter_DisplayName() {
        return new Localizable(holder, "DocLinksMavenReporter.DisplayName");
    }

    /**
     * Directory does not exist.
     * @param directory Name of the Directory.
     */
    public static String DocLinksUtils_DirectoryNotExist(Object directory) {
        return holder.format("DocLinksUtils.DirectoryNotExist", directory);
    }

    /**
     * Directory does not exist.
     * @param directory Name of the Directory.
     */
    public static Localizable _DocLinksUtils_DirectoryNotExist(Object directory) {
        return new Localizable(holder, "DocLinksUtils.DirectoryNotExist", directory);
    }

}
