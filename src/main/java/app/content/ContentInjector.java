package app.content;

/**
 * The fragment's generated component is cast to this type to inject it (UploadReceiptsFragment).
 */
public interface ContentInjector {
    void inject();
}
