/*
 * Loads the reader's network parameters into the TCP-port form when the window first opens, using
 * the same three-part check as TcpPortLoadAction. Activating the window later does nothing.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;

final class TcpPortWindowListener extends WindowAdapter
{

  TcpPortWindowListener(SettingReader_TCPPort tcpport)
  {
    tcpPort = tcpport;
  }

  /**
   * Left empty, so focusing the window again does not reload the fields and cannot overwrite edits
   * in progress.
   */
  @Override
  public final void windowActivated(WindowEvent windowevent)
  {
  }

  @Override
  public final void windowOpened(WindowEvent windowevent)
  {
    try
    {
      String s = Param_Set.GetReaderNetworkPortParam(SingleMainForm.connectedPort);
      String as[];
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
