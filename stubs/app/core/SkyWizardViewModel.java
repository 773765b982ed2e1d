// Stand-in under the name the sources give it (app.core.SkyWizardViewModel): in-app messaging's last step of the
// app-foreground rate limit, which hands on the campaign content once the limit lets it through.
package app.core;

import content.ContentItem;

public final class SkyWizardViewModel implements functional.Function<Object, ContentItem> {
    private final ContentItem content;

    public SkyWizardViewModel(ContentItem content) {
        this.content = content;
    }

    @Override
    public ContentItem apply(Object ignored) {
        return content;
    }
}
