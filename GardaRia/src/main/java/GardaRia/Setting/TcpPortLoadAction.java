/*
 * Reads the reader's network parameters. When the '|'-separated reply has exactly three parts, it
 * writes them into the IP, mask and gateway fields of the TCP-port form; any other reply is shown
 * in a "Notice" dialog instead.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class TcpPortLoadAction
  implements ActionListener
{

  TcpPortLoadAction(SettingReader_TCPPort tcpport)
  {
    tcpPort = tcpport;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    try
    {
      String s = Param_Set.GetReaderNetworkPortParam(SingleMainForm.connectedPort);
      String as[];
      // The order is IP, mask, gateway, matching how TcpPortSaveAction joins the fields. A reply
      // with fewer parts leaves all three fields untouched.
      if((as = s.split("\\|")).length == 3)
      {
        tcpPort.ipField.setText(as[0]);
        tcpPort.maskField.setText(as[1]);
        tcpPort.gatewayField.setText(as[2]);
      } else
      {
        JOptionPane.showMessageDialog(null, s, tcpPort.bundle.getString("Notice"), JOptionPane.INFORMATION_MESSAGE);
      }
    }
    catch(InterruptedException interruptedexception)
    {
      interruptedexception.printStackTrace();
    }
  }

  private SettingReader_TCPPort tcpPort;
}
