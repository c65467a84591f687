package androidx.databinding;

/**
 * Normally generated into the app by the data binding compiler. Empty: the app's binding
 * adapters are static, so no Impl asks the component for an adapter instance.
 */
public interface DataBindingComponent {}
