package GardaRia.Menu;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import javax.swing.JComboBox;
import javax.swing.JTextPane;

/**
 * sends a write for the tag in the dialog's match fields on the connected port and shows the reader's
 * reply in a dialog
 */
final class WriteTagAction implements java.awt.event.ActionListener
{
	WriteTagAction(Tag_OptionGB outerInstance, String tid, String epc, String user, int oper, JComboBox<String> writeZoneCombo, JTextPane writeDataTextPane, JComboBox<String> passwordCombo)
	  {
		owner = outerInstance;
	    this.tid = tid;
	    this.epc = epc;
	    this.user = user;
	    this.oper = oper;
	    this.writeZoneCombo = writeZoneCombo;
	    this.writeDataTextPane = writeDataTextPane;
	    this.passwordCombo = passwordCombo;
	  }
	private Tag_OptionGB owner;
	  private final String tid;
	  private final String epc;
	  private final String user;
	  private final int oper;
	  private final JComboBox<String> writeZoneCombo;
	  private final JTextPane writeDataTextPane;
	  private final JComboBox<String> passwordCombo;
	  @Override
	  public final void actionPerformed(java.awt.event.ActionEvent arg0)
	  {
	    // the match branches below read the owner's shared array, index 0 as EPC, 1 as TID and 2
	    // as user data, so it is filled before any command is built
	    owner.tagValues[0] = owner.epcField.getText().trim();
	    owner.tagValues[1] = owner.tidField.getText().trim();
	    owner.tagValues[2] = owner.userDataField.getText().trim();
	    String cmd0 = "";
	    String cmd = "";

	    // an empty password is allowed and left out of the command; any other password must be
	    // exactly 8 characters, or nothing is sent
	    if ((!Helper_String.isNullOrEmpty(owner.writePwdField.getText().trim())) && (owner.writePwdField.getText().trim().length() != 8))
	    {
	      javax.swing.JOptionPane.showMessageDialog(null, owner.bundle.getString("password_must_be_8_bit") + "！", owner.bundle.getString("Tip"), javax.swing.JOptionPane.PLAIN_MESSAGE);
	      return;
	    }

	    // fields are joined with '|': operation, zone code, start address, data, then optional
	    // '&'-joined match and password parts
	    cmd0 = cmd0 + String.valueOf(oper) + "|";

	    cmd0 = cmd0 + Tag_OptionGB.getAreaCode(owner, writeZoneCombo.getSelectedIndex()) + "|";

	    cmd0 = cmd0 + owner.writeStartField.getText().trim() + "|";

	    // data must consist of whole bytes, so an odd number of hex digits gets a trailing zero
	    String tmp = writeDataTextPane.getText().trim();
	    if(tmp.length()%2!=0)
	    {
	    	tmp += "0";
	    }
	    cmd0 = cmd0 + tmp + "|";

	    // index 0 and -1 (nothing selected) mean no match filter
	    if ((passwordCombo.getSelectedIndex() != 0) && (passwordCombo.getSelectedIndex() != -1))
	    {
	      cmd = cmd + Helper_String.PrintHexString(Tag_OptionGB.getMatchCode(owner, passwordCombo.getSelectedIndex()));
	      cmd = cmd + owner.startAddField.getText().trim();
	      // match length in bits: four bits per hex digit
	      if (passwordCombo.getSelectedIndex() == 1)
	      {
	        // e.g. a 24-digit EPC gives 24 << 2 = 96 bits
	        cmd = cmd + Helper_String.ByteToString((byte)(owner.tagValues[1].length() << 2));
	        cmd = cmd + owner.tagValues[1];
	      }
	      else if (passwordCombo.getSelectedIndex() == 2)
	      {
	        cmd = cmd + Helper_String.ByteToString((byte)(owner.tagValues[0].length() << 2));
	        cmd = cmd + owner.tagValues[0];
	      }
	      else if (passwordCombo.getSelectedIndex() == 3)
	      {
	        cmd = cmd + Helper_String.ByteToString((byte)(owner.tagValues[2].length() << 2));
	        cmd = cmd + owner.tagValues[2];
	      }
	      else
	      {
	        // any index above 3 matches on user data, the same as index 3
	        cmd = cmd + Helper_String.ByteToString((byte)(owner.tagValues[2].length() << 2));
	        cmd = cmd + owner.tagValues[2];
	      }
	      cmd0 = cmd0 + "1," + cmd + "&";
	    }
	    if (!Helper_String.isNullOrEmpty(owner.writePwdField.getText().trim()))
	    {
	      cmd0 = cmd0 + "2," + owner.writePwdField.getText().trim() + "&";
	    }
	    // the '&' is trimmed before the '|', so a command with neither a match nor a password ends
	    // right after its data field
	    cmd0 = Helper_String.trimEnd(cmd0, new Character[] { Character.valueOf('&') });
	    cmd0 = Helper_String.trimEnd(cmd0, new Character[] { Character.valueOf('|') });
	    // in a headless environment, or if the call is interrupted, only the stack trace is
	    // printed and no dialog appears
	    try
	    {
	      javax.swing.JOptionPane.showMessageDialog(null, RFID_Option.WriteGB(GardaRia.SingleMainForm.connectedPort, cmd0), owner.bundle.getString("Tip"), javax.swing.JOptionPane.PLAIN_MESSAGE);
	    }
	    catch (java.awt.HeadlessException e)
	    {
	      e.printStackTrace();
	    }
	    catch (InterruptedException e)
	    {
	      e.printStackTrace();
	    }
	  }
	}
