/*
 * Turns up to 24 antenna checkbox and power-combo pairs into one parameter string, sends it to the
 * reader over SingleMainForm.connectedPort and shows the reader's reply. The constructor only
 * stores the widgets and the option object. All the work happens in actionPerformed, which reads
 * the widget state at click time, so changes made after construction are picked up. Each selected
 * antenna adds an "n,index&" entry in antenna order, and the trailing '&' is trimmed before
 * sending. If no box is selected, the user gets a prompt from _option.messages and the reader is
 * not called.
 */
package GardaRia.Setting;

import GardaRia.SingleMainForm;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;

/**
 * Holds references to the form's widgets rather than their values, so one instance serves every
 * click on the button it is attached to.
 */
final class AntPowerSetAction
  implements ActionListener
{

  /**
   * Arguments come in antenna order: the nth checkbox and combo pair is the one reported as
   * antenna n. Passing the pairs in a different order sends a power level under the wrong antenna
   * number.
   */
  AntPowerSetAction(SettingReader_Option option, JCheckBox jchkAnt1, JComboBox jcbbPower1, JCheckBox jchkAnt2, JComboBox jcbbPower2, JCheckBox jchkAnt3, JComboBox jcbbPower3, JCheckBox jchkAnt4, JComboBox jcbbPower4, JCheckBox jchkAnt5, JComboBox jcbbPower5, JCheckBox jchkAnt6, 
          JComboBox jcbbPower6, JCheckBox jchkAnt7, JComboBox jcbbPower7, JCheckBox jchkAnt8, JComboBox jcbbPower8, JCheckBox jchkAnt9, JComboBox jcbbPower9, JCheckBox jchkAnt10, JComboBox jcbbPower10, JCheckBox jchkAnt11, JComboBox jcbbPower11, JCheckBox jchkAnt12, 
          JComboBox jcbbPower12, JCheckBox jchkAnt13, JComboBox jcbbPower13, JCheckBox jchkAnt14, JComboBox jcbbPower14, JCheckBox jchkAnt15, JComboBox jcbbPower15, JCheckBox jchkAnt16, JComboBox jcbbPower16, JCheckBox jchkAnt17, JComboBox jcbbPower17, JCheckBox jchkAnt18, 
          JComboBox jcbbPower18, JCheckBox jchkAnt19, JComboBox jcbbPower19, JCheckBox jchkAnt20, JComboBox jcbbPower20, JCheckBox jchkAnt21, JComboBox jcbbPower21, JCheckBox jchkAnt22, JComboBox jcbbPower22, JCheckBox jchkAnt23, JComboBox jcbbPower23, JCheckBox jchkAnt24, 
          JComboBox jcbbPower24)
  {
    // Used here only for its messages bundle, which supplies the prompt, tip and result dialog
    // texts.
    _option = option;
    jchkAnt_1 = jchkAnt1;
    jcbbAnt_Power_1 = jcbbPower1;
    jchkAnt_2 = jchkAnt2;
    jcbbAnt_Power_2 = jcbbPower2;
    jchkAnt_3 = jchkAnt3;
    jcbbAnt_Power_3 = jcbbPower3;
    jchkAnt_4 = jchkAnt4;
    jcbbAnt_Power_4 = jcbbPower4;
    jchkAnt_5 = jchkAnt5;
    jcbbAnt_Power_5 = jcbbPower5;
    jchkAnt_6 = jchkAnt6;
    jcbbAnt_Power_6 = jcbbPower6;
    jchkAnt_7 = jchkAnt7;
    jcbbAnt_Power_7 = jcbbPower7;
    jchkAnt_8 = jchkAnt8;
    jcbbAnt_Power_8 = jcbbPower8;
    jchkAnt_9 = jchkAnt9;
    jcbbAnt_Power_9 = jcbbPower9;
    jchkAnt_10 = jchkAnt10;
    jcbbAnt_Power_10 = jcbbPower10;
    jchkAnt_11 = jchkAnt11;
    jcbbAnt_Power_11 = jcbbPower11;
    jchkAnt_12 = jchkAnt12;
    jcbbAnt_Power_12 = jcbbPower12;
    jchkAnt_13 = jchkAnt13;
    jcbbAnt_Power_13 = jcbbPower13;
    jchkAnt_14 = jchkAnt14;
    jcbbAnt_Power_14 = jcbbPower14;
    jchkAnt_15 = jchkAnt15;
    jcbbAnt_Power_15 = jcbbPower15;
    jchkAnt_16 = jchkAnt16;
    jcbbAnt_Power_16 = jcbbPower16;
    jchkAnt_17 = jchkAnt17;
    jcbbAnt_Power_17 = jcbbPower17;
    jchkAnt_18 = jchkAnt18;
    jcbbAnt_Power_18 = jcbbPower18;
    jchkAnt_19 = jchkAnt19;
    jcbbAnt_Power_19 = jcbbPower19;
    jchkAnt_20 = jchkAnt20;
    jcbbAnt_Power_20 = jcbbPower20;
    jchkAnt_21 = jchkAnt21;
    jcbbAnt_Power_21 = jcbbPower21;
    jchkAnt_22 = jchkAnt22;
    jcbbAnt_Power_22 = jcbbPower22;
    jchkAnt_23 = jchkAnt23;
    jcbbAnt_Power_23 = jcbbPower23;
    jchkAnt_24 = jchkAnt24;
    jcbbAnt_Power_24 = jcbbPower24;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    // Starts empty so that the emptiness test after trimming tells whether any antenna was
    // selected.
    String s = "";
    // Each selected antenna appends its number, a comma, the combo's selected index and '&'.
    // Unselected antennas are left out rather than sent with a zero. For example, antennas 1 and 3
    // selected with indexes 5 and 7 give "1,5&3,7&". The value sent is the index, not the item's
    // text, so the order of the combo's items defines the power codes. A combo with no selection
    // yields -1.
    if(jchkAnt_1.isSelected())
      s = (new StringBuilder(String.valueOf(s))).append("1,").append(jcbbAnt_Power_1.getSelectedIndex()).append("&").toString();
    if(jchkAnt_2.isSelected())
      s = (new StringBuilder(String.valueOf(s))).append("2,").append(jcbbAnt_Power_2.getSelectedIndex()).append("&").toString();
    if(jchkAnt_3.isSelected())
      s = (new StringBuilder(String.valueOf(s))).append("3,").append(jcbbAnt_Power_3.getSelectedIndex()).append("&").toString();
    if(jchkAnt_4.isSelected())
      s = (new StringBuilder(String.valueOf(s))).append("4,").append(jcbbAnt_Power_4.getSelectedIndex()).append("&").toString();
    if(jchkAnt_5.isSelected())
      s = (new StringBuilder(String.valueOf(s))).append("5,").append(jcbbAnt_Power_5.getSelectedIndex()).append("&").toString();
    if(jchkAnt_6.isSelected())
      s = (new StringBuilder(String.valueOf(s))).append("6,").append(jcbbAnt_Power_6.getSelectedIndex()).append("&").toString();
    if(jchkAnt_7.isSelected())
      s = (new StringBuilder(String.valueOf(s))).append("7,").append(jcbbAnt_Power_7.getSelectedIndex()).append("&").toString();
    if(jchkAnt_8.isSelected())
      s = (new StringBuilder(String.valueOf(s))).append("8,").append(jcbbAnt_Power_8.getSelectedIndex()).append("&").toString();
    if(jchkAnt_9.isSelected())
      s = (new StringBuilder(String.valueOf(s))).append("9,").append(jcbbAnt_Power_9.getSelectedIndex()).append("&").toString();
    if(jchkAnt_10.isSelected())
      s = (new StringBuilder(String.valueOf(s))).append("10,").append(jcbbAnt_Power_10.getSelectedIndex()).append("&").toString();
    if(jchkAnt_11.isSelected())
      s = (new StringBuilder(String.valueOf(s))).append("11,").append(jcbbAnt_Power_11.getSelectedIndex()).append("&").toString();
    if(jchkAnt_12.isSelected())
      s = (new StringBuilder(String.valueOf(s))).append("12,").append(jcbbAnt_Power_12.getSelectedIndex()).append("&").toString();
    if(jchkAnt_13.isSelected())
      s = (new StringBuilder(String.valueOf(s))).append("13,").append(jcbbAnt_Power_13.getSelectedIndex()).append("&").toString();
    if(jchkAnt_14.isSelected())
      s = (new StringBuilder(String.valueOf(s))).append("14,").append(jcbbAnt_Power_14.getSelectedIndex()).append("&").toString();
    if(jchkAnt_15.isSelected())
      s = (new StringBuilder(String.valueOf(s))).append("15,").append(jcbbAnt_Power_15.getSelectedIndex()).append("&").toString();
    if(jchkAnt_16.isSelected())
      s = (new StringBuilder(String.valueOf(s))).append("16,").append(jcbbAnt_Power_16.getSelectedIndex()).append("&").toString();
    if(jchkAnt_17.isSelected())
      s = (new StringBuilder(String.valueOf(s))).append("17,").append(jcbbAnt_Power_17.getSelectedIndex()).append("&").toString();
    if(jchkAnt_18.isSelected())
      s = (new StringBuilder(String.valueOf(s))).append("18,").append(jcbbAnt_Power_18.getSelectedIndex()).append("&").toString();
    if(jchkAnt_19.isSelected())
      s = (new StringBuilder(String.valueOf(s))).append("19,").append(jcbbAnt_Power_19.getSelectedIndex()).append("&").toString();
    if(jchkAnt_20.isSelected())
      s = (new StringBuilder(String.valueOf(s))).append("20,").append(jcbbAnt_Power_20.getSelectedIndex()).append("&").toString();
    if(jchkAnt_21.isSelected())
      s = (new StringBuilder(String.valueOf(s))).append("21,").append(jcbbAnt_Power_21.getSelectedIndex()).append("&").toString();
    if(jchkAnt_22.isSelected())
      s = (new StringBuilder(String.valueOf(s))).append("22,").append(jcbbAnt_Power_22.getSelectedIndex()).append("&").toString();
    if(jchkAnt_23.isSelected())
      s = (new StringBuilder(String.valueOf(s))).append("23,").append(jcbbAnt_Power_23.getSelectedIndex()).append("&").toString();
    if(jchkAnt_24.isSelected())
      s = (new StringBuilder(String.valueOf(s))).append("24,").append(jcbbAnt_Power_24.getSelectedIndex()).append("&").toString();
    // Strips the '&' left by the last appended entry, turning "1,5&3,7&" into "1,5&3,7".
    s = Helper_String.trimEnd(s, new Character[] {
      '&'
    });
    // Receives either the reader's reply or, after an interrupt, the exception text, and is what
    // the result dialog shows.
    String s1 = null;
    // True only when no checkbox is selected, since every selected antenna adds a non-empty entry.
    if(s.equals(""))
    {
      // The return that follows keeps an empty parameter from ever reaching the reader.
      JOptionPane.showMessageDialog(null, _option.messages.getString("Please_select_checkbox_at_least_one"), _option.messages.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
      return;
    }
    try
    {
      // When attached to a Swing button, this runs on the event dispatch thread, so the window
      // takes no input until the reader call returns or is interrupted.
      s1 = RFID_Option.SetANTPowerParam(SingleMainForm.connectedPort, s);
    }
    catch(InterruptedException interruptedexception)
    {
      // After an interrupt, the thread's interrupt status is restored and the result dialog below
      // shows the exception text.
      interruptedexception.printStackTrace();
      Thread.currentThread().interrupt();
      // toString gives the exception's class name plus its message, which the user sees in place
      // of a reader reply.
      s1 = interruptedexception.toString();
    }
    // Shown for both outcomes, with the title taken from the "Result" message key.
    JOptionPane.showMessageDialog(null, s1, _option.messages.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
  }

  /**
   * Not final, unlike the widget fields, but assigned only in the constructor.
   */
  private SettingReader_Option _option;
  /**
   * The 48 fields below pair up by suffix: jchkAnt_n decides whether antenna n is sent, and
   * jcbbAnt_Power_n supplies its power index.
   */
  private final JCheckBox jchkAnt_1;
  private final JComboBox jcbbAnt_Power_1;
  private final JCheckBox jchkAnt_2;
  private final JComboBox jcbbAnt_Power_2;
  private final JCheckBox jchkAnt_3;
  private final JComboBox jcbbAnt_Power_3;
  private final JCheckBox jchkAnt_4;
  private final JComboBox jcbbAnt_Power_4;
  private final JCheckBox jchkAnt_5;
  private final JComboBox jcbbAnt_Power_5;
  private final JCheckBox jchkAnt_6;
  private final JComboBox jcbbAnt_Power_6;
  private final JCheckBox jchkAnt_7;
  private final JComboBox jcbbAnt_Power_7;
  private final JCheckBox jchkAnt_8;
  private final JComboBox jcbbAnt_Power_8;
  private final JCheckBox jchkAnt_9;
  private final JComboBox jcbbAnt_Power_9;
  private final JCheckBox jchkAnt_10;
  private final JComboBox jcbbAnt_Power_10;
  private final JCheckBox jchkAnt_11;
  private final JComboBox jcbbAnt_Power_11;
  private final JCheckBox jchkAnt_12;
  private final JComboBox jcbbAnt_Power_12;
  private final JCheckBox jchkAnt_13;
  private final JComboBox jcbbAnt_Power_13;
  private final JCheckBox jchkAnt_14;
  private final JComboBox jcbbAnt_Power_14;
  private final JCheckBox jchkAnt_15;
  private final JComboBox jcbbAnt_Power_15;
  private final JCheckBox jchkAnt_16;
  private final JComboBox jcbbAnt_Power_16;
  private final JCheckBox jchkAnt_17;
  private final JComboBox jcbbAnt_Power_17;
  private final JCheckBox jchkAnt_18;
  private final JComboBox jcbbAnt_Power_18;
  private final JCheckBox jchkAnt_19;
  private final JComboBox jcbbAnt_Power_19;
  private final JCheckBox jchkAnt_20;
  private final JComboBox jcbbAnt_Power_20;
  private final JCheckBox jchkAnt_21;
  private final JComboBox jcbbAnt_Power_21;
  private final JCheckBox jchkAnt_22;
  private final JComboBox jcbbAnt_Power_22;
  private final JCheckBox jchkAnt_23;
  private final JComboBox jcbbAnt_Power_23;
  private final JCheckBox jchkAnt_24;
  private final JComboBox jcbbAnt_Power_24;
}
