/*
 * sets the owner's write start field from the protocol combo: "0000" for index 0, "0002" for index
 * 1, and no change for any other index or an empty selection.
 */
package GardaRia.Menu;

import javax.swing.JComboBox;

final class ProtocolComboListener implements java.awt.event.ItemListener
{
	ProtocolComboListener(Tag_OptionGB outerInstance, JComboBox<String> modeCombo)
	  {
		owner = outerInstance;
	    this.modeCombo = modeCombo;
	  }
	private Tag_OptionGB owner;
	  private final JComboBox<String> modeCombo;
	  @Override
	  public final void itemStateChanged(java.awt.event.ItemEvent arg0)
	  {
	    if (modeCombo.getSelectedIndex() == 0)
	    {
	      owner.writeStartField.setText("0000");
	    }
	    else if (modeCombo.getSelectedIndex() == 1)
	    {
	      owner.writeStartField.setText("0002");
	    }
	  }
	}
