/*
 * Performs the same serial-port read as SerialPortLoadAction when the window opens, so the combo
 * shows the reader's value without a click.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Param_Set;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComboBox;

final class SerialPortWindowListener extends WindowAdapter
{

  SerialPortWindowListener(SettingReader_SerialPort serialport, JComboBox jcbbSerialPort)
  {
    jcbb_SerialPort = jcbbSerialPort;
  }

  @Override
  public final void windowOpened(WindowEvent windowevent)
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
    // windowOpened fires only the first time the window is shown, so later showings do not refresh
    // the combo.
    jcbb_SerialPort.setSelectedIndex(Integer.valueOf(s).intValue());
  }

  private final JComboBox jcbb_SerialPort;
}
