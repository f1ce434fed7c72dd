package androidx.databinding;

/** What the data-binding compiler generates in every app (empty: the app has no instance binding adapters). */
public interface DataBindingComponent {
}
