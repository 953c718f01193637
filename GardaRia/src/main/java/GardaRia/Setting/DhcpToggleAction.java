/*
 * Sends the DHCP combo's selected index to the reader and then, depending on what was sent and
 * what came back, disables or re-enables the static address controls. These are the panel, its
 * three labels, the IP, mask and gateway fields held by _option, and the save and clear buttons.
 * The reply is shown afterwards in either case.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

final class DhcpToggleAction
  implements ActionListener
{

  DhcpToggleAction(SettingReader_Option option, JComboBox jcbbDHCP, JPanel jpnlIP, JLabel jlblIPAddress, JLabel jlblSubnetwork, JLabel jlblGateway, JButton jbtnSave, JButton jbtnClear)
  {
    _option = option;
    jcbb_DHCP = jcbbDHCP;
    jpnlIP_Address = jpnlIP;
    jlbl_ipAddress = jlblIPAddress;
    jlbl_Subnetwork = jlblSubnetwork;
    jlbl_Gateway = jlblGateway;
    jbtn_Save = jbtnSave;
    jbtn_Clear = jbtnClear;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    String s = String.valueOf(jcbb_DHCP.getSelectedIndex());
    String s1 = Param_Set.SetDHCP(SingleMainForm.connectedPort, s);
    // Controls are disabled only when index 1 was sent and the reply is exactly "0|OK". Any other
    // index, or any other reply after sending 1, re-enables them so a static address can still be
    // entered.
    if(s.equals("1") && s1.equals("0|OK"))
    {
      // Swing does not pass setEnabled from a panel to its children, which is why each label,
      // field and button is switched on its own.
      jpnlIP_Address.setEnabled(false);
      jlbl_ipAddress.setEnabled(false);
      jlbl_Subnetwork.setEnabled(false);
      jlbl_Gateway.setEnabled(false);
      _option.ipField.setEnabled(false);
      _option.maskField.setEnabled(false);
      _option.gatewayField.setEnabled(false);
      jbtn_Save.setEnabled(false);
      jbtn_Clear.setEnabled(false);
    } else
    {
      jpnlIP_Address.setEnabled(true);
      jlbl_ipAddress.setEnabled(true);
      jlbl_Subnetwork.setEnabled(true);
      jlbl_Gateway.setEnabled(true);
      _option.ipField.setEnabled(true);
      _option.maskField.setEnabled(true);
      _option.gatewayField.setEnabled(true);
      jbtn_Save.setEnabled(true);
      jbtn_Clear.setEnabled(true);
    }
    JOptionPane.showMessageDialog(null, s1, _option.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
  }

  private SettingReader_Option _option;
  private final JComboBox jcbb_DHCP;
  private final JPanel jpnlIP_Address;
  private final JLabel jlbl_ipAddress;
  private final JLabel jlbl_Subnetwork;
  private final JLabel jlbl_Gateway;
  private final JButton jbtn_Save;
  private final JButton jbtn_Clear;
}
