package app.base;

/**
 * Member injection for the application, reached through its singleton component.
 */
public interface ApplicationComponent {
  void inject();
}
