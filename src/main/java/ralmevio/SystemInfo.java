package ralmevio;

/**
 * The operating system this program runs on, worked out from the "os.name" system property.
 */
public final class SystemInfo {

  /**
   * Prefix checks on os.name; other systems leave both flags false.
   */
  public static final boolean isWindows = System.getProperty("os.name").startsWith("Windows");
  public static final boolean isLinux = System.getProperty("os.name").startsWith("Linux");
}
