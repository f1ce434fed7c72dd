package app.core;

/**
 * View binding of PreviewImagesActivity's content, bound by hand: the banner container, the
 * ZoomageView and the banner's message text. kind is 9.
 */
public final class ContentViews {
    public final Object adContainer;
    public final Object imageView;
    public final Object messageView;
    public final int kind;

    public ContentViews(Object adContainer, Object imageView, Object messageView, int kind) {
        this.adContainer = adContainer;
        this.imageView = imageView;
        this.messageView = messageView;
        this.kind = kind;
    }
}
