/*
 * recomputes the owner's EPC length field each time a key is released in the EPC data area.
 */
package GardaRia.Menu;

final class EpcLengthKeyListener extends java.awt.event.KeyAdapter
{
	EpcLengthKeyListener(FunctionWriteEpc outerInstance, javax.swing.JTextArea epcDataArea)
  {
	owner = outerInstance;
    this.epcDataArea = epcDataArea;
  }
  
  private FunctionWriteEpc owner;
  private final javax.swing.JTextArea epcDataArea;
    // length in 16-bit words: four hex digits per word, rounded up
    @Override
    public final void keyReleased(java.awt.event.KeyEvent e)
  {
	    // counts every character, spaces included: 10 characters gives 10 / 4 = 2, plus 1 for the
	    // remainder, so 3.
	    owner.lengthField.setText(String.valueOf(epcDataArea.getText().length() % 4 == 0 ? epcDataArea.getText().length() / 4 : epcDataArea.getText().length() / 4 + 1));
  }
}
