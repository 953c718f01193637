/*
 * hides the write zone and write hold combos when the window first opens, so neither shows until
 * something calls setVisible(true) on it, as the mode combo listener does; activation does
 * nothing.
 */
package GardaRia.Menu;

import javax.swing.JComboBox;

final class HideCombosOnOpenAdapter extends java.awt.event.WindowAdapter
{
	HideCombosOnOpenAdapter(Tag_OptionGB outerInstance, JComboBox<String> writeZoneCombo, JComboBox<String> writeHoldCombo)
	  {
	    this.writeZoneCombo = writeZoneCombo;
	    this.writeHoldCombo = writeHoldCombo;
	  }

	  private final JComboBox<String> writeZoneCombo;
	  private final JComboBox<String> writeHoldCombo;
	  @Override
	  public final void windowOpened(java.awt.event.WindowEvent e)
	  {
	    writeZoneCombo.setVisible(false);
	    writeHoldCombo.setVisible(false);
	  }
	  @Override
	  public final void windowActivated(java.awt.event.WindowEvent e)
	  {
	  }
	}
