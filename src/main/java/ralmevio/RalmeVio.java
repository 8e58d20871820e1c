/*
 * Builds a look and feel that takes its defaults from a base look and feel and overrides only the
 * panel entries. The constructor picks the base first and then loads /light.properties from the
 * classpath. getDefaults later decodes that file's background and foreground values as colors and
 * points PanelUI at the shared Panel delegate.
 */
package ralmevio;

import java.awt.Color;
import java.io.InputStream;
import java.util.Objects;
import java.util.Properties;

import javax.swing.LookAndFeel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicLookAndFeel;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class RalmeVio extends BasicLookAndFeel {

  private static final long serialVersionUID = -5003610957306766657L;
  private final LookAndFeel base;
  /**
   * Filled once by loadProperties in the constructor; getDefaults needs the background and
   * foreground keys here, because Color.decode throws when given a missing value.
   */
  private Properties properties = new Properties();

  public RalmeVio() {
    this.base = getBase();
    this.loadProperties();
  }

  /**
   * Returns the given look and feel, or a new Metal one when it is null.
   */
  private LookAndFeel currentOrFallback(LookAndFeel currentLaf){
    return Objects.requireNonNullElseGet(currentLaf, MetalLookAndFeel::new);
  }

  // Windows and Linux use Metal as the base; other systems use the system look and feel.
  private LookAndFeel getBase() {
    LookAndFeel baseLaf;
    if(SystemInfo.isWindows || SystemInfo.isLinux) {
      return new MetalLookAndFeel();
    }

    final String systemLafClassName = UIManager.getSystemLookAndFeelClassName();
    final LookAndFeel currentLaf = UIManager.getLookAndFeel();

    // A current RalmeVio is not a valid base, so its own base is reused instead.
    if (currentLaf instanceof RalmeVio) {
      baseLaf = ((RalmeVio)currentLaf).base;
    } else {
      if (currentLaf != null && systemLafClassName.equals(currentLaf.getClass().getName())) {
        baseLaf = currentOrFallback(currentLaf);
      } else {
        // Setting the system look and feel also makes it UIManager's current look and feel, so it
        // is read back from there as the base.
        try {
          UIManager.setLookAndFeel(systemLafClassName);
          baseLaf = currentOrFallback(UIManager.getLookAndFeel());
        } catch (Exception e) {
          throw new IllegalStateException("Could not load base LaF class." + e.getMessage());
        }
      }
    }
    return baseLaf;
  }

  @Override
  public UIDefaults getDefaults() {
    UIDefaults defaults = base.getDefaults();
    // The class name is stored as a string so that UIManager can load Panel and call its static
    // createUI.
    defaults.put("PanelUI", "ralmevio.Panel");
    // Color.decode accepts values such as #FFFFFF or 0xFFFFFF, and it throws on a malformed value.
    defaults.put("Panel.background", Color.decode(properties.getProperty("background")));
    defaults.put("Panel.foreground", Color.decode(properties.getProperty("foreground")));

    return defaults;
  }
  @Override
  public String getDescription() {
    return "RalmeVio";
  }
  @Override
  public String getID() {
    return "RalmeVio";
  }
  @Override
  public String getName() {
    return "RalmeVio";
  }
  @Override
  public boolean isNativeLookAndFeel() {
    return true;
  }
  @Override
  public boolean isSupportedLookAndFeel() {
    return true;
  }

  private void loadProperties(){
    try (InputStream stream = getClass().getResourceAsStream("/light.properties")) {
      properties.load(stream);
    } catch (Exception e){
      throw new IllegalStateException("Could not load properties file." + e.getMessage());
    }
  }
}
