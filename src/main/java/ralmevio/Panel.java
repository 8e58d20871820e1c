/*
 * Shares one panel UI delegate: createUI builds a Panel on its first call and returns that same
 * instance for every component, while installUI defers to the basic panel setup.
 */
package ralmevio;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.PanelUI;
import javax.swing.plaf.basic.BasicPanelUI;

public class Panel extends BasicPanelUI {

  private static final long serialVersionUID = 1L;
  private static PanelUI panelUI;

  public static ComponentUI createUI(JComponent c) {
    if (panelUI == null) {
      panelUI = new Panel();
    }
    return panelUI;
  }

  @Override
  public void installUI(JComponent c) {
    super.installUI(c);
  }
}
