/*
 * Joins the trimmed IP, mask and gateway fields of the TCP-port form with '|' in that order, sends
 * the result to the reader and shows the reply.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class TcpPortSaveAction
  implements ActionListener
{

  TcpPortSaveAction(SettingReader_TCPPort tcpport)
  {
    tcpPort = tcpport;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    // Separators are added even for blank fields, so " a ", "b" and "c " give "a|b|c", while three
    // blank fields give "||".
    String s = (new StringBuilder()).append(tcpPort.ipField.getText().trim()).append("|").toString();
    s = (new StringBuilder(String.valueOf(s))).append(tcpPort.maskField.getText().trim()).append("|").toString();
    s = (new StringBuilder(String.valueOf(s))).append(tcpPort.gatewayField.getText().trim()).toString();
    try
    {
      // Exceptions are printed and shown to the user in an error dialog.
      JOptionPane.showMessageDialog(null, Param_Set.SetReaderNetworkPortParam(SingleMainForm.connectedPort, s), tcpPort.bundle.getString("Notice"), JOptionPane.INFORMATION_MESSAGE);
    }
    catch(Exception exception)
    {
      exception.printStackTrace();
      // String.valueOf gives the exception's class name and message.
      JOptionPane.showMessageDialog(null, String.valueOf(exception), tcpPort.bundle.getString("Notice"), JOptionPane.ERROR_MESSAGE);
    }
  }

  private SettingReader_TCPPort tcpPort;
}
