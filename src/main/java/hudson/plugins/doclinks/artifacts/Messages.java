package hudson.plugins.doclinks.artifacts;

import org.jvnet.localizer.Localizable;
import org.jvnet.localizer.ResourceBundleHolder;
import org.kohsuke.accmod.Restricted;
import org.kohsuke.accmod.restrictions.NoExternalUse;

/**
 * Restricted like the other Messages classes: callers outside this plug-in are flagged.
 */
@Restricted(NoExternalUse.class)
public class Messages {

    /**
     * This reads the bundle of package hudson.plugins.doclinks.artifacts, so its keys are kept
     * apart from those of the parent package.
     */
    private final static ResourceBundleHolder holder = ResourceBundleHolder.get(Messages.class);

    /**
     * Display Name of ArtifactsDocLinksPublisher
     */
    public static String ArtifactsDocLinksPublisher_DisplayName() {
        return holder.format("ArtifactsDocLinksPublisher.DisplayName");
    }

    /**
     * Display Name of ArtifactsDocLinksPublisher
     */
    public static Localizable _ArtifactsDocLinksPublisher_DisplayName() {
        return new Localizable(holder, "ArtifactsDocLinksPublisher.DisplayName");
    }

    /**
     * Name of the Plug-In.
     */
    public static String ArtifactsDocLinksProjectAction_DisplayName() {
        // The project action and the build action have separate keys, so each name can be
        // translated on its own.
        return holder.format("ArtifactsDocLinksProjectAction.DisplayName");
    }

    /**
     * Name of the Plug-In.
     */
    public static Localizable _ArtifactsDocLinksProjectAction_DisplayName() {
        return new Localizable(holder, "ArtifactsDocLinksProjectAction.DisplayName");
    }

    /**
     * Invalid Artifacts expression.
     * @param expr The invalid expression
     * @param error Error
     */
    public static String ArtifactsDocLinksConfig_artifactsPattern_invalid(Object expr, Object error) {
        // expr fills {0} and error fills {1}. Keep that order when editing the property text.
        return holder.format("ArtifactsDocLinksConfig.artifactsPattern.invalid", expr, error);
    }

    /**
     * Invalid Artifacts expression.
     * @param expr The invalid expression
     * @param error Error
     */
    public static Localizable _ArtifactsDocLinksConfig_artifactsPattern_invalid(Object expr, Object error) {
        // This deferred form is resolved later in the locale in force when it is shown.
        return new Localizable(holder, "ArtifactsDocLinksConfig.artifactsPattern.invalid", expr, error);
    }

    /**
     * Files to publish is required.
     */
    public static String ArtifactsDocLinksConfig_artifactsPattern_required() {
        return holder.format("ArtifactsDocLinksConfig.artifactsPattern.required");
    }

    /**
     * Files to publish is required.
     */
    public static Localizable _ArtifactsDocLinksConfig_artifactsPattern_required() {
        return new Localizable(holder, "ArtifactsDocLinksConfig.artifactsPattern.required");
    }

    /**
     * Cant find initial file.
     * @param name Name of the initial file.
     * @param dir Base dir.
     */
    public static String ArtifactsDocLinksConfig_initialPath_notfound(Object name, Object dir) {
        // name fills {0} and dir fills {1}.
        return holder.format("ArtifactsDocLinksConfig.initialPath.notfound", name, dir);
    }

    /**
     * Cant find initial file.
     * @param name Name of the initial file.
     * @param dir Base dir.
     */
    public static Localizable _ArtifactsDocLinksConfig_initialPath_notfound(Object name, Object dir) {
        return new Localizable(holder, "ArtifactsDocLinksConfig.initialPath.notfound", name, dir);
    }

    /**
     * Name of the Plug-In.
     */
    public static String ArtifactsDocLinksAction_DisplayName() {
        // This key belongs to the build action. The project action uses its own key.
        return holder.format("ArtifactsDocLinksAction.DisplayName");
    }

    /**
     * Name of the Plug-In.
     */
    public static Localizable _ArtifactsDocLinksAction_DisplayName() {
        return new Localizable(holder, "ArtifactsDocLinksAction.DisplayName");
    }

    /**
     * The expression didn't match any files.
     * @param expr Expession.
     */
    public static String ArtifactsDocLinksConfig_artifactsPattern_notfound(Object expr) {
        // expr fills {0}.
        return holder.format("ArtifactsDocLinksConfig.artifactsPattern.notfound", expr);
    }

    /**
     * The expression didn't match any files.
     * @param expr Expession.
     */
    public static Localizable _ArtifactsDocLinksConfig_artifactsPattern_notfound(Object expr) {
        return new Localizable(holder, "ArtifactsDocLinksConfig.artifactsPattern.notfound", expr);
    }

    /**
     * Title is required.
     */
    public static String ArtifactsDocLinksConfig_title_required() {
        // There are no arguments, so the property text is shown as stored.
        return holder.format("ArtifactsDocLinksConfig.title.required");
    }

    /**
     * Title is required.
     */
    public static Localizable _ArtifactsDocLinksConfig_title_required() {
        return new Localizable(holder, "ArtifactsDocLinksConfig.title.required");
    }

}
