/*
 * builds a '|'-separated destroy command from the owner's fields, sends it on the main form's
 * connected port and shows the returned string in a dialog. The command starts with the operation
 * number and the destroy password. An optional match part follows: "1," then match code, start
 * address, bit length and value, ending in '&'. Errors from the send or the dialog are only
 * printed, so the user then sees no dialog.
 */
package GardaRia.Menu;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

import javax.swing.JComboBox;

/**
 * sends a destroy for the tag in the dialog's match fields and shows the reader's reply
 */
final class DestroyTagAction implements java.awt.event.ActionListener
{
	DestroyTagAction(Tag_OptionGB outerInstance, String tid, String epc, String user, int oper, JComboBox<String> destroyPwdCombo)
	  {
		owner = outerInstance;
	    this.tid = tid;
	    this.epc = epc;
	    this.user = user;
	    this.oper = oper;
	    this.destroyPwdCombo = destroyPwdCombo;
	  }
	private Tag_OptionGB owner;
	  private final String tid;
	  private final String epc;
	  private final String user;
	  private final int oper;
	  private final JComboBox<String> destroyPwdCombo;
	  @Override
	  public final void actionPerformed(java.awt.event.ActionEvent arg0)
	  {
	    // fills the shared array read below: index 0 EPC, 1 TID, 2 user data
	    owner.tagValues[0] = owner.epcField.getText().trim();
	    owner.tagValues[1] = owner.tidField.getText().trim();
	    owner.tagValues[2] = owner.userDataField.getText().trim();
	    String cmd0 = "";
	    String cmd = "";
	   
	    cmd0 = cmd0 + String.valueOf(oper) + "|";
	    cmd0 = cmd0 + owner.destroyPwdField.getText().trim() + "|";
	    
	    // index 0 or -1 sends no match part
	    if ((destroyPwdCombo.getSelectedIndex() != 0) && (destroyPwdCombo.getSelectedIndex() != -1))
	    {
	      // index 1 matches on TID, 2 on EPC, and 3 or any higher index on user data.
	      cmd = cmd + Helper_String.PrintHexString(Tag_OptionGB.getMatchCode(owner, destroyPwdCombo.getSelectedIndex()));
	      cmd = cmd + owner.startAddField.getText().trim();
	      
	      if (destroyPwdCombo.getSelectedIndex() == 1)
	      {
	        // the length is in bits, four per hex digit, so a 24-digit TID gives 96; the byte cast
	        // wraps at 64 or more digits, since 64 << 2 is 256.
	        cmd = cmd + Helper_String.ByteToString((byte)(owner.tagValues[1].length() << 2));
	        cmd = cmd + owner.tagValues[1];
	      }
	      else if (destroyPwdCombo.getSelectedIndex() == 2)
	      {
	        cmd = cmd + Helper_String.ByteToString((byte)(owner.tagValues[0].length() << 2));
	        cmd = cmd + owner.tagValues[0];
	      }
	      else if (destroyPwdCombo.getSelectedIndex() == 3)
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

	    // the '&' goes first, so that with no match part the trailing '|' of "oper|pwd|" can then
	    // be trimmed.
	    cmd0 = Helper_String.trimEnd(cmd0, new Character[] { Character.valueOf('&') });
	    cmd0 = Helper_String.trimEnd(cmd0, new Character[] { Character.valueOf('|') });
	    try
	    {
	      javax.swing.JOptionPane.showMessageDialog(null, RFID_Option.DestroyGB(GardaRia.SingleMainForm.connectedPort, cmd0), owner.bundle.getString("Tip"), javax.swing.JOptionPane.PLAIN_MESSAGE);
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
