/*
 * writes new EPC data to a tag on the main form's connected port, using a '|'-separated command
 * whose layout depends on the protocol string, "6C" or "GB"; any other value does nothing. Both
 * branches read the owner's EPC length, length field, TID, EPC and password fields. They append a
 * match part that prefers TID over EPC, then an optional password part. A reply beginning with "0"
 * is shown as success, anything else as a failure with the reply text.
 */
package GardaRia.Menu;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.RFID_Option;

final class WriteEpcAction2 implements java.awt.event.ActionListener
  {
    WriteEpcAction2(FunctionWriteEpc outerInstance, String protocol, javax.swing.JTextArea epcDataArea)
    {
    	owner = outerInstance;
      this.protocol = protocol;
      this.epcDataArea = epcDataArea;
    }
    private FunctionWriteEpc owner;
    private final String protocol;
    private final javax.swing.JTextArea epcDataArea;
    @Override
    public final void actionPerformed(java.awt.event.ActionEvent arg0)
    {
    	String response = null;
    	if(protocol.equals("6C"))
    	{
		      String cmd0 = "";
		      
		      cmd0 = cmd0 + String.valueOf(owner.epcLength) + "|";
		      cmd0 = cmd0 + "1|";
		      // Integer.valueOf throws NumberFormatException when the length field is blank or not
		      // a decimal number, so it must hold a whole number before the button is pressed.
		      int epcWords = Integer.valueOf(owner.lengthField.getText().trim());
		      // word count shifted into a leading header word, then the data padded to (count + 1) words
		      String zoneAndLength = "0001|";
		      // the word count shifted left by 11 becomes the header word: 6 words gives 6 << 11 =
		      // 12288, hex "3000". The data follows with spaces removed and is padded with '0' to
		      // (6 + 1) << 2 = 28 hex digits, since + binds tighter than <<. Data "1234" therefore
		      // becomes "30001234" followed by 20 zeros.
		      zoneAndLength = zoneAndLength + Helper_String.PadRight(Helper_String.PadLeft(Integer.toHexString(epcWords << 11), 4, '0') + epcDataArea.getText().replace(" ", ""), epcWords + 1 << 2, '0');
		      cmd0 = cmd0 + zoneAndLength + "|";

		      // a non-empty TID field selects a TID match and the EPC field is then ignored; the
		      // match length is in bits, four per hex digit.
		      if (!Helper_String.isNullOrEmpty(owner.tidField.getText().trim()))
		      {
		        zoneAndLength = "";
		        zoneAndLength = zoneAndLength + "02";
		        zoneAndLength = zoneAndLength + "0000";
		        zoneAndLength = zoneAndLength + Helper_String.ByteToString((byte)(owner.tidField.getText().trim().length() << 2));
		        zoneAndLength = zoneAndLength + owner.tidField.getText().trim();
		        cmd0 = cmd0 + "1," + zoneAndLength + "&";
		      }
		      else
		      {
		        zoneAndLength = "";
		        zoneAndLength = zoneAndLength + "01";
		        zoneAndLength = zoneAndLength + "0020";
		        zoneAndLength = zoneAndLength + Helper_String.ByteToString((byte)(owner.epcField.getText().trim().length() << 2));
		        zoneAndLength = zoneAndLength + owner.epcField.getText().trim();
		        cmd0 = cmd0 + "1," + zoneAndLength + "&";
		      }

		      if (!Helper_String.isNullOrEmpty(owner.passwordField.getText().trim()))
		      {
		        cmd0 = cmd0 + "2," + owner.passwordField.getText().trim() + "&";
		      }
		      // one of the two match branches always runs, so the command always carries a "1,"
		      // part, and the trailing '&' of the last part is what gets stripped here.
		      cmd0 = Helper_String.trimEnd(cmd0, new Character[] { Character.valueOf('&') });
			  cmd0 = Helper_String.trimEnd(cmd0, new Character[] { Character.valueOf('|') });

			  try
			  {
				response = RFID_Option.WriteEPC(GardaRia.SingleMainForm.connectedPort, cmd0);
			  }
			  catch (InterruptedException ex)
			  {
				ex.printStackTrace();
		      }
		      
			  // only the reply's first character is tested, so any reply starting with "0" counts
			  // as success whatever follows.
			  if (!response.startsWith("0"))
			  {
				  javax.swing.JOptionPane.showMessageDialog(null, owner.bundle.getString("EPC_Write_Failed") + "：" + response.toString(), owner.bundle.getString("Write_EPC"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
			  }
			  else
			  {
				  javax.swing.JOptionPane.showMessageDialog(null, owner.bundle.getString("Write_OK") + "！", owner.bundle.getString("Write_EPC"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
		      }
    	}//if(protocol.equals("6C"))
    	
    	if(protocol.equals("GB"))
    	{
		      String cmd0 = "";
		      
		      cmd0 = cmd0 + String.valueOf(owner.epcLength) + "|";
		      // the GB branch differs from 6C only in its constants: "16|" here, "0000|" below, a
		      // shift of 8, and the match prefixes "00"/"0000" for TID and "10"/"0010" for EPC.
		      cmd0 = cmd0 + "16|";
		      int epcWords = Integer.valueOf(owner.lengthField.getText().trim());
		      String zoneAndLength = "0000|";
		      // 6 words gives 6 << 8 = 1536, hex "600", left-padded to "0600"; the data is then
		      // padded to 28 digits as in the 6C branch.
		      zoneAndLength = zoneAndLength + Helper_String.PadRight(Helper_String.PadLeft(Integer.toHexString(epcWords << 8), 4, '0') + epcDataArea.getText().replace(" ", ""), epcWords + 1 << 2, '0');
		      cmd0 = cmd0 + zoneAndLength + "|";

		      if (!Helper_String.isNullOrEmpty(owner.tidField.getText().trim()))
		      {
		        zoneAndLength = "";
		        zoneAndLength = zoneAndLength + "00";
		        zoneAndLength = zoneAndLength + "0000";
		        zoneAndLength = zoneAndLength + Helper_String.ByteToString((byte)(owner.tidField.getText().trim().length() << 2));
		        zoneAndLength = zoneAndLength + owner.tidField.getText().trim();
		        cmd0 = cmd0 + "1," + zoneAndLength + "&";
		      }
		      else
		      {
		        zoneAndLength = "";
		        zoneAndLength = zoneAndLength + "10";
		        zoneAndLength = zoneAndLength + "0010";
		        zoneAndLength = zoneAndLength + Helper_String.ByteToString((byte)(owner.epcField.getText().trim().length() << 2));
		        zoneAndLength = zoneAndLength + owner.epcField.getText().trim();
		        cmd0 = cmd0 + "1," + zoneAndLength + "&";
		      }

		      if (!Helper_String.isNullOrEmpty(owner.passwordField.getText().trim()))
		      {
		        cmd0 = cmd0 + "2," + owner.passwordField.getText().trim() + "&";
		      }
		      cmd0 = Helper_String.trimEnd(cmd0, new Character[] { Character.valueOf('&') });
			  cmd0 = Helper_String.trimEnd(cmd0, new Character[] { Character.valueOf('|') });

			  try
			  {
				  response = RFID_Option.WriteGB(GardaRia.SingleMainForm.connectedPort, cmd0);
			  }
			  catch (InterruptedException ex)
			  {
				ex.printStackTrace();
		      }
		      
			  if (!response.startsWith("0"))
			  {
				  javax.swing.JOptionPane.showMessageDialog(null, owner.bundle.getString("EPC_Write_Failed") + "：" + response.toString(), owner.bundle.getString("Write_EPC"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
			  }
			  else
			  {
				  javax.swing.JOptionPane.showMessageDialog(null, owner.bundle.getString("Write_OK") + "！", owner.bundle.getString("Write_EPC"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
		      }
    	}//if(protocol.equals("GB"))
    }
  }
