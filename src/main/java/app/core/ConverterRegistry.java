package app.core;

/**
 * View binding of BiodataListActivity's content, bound by hand: the banner container
 * (detailsContainer), the empty-state binding, the list and the banner's message text. kind is 8.
 */
public final class ConverterRegistry {
    public final Object detailsContainer;
    public final Object emptyBinding;
    public final Object recyclerView;
    public final Object messageView;
    public final int kind;

    public ConverterRegistry(Object detailsContainer, Object emptyBinding, Object recyclerView, Object messageView, int kind) {
        this.detailsContainer = detailsContainer;
        this.emptyBinding = emptyBinding;
        this.recyclerView = recyclerView;
        this.messageView = messageView;
        this.kind = kind;
    }
}
