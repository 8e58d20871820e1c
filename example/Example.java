import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/** Installs RalmeVio and shows a window with a themed panel, a label and a button. */
public class Example {

  public static void main(String[] args) throws Exception {
    // Set before any component is built, so these take their UI from RalmeVio; components are then
    // created on the event thread.
    UIManager.setLookAndFeel("ralmevio.RalmeVio");
    SwingUtilities.invokeLater(() -> {
      JPanel panel = new JPanel();
      panel.add(new JLabel("Hello from RalmeVio"));
      panel.add(new JButton("Button"));
      JFrame frame = new JFrame("RalmeVio example");
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.setContentPane(panel);
      frame.pack();
      frame.setVisible(true);
    });
  }
}
