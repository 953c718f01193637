/*
 * Clears every enabled checkbox that is a direct child of the given panel. Boxes inside nested
 * panels are not visited.
 */
package GardaRia.Setting;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

final class DeselectAllAction
  implements ActionListener
{

  DeselectAllAction(SettingReader_Option option, JPanel jpnlDiv)
  {
    jpnl_Div = jpnlDiv;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    for(int i = 0; i < jpnl_Div.getComponents().length; i++)
      if(jpnl_Div.getComponents()[i] instanceof JCheckBox)
      {
        JCheckBox jcheckbox = (JCheckBox)jpnl_Div.getComponents()[i];
        // Disabled boxes are skipped, so a box the form has disabled keeps whatever state it had.
        if(jcheckbox.isEnabled())
          jcheckbox.setSelected(false);
      }

  }

  private final JPanel jpnl_Div;
}
