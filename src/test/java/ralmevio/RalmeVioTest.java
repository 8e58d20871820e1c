/*
 * Checks the RalmeVio look and feel through three tests. Installing it by class name must give
 * every panel one shared Panel delegate coloured from light.properties. Buttons must keep Metal
 * delegates, even after a second install. Construction must fail with IllegalStateException when
 * that theme file cannot be found.
 */
package ralmevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalButtonUI;

import org.junit.Test;

public class RalmeVioTest {

  @Test
  public void installedByClassNameThemesEveryPanelWithOneSharedUi() throws Exception {
    UIManager.setLookAndFeel("ralmevio.RalmeVio");
    assertEquals("RalmeVio", UIManager.getLookAndFeel().getID());

    Properties theme = new Properties();
    // Reads the theme file that the last test shows construction depends on, so expected colours
    // come from the file itself.
    theme.load(getClass().getResourceAsStream("/light.properties"));
    JPanel first = new JPanel();
    JPanel second = new JPanel();
    assertTrue(first.getUI() instanceof Panel);
    // Same instance, not just equal, so one delegate serves all panels.
    assertSame(first.getUI(), second.getUI());
    assertEquals(Color.decode(theme.getProperty("background")), first.getBackground());
    assertEquals(Color.decode(theme.getProperty("foreground")), first.getForeground());
  }

  @Test
  public void otherComponentsComeFromMetalAlsoWhenRalmeVioIsCurrent() throws Exception {
    UIManager.setLookAndFeel(new RalmeVio());
    assertTrue(new JButton().getUI() instanceof MetalButtonUI);
    // Installing again checks that Metal delegates still resolve after the look and feel is
    // replaced.
    UIManager.setLookAndFeel(new RalmeVio());
    assertTrue(new JButton().getUI() instanceof MetalButtonUI);
  }

  @Test
  public void constructionFailsWhenTheThemeFileCannotBeRead() throws Exception {
    URL classes = RalmeVio.class.getProtectionDomain().getCodeSource().getLocation();
    // A null parent makes this loader define RalmeVio itself, so its resource lookups reach the
    // override below.
    ClassLoader withoutTheme = new URLClassLoader(new URL[] {classes}, null) {
      @Override
      public URL getResource(String name) {
        return name.equals("light.properties") ? null : super.getResource(name);
      }
    };
    Class<?> laf = withoutTheme.loadClass("ralmevio.RalmeVio");
    // Reflective construction wraps the constructor's exception, so the cause is checked.
    InvocationTargetException thrown = assertThrows(InvocationTargetException.class,
        () -> laf.getDeclaredConstructor().newInstance());
    assertTrue(thrown.getCause() instanceof IllegalStateException);
    assertTrue(thrown.getCause().getMessage().startsWith("Could not load properties file."));
  }
}
