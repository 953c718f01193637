/*
 * Sends the self-check mode to the reader as the combo's selected index, adding the trimmed IP
 * field only for mode 1, and shows the reader's reply.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class SelfCheckSaveAction
  implements ActionListener
{

  SelfCheckSaveAction(SettingReader_Option option, JComboBox jcbbSelfCheckMode)
  {
    _option = option;
    jcbbSelfCheck_Mode = jcbbSelfCheckMode;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    String s = (new StringBuilder()).append(String.valueOf(jcbbSelfCheck_Mode.getSelectedIndex())).toString();
    // Index 1 with " x " in the IP field sends "1|x". Indexes 0 or 2 send "0" or "2" and ignore
    // the field.
    if(jcbbSelfCheck_Mode.getSelectedIndex() == 1)
    {
      s = (new StringBuilder(String.valueOf(s))).append("|").append(_option.selfCheckIpField.getText().trim()).toString();
    }
    // The reader call is an argument of the dialog call, so it finishes before the dialog appears.
    JOptionPane.showMessageDialog(null, Param_Set.SetReaderSelfCheck(SingleMainForm.connectedPort, s), _option.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
  }

  private SettingReader_Option _option;
  private final JComboBox jcbbSelfCheck_Mode;
}
