/*
 * Sends the serial-port combo's selected index to the reader and shows the reply under the
 * "Notice" title from the serial-port form's bundle.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

final class SerialPortSaveAction
  implements ActionListener
{

  SerialPortSaveAction(SettingReader_SerialPort serialport, JComboBox jcbbSerialPort)
  {
    serialPort = serialport;
    jcbb_SerialPort = jcbbSerialPort;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    // Any exception, whether from the reader call or the bundle lookup, is only printed, so the
    // user then sees no dialog.
    try
    {
      JOptionPane.showMessageDialog(null, Param_Set.SetReaderSerialPortParam(SingleMainForm.connectedPort, String.valueOf(jcbb_SerialPort.getSelectedIndex())), serialPort.bundle.getString("Notice"), JOptionPane.INFORMATION_MESSAGE);
    }
    catch(Exception exception)
    {
      exception.printStackTrace();
    }
  }

  private SettingReader_SerialPort serialPort;
  private final JComboBox jcbb_SerialPort;
}
