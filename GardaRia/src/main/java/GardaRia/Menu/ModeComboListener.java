/*
 * shows the write combo that fits the selected mode: index 1 shows only the hold combo, index 2
 * only the zone combo, and every other index hides both.
 */
package GardaRia.Menu;

import javax.swing.JComboBox;

final class ModeComboListener implements java.awt.event.ItemListener
{
	ModeComboListener(Tag_OptionGB outerInstance, JComboBox<String> modeCombo, JComboBox<String> writeZoneCombo, JComboBox<String> writeHoldCombo)
	  {
		owner = outerInstance;
	    this.modeCombo = modeCombo;
	    this.writeZoneCombo = writeZoneCombo;
	    this.writeHoldCombo = writeHoldCombo;
	  }
	private Tag_OptionGB owner;
	  private final JComboBox<String> modeCombo;
	  private final JComboBox<String> writeZoneCombo;
	  private final JComboBox<String> writeHoldCombo;
	  @Override
	  public final void itemStateChanged(java.awt.event.ItemEvent arg0)
	  {
	    if (modeCombo.getSelectedIndex() == 1)
	    {
	      writeZoneCombo.setVisible(false);
	      writeHoldCombo.setVisible(true);
	    }
	    else if (modeCombo.getSelectedIndex() == 2)
	    {
	      writeZoneCombo.setVisible(true);
	      writeHoldCombo.setVisible(false);
	    }
	    else
	    {
	      writeZoneCombo.setVisible(false);
	      writeHoldCombo.setVisible(false);
	    }
	    // only indexes 3 and up reset the start field to "0004"; lower indexes leave it unchanged.
	    if (modeCombo.getSelectedIndex() >= 3)
	    {
	      owner.writeStartField.setText("0004");
	    }
	  }
	}
