/*
 * Reads the reader's self-check setting and maps the '|'-separated reply onto the form. Two parts
 * set the mode combo and _option.selfCheckIpField, one part sets the mode only, and any other
 * shape is shown to the user as is.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class SelfCheckLoadAction
  implements ActionListener
{

  SelfCheckLoadAction(SettingReader_Option option, JComboBox jcbbSelfCheckMode)
  {
    _option = option;
    jcbbSelfCheck_Mode = jcbbSelfCheckMode;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    String s = Param_Set.GetReaderSelfCheck(SingleMainForm.connectedPort);
    String as[];
    // String.split drops trailing empty parts, so "1|" counts as one part and leaves the IP field
    // unchanged.
    if((as = s.split("\\|")).length == 2)
    {
      jcbbSelfCheck_Mode.setSelectedIndex(Integer.valueOf(as[0]).intValue());
      _option.selfCheckIpField.setText(as[1]);
    } else
    if(as.length == 1)
    {
      jcbbSelfCheck_Mode.setSelectedIndex(Integer.valueOf(as[0]).intValue());
    } else
    {
      JOptionPane.showMessageDialog(null, s, _option.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
    }
  }

  private SettingReader_Option _option;
  private final JComboBox jcbbSelfCheck_Mode;
}
