/*
 * assembles a lock command, sends it on the main form's connected port and shows the reader's
 * reply string in a dialog. The fields are joined with '|': operation number, area code from the
 * zone combo and lock type code from the hold combo. Optional parts follow, each ending in '&':
 * "1," with a match filter and "2," with the lock password. Failures from the send or from the
 * dialog are only printed.
 */
package GardaRia.Menu;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import javax.swing.JComboBox;

/**
 * sends a lock for the tag in the dialog's match fields and shows the reader's reply
 */
final class LockTagAction implements java.awt.event.ActionListener
{
	LockTagAction(Tag_OptionGB outerInstance, String tid, String epc, String user, int oper, JComboBox<String> lockZoneCombo, JComboBox<String> lockHoldCombo, JComboBox<String> lockPwdCombo)
	  {
		owner = outerInstance;
	    this.tid = tid;	//TID
	    this.epc = epc;	//EPC
	    this.user = user;	//USER
	    this.oper = oper; 
	    this.lockZoneCombo = lockZoneCombo;
	    this.lockHoldCombo = lockHoldCombo;
	    this.lockPwdCombo = lockPwdCombo;
	  }
	private Tag_OptionGB owner;
	  private final String tid;
	  private final String epc;
	  private final String user;
	  private final int oper;
	  private final JComboBox<String> lockZoneCombo;
	  private final JComboBox<String> lockHoldCombo;
	  private final JComboBox<String> lockPwdCombo;
	  @Override
	  public final void actionPerformed(java.awt.event.ActionEvent arg0)
	  {
	    // the match branches read this shared array: index 0 is EPC, 1 is TID, 2 is user data
	    owner.tagValues[0] = owner.epcField.getText().trim();
	    owner.tagValues[1] = owner.tidField.getText().trim();
	    owner.tagValues[2] = owner.userDataField.getText().trim();
	    String cmd0 = "";
	    String cmd = "";
	    
	    cmd0 = cmd0 + String.valueOf(oper) + "|";

	    // getAreaCode and getLockTypeCode receive the raw selected index, which is -1 when the
	    // combo has no selection.
	    cmd0 = cmd0 + Tag_OptionGB.getAreaCode(owner, lockZoneCombo.getSelectedIndex()) + "|";

	    cmd0 = cmd0 + Tag_OptionGB.getLockTypeCode(owner, lockHoldCombo.getSelectedIndex()) + "|";

	    // index 0 or -1 means no match
	    if ((lockPwdCombo.getSelectedIndex() != 0) && (lockPwdCombo.getSelectedIndex() != -1))
	    {
	      // the match filter is the hex-printed match code, the start address text, a bit length
	      // and the value; index 1 uses TID, 2 uses EPC, and 3 or above uses user data.
	      cmd = cmd + Helper_String.PrintHexString(Tag_OptionGB.getMatchCode(owner, lockPwdCombo.getSelectedIndex()));
	      cmd = cmd + owner.startAddField.getText().trim();
	      if (lockPwdCombo.getSelectedIndex() == 1)
	      {
	        // four bits per hex digit: a 24-digit TID gives 96, and the byte cast wraps at 64
	        // digits or more.
	        cmd = cmd + Helper_String.ByteToString((byte)(owner.tagValues[1].length() << 2));
	        cmd = cmd + owner.tagValues[1];
	      }
	      else if (lockPwdCombo.getSelectedIndex() == 2)
	      {
	        cmd = cmd + Helper_String.ByteToString((byte)(owner.tagValues[0].length() << 2));
	        cmd = cmd + owner.tagValues[0];
	      }
	      else if (lockPwdCombo.getSelectedIndex() == 3)
	      {
	        cmd = cmd + Helper_String.ByteToString((byte)(owner.tagValues[2].length() << 2));
	        cmd = cmd + owner.tagValues[2];
	      }
	      else
	      {
	        cmd = cmd + Helper_String.ByteToString((byte)(owner.tagValues[2].length() << 2));
	        cmd = cmd + owner.tagValues[2];
	      }
	      cmd0 = cmd0 + "1," + cmd + "&";
	    }

	    // a blank lock password adds no "2," part, so the command then ends with the match part or
	    // with the last '|'.
	    if (!Helper_String.isNullOrEmpty(owner.lockPwdField.getText().trim()))
	    {
	      cmd0 = cmd0 + "2," + owner.lockPwdField.getText().trim() + "&";
	    }
	    // removing '&' before '|' lets a command with no optional parts also lose its trailing
	    // '|'.
	    cmd0 = Helper_String.trimEnd(cmd0, new Character[] { Character.valueOf('&') });
	    cmd0 = Helper_String.trimEnd(cmd0, new Character[] { Character.valueOf('|') });
	    try
	    {
	      javax.swing.JOptionPane.showMessageDialog(null, RFID_Option.LockGB(GardaRia.SingleMainForm.connectedPort, cmd0), owner.bundle.getString("Tip"), javax.swing.JOptionPane.PLAIN_MESSAGE);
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
