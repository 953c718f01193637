/*
 * Reads the reader's serial-port parameter and selects the combo item whose index equals the reply
 * parsed as a decimal integer.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class SerialPortLoadAction
  implements ActionListener
{

  SerialPortLoadAction(SettingReader_SerialPort serialport, JComboBox jcbbSerialPort)
  {
    jcbb_SerialPort = jcbbSerialPort;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    String s = null;
    try
    {
      s = Param_Set.GetReaderSerialPortParam(SingleMainForm.connectedPort);
    }
    catch(InterruptedException interruptedexception)
    {
      interruptedexception.printStackTrace();
    }
    // A reply of "3" selects the fourth item. An index outside the combo's range makes
    // setSelectedIndex throw IllegalArgumentException.
    jcbb_SerialPort.setSelectedIndex(Integer.valueOf(s).intValue());
  }

  private final JComboBox jcbb_SerialPort;
}
